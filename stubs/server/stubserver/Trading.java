/*
 * Serves a simulated exchange's trading endpoints over shared static state: BOOKS (one per
 * instrument, seeded at class load with a week of random-walk trades and house quotes) and ORDERS,
 * with orderSeq numbering both orders and execution reports. An order request is validated and its
 * funds checked, then either parked as a stop with funds reserved or matched by execute, which
 * fills against the opposite side's best orders, posts ledger entries and fees, and rests any
 * limit remainder. Each order request ends in settle, which for up to 20 rounds triggers crossed
 * stops, replaces the house's three quotes a side around the last price and re-matches crossed
 * resting orders, then notifies sockets. Recorded trades feed the market summary and the candle
 * endpoint.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import stubserver.State.Ledger;
import stubserver.State.User;
import stubserver.StubServer.Call;

import static stubserver.StubServer.error;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.on;
import static stubserver.StubServer.plain;
import static stubserver.StubServer.text;

/**
 * Instruments, order books with a house market maker, orders and their fills, candles, the watch
 * list and the chart settings.
 */
final class Trading {

    private Trading() {
    }

    static final class Order {
        final String id = "O" + (++orderSeq);
        final User user;
        final Book book;
        final String side;
        String type;
        final double price;
        final double quantity;
        final double stopPrice;
        double remaining;
        double reserved;
        String status = "NEW";
        boolean stopTriggered;
        boolean feesInZoom;
        final long created = System.currentTimeMillis();
        long modified = created;
        final JsonArray executions = new JsonArray();

        Order(User user, Book book, String side, String type, double price, double quantity, double stopPrice) {
            this.user = user;
            this.book = book;
            this.side = side;
            this.type = type;
            this.price = price;
            this.quantity = quantity;
            this.stopPrice = stopPrice;
            this.remaining = quantity;
        }

        boolean buy() {
            return side.equals("BUY");
        }

        JsonObject json() {
            return obj("id", id, "accountId", user.id, "partyCd", user.accountId(), "clientOrderId", null,
                    "symbolCd", book.symbol, "timeInForceEn", "GTC", "orderTypeEn", type, "orderSideEn", side,
                    "currencyCd", book.base, "priceRt", price, "quantityAmt", quantity, "reservationAmt", reserved,
                    "feesInZoomFg", feesInZoom, "orderStatusEn", status, "pendingCancelFg", false,
                    "stopTriggeredFg", stopTriggered, "transactTimeTs", State.iso(created), "eventTs", State.iso(modified),
                    "modifiedTs", State.iso(modified), "takerExecutions", executions);
        }
    }

    static final class Book {
        final String symbol;
        final String base;
        final String term;
        double last;
        final List<Order> bids = new ArrayList<>();
        final List<Order> asks = new ArrayList<>();
        final List<Order> stops = new ArrayList<>();
        /** Trades: time, price, quantity, taker side. */
        final List<Object[]> trades = new ArrayList<>();

        Book(String symbol, double last) {
            this.symbol = symbol;
            this.base = symbol.split("/")[0];
            this.term = symbol.split("/")[1];
            this.last = last;
        }

        JsonObject instrument() {
            int quantityDecimals = term.equals("USD") && last < 10 ? 2 : 6;
            return obj("id", symbol, "stamp", 1, "baseCurrencyCd", base, "termCurrencyCd", term,
                    "maxDecimal", 8, "pipDecimal", priceDecimals(), "priceSanitizationPct", 10, "liquidiitySanitizationAmt", 0,
                    "maxPricePrecision", priceDecimals(), "maxQuantityPrecision", quantityDecimals, "publicFg", true,
                    "issueOnlyFg", false, "minTradeAmt", State.minTrade(base), "maxTradeAmt", 1000000,
                    "marketSlippageFactor", 0.05);
        }

        int priceDecimals() {
            return last >= 100 ? 2 : last >= 1 ? 4 : 6;
        }

        double roundPrice(double p) {
            double f = Math.pow(10, priceDecimals());
            return Math.round(p * f) / f;
        }

        /** The market summary row: symbol, 24 h open, high, low, last, volume, bid, ask. */
        JsonArray summary() {
            long since = System.currentTimeMillis() - 86400000L;
            double open = last, high = last, low = last, volume = 0;
            boolean first = true;
            for (Object[] t : trades) {
                if ((long) t[0] < since) continue;
                double p = (double) t[1];
                if (first) open = p;
                first = false;
                high = Math.max(high, p);
                low = Math.min(low, p);
                volume += (double) t[2];
            }
            JsonArray a = new JsonArray();
            for (Object v : new Object[]{symbol, open, high, low, last, volume,
                    bids.isEmpty() ? Double.NaN : bids.get(0).price, asks.isEmpty() ? Double.NaN : asks.get(0).price}) {
                a.add(v instanceof Double ? State.fmt((Double) v).replace("NaN", "NaN") : v.toString());
            }
            return a;
        }

        /** The full order book as the websocket sends it: ob, b (bids), s (asks) of [id, price, quantity]. */
        JsonObject depth() {
            return obj("ob", symbol, "b", levels(bids), "s", levels(asks));
        }

        private static JsonArray levels(List<Order> side) {
            JsonArray a = new JsonArray();
            for (int i = 0; i < side.size() && i < 20; i++) {
                Order o = side.get(i);
                JsonArray row = new JsonArray();
                row.add(o.id);
                row.add(State.fmt(o.price));
                row.add(State.fmt(o.remaining));
                a.add(row);
            }
            return a;
        }
    }

    static final Map<String, Book> BOOKS = new LinkedHashMap<>();
    private static long orderSeq;
    private static final User HOUSE = new User(0, "market-maker@exchange.example");

    static {
        Random random = new Random(7);
        long now = System.currentTimeMillis();
        for (Object[] i : State.INSTRUMENTS) {
            Book b = new Book((String) i[0], (double) i[1]);
            // a week of history, one trade every ten minutes, walking back from today's price
            double p = b.last;
            List<Object[]> back = new ArrayList<>();
            for (int k = 0; k < 7 * 144; k++) {
                back.add(0, new Object[]{now - k * 600000L, b.roundPrice(p), State.round(2000 / b.last / 10 * (1 + random.nextInt(9))),
                        random.nextBoolean() ? "BUY" : "SELL"});
                p *= 1 + random.nextGaussian() * 0.004;
            }
            b.trades.addAll(back);
            BOOKS.put(b.symbol, b);
            requote(b);
        }
    }

    static void register() {
        StubServer.on("GET", "config-api/instruments", c -> {
            JsonArray a = new JsonArray();
            for (Book b : BOOKS.values()) a.add(b.instrument());
            return a;
        });
        on("GET", "config-api/fee_tiers", c -> {
            c.user();
            JsonArray a = new JsonArray();
            for (Object[] t : State.FEE_TIERS) a.add(obj("name", t[0], "requiredZoomTokens", t[1], "commissionDiscountInPercentage", t[2]));
            return a;
        });
        on("GET", "config-api/transaction-fees/(.+)", c -> obj("symbol", c.group(1), "makerFee", State.MAKER_FEE_PCT,
                "takerFee", State.TAKER_FEE_PCT, "zoomDiscount", discount(c.user())));
        plain("POST", "order-api/create", Trading::create);
        on("POST", "order-api/cancel", c -> {
            User u = c.user();
            Order o = find(u, c.str("orderId"));
            if (o == null || !(o.status.equals("NEW") || o.status.equals("PARTIALLY_FILLED"))) {
                return error(400, "This order can no longer be cancelled");
            }
            cancel(o);
            Sockets.bookChanged(o.book);
            return ok("Cancel request has been submitted", o.json());
        });
        on("POST", "history-api/orders", c -> {
            User u = c.user();
            List<String> statuses = new ArrayList<>();
            JsonArray wanted = c.body().getAsJsonArray("orderStatuses");
            if (wanted != null) for (JsonElement e : wanted) statuses.add(e.getAsString());
            List<Order> mine = new ArrayList<>();
            for (Order o : ORDERS) if (o.user == u && (statuses.isEmpty() || statuses.contains(o.status))) mine.add(o);
            mine.sort(Comparator.comparingLong((Order o) -> o.modified));
            if (!c.bool("ascending")) java.util.Collections.reverse(mine);
            int size = c.num("size") > 0 ? (int) c.num("size") : 50;
            JsonArray a = new JsonArray();
            for (int i = 0; i < mine.size() && i < size; i++) a.add(mine.get(i).json());
            return a;
        });
        on("POST", "history-api/candles", Trading::candles);
        on("GET", "api-auth/user/true/personalized_settings", c -> watchList(c.user()));
        on("PUT", "api-auth/user/true/personalized_settings", c -> {
            User u = c.user();
            u.watchList.clear();
            JsonArray a = c.body().getAsJsonArray("marketSettings");
            if (a != null) for (JsonElement e : a) if (BOOKS.containsKey(e.getAsString())) u.watchList.add(e.getAsString());
            return watchList(u);
        });
        for (String m : new String[]{"GET", "POST", "PUT"}) {
            on(m, "api-auth/user/false/personalized_settings", c -> {
                JsonObject o = ok("Chart settings");
                o.add("responseObject", obj("chartSettings", chartSettings(c.user())));
                return o;
            });
            on(m, "api-auth/user/false/personalized_settings/charts", c -> {
                User u = c.user();
                JsonObject s = chartSettings(u);
                for (Map.Entry<String, JsonElement> e : c.body().entrySet()) s.add(e.getKey(), e.getValue());
                s.addProperty("createdOn", State.isoNoZone(System.currentTimeMillis()));
                JsonObject o = ok("Chart settings saved");
                o.add("responseObject", s);
                return o;
            });
        }
    }

    static final List<Order> ORDERS = new ArrayList<>();

    private static Order find(User u, String id) {
        for (Order o : ORDERS) if (o.user == u && o.id.equals(id)) return o;
        return null;
    }

    private static Object create(Call c) {
        User u = c.user();
        if (u.exchangeBlocked) return text(403, "Trading is disabled on your account");
        Book b = BOOKS.get(c.str("symbolCd"));
        String side = String.valueOf(c.str("orderSideEn")).toUpperCase(Locale.ROOT);
        String type = String.valueOf(c.str("orderTypeEn")).toUpperCase(Locale.ROOT);
        if (b == null) return text(400, "Unknown market " + c.str("symbolCd"));
        if (!side.equals("BUY") && !side.equals("SELL")) return text(400, "Unknown order side " + side);
        if (!type.equals("MARKET") && !type.equals("LIMIT") && !type.equals("STOP")) return text(400, "Unknown order type " + type);
        double qty = c.num("quantityAmt");
        double price = type.equals("MARKET") ? 0 : b.roundPrice(c.num("priceRt"));
        if (qty < State.minTrade(b.base)) return text(400, "The minimum quantity is " + State.fmt(State.minTrade(b.base)) + " " + b.base);
        if (!type.equals("MARKET") && price <= 0) return text(400, "Please enter a price");
        if (!Accounts.secondFactor(u, c.str("otp"), u.trade2FA)) return text(400, "2FA Failed.");
        Order o = new Order(u, b, side, type, price, qty, c.num("stopPriceRt"));
        o.feesInZoom = c.bool("deductZoomToken");
        double need = o.buy() ? (type.equals("MARKET") ? qty * b.last : qty * price) * (1 + State.TAKER_FEE_PCT / 100) : qty;
        Ledger funds = u.ledger(o.buy() ? b.term : b.base, "TRADING");
        if (funds.available() < need - 1e-9) {
            return text(400, "Insufficient " + funds.currency + " balance: " + State.fmt(funds.available()) + " available");
        }
        ORDERS.add(o);
        if (type.equals("STOP")) {
            reserve(o);
            b.stops.add(o);
        } else {
            execute(o);
        }
        settle(b);
        u.log("ORDER", side + " " + State.fmt(qty) + " " + b.symbol + " (" + type + ")");
        JsonObject r = ok(o.status.equals("REJECTED") ? "Your order could not be filled" : "Your order has been placed", o.json());
        r.addProperty("status", 200);
        r.addProperty("orderType", type);
        r.addProperty("quantity", qty);
        r.addProperty("amount", qty * (type.equals("MARKET") ? b.last : price));
        r.addProperty("walletBalance", funds.available());
        return r;
    }

    /** Matches a taker order against the book, then rests what is left of a limit order. */
    private static void execute(Order o) {
        Book b = o.book;
        List<Order> opposite = o.buy() ? b.asks : b.bids;
        while (o.remaining > 1e-12 && !opposite.isEmpty()) {
            Order best = opposite.get(0);
            if (!o.type.equals("MARKET") && (o.buy() ? best.price > o.price : best.price < o.price)) break;
            if (best.user == o.user) break;
            double qty = Math.min(o.remaining, best.remaining);
            if (o.buy() && o.type.equals("MARKET")) {
                double afford = o.user.ledger(b.term, "TRADING").available() / (best.price * (1 + State.TAKER_FEE_PCT / 100));
                qty = Math.min(qty, State.round(afford));
                if (qty <= 1e-12) break;
            }
            fill(o, best, qty, best.price);
            if (best.remaining <= 1e-12) opposite.remove(0);
        }
        if (o.type.equals("MARKET") || o.remaining <= 1e-12) {
            o.status = o.remaining <= 1e-12 ? "FILLED" : o.executions.size() > 0 ? "CANCELLED" : "REJECTED";
            if (!o.status.equals("FILLED")) report(o, o.status.equals("REJECTED") ? "REJECTED" : "CANCELED", 0, 0);
            return;
        }
        reserve(o);
        List<Order> own = o.buy() ? b.bids : b.asks;
        own.add(o);
        own.sort(o.buy() ? Comparator.comparingDouble((Order x) -> -x.price) : Comparator.comparingDouble((Order x) -> x.price));
    }

    private static void reserve(Order o) {
        Ledger l = o.user.ledger(o.buy() ? o.book.term : o.book.base, "TRADING");
        o.reserved = o.buy() ? State.round(o.remaining * (o.type.equals("STOP") ? o.price : o.price) * (1 + State.TAKER_FEE_PCT / 100)) : o.remaining;
        l.reserved = State.round(l.reserved + o.reserved);
    }

    private static void release(Order o, double amount) {
        if (o.user == HOUSE || amount <= 0) return;
        Ledger l = o.user.ledger(o.buy() ? o.book.term : o.book.base, "TRADING");
        l.reserved = State.round(Math.max(0, l.reserved - amount));
        o.reserved = State.round(o.reserved - amount);
    }

    private static void cancel(Order o) {
        release(o, o.reserved);
        o.book.bids.remove(o);
        o.book.asks.remove(o);
        o.book.stops.remove(o);
        o.status = "CANCELLED";
        o.modified = System.currentTimeMillis();
        report(o, "CANCELED", 0, o.price);
    }

    /** One execution between a taker and a resting maker order. */
    private static void fill(Order taker, Order maker, double qty, double price) {
        Book b = taker.book;
        long now = System.currentTimeMillis();
        for (Order o : new Order[]{taker, maker}) {
            o.remaining = State.round(o.remaining - qty);
            o.status = o.remaining <= 1e-12 ? "FILLED" : "PARTIALLY_FILLED";
            o.modified = now;
            if (o.user == HOUSE) continue;
            boolean isTaker = o == taker;
            double value = State.round(qty * price);
            double feePct = (isTaker ? State.TAKER_FEE_PCT : State.MAKER_FEE_PCT) * (1 - discount(o.user) / 100.0);
            double fee = State.round(value * feePct / 100);
            if (!isTaker) release(o, o.buy() ? Math.min(o.reserved, value * (1 + State.TAKER_FEE_PCT / 100)) : qty);
            else if (o.reserved > 0) release(o, o.buy() ? Math.min(o.reserved, value * (1 + State.TAKER_FEE_PCT / 100)) : qty);
            String ref = o.id;
            String what = (o.buy() ? "Bought " : "Sold ") + State.fmt(qty) + " " + b.base + " at " + State.fmt(price);
            if (o.buy()) {
                o.user.ledger(b.term, "TRADING").post(-value, "TRADE", what, ref);
                o.user.ledger(b.base, "TRADING").post(qty, "TRADE", what, ref);
            } else {
                o.user.ledger(b.base, "TRADING").post(-qty, "TRADE", what, ref);
                o.user.ledger(b.term, "TRADING").post(value, "TRADE", what, ref);
            }
            chargeFee(o, fee, b.term, ref);
            report(o, "TRADE", qty, price);
        }
        b.last = price;
        b.trades.add(new Object[]{now, price, qty, taker.side});
        Sockets.traded(b, now, price, qty, taker.side);
    }

    /** An execution report of the order: a fill (TRADE), or its end without one (CANCELED, REJECTED). */
    private static void report(Order o, String type, double qty, double price) {
        o.executions.add(obj("id", "E" + (++orderSeq), "orderId", o.id, "accountId", o.user.id, "partyCd", o.user.accountId(),
                "symbolCd", o.book.symbol, "orderSideEn", o.side, "currencyCd", o.book.base, "executionTypeEn", type,
                "orderStatusEn", o.status, "lastPriceRt", price, "averagePriceRt", price, "lastQuantityAmt", qty,
                "leavesQuantityAmt", o.remaining, "cumulativeQuantityAmt", State.round(o.quantity - o.remaining),
                "reservationReversalAmt", 0, "valueDt", null, "rejectReasonTxt", null, "transactTimeTs", State.iso(o.modified)));
    }

    /** The trading fee: in ZOOM at its market price when asked for and affordable, else in the term currency. */
    private static void chargeFee(Order o, double fee, String currency, String ref) {
        if (fee <= 0) return;
        double usd = fee * State.price(currency);
        double zoomPrice = State.price("ZOOM");
        Ledger zoom = o.user.ledger("ZOOM", "TRADING");
        if (o.feesInZoom && zoomPrice > 0 && zoom.available() >= usd / zoomPrice) {
            zoom.post(-State.round(usd / zoomPrice), "TRADE_FEE", "Trading fee", ref);
        } else {
            o.user.ledger(currency, "TRADING").post(-fee, "TRADE_FEE", "Trading fee", ref);
        }
    }

    /** After a change: trigger stops, refresh the house quotes, match crossed orders, notify. */
    private static void settle(Book b) {
        for (int round = 0; round < 20; round++) {
            boolean again = false;
            for (Order s : new ArrayList<>(b.stops)) {
                if (s.buy() ? b.last >= s.stopPrice : b.last <= s.stopPrice) {
                    b.stops.remove(s);
                    release(s, s.reserved);
                    s.stopTriggered = true;
                    s.type = "LIMIT";
                    execute(s);
                    again = true;
                }
            }
            requote(b);
            for (List<Order> side : List.of(b.bids, b.asks)) {
                for (Order o : new ArrayList<>(side)) {
                    List<Order> opposite = o.buy() ? b.asks : b.bids;
                    if (o.user != HOUSE && !opposite.isEmpty() && (o.buy() ? opposite.get(0).price <= o.price : opposite.get(0).price >= o.price)) {
                        side.remove(o);
                        release(o, o.reserved);
                        execute(o);
                        again = true;
                    }
                }
            }
            if (!again) break;
        }
        Sockets.bookChanged(b);
    }

    /** The house quotes three levels a side around the last price, about $20,000 each. */
    private static void requote(Book b) {
        b.bids.removeIf(o -> o.user == HOUSE);
        b.asks.removeIf(o -> o.user == HOUSE);
        double usd = b.last * State.price(b.term);
        double qty = State.round(20000 / (usd > 0 ? usd : 1));
        for (int k = 1; k <= 3; k++) {
            b.bids.add(new Order(HOUSE, b, "BUY", "LIMIT", b.roundPrice(b.last * (1 - 0.001 * k)), qty, 0));
            b.asks.add(new Order(HOUSE, b, "SELL", "LIMIT", b.roundPrice(b.last * (1 + 0.001 * k)), qty, 0));
        }
        b.bids.sort(Comparator.comparingDouble((Order x) -> -x.price));
        b.asks.sort(Comparator.comparingDouble((Order x) -> x.price));
    }

    /** The fee-tier discount in percent, from the user's ZOOM holdings. */
    static long discount(User u) {
        double zoom = u.ledger("ZOOM", "TRADING").total;
        long d = 0;
        for (Object[] t : State.FEE_TIERS) if (zoom >= (long) t[1]) d = (long) t[2];
        return d;
    }

    static String tier(User u) {
        double zoom = u.ledger("ZOOM", "TRADING").total;
        String name = "Select";
        for (Object[] t : State.FEE_TIERS) if (zoom >= (long) t[1]) name = (String) t[0];
        return name;
    }

    /** Candles aggregated from the book's trades: [time, open, high, low, close, volume]. */
    private static Object candles(Call c) {
        Book b = BOOKS.get(c.str("symbol"));
        if (b == null) return error(400, "Unknown market " + c.str("symbol"));
        String interval = c.str("interval") == null || c.str("interval").isEmpty() ? "H1" : c.str("interval");
        long unit;
        switch (Character.toUpperCase(interval.charAt(0))) {
            case 'H': unit = 3600000L; break;
            case 'D': unit = 86400000L; break;
            case 'W': unit = 7 * 86400000L; break;
            default: unit = 60000L;
        }
        long step = unit * Math.max(1, (long) Call.num(obj("v", interval.substring(1)), "v"));
        long end = Math.min(parse(c.str("end"), System.currentTimeMillis()), System.currentTimeMillis());
        long start = Math.max(parse(c.str("start"), 0), end - 300 * step);
        JsonArray items = new JsonArray();
        double[] k = null;
        long bucket = -1;
        for (Object[] t : b.trades) {
            long time = (long) t[0];
            if (time < start || time > end) continue;
            double p = (double) t[1];
            long at = time / step * step;
            if (at != bucket) {
                if (k != null) items.add(candle(bucket, k));
                bucket = at;
                k = new double[]{p, p, p, p, 0};
            }
            k[1] = Math.max(k[1], p);
            k[2] = Math.min(k[2], p);
            k[3] = p;
            k[4] += (double) t[2];
        }
        if (k != null) items.add(candle(bucket, k));
        JsonObject o = ok("Candles");
        o.add("result", obj("hasMore", !b.trades.isEmpty() && (long) b.trades.get(0)[0] < start, "items", items));
        return o;
    }

    private static JsonArray candle(long time, double[] k) {
        JsonArray a = new JsonArray();
        a.add(State.iso(time));
        for (double v : k) a.add(State.fmt(v));
        return a;
    }

    private static long parse(String iso, long fallback) {
        if (iso == null || iso.isEmpty()) return fallback;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(iso).getTime();
        } catch (ParseException e) {
            return fallback;
        }
    }

    private static JsonObject watchList(User u) {
        JsonObject o = ok("Watch list");
        o.add("responseObject", obj("marketSets", StubServer.arr(u.watchList)));
        return o;
    }

    private static JsonObject chartSettings(User u) {
        if (u.chartSettings == null) {
            u.chartSettings = obj("id", u.id, "candleSize", "H1", "candleStyle", "HOLLOW_CANDLE", "displayedChart", "CANDLE",
                    "timeZoneSelected", "", "crosshairs", true, "orderBookOpened", false, "studies", new JsonArray(),
                    "comparisons", new JsonArray(), "themes", new JsonArray(), "createdOn", State.isoNoZone(System.currentTimeMillis()));
        }
        return u.chartSettings;
    }
}
