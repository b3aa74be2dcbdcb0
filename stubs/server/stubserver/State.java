package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import static stubserver.StubServer.obj;

/** The server's in-memory state: users, their ledgers, and the reference data. */
final class State {

    private State() {
    }

    // ---------------------------------------------------------------- reference data

    /** id, name, type, display decimals, networks (first is the default), composite address. */
    static final String[][] CURRENCIES = {
            {"USD", "US Dollar", "FIAT", "2", "", ""},
            {"BTC", "Bitcoin", "CRYPTO", "8", "BITCOIN", ""},
            {"ETH", "Ethereum", "CRYPTO", "8", "ETHEREUM", ""},
            {"USDT", "Tether", "CRYPTO", "6", "ETHEREUM,TRON", ""},
            {"XRP", "Ripple", "CRYPTO", "6", "RIPPLE", "dt"},
            {"ZOOM", "Zoom Token", "CRYPTO", "4", "ETHEREUM", ""},
    };

    /** Instrument id and the price its synthetic history ends at. */
    static final Object[][] INSTRUMENTS = {
            {"BTC/USD", 30000.0}, {"ETH/USD", 1800.0}, {"USDT/USD", 1.0}, {"XRP/USD", 0.5},
            {"ZOOM/USD", 0.2}, {"ETH/BTC", 0.06},
    };

    static final double TAKER_FEE_PCT = 0.25;
    static final double MAKER_FEE_PCT = 0.15;

    /** Fee tiers: name, ZOOM needed, commission discount in percent. */
    static final Object[][] FEE_TIERS = {{"Select", 0L, 0L}, {"Gold", 1000L, 10L}, {"Platinum", 10000L, 25L},
            {"Black", 50000L, 40L}, {"Metal", 100000L, 50L}};

    /** Earn base rates in percent a year. */
    static final Map<String, Double> EARN_RATES = new LinkedHashMap<>();

    static {
        EARN_RATES.put("USD", 4.0);
        EARN_RATES.put("BTC", 2.5);
        EARN_RATES.put("ETH", 3.0);
        EARN_RATES.put("USDT", 6.0);
    }

    /** countryId, name, iso2, iso3, numeric, phone code, post code required. */
    static final String[][] COUNTRIES = {
            {"231", "United States", "US", "USA", "840", "1", "true"},
            {"38", "Canada", "CA", "CAN", "124", "1", "true"},
            {"230", "United Kingdom", "GB", "GBR", "826", "44", "true"},
            {"82", "Germany", "DE", "DEU", "276", "49", "true"},
            {"75", "France", "FR", "FRA", "250", "33", "true"},
            {"101", "India", "IN", "IND", "356", "91", "true"},
            {"142", "Mexico", "MX", "MEX", "484", "52", "true"},
            {"13", "Australia", "AU", "AUS", "036", "61", "true"},
            {"109", "Japan", "JP", "JPN", "392", "81", "true"},
            {"196", "Singapore", "SG", "SGP", "702", "65", "false"},
    };

    static final String US_STATES = "AL Alabama,AK Alaska,AZ Arizona,AR Arkansas,CA California,CO Colorado,"
            + "CT Connecticut,DE Delaware,DC District of Columbia,FL Florida,GA Georgia,HI Hawaii,ID Idaho,"
            + "IL Illinois,IN Indiana,IA Iowa,KS Kansas,KY Kentucky,LA Louisiana,ME Maine,MD Maryland,"
            + "MA Massachusetts,MI Michigan,MN Minnesota,MS Mississippi,MO Missouri,MT Montana,NE Nebraska,"
            + "NV Nevada,NH New Hampshire,NJ New Jersey,NM New Mexico,NY New York,NC North Carolina,"
            + "ND North Dakota,OH Ohio,OK Oklahoma,OR Oregon,PA Pennsylvania,RI Rhode Island,SC South Carolina,"
            + "SD South Dakota,TN Tennessee,TX Texas,UT Utah,VT Vermont,VA Virginia,WA Washington,"
            + "WV West Virginia,WI Wisconsin,WY Wyoming";
    static final String CA_STATES = "AB Alberta,BC British Columbia,MB Manitoba,NB New Brunswick,"
            + "NL Newfoundland and Labrador,NS Nova Scotia,NT Northwest Territories,NU Nunavut,ON Ontario,"
            + "PE Prince Edward Island,QC Quebec,SK Saskatchewan,YT Yukon";

    static String[] country(long id) {
        for (String[] c : COUNTRIES) if (Long.parseLong(c[0]) == id) return c;
        return null;
    }

    static String[] currency(String id) {
        for (String[] c : CURRENCIES) if (c[0].equals(id)) return c;
        return null;
    }

    // ---------------------------------------------------------------- users

    static final class User {
        final long id;
        final String email;
        String password;
        boolean emailVerified;
        final String confirmationToken = StubServer.id(24);
        String referralToken = StubServer.id(6);
        User referredBy;
        long registeredOn = System.currentTimeMillis();
        Long joinedOn;
        boolean firstLogin = true;
        Set<String> knownDevices = new HashSet<>();
        String refreshToken;
        int tokenGeneration;

        // profile
        String firstName, lastName, middleName, dob, gender, mobileNumber, countryCode, countryName,
                state, city, zipCode, address1, address2, employmentStatus, accountHandle;
        long countryId, stateId;
        double incomeFrom, incomeTo;
        boolean profileSubmitted, mobileVerified;
        int profileSubmitCount;

        // KYC
        String kycStatus = ""; // none until documents are sent: PENDING reads as "under review"
        boolean kycSubmitted, kycDocVerified, termsAccepted;
        int passportUploadCount, ssnCount;
        String ssnLast4;
        final List<JsonObject> documents = new ArrayList<>();

        // second factors and lock screen
        String gaSecret, gaPendingSecret;
        boolean gaEnabled;
        boolean trade2FA, zoomMe2FA, withdraw2FA = true;
        String twoFactorType = "NONE";
        String mobilePin;
        final Map<String, String> biometricKeys = new HashMap<>();
        boolean exchangeBlocked;
        String otp;
        long otpIssued;

        // settings
        boolean pushEnabled = true, smsEnabled = true, mailEnabled = true;
        final List<String> watchList = new ArrayList<>();
        JsonObject chartSettings;
        final List<JsonObject> activity = new ArrayList<>();

        // wallet
        final Map<String, Ledger> ledgers = new LinkedHashMap<>();
        final Map<String, List<String>> addresses = new HashMap<>();
        final List<JsonObject> payees = new ArrayList<>();
        final List<JsonObject> banks = new ArrayList<>();
        final List<JsonObject> plaidItems = new ArrayList<>();
        final List<JsonObject> plaidAccounts = new ArrayList<>();
        final List<JsonObject> achTransfers = new ArrayList<>();
        final List<JsonObject> cardDeposits = new ArrayList<>();
        final String depositReference = "REF" + StubServer.digits(8);
        long earnSince;

        // cards
        String spendCoin = "USD";
        String cardStatus = "NotOrdered";
        boolean cardFrozen;
        String frozenUntil;
        String physicalCardLevel, cardArtLevel, pinChangeKey;
        int lostCards;
        final List<JsonObject> cardPayments = new ArrayList<>();
        final List<JsonObject> prepaidCards = new ArrayList<>();

        User(long id, String email) {
            this.id = id;
            this.email = email;
        }

        String accountId() {
            return "ACC" + (100000 + id);
        }

        boolean us() {
            return countryId == 231;
        }

        Ledger ledger(String currency, String type) {
            return ledgers.computeIfAbsent(currency + "/" + type, k -> new Ledger(this, currency, type));
        }

        void log(String activityName, String description) {
            activity.add(obj("id", activity.size() + 1, "userId", id, "email", email, "activity", activityName,
                    "description", description, "device", "Android", "browser", "App", "ipAddress", "127.0.0.1",
                    "createdOn", isoNoZone(System.currentTimeMillis()), "updatedOn", isoNoZone(System.currentTimeMillis()),
                    "deleted", false));
        }
    }

    static final Map<String, User> USERS = new LinkedHashMap<>();
    static final Map<String, User> BY_TOKEN = new HashMap<>();
    private static long nextUserId = 1000;

    static User newUser(String email) {
        User u = new User(++nextUserId, email);
        USERS.put(email.toLowerCase(Locale.ROOT), u);
        BY_TOKEN.put(u.confirmationToken, u);
        return u;
    }

    static User byEmail(String email) {
        return email == null ? null : USERS.get(email.trim().toLowerCase(Locale.ROOT));
    }

    static User byHandle(String handle) {
        for (User u : USERS.values()) if (handle != null && handle.equalsIgnoreCase(u.accountHandle)) return u;
        return null;
    }

    static User byId(long id) {
        for (User u : USERS.values()) if (u.id == id) return u;
        return null;
    }

    /** The user a token of this server names: access JWT. */
    static User userForAccessToken(String token) {
        JsonObject claims = StubServer.verifyJwt(token);
        if (claims == null || !"access".equals(claims.get("typ").getAsString())) return null;
        User u = byId(claims.get("userId").getAsLong());
        return u != null && u.tokenGeneration == claims.get("gen").getAsInt() ? u : null;
    }

    /**
     * A fresh access token carrying the claims the app reads. It lasts 30 minutes, or the seconds
     * the property stubserver.accessTokenSeconds names (to see sessions expire).
     */
    static String accessToken(User u) {
        long now = System.currentTimeMillis() / 1000;
        JsonArray roles = new JsonArray();
        roles.add("ROLE_USER");
        if (u.us()) roles.add("ROLE_PERFORM_ACH");
        JsonArray groups = new JsonArray();
        if ("VERIFIED".equals(u.kycStatus)) groups.add("AUTH_EARN_WALLET");
        return StubServer.jwt(obj("sub", u.email, "userId", u.id, "typ", "access", "gen", u.tokenGeneration, "iat", now, "exp", now + Long.getLong("stubserver.accessTokenSeconds", 1800),
                "role", roles, "groups", groups, "countryName", u.countryName == null ? "" : u.countryName));
    }

    /** A fresh refresh token (7 days); the previous one stops working. */
    static String refreshToken(User u) {
        long now = System.currentTimeMillis() / 1000;
        u.refreshToken = StubServer.jwt(obj("sub", u.email, "userId", u.id, "typ", "refresh", "jti", StubServer.id(8),
                "iat", now, "exp", now + 7 * 86400));
        return u.refreshToken;
    }

    // ---------------------------------------------------------------- ledgers

    static final class Ledger {
        final User user;
        final String currency;
        final String type;
        double total;
        double reserved;
        long lastEntryId;
        final List<JsonObject> entries = new ArrayList<>();

        Ledger(User user, String currency, String type) {
            this.user = user;
            this.currency = currency;
            this.type = type;
        }

        double available() {
            return total - reserved;
        }

        /** Books an entry (positive credits, negative debits) and returns it. */
        JsonObject post(double amount, String entryType, String comment, String ref) {
            double opening = total;
            total = round(total + amount);
            lastEntryId = ++entrySeq;
            JsonObject e = obj("id", obj("accountId", user.accountId(), "ledgerTypeEn", type, "currencyCd", currency,
                            "entryId", lastEntryId),
                    "entryAmt", fmt(amount), "closingAmt", total, "totalOpeningAmt", opening,
                    "reservedOpeningAmt", reserved, "entryComment", comment, "entryRef", ref,
                    "entryTs", iso(System.currentTimeMillis()), "hash", ref, "ledgerEntryTypeEn", entryType,
                    "referenceId", ref);
            entries.add(e);
            return e;
        }

        JsonObject json() {
            String[] c = currency(currency);
            double price = price(currency);
            return obj("accountId", user.accountId(), "currencyCd", currency, "ledgerTypeEn", type,
                    "totalBalanceAmt", total, "reservedBalanceAmt", reserved,
                    "estimatedUsdBalanceAmt", round(total * price), "estimatedReservedBalanceAmt", round(reserved * price),
                    "lastEntryId", lastEntryId, "currencyNm", c[1], "currencyTypeEn", c[2],
                    "displayUnitsQty", Integer.parseInt(c[3]), "minorUnitsQty", Math.pow(10, -Integer.parseInt(c[3])),
                    "minTradeAmt", minTrade(currency), "maxTradeAmt", 1000000, "withdrawalFeeAmt", withdrawFee(currency),
                    "stamp", 1);
        }
    }

    private static long entrySeq;

    static double round(double v) {
        return Math.round(v * 1e8) / 1e8;
    }

    static String fmt(double v) {
        return new java.math.BigDecimal(String.valueOf(round(v))).stripTrailingZeros().toPlainString();
    }

    static double minTrade(String currency) {
        return currency.equals("USD") ? 1 : currency.equals("BTC") ? 0.0001 : currency.equals("ETH") ? 0.001 : 1;
    }

    /** Fixed crypto withdrawal fee, in the coin. */
    static double withdrawFee(String currency) {
        switch (currency) {
            case "BTC": return 0.0005;
            case "ETH": return 0.005;
            case "USDT": return 5;
            case "XRP": return 0.25;
            case "ZOOM": return 10;
            default: return 0;
        }
    }

    /** USD price of a currency: the last trade of CUR/USD. */
    static double price(String currency) {
        if (currency.equals("USD")) return 1;
        Trading.Book b = Trading.BOOKS.get(currency + "/USD");
        return b == null ? 0 : b.last;
    }

    // ---------------------------------------------------------------- time

    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'000Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    static String isoNoZone(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        return f.format(new Date(millis));
    }

    static String day(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(millis));
    }
}
