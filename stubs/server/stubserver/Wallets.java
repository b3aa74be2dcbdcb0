/*
 * Serves the currency, ledger, crypto address and send, payee, bank, ACH, wire, card, linked-bank
 * and earn endpoints, all reading and changing the per-user state in State.User. Most handlers
 * call c.user() first, so a request without a valid token gets a 401 before any state changes.
 * Money moves are booked through Ledger.post, and outgoing payments with a fee go through pay,
 * which returns -1 and books nothing when the balance cannot cover them. Earn interest is booked
 * only when accrue runs, that is when the current rates are read or a transfer to or from earn is
 * made. Handlers run under StubServer's global lock, so the lists they edit in place are not
 * touched by two requests at once.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stubserver.State.Ledger;
import stubserver.State.User;
import stubserver.StubServer.Call;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.error;
import static stubserver.StubServer.log;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.on;
import static stubserver.StubServer.plain;
import static stubserver.StubServer.quoted;
import static stubserver.StubServer.text;

/** Currencies, ledgers, crypto addresses and sends, payees, banks and USD funding, earn. */
final class Wallets {

    private Wallets() {
    }

    static final double ACH_DAILY = 5000, ACH_WEEKLY = 25000, CARD_DAILY = 2500, CARD_WEEKLY = 10000;
    static final int ACH_LOCK_HOURS = 120, CARD_LOCK_HOURS = 72, CARD_MAX_LOCK_HOURS = 168;

    static void register() {
        on("GET", "config-api/currencies", c -> {
            JsonArray a = new JsonArray();
            for (String[] k : State.CURRENCIES) {
                int decimals = Integer.parseInt(k[3]);
                a.add(obj("id", k[0], "stamp", "1", "currencyNm", k[1], "currencyTypeEn", k[2], "minorUnitsQty", Math.pow(10, -decimals),
                        "displayUnitsQty", decimals, "minTradeAmt", State.minTrade(k[0]), "maxTradeAmt", 1000000,
                        "withdrawalFeeAmt", State.withdrawFee(k[0]), "publicFg", true, "issueOnlyFg", false,
                        "compositeAddress", !k[5].isEmpty(), "compositeAddressDisplayName", k[5].isEmpty() ? null : "Destination tag",
                        "compositeAddressStringTagName", k[5].isEmpty() ? null : k[5], "maxPricePrecision", 8,
                        "maxQuantityPrecision", decimals, "networks", arr(k[4].isEmpty() ? List.of() : List.of(k[4].split(",")))));
            }
            return a;
        });
        on("GET", "history-api/ledgers/", c -> {
            User u = c.user();
            JsonArray a = new JsonArray();
            for (String[] k : State.CURRENCIES) a.add(u.ledger(k[0], "TRADING").json());
            for (String coin : State.EARN_RATES.keySet()) a.add(u.ledger(coin, "EARNING").json());
            return a;
        });
        plain("POST", "history-api/ledger_entries", c -> {
            User u = c.user();
            List<String> types = strings(c.body().getAsJsonArray("ledgerEntryTypes"));
            String type = c.str("ledgerTypeEn") == null ? "TRADING" : c.str("ledgerTypeEn");
            List<JsonObject> out = entries(u.ledger(String.valueOf(c.str("currencyCd")), type), types);
            if (!c.bool("ascending")) java.util.Collections.reverse(out);
            int size = c.num("size") > 0 ? (int) c.num("size") : 50;
            return arr(out.subList(0, Math.min(size, out.size())));
        });
        on("PUT", "api-wallet/user/transaction/crypto", c -> {
            User u = c.user();
            List<JsonObject> list = entries(u.ledger(String.valueOf(c.str("currency")), "TRADING"),
                    strings(c.body().getAsJsonArray("ledgerEntryTypes")));
            java.util.Collections.reverse(list);
            JsonArray all = new JsonArray();
            for (JsonObject e : list) {
                if (all.size() >= (c.num("size") > 0 ? c.num("size") : 100)) break;
                all.add(obj("id", e.get("id"), "totalOpeningAmt", e.get("totalOpeningAmt"), "reservedOpeningAmt", e.get("reservedOpeningAmt"),
                        "ledgerEntryTypeEn", e.get("ledgerEntryTypeEn"), "entryAmt", e.get("entryAmt"), "entryRef", e.get("entryRef"),
                        "entryTs", e.get("entryTs"), "entryComment", e.get("entryComment")));
            }
            return obj("isSuccess", true, "status", 200, "message", "Transactions", "timestamp", System.currentTimeMillis(),
                    "data", obj("allTransactions", all, "pendingRequest", obj("content", new JsonArray(), "totalPages", 0,
                            "totalElements", 0, "last", true, "first", true, "numberOfElements", 0, "size", 0, "number", 0, "empty", true)));
        });
        on("POST", "api-wallet/user/transaction/crypto", c -> {
            User u = c.user();
            double amount = c.num("amount");
            String kind = String.valueOf(c.str("transactionStatus")).toUpperCase(Locale.ROOT);
            if (amount <= 0) return text(400, "Please enter an amount");
            if (!c.bool("termsAndConditionAccepted")) return text(400, "Please accept the terms and conditions");
            Ledger usd = u.ledger("USD", "TRADING");
            if (kind.startsWith("WITHDRAW")) {
                if (!Accounts.secondFactor(u, c.str("otp"), u.withdraw2FA)) return text(400, "2FA Failed.");
                if (usd.available() < amount) return text(400, "Insufficient USD balance");
                usd.post(-amount, "WITHDRAWAL", "Withdrawal " + c.str("description"), c.str("transactionId"));
            } else {
                usd.post(amount, "DEPOSIT", "Deposit " + c.str("description"), c.str("transactionId"));
            }
            return ok(kind.startsWith("WITHDRAW") ? "Your withdrawal has been submitted" : "Your deposit has been received");
        });

        // crypto addresses and sends
        plain("GET", "crypto-api/address/([^/]+)", c -> {
            User u = c.user();
            JsonArray a = new JsonArray();
            for (String address : u.addresses.getOrDefault(c.group(1), List.of())) a.add(address(u, c.group(1), address));
            return a;
        });
        plain("GET", "crypto-api/address/([^/]+)/generate", c -> {
            User u = c.user();
            String[] cur = State.currency(c.group(1));
            if (cur == null || cur[2].equals("FIAT")) return quoted(400, "Addresses are not available for " + c.group(1));
            String address = newAddress(cur);
            u.addresses.computeIfAbsent(cur[0], k -> new ArrayList<>()).add(address);
            return address(u, cur[0], address);
        });
        plain("GET", "crypto-api/address/([^/]+)/([^/]+)/type", c -> {
            User u = c.user();
            User owner = owner(c.group(1), c.group(2));
            return quoted(200, owner == u ? "SELF" : owner != null ? "INTERNAL" : "EXTERNAL");
        });
        plain("GET", "crypto-api/address/([^/]+)/([^/]+)/verify", c -> {
            c.user();
            return text(200, String.valueOf(valid(c.group(1), c.group(2))));
        });
        plain("GET", "crypto-api/zoomme/details/([^/]+)", c -> {
            c.user();
            User owner = State.byHandle(c.group(1));
            if (owner == null) return quoted(404, "No ZoomMe user " + c.group(1));
            return obj("firstName", owner.firstName, "lastName", owner.lastName, "zoomMeHandle", owner.accountHandle);
        });
        plain("POST", "crypto-api/send", Wallets::send);
        plain("GET", "account-api/payee/list/([^/]+)", c -> {
            User u = c.user();
            JsonArray a = new JsonArray();
            for (JsonObject p : u.payees) if (c.group(1).equals(Call.str(p, "currencyCd")) || "ZOOMME".equals(Call.str(p, "type"))) a.add(p);
            return a;
        });
        plain("POST", "account-api/payee/save", c -> {
            User u = c.user();
            String name = c.str("name"), original = c.str("originalName"), target = c.str("addressOrHandle");
            String coin = c.str("currencyCd");
            JsonObject existing = payee(u, original == null ? name : original);
            if (existing != null && original == null || payee(u, name) != null && !name.equals(original)) return obj("status", "DuplicateName");
            boolean handle = "ZOOMME".equalsIgnoreCase(c.str("type")) || target != null && target.regionMatches(true, 0, "ZoomMe:", 0, 7);
            String handleName = handle && target != null ? target.replaceFirst("(?i)^ZoomMe:", "") : null;
            if (handle && State.byHandle(handleName) == null) return obj("status", "InvalidZoomMeHandle");
            if (handle ? State.byHandle(handleName) == u : owner(coin, target) == u) return obj("status", "Self");
            if (!handle && !valid(coin, target)) return quoted(400, "This is not a valid wallet address.");
            if (existing != null) u.payees.remove(existing);
            u.payees.add(obj("id", obj("name", name, "userId", u.id), "type", handle ? "ZOOMME" : "ADDRESS", "currencyCd", coin,
                    "address", handle ? null : target, "zoomMeHandle", handleName,
                    "cryptoNetworkEn", handle ? null : network(coin, c.str("network"))));
            return obj("status", "Success");
        });
        plain("POST", "account-api/payee/delete", c -> {
            User u = c.user();
            JsonObject p = payee(u, c.str("originalName"));
            if (p == null) return quoted(404, "No such payee");
            u.payees.remove(p);
            return quoted(200, "Deleted");
        });
        on("GET", "config-api/deposit_withdrawal/fees/USD", c -> {
            c.user();
            return arr(List.of(fee("USD", 1, "DEBIT_CARD_WITHDRAW", 2.5, 1.5, "PERCENTAGE"),
                    fee("USD", 2, "WIRE_WITHDRAW", 25, 0, "FIXED"),
                    fee("USD", 3, "DEBIT_CARD_DEPOSIT", 0, 3.5, "PERCENTAGE"),
                    fee("USD", 4, "CARD_TOPUP", 1, 0.5, "PERCENTAGE")));
        });
        on("GET", "config-api/deposit_withdrawal/fees/([^/]+)", c -> {
            c.user();
            if (State.currency(c.group(1)) == null) return error(404, "Unknown currency " + c.group(1));
            return arr(List.of(fee(c.group(1), 1, "CRYPTO_WITHDRAW", State.withdrawFee(c.group(1)), 0, "FIXED")));
        });

        // banks, ACH, wire, debit card
        plain("GET", "wire-api/banks/list", c -> arr(c.user().banks));
        plain("GET", "bank-api/list", c -> {
            // the saved banks, then the linked banks' accounts (which the user can't edit)
            JsonArray a = arr(c.user().banks);
            for (JsonObject acc : c.user().plaidAccounts) {
                a.add(obj("id", Integer.parseInt(Call.str(acc, "bankAccountId")), "bankType", "PLAID", "accountType", acc.get("accountType"),
                        "bankName", acc.get("institution"), "name", acc.get("accountName"), "accountNumber", acc.get("accountNumber"),
                        "editable", false, "status", "ACTIVE"));
            }
            return a;
        });
        plain("POST", "bank-api/save", c -> {
            User u = c.user();
            if (blank(c.str("accountNumber")) || blank(c.str("name"))) return quoted(400, "Please enter the bank name and account number");
            JsonObject old = bank(u, (int) c.num("id"));
            if (old != null) u.banks.remove(old);
            JsonObject b = c.body().deepCopy();
            b.addProperty("id", old != null ? (int) c.num("id") : u.banks.size() + 1 + (int) (u.id * 100));
            b.addProperty("status", "ACTIVE");
            u.banks.add(b);
            return quoted(200, "Bank details saved");
        });
        plain("POST", "bank-api/delete", c -> {
            User u = c.user();
            JsonObject b = bank(u, (int) c.num("id"));
            if (b == null && !u.plaidAccounts.removeIf(a -> Call.str(a, "bankAccountId").equals(c.str("id")))) return quoted(404, "No such bank");
            u.banks.remove(b);
            return quoted(200, "Deleted");
        });
        plain("GET", "ach-api/banks/list", c -> {
            JsonArray a = new JsonArray();
            for (JsonObject acc : c.user().plaidAccounts) {
                a.add(obj("id", Integer.parseInt(Call.str(acc, "bankAccountId")), "bankType", "ACH", "accountType", acc.get("accountType"),
                        "bankName", acc.get("institution"), "name", acc.get("accountName"), "accountNumber", acc.get("accountNumber"),
                        "achRoutingNumber", acc.get("achRoutingNumber"), "wireRoutingNumber", acc.get("wireRoutingNumber"),
                        "swiftCode", "", "referenceText", "", "editable", false, "status", "ACTIVE"));
            }
            return a;
        });
        plain("GET", "ach-api/list/USD/true", c -> arr(c.user().achTransfers));
        plain("POST", "ach-api/deposit", c -> ach(c, false));
        plain("POST", "ach-api/withdraw", c -> ach(c, true));
        plain("POST", "ach-api/deposit/cancel", c -> {
            User u = c.user();
            for (JsonObject t : u.achTransfers) {
                if (t.get("id").getAsString().equals(c.str("transactionId")) && "PENDING".equals(Call.str(t, "fiatTransferStatusEn"))) {
                    t.addProperty("fiatTransferStatusEn", "CANCELLED");
                    u.ledger("USD", "TRADING").post(-t.get("feeAdjustedTransferAmt").getAsDouble(), "DEPOSIT", "ACH deposit cancelled", c.str("transactionId"));
                    return text(204, "");
                }
            }
            return quoted(400, "This deposit can no longer be cancelled");
        });
        plain("GET", "ach-api/limits", c -> {
            c.user();
            return arr(List.of(limit(1, "ACH_DEPOSIT", ACH_DAILY, ACH_WEEKLY), limit(2, "ACH_WITHDRAW", ACH_DAILY, ACH_WEEKLY)));
        });
        plain("GET", "cardprocessing-api/deposit/limit", c -> {
            c.user();
            return limit(3, "DEBIT_CARD_DEPOSIT", CARD_DAILY, CARD_WEEKLY);
        });
        plain("GET", "ach-api/deposit/lock/period", c -> hours(c, ACH_LOCK_HOURS));
        plain("GET", "cardprocessing-api/deposit/lock/period", c -> hours(c, CARD_LOCK_HOURS));
        plain("GET", "cardprocessing-api/deposit/max/lock/period", c -> hours(c, CARD_MAX_LOCK_HOURS));
        plain("POST", "wire-api/withdraw", c -> {
            User u = c.user();
            JsonObject b = bank(u, (int) c.num("bankAccountId"));
            double amount = c.num("amount");
            if (b == null) return text(400, "Please choose a bank");
            if (String.valueOf(c.str("amount")).matches(".*\\.\\d{3,}")) return text(408, "408");
            if (!Accounts.secondFactor(u, c.str("otp"), u.withdraw2FA)) return text(400, "2FA Failed.");
            if (amount < 100) return text(400, "The minimum wire withdrawal is $100");
            String ref = "W" + StubServer.digits(8);
            if (pay(u, "USD", amount, 25, c.str("feePaymentMethodEn"), "WITHDRAWAL", "Wire withdrawal to " + Call.str(b, "bankName") + " " + c.str("referenceText"), ref) < 0) {
                return text(400, "Insufficient USD balance");
            }
            return ok("Your wire withdrawal has been submitted");
        });
        plain("GET", "api-auth/deposit_reference", c -> ok("Wire reference", new com.google.gson.JsonPrimitive(c.user().depositReference)));
        plain("POST", "cardprocessing-api/deposit", c -> card(c, false));
        plain("POST", "cardprocessing-api/withdraw", c -> card(c, true));

        // linked banks
        plain("GET", "plaid-api/get/link/token", c -> text(200, "link-" + c.user().id + "-" + StubServer.id(12)));
        plain("GET", "plaid-api/list/linked/banks", c -> arr(c.user().plaidItems));
        plain("POST", "plaid-api/list/for/token", c -> {
            User u = c.user();
            String token = c.str("publicToken");
            if (blank(token)) return quoted(400, "No public token");
            int n = u.plaidItems.size() + 1;
            // the bank the user chose in the Link screen, whose id ends the public token
            String ins = token.contains("-ins_") ? token.substring(token.lastIndexOf("-ins_") + 1) : null;
            String name = ins == null ? "Linked Bank " + n : "";
            for (String word : ins == null ? new String[0] : ins.substring(4).split("_")) {
                name += word.isEmpty() ? "" : (name.isEmpty() ? "" : " ") + word.substring(0, 1).toUpperCase() + word.substring(1);
            }
            JsonObject item = obj("id", (int) u.id * 100 + n, "name", name, "institutionId", ins != null ? ins : "ins_" + Math.abs(token.hashCode() % 100000), "numBankAccounts", 2);
            u.plaidItems.add(item);
            return plaidAccounts(u, item, false);
        });
        plain("POST", "plaid-api/list/for/item", c -> {
            User u = c.user();
            JsonObject item = item(u, (int) c.num("id"));
            if (item == null) return quoted(404, "No such linked bank");
            return plaidAccounts(u, item, false);
        });
        plain("POST", "plaid-api/add/account", c -> {
            User u = c.user();
            JsonObject acc = c.body().getAsJsonObject("account");
            JsonObject item = c.body().getAsJsonObject("item");
            if (acc == null || item == null || item(u, item.get("id").getAsInt()) == null) return quoted(400, "Unknown linked bank");
            acc = acc.deepCopy();
            acc.addProperty("bankAccountId", String.valueOf((int) u.id * 1000 + u.plaidAccounts.size() + 1));
            acc.addProperty("institution", Call.str(item, "name"));
            u.plaidAccounts.add(acc);
            return quoted(200, "Account linked");
        });
        for (String path : new String[]{"plaid-api/remove", "plaid-api/cancel"}) {
            plain("POST", path, c -> {
                User u = c.user();
                JsonObject item = item(u, (int) c.num("id"));
                if (item == null) return quoted(404, "No such linked bank");
                u.plaidItems.remove(item);
                u.plaidAccounts.removeIf(a -> Call.str(item, "name").equals(Call.str(a, "institution")));
                return quoted(200, "Removed");
            });
        }
        on("GET", "bank-api/direct-deposit-account", c -> {
            User u = c.user();
            return obj("accountId", "8" + String.format("%011d", u.id), "bank", obj("name", "Example Partner Bank", "routingNum", "021000021"));
        });
        plain("POST", "bank-api/direct-deposit", Wallets::directDeposit);

        // earn
        on("GET", "earn-api/rates/current", c -> {
            User u = c.user();
            accrue(u);
            JsonArray rates = new JsonArray();
            for (String coin : State.EARN_RATES.keySet()) {
                Ledger earn = u.ledger(coin, "EARNING");
                double interest = earnedSince(earn, 0);
                double month = earnedSince(earn, System.currentTimeMillis() - 30 * 86400000L);
                rates.add(obj("currencyCd", coin, "baseRatePct", State.EARN_RATES.get(coin), "bonusRatePct", 1.0,
                        "bonusTiers", arr(List.of(obj("qualifyingZoomAmt", 10000, "bonusRatePct", 1))),
                        "bonusInterestEarned", new JsonArray(), "earned", new JsonArray(),
                        "last30DayInterest", obj("interest", month, "estimateInterestUsd", month * State.price(coin)),
                        "lifetimeInterest", obj("interest", interest, "estimateInterestUsd", interest * State.price(coin))));
            }
            return obj("bonusInterestEarned", new JsonArray(), "rates", rates, "masterLoanAgreementAccepted", u.termsAccepted,
                    "masterLoanAgreementUrl", "https://www.legal-docs.example/master-loan-agreement");
        });
        on("POST", "earn-api/transfer", c -> {
            User u = c.user();
            String coin = c.str("currencyCd");
            double amount = c.num("amountAmt");
            if (!State.EARN_RATES.containsKey(coin)) return obj("success", false, "errorMessage", "Earn is not offered for " + coin);
            if (!c.bool("acceptedMasterLoanAgreement") && !u.termsAccepted) return obj("success", false, "errorMessage", "Please accept the master loan agreement");
            u.termsAccepted = true;
            accrue(u);
            boolean toEarn = c.bool("toEarn");
            Ledger from = u.ledger(coin, toEarn ? "TRADING" : "EARNING");
            Ledger to = u.ledger(coin, toEarn ? "EARNING" : "TRADING");
            if (amount <= 0 || from.available() < amount) return obj("success", false, "errorMessage", "Insufficient " + coin + " balance");
            String ref = "T" + StubServer.digits(8);
            from.post(-amount, toEarn ? "EARN_DEPOSIT" : "EARN_REDEEM", toEarn ? "Moved to earn" : "Redeemed from earn", ref);
            to.post(amount, toEarn ? "EARN_DEPOSIT" : "EARN_REDEEM", toEarn ? "Moved to earn" : "Redeemed from earn", ref);
            return obj("success", true, "errorMessage", null);
        });
    }

    // ---------------------------------------------------------------- handlers

    private static Object send(Call c) {
        User u = c.user();
        String coin = c.str("currencyCd");
        String to = c.str("destinationAddress");
        double amount = c.num("amount");
        if (State.currency(coin) == null || amount <= 0 || blank(to)) return quoted(400, "Please enter the amount and the destination");
        boolean zoomMe = to.regionMatches(true, 0, "ZoomMe:", 0, 7);
        User target = zoomMe ? State.byHandle(to.substring(7)) : owner(coin, to);
        if (zoomMe && target == null) return quoted(400, "No ZoomMe user " + to.substring(7));
        if (target == u) return quoted(400, "You cannot send to your own address");
        if (target == null && (State.currency(coin)[2].equals("FIAT") || !valid(coin, to))) return quoted(400, "This is not a valid wallet address.");
        Accounts.require2FA(u, c.str("otp"), target == null ? u.withdraw2FA : u.zoomMe2FA);
        String ref = StubServer.id(16);
        String label = target != null ? (zoomMe ? to : Accounts.name(target)) : to;
        double net = pay(u, coin, amount, target == null ? State.withdrawFee(coin) : 0, c.str("feePaymentMethod"), "SEND", "Sent to " + label, ref);
        if (net < 0) return quoted(400, "Insufficient balance for the amount and the fee");
        if (target != null) {
            target.ledger(coin, "TRADING").post(net, "RECEIVE", "Received from " + (u.accountHandle != null ? "ZoomMe:" + u.accountHandle : u.email), ref);
        } else {
            log("sent " + State.fmt(net) + " " + coin + " on " + network(coin, c.str("network")) + " to external address " + to);
        }
        return quoted(200, "Your transaction has been successfully submitted.");
    }

    private static Object ach(Call c, boolean withdraw) {
        User u = c.user();
        double amount = c.num("amount");
        JsonObject account = null;
        for (JsonObject a : u.plaidAccounts) if (Call.str(a, "bankAccountId").equals(c.str("bankAccountId"))) account = a;
        if (!u.us()) return quoted(403, "ACH transfers are available to US residents only");
        if (account == null) return quoted(400, "Please choose a linked bank account");
        if (amount <= 0) return quoted(400, "Please enter an amount");
        if (withdraw) Accounts.require2FA(u, c.str("otp"), u.withdraw2FA);
        double today = 0, week = 0;
        String kind = withdraw ? "ACH_WITHDRAW" : "ACH_DEPOSIT";
        for (JsonObject t : u.achTransfers) {
            if (!kind.equals(Call.str(t, "fiatTransferTypeEn")) || "CANCELLED".equals(Call.str(t, "fiatTransferStatusEn"))) continue;
            long at = t.get("eventMillis").getAsLong();
            if (System.currentTimeMillis() - at < 86400000L) today += t.get("feeAdjustedTransferAmt").getAsDouble();
            if (System.currentTimeMillis() - at < 7 * 86400000L) week += t.get("feeAdjustedTransferAmt").getAsDouble();
        }
        if (today + amount > ACH_DAILY) return quoted(400, "This exceeds your daily ACH limit of $" + State.fmt(ACH_DAILY));
        if (week + amount > ACH_WEEKLY) return quoted(400, "This exceeds your weekly ACH limit of $" + State.fmt(ACH_WEEKLY));
        Ledger usd = u.ledger("USD", "TRADING");
        if (withdraw && usd.available() < amount) return quoted(400, "Insufficient USD balance");
        String id = "ACH" + StubServer.digits(9);
        long now = System.currentTimeMillis();
        String number = Call.str(account, "accountNumber");
        u.achTransfers.add(obj("id", id, "accountId", (int) u.id, "networkCode", null,
                "maskedAccount", "****" + number.substring(Math.max(0, number.length() - 4)), "fiatTransferTypeEn", kind,
                "fiatTransferStatusEn", withdraw ? "COMPLETED" : "PENDING", "galileoAchStatusEn", "SUBMITTED",
                "externalReference", id, "currencyCd", "USD", "feeAdjustedTransferAmt", amount, "approvalCode", null,
                "eventTs", State.iso(now), "eventMillis", now, "holdUntilTs", withdraw ? null : State.iso(now + ACH_LOCK_HOURS * 3600000L),
                "internalReference", id));
        usd.post(withdraw ? -amount : amount, withdraw ? "WITHDRAWAL" : "DEPOSIT",
                (withdraw ? "ACH withdrawal to " : "ACH deposit from ") + Call.str(account, "institution"), id);
        return text(200, withdraw ? "Your withdrawal of $" + State.fmt(amount) + " has been submitted"
                : "Your deposit of $" + State.fmt(amount) + " has been submitted; it is available for withdrawal after " + ACH_LOCK_HOURS / 24 + " days");
    }

    private static Object card(Call c, boolean withdraw) {
        User u = c.user();
        JsonObject card = c.body().getAsJsonObject("card");
        double amount = c.num("amount");
        String number = card == null ? null : Call.str(card, "accountNumber");
        List<String> problems = new ArrayList<>();
        if (number == null || !number.matches("\\d{13,19}") || !luhn(number)) problems.add("The card number is not valid");
        if (card == null || !String.valueOf(Call.str(card, "securityCode")).matches("\\d{3,4}")) problems.add("The security code is not valid");
        if (amount <= 0) problems.add("Please enter an amount");
        double sum = 0;
        for (JsonObject d : u.cardDeposits) if (System.currentTimeMillis() - d.get("at").getAsLong() < 86400000L) sum += d.get("amount").getAsDouble();
        if (!withdraw && sum + amount > CARD_DAILY) problems.add("This exceeds your daily card limit of $" + State.fmt(CARD_DAILY));
        if (withdraw) {
            boolean used = false;
            for (JsonObject d : u.cardDeposits) if (Call.str(d, "number").equals(number)) used = true;
            if (!used) problems.add("You can only withdraw to a card you deposited from");
            if (!Accounts.secondFactor(u, c.str("otp"), u.withdraw2FA)) problems.add("2FA Failed.");
        }
        Ledger usd = u.ledger("USD", "TRADING");
        double fee = State.round(withdraw ? Math.max(2.5, amount * 1.5 / 100) : amount * 3.5 / 100);
        String ref = "CARD" + StubServer.digits(8);
        String masked = number == null ? "" : "card ending " + number.substring(number.length() - 4);
        if (problems.isEmpty() && withdraw && pay(u, "USD", amount, fee, c.str("feePaymentMethodEn"), "WITHDRAWAL", "Withdrawal to " + masked, ref) < 0) {
            problems.add("Insufficient USD balance");
        }
        if (!problems.isEmpty()) return obj("success", false, "status", 400, "errorMessages", arr(problems));
        if (!withdraw) {
            usd.post(amount, "DEPOSIT", "Deposit from " + masked, ref);
            usd.post(-fee, "DEPOSIT_FEE", "Card processing fee", ref);
            u.cardDeposits.add(obj("number", number, "amount", amount, "at", System.currentTimeMillis()));
        }
        return obj("success", true, "status", 200, "errorMessages", new JsonArray());
    }

    private static Object directDeposit(Call c) {
        User u = c.user();
        JsonObject b = c.body();
        JsonObject d = b.getAsJsonObject("deposit");
        if (blank(c.str("employerName")) || d == null) return quoted(400, "Please fill in the employer and the deposit");
        String type = Call.str(d, "type");
        String how = "FULL".equals(type) ? "my entire net pay" : "PERCENTAGE".equals(type) ? Call.str(d, "percentage") + "% of my net pay"
                : "$" + Call.str(d, "amount") + " of each paycheck";
        String signature = c.str("signature") == null ? "" : c.str("signature").replaceAll("\\s", "");
        String html = "<html><body><h2>Direct Deposit Authorization</h2>"
                + "<p>Employee: " + esc(Accounts.name(u)) + " (" + esc(u.email) + ")</p>"
                + "<p>Employer: " + esc(c.str("employerName")) + "</p>"
                + "<p>Bank: Example Partner Bank, routing number 021000021, account " + "8" + String.format("%011d", u.id) + "</p>"
                + "<p>Please deposit " + esc(how) + " starting " + esc(c.str("startDate")) + ".</p>"
                + "<p>Signature:<br><img src=\"" + esc(signature) + "\" width=\"300\"/></p></body></html>";
        u.log("DIRECT_DEPOSIT", "Direct deposit form for " + c.str("employerName"));
        return text(200, html);
    }

    // ---------------------------------------------------------------- helpers

    /**
     * Pays an amount out of the user's ledger with its fee, the way the user chose to pay the fee:
     * FROM_AMOUNT (out of the amount), ZOOM_TOKEN (in ZOOM at its price), else on top. Returns what
     * goes out net of a deducted fee, or -1 (nothing booked) when the funds do not cover it.
     */
    static double pay(User u, String currency, double amount, double fee, String method, String type, String comment, String ref) {
        Ledger from = u.ledger(currency, "TRADING");
        Ledger zoom = u.ledger("ZOOM", "TRADING");
        double zoomFee = "ZOOM_TOKEN".equals(method) && State.price("ZOOM") > 0 ? State.round(fee * State.price(currency) / State.price("ZOOM")) : 0;
        boolean fromAmount = "FROM_AMOUNT".equals(method) || "DEDUCT".equalsIgnoreCase(method);
        double net = fromAmount ? amount - fee : amount;
        if (net <= 0 || from.available() < (fromAmount || zoomFee > 0 ? amount : amount + fee) || zoom.available() < zoomFee) return -1;
        from.post(-net, type, comment, ref);
        if (zoomFee > 0) zoom.post(-zoomFee, "FEE", comment + " (fee)", ref);
        else if (fee > 0) from.post(-fee, "FEE", comment + " (fee)", ref);
        return net;
    }

    private static List<JsonObject> entries(Ledger l, List<String> types) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : l.entries) if (types.isEmpty() || types.contains(Call.str(e, "ledgerEntryTypeEn"))) out.add(e);
        return out;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (!e.isJsonNull()) out.add(e.getAsString());
        return out;
    }

    private static JsonObject address(User u, String coin, String address) {
        return obj("id", u.addresses.get(coin).indexOf(address) + 1, "currencyCd", coin, "address", address,
                "zoomMeHandle", u.accountHandle, "network", network(coin, null));
    }

    /** A fresh address in the coin's own shape; composite ones carry a destination tag. */
    private static String newAddress(String[] cur) {
        String hex = StubServer.digits(20) + Long.toHexString(StubServer.RANDOM.nextLong());
        switch (cur[0]) {
            case "BTC": return "bc1q" + hex.substring(0, 32).toLowerCase();
            case "XRP": return "r" + StubServer.id(24).replaceAll("[-_]", "a") + "?" + cur[5] + "=" + StubServer.digits(8);
            default: return "0x" + String.format("%040x", new java.math.BigInteger(1, StubServer.id(30).getBytes())).substring(0, 40);
        }
    }

    static boolean valid(String coin, String address) {
        if (address == null) return false;
        String a = address.split("\\?")[0];
        switch (String.valueOf(coin)) {
            case "BTC": return a.matches("(bc1[a-z0-9]{25,59})|([13][a-km-zA-HJ-NP-Z1-9]{25,34})");
            case "XRP": return a.matches("r[A-Za-z0-9]{24,34}");
            default: return a.matches("0x[0-9a-fA-F]{40}") || a.matches("T[A-Za-z0-9]{33}");
        }
    }

    private static User owner(String coin, String address) {
        for (User u : State.USERS.values()) if (u.addresses.getOrDefault(coin, List.of()).contains(address)) return u;
        return null;
    }

    private static String network(String coin, String asked) {
        String[] cur = State.currency(coin);
        if (cur == null || cur[4].isEmpty()) return null;
        for (String n : cur[4].split(",")) if (n.equalsIgnoreCase(asked)) return n;
        return cur[4].split(",")[0];
    }

    private static JsonObject payee(User u, String name) {
        for (JsonObject p : u.payees) if (p.getAsJsonObject("id").get("name").getAsString().equals(name)) return p;
        return null;
    }

    private static JsonObject fee(String coin, int tier, String type, double fixed, double pct, String how) {
        return obj("id", obj("currencyCd", coin, "gatewayFeeTierId", tier, "gatewayFeeTypeEn", type),
                "fixedFeeAmt", fixed, "percentageFeeAmt", pct, "feeCalculationEn", how);
    }

    private static JsonObject limit(int id, String type, double day, double week) {
        return obj("id", id, "fiatTransferTypeEn", type, "currencyCd", "USD", "qualifyingZoomBalanceAmt", 0,
                "maxTransactionsPerHour", 5, "maxTransactionsPerDay", 10, "maxAmountPerDayAmt", (int) day, "maxAmountPerWeekAmt", (int) week);
    }

    private static Object hours(Call c, int hours) {
        c.user();
        return text(200, String.valueOf(hours));
    }

    private static JsonObject bank(User u, int id) {
        for (JsonObject b : u.banks) if (b.get("id").getAsInt() == id) return b;
        return null;
    }

    private static JsonObject item(User u, int id) {
        for (JsonObject i : u.plaidItems) if (i.get("id").getAsInt() == id) return i;
        return null;
    }

    /** The accounts a linked bank offers: a checking and a savings account, numbered from its id. */
    private static JsonObject plaidAccounts(User u, JsonObject item, boolean reauth) {
        JsonArray accounts = new JsonArray();
        int id = item.get("id").getAsInt();
        String[][] kinds = {{"CHECKING", "Checking"}, {"SAVINGS", "Savings"}};
        for (int k = 0; k < kinds.length; k++) {
            String number = String.format("%09d", id * 10L + k);
            accounts.add(obj("bankAccountId", null, "plaidAccountId", "acc_" + id + "_" + k, "accountName", kinds[k][1],
                    "accountOfficialName", Call.str(item, "name") + " " + kinds[k][1], "accountBalance", 2500 * (k + 1),
                    "achRoutingNumber", "011401533", "wireRoutingNumber", "021000021", "accountNumber", number,
                    "accountType", kinds[k][0]));
        }
        return obj("accounts", accounts, "item", item, "linkTokenForUpdate", null, "reauthenticationRequired", reauth);
    }

    /** Books the interest an earn ledger has accrued since it was last looked at. */
    private static void accrue(User u) {
        long now = System.currentTimeMillis();
        if (u.earnSince > 0) {
            for (String coin : State.EARN_RATES.keySet()) {
                Ledger l = u.ledger(coin, "EARNING");
                double interest = State.round(l.total * State.EARN_RATES.get(coin) / 100 * (now - u.earnSince) / (365 * 86400000.0));
                if (interest > 0) l.post(interest, "INTEREST", "Earn interest", "I" + StubServer.digits(8));
            }
        }
        u.earnSince = now;
    }

    private static double earnedSince(Ledger l, long since) {
        String from = State.iso(since);
        double sum = 0;
        for (JsonObject e : l.entries) {
            if ("INTEREST".equals(Call.str(e, "ledgerEntryTypeEn")) && Call.str(e, "entryTs").compareTo(from) >= 0) sum += Call.num(e, "entryAmt");
        }
        return State.round(sum);
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int d = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
