package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Base64;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import stubserver.State.Ledger;
import stubserver.State.User;
import stubserver.StubServer.Call;

import static stubserver.StubServer.error;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.on;
import static stubserver.StubServer.plain;
import static stubserver.StubServer.quoted;
import static stubserver.StubServer.text;

/** The spend wallet's debit card and the prepaid cards. */
final class Cards {

    private Cards() {
    }

    /** Mailing fees in ZOOM, as the order screen states them; the lost-card fee is in USD. */
    static final int NORMAL_MAIL_FEE = 5, EXPRESS_MAIL_FEE = 25;
    static final double LOST_CARD_FEE = 15;
    /** Prepaid card levels and the ZOOM each costs. */
    static final Object[][] PREPAID_LEVELS = {{"Select", 0.0}, {"Gold", 500.0}, {"Black", 2000.0}};
    /** Card art by level. */
    static final Map<String, Integer> COLORS = new HashMap<>();

    static {
        String[] levels = {"select", "gold", "platinum", "black", "metal"};
        int[] colors = {0x1b5e20, 0xc9a227, 0x9e9e9e, 0x212121, 0x546e7a};
        for (int i = 0; i < levels.length; i++) COLORS.put(levels[i], colors[i]);
    }

    static void register() {
        on("GET", "galileo/spend/currency", c -> quoted(200, c.user().spendCoin));
        plain("PUT", "galileo/spend/currency/([^/]+)", c -> {
            User u = c.user();
            if (State.currency(c.group(1)) == null) return text(400, "400");
            u.spendCoin = c.group(1);
            return quoted(200, "Success");
        });
        on("GET", "galileo/card_upgrade_status", c -> {
            User u = c.user();
            String level = Trading.tier(u);
            String top = (String) State.FEE_TIERS[State.FEE_TIERS.length - 1][0];
            // the previous level is that of the card art the app last fetched; a physical card of a
            // lower level than the user now qualifies for needs the upgraded card mailed
            return obj("qualifyingLevel", level, "virtualCardLevel", level, "physicalCardLevel", u.physicalCardLevel,
                    "previousVirtualCardLevel", u.cardArtLevel == null ? level : u.cardArtLevel, "atTopLevel", level.equals(top),
                    "lifetimeRewards", rewards(u), "physicalCardUpgradeNeedsShipping", u.physicalCardLevel != null && !u.physicalCardLevel.equals(level));
        });
        on("GET", "galileo/get_card_image_url", c -> {
            User u = c.user();
            u.cardArtLevel = Trading.tier(u);
            String image = c.url.newBuilder().encodedPath("/api/v1/public/images/cards/" + u.cardArtLevel.toLowerCase() + ".png")
                    .query(null).build().toString();
            return obj("cardImageUrl", image, "token", StubServer.id(12), "expires", State.iso(System.currentTimeMillis() + 600000));
        });
        plain("GET", "images/cards/([a-z]+)\\.png", c -> new MockResponse().setHeader("Content-Type", "image/png")
                .setBody(new Buffer().write(png(c.group(1)))));
        plain("GET", "galileo/get_physical_card_status", c -> status(c.user()));
        plain("POST", "galileo/request_physical_card", c -> order(c, "Ordered"));
        plain("POST", "galileo/ship_physical_card", c -> order(c, "Ordered"));
        plain("POST", "galileo/replace_lost_physical_card", c -> {
            User u = c.user();
            if (u.cardStatus.equals("NotOrdered")) return obj("success", false, "failureMessage", "You have no card to replace");
            Ledger usd = u.ledger("USD", "TRADING");
            if (usd.available() < LOST_CARD_FEE) return obj("success", false, "failureMessage", "Insufficient USD balance for the replacement fee");
            fee(u, usd, LOST_CARD_FEE, "Lost card replacement");
            u.lostCards++;
            u.cardStatus = "Ordered";
            u.physicalCardLevel = Trading.tier(u);
            u.log("CARD", "Lost card replaced");
            return obj("success", true, "failureMessage", null);
        });
        plain("POST", "galileo/activate_physical_card", c -> {
            User u = c.user();
            Calendar expiry = expiry(u);
            boolean right = String.valueOf(expiry.get(Calendar.YEAR)).endsWith(String.valueOf(c.str("expiryYear")))
                    && (int) c.num("expiryMonth") == expiry.get(Calendar.MONTH) + 1;
            if (!u.cardStatus.equals("Ordered") || !right) return quoted(400, "Failed to activate your card");
            u.cardStatus = "Activated";
            u.log("CARD", "Card activated");
            return quoted(200, "Your card has been activated");
        });
        plain("POST", "galileo/freeze_physical_card", c -> {
            User u = c.user();
            if (!u.cardStatus.equals("Activated")) return quoted(400, "Only an active card can be frozen");
            Instant until;
            try {
                until = Instant.parse(c.str("freezeUntil"));
            } catch (RuntimeException e) {
                return quoted(400, "Please choose the date until which your card is frozen");
            }
            u.cardFrozen = true;
            u.frozenUntil = until.truncatedTo(ChronoUnit.SECONDS).toString();
            return quoted(200, "Your card has been frozen");
        });
        plain("POST", "galileo/unfreeze_physical_card", c -> {
            User u = c.user();
            if (!u.cardFrozen) return quoted(400, "Your card is not frozen");
            u.cardFrozen = false;
            u.frozenUntil = null;
            return quoted(200, "Your card has been unfrozen");
        });
        plain("GET", "galileo/pin_change_key", c -> {
            User u = c.user();
            if (!u.cardStatus.equals("Activated")) return text(400, "Please activate your card first");
            u.pinChangeKey = StubServer.id(16);
            return text(200, "https://cards.exchange.example/pin?key=" + u.pinChangeKey);
        });
        plain("GET", "galileo/commit_pin_change", c -> {
            User u = c.user();
            if (u.pinChangeKey == null) return text(400, "No PIN change is in progress");
            u.pinChangeKey = null;
            u.log("CARD", "Card PIN changed");
            return text(200, "Your card PIN has been changed");
        });
        on("POST", "galileo/get_card_payments", c -> StubServer.arr(c.user().cardPayments));

        plain("GET", "uulala-api/card/supported", c -> {
            User u = c.user();
            return text(200, String.valueOf(u.countryId == 142 || u.us()));
        });
        on("GET", "uulala-api/card/summary", c -> {
            User u = c.user();
            JsonArray cards = new JsonArray();
            u.prepaidCards.forEach(cards::add);
            // the level an order takes next, when the ZOOM balance covers it (as the order checks)
            Object[] next = next(u);
            if (next != null && u.ledger("ZOOM", "TRADING").available() < (double) next[1]) next = null;
            return obj("cards", cards, "nextAvailableLevel", next == null ? null : next[0], "zoomFeesForNextLevel", next == null ? 0 : next[1]);
        });
        on("POST", "uulala-api/card/create", c -> {
            User u = c.user();
            String level = c.str("level");
            Object[] next = next(u);
            if (next == null || !next[0].equals(level)) return error(400, "The " + level + " card is not available to you");
            double fee = (double) next[1];
            Ledger zoom = u.ledger("ZOOM", "TRADING");
            String tx = c.str("transactionId");
            if (zoom.available() < fee) return error(400, "You need " + State.fmt(fee) + " ZOOM to order this card");
            int id = (int) (u.id * 10 + u.prepaidCards.size() + 1);
            JsonObject card = obj("id", id, "level", level, "balance", 0.0, "maskedCardNumber", "**** **** **** " + StubServer.digits(4),
                    "imageUrl", "data:image/png;base64," + Base64.getEncoder().encodeToString(png(level.toLowerCase())));
            u.prepaidCards.add(card);
            if (fee > 0) {
                zoom.post(-fee, "CARD_FEE", level + " prepaid card", tx);
                // a paid order is confirmed a second later over the notification websocket
                JsonObject confirmation = obj("type", "UulalaResponse", "success", true, "message", "Card ordered", "displayMessage", null,
                        "data", obj("accountId", (int) u.id, "confirmed", true, "failureReason", null, "feeAdjustedAmount", fee, "transactionId", tx));
                CompletableFuture.delayedExecutor(1, TimeUnit.SECONDS).execute(() -> {
                    synchronized (StubServer.LOCK) {
                        Sockets.notify(u, confirmation);
                    }
                });
            }
            u.log("CARD", level + " prepaid card ordered");
            return obj("transactionId", tx, "card", card);
        });
        on("POST", "uulala-api/card/topup", c -> {
            User u = c.user();
            JsonObject card = prepaid(u, (int) c.num("cardId"));
            double amount = c.num("amount");
            double fee = State.round(Math.max(1, amount * 0.5 / 100));
            String tx = c.str("transactionId");
            if (card == null) return obj("success", false, "failureReason", "No such card", "transactionId", tx);
            double credited = amount <= 0 ? -1 : Wallets.pay(u, "USD", amount, fee, c.str("feePaymentMethod"), "CARD_TOPUP",
                    "Top-up of card " + Call.str(card, "maskedCardNumber"), tx);
            if (credited < 0) return obj("success", false, "failureReason", "Insufficient USD balance", "transactionId", tx);
            card.addProperty("balance", State.round(card.get("balance").getAsDouble() + credited));
            card.add("history", card.has("history") ? card.get("history") : new JsonArray());
            card.getAsJsonArray("history").add(obj("Amt", credited, "SettleAmount", credited, "LocalAmount", credited,
                    "Description", "Top-up", "Merchant", "Exchange", "IssuingCurrCode", "USD", "LocalTranCurrCode", "USD",
                    "Reference", tx, "Reversed", "false", "PostDate", State.isoNoZone(System.currentTimeMillis()),
                    "TranDate", State.isoNoZone(System.currentTimeMillis())));
            return obj("success", true, "failureReason", null, "transactionId", tx);
        });
        on("POST", "uulala-api/card/pin", c -> {
            User u = c.user();
            JsonObject card = prepaid(u, (int) c.num("cardId"));
            String pin = c.str("pin");
            if (card == null || pin == null || !pin.matches("\\d{4}")) {
                return obj("success", false, "failureReason", card == null ? "No such card" : "The PIN must be 4 digits", "transactionId", null);
            }
            card.addProperty("pinSet", true);
            return obj("success", true, "failureReason", null, "transactionId", "PIN" + StubServer.digits(6));
        });
        on("POST", "uulala-api/card/transactions", c -> {
            User u = c.user();
            JsonObject card = prepaid(u, (int) c.num("cardId"));
            if (card == null) return obj("success", false, "failureReason", "No such card", "transactions", new JsonArray());
            return obj("success", true, "failureReason", null, "transactions", card.has("history") ? card.get("history") : new JsonArray());
        });
    }

    private static JsonObject status(User u) {
        if (u.cardFrozen && Instant.parse(u.frozenUntil).isBefore(Instant.now())) {
            u.cardFrozen = false;
            u.frozenUntil = null;
        }
        return obj("status", u.cardStatus, "canActivate", u.cardStatus.equals("Ordered"), "frozen", u.cardFrozen,
                "frozenUntil", u.frozenUntil, "normalMailFees", NORMAL_MAIL_FEE, "expressMailFees", EXPRESS_MAIL_FEE,
                "replaceLostCardFees", LOST_CARD_FEE);
    }

    private static Object order(Call c, String next) {
        User u = c.user();
        if (!u.cardStatus.equals("NotOrdered") && !c.path.contains("ship")) return obj("success", false, "failureMessage", "Your card has already been ordered");
        if (!"VERIFIED".equals(u.kycStatus)) return obj("success", false, "failureMessage", "Please verify your identity first");
        int fee = c.bool("expressMail") ? EXPRESS_MAIL_FEE : NORMAL_MAIL_FEE;
        Ledger zoom = u.ledger("ZOOM", "TRADING");
        if (zoom.available() < fee) return obj("success", false, "failureMessage", "Insufficient ZOOM balance for the mailing fee");
        fee(u, zoom, fee, c.bool("expressMail") ? "Card mailing (express)" : "Card mailing");
        u.cardStatus = next;
        u.physicalCardLevel = Trading.tier(u);
        u.log("CARD", "Physical card ordered");
        Calendar expiry = expiry(u);
        StubServer.log("mail to " + u.email + ": your " + u.physicalCardLevel + " card, expiring " + (expiry.get(Calendar.MONTH) + 1) + "/"
                + expiry.get(Calendar.YEAR) + ", is on its way");
        return obj("success", true, "failureMessage", null);
    }

    /** A card fee: booked on the ledger and listed with the card's payments. */
    private static void fee(User u, Ledger ledger, double amount, String description) {
        String ref = "C" + StubServer.digits(8);
        ledger.post(-amount, "CARD_FEE", description, ref);
        double usd = State.round(amount * State.price(ledger.currency));
        String now = State.iso(System.currentTimeMillis());
        JsonArray entries = new JsonArray();
        entries.add(obj("entryAmt", -amount, "entryComment", description, "entryType", "CARD_FEE", "ledgerCurrencyCd", ledger.currency));
        u.cardPayments.add(0, obj("id", ref, "description", description, "currencyCd", "USD", "localCurrencyCd", "USD",
                "localPaymentAmt", usd, "paymentAmt", usd, "paymentStatusEn", "SETTLED", "paymentTs", now, "settledAmt", usd,
                "settledTs", now, "ledgerEntries", entries));
    }

    /** A card's art: a card of the level's colour with its chip. */
    private static byte[] png(String level) {
        BufferedImage img = new BufferedImage(340, 214, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(COLORS.getOrDefault(level, 0x1565c0)));
        g.fillRect(0, 0, 340, 214);
        g.setColor(new Color(0xd4af37));
        g.fillRoundRect(30, 70, 50, 38, 8, 8);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The card's expiry: three years after the account was opened (its month and year). */
    private static Calendar expiry(User u) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(u.registeredOn);
        cal.add(Calendar.YEAR, 3);
        return cal;
    }

    private static double rewards(User u) {
        double sum = 0;
        for (JsonObject p : u.cardPayments) sum += Call.num(p, "spendRewardLedgerAmt");
        return sum;
    }

    /** The prepaid level after the cards the user holds (name, ZOOM fee), or null past the last. */
    private static Object[] next(User u) {
        return PREPAID_LEVELS.length > u.prepaidCards.size() ? PREPAID_LEVELS[u.prepaidCards.size()] : null;
    }

    private static JsonObject prepaid(User u, int id) {
        for (JsonObject card : u.prepaidCards) if (card.get("id").getAsInt() == id) return card;
        return null;
    }
}
