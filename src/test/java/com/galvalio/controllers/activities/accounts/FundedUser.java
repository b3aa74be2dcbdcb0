package com.galvalio.controllers.activities.accounts;

import android.content.Intent;

import com.galvalio.beans.Wallet;
import com.galvalio.controllers.activities.accounts.accountssendreceive.AccountsSendReceiveActivity;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.start.AppSession;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * A signed-in user of the stand-in server (US profile, KYC passed, Google Authenticator on) whose
 * funds are moved through the server's endpoints as the app's screens call them.
 */
public final class FundedUser {

    private static int users;

    private FundedUser() {
    }

    /** Signs a new user in and returns its ZoomMe handle. */
    public static String signIn() throws Exception {
        String handle = "funded" + (++users) + "x" + System.nanoTime() % 100000;
        AppSession.signIn(handle + "@mail.example", handle, true);
        return handle;
    }

    public static String token() {
        return SharedPrefsManager.getInstance(RuntimeEnvironment.getApplication()).getAccessToken();
    }

    /** A debit-card deposit (3.5 % fee). */
    public static void deposit(double usd) throws Exception {
        JsonObject card = new JsonObject();
        card.addProperty("accountNumber", "4111111111111111");
        card.addProperty("securityCode", "123");
        AppSession.call("POST", "cardprocessing-api/deposit", token(), "amount", String.valueOf(usd), "card", card);
    }

    /** A market buy. */
    public static void buy(String coin, double quantity) throws Exception {
        AppSession.call("POST", "order-api/create", token(), "symbolCd", coin + "/USD", "orderSideEn", "BUY",
                "orderTypeEn", "MARKET", "quantityAmt", quantity);
    }

    /**
     * Links a bank as the bank-link screens do and adds its checking account; returns the label
     * the ACH screens list it under.
     */
    public static String linkBank() throws Exception {
        JsonObject linked = AppSession.call("POST", "plaid-api/list/for/token", token(), "publicToken", "public-" + users)
                .getAsJsonObject();
        JsonObject account = linked.getAsJsonArray("accounts").get(0).getAsJsonObject();
        AppSession.call("POST", "plaid-api/add/account", token(), "account", account, "item", linked.get("item"));
        String number = account.get("accountNumber").getAsString();
        return "Checking-" + UtilityMethod.maskString(number, 0, number.length() - 4, 'X');
    }

    /** The total of the user's trading ledger in a currency. */
    public static double balance(String currency) throws Exception {
        for (JsonElement ledger : AppSession.call("GET", "history-api/ledgers/", token()).getAsJsonArray()) {
            JsonObject l = ledger.getAsJsonObject();
            if (l.get("currencyCd").getAsString().equals(currency) && l.get("ledgerTypeEn").getAsString().equals("TRADING")) {
                return l.get("totalBalanceAmt").getAsDouble();
            }
        }
        return 0;
    }

    /** The wallet the app builds for a currency. */
    public static Wallet wallet(AppSession app, String id) throws Exception {
        WalletRepository repository = new WalletRepository(RuntimeEnvironment.getApplication());
        repository.fetch();
        app.settle();
        for (Wallet wallet : repository.getCachedWallets()) {
            if (wallet.getId().equals(id)) {
                return wallet;
            }
        }
        throw new AssertionError("no wallet " + id);
    }

    /** Opens a wallet's account screen as the home screen does. */
    public static void openAccount(AppSession app, String id) throws Exception {
        Wallet wallet = wallet(app, id);
        app.open(new Intent(RuntimeEnvironment.getApplication(), AccountsSendReceiveActivity.class)
                .putExtra("SERIALOBJWALLET", wallet).putExtra("MARKET_DATA", new ArrayList<String>())
                .putExtra("decimalPricision", wallet.getMaxQuantityPrecision())
                .putExtra("issueOnlyflag", wallet.isIssueOnlyFg()).putExtra("decimalValue", (int) wallet.getMaxPricePrecision())
                .putExtra("PUBLIC_FLAG", wallet.getPublicFg()).putExtra("INTENT_IS_USD", id.equals("USD")));
    }
}
