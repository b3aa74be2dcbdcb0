/*
 * Hosts the signed-in area of the app: a drawer menu, a toolbar title strip, a single fragment
 * container and a live market data socket. The drawer adapter reports taps to onItemClicked, and
 * navigateTo then swaps fragments or starts another activity. NavPresenterImpl is built with this
 * activity as its view, and the NavView callbacks below store profile, currency, wallet and
 * balance results. When currencies arrive, the shared NavMarketWebSocket is started. Each row it
 * delivers is merged into marketRows and pushed to whichever attached fragment implements
 * MarketListView.
 */
package com.galvalio.controllers.activities.registrationhomeactivity.navscreen;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.NavigationMenuData;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.currencydata.MarketCurrency;
import com.galvalio.beans.kyc.profilebean.getdata.GetProfileDetailResponse;
import com.galvalio.controllers.activities.accounts.accountssendreceivetransaction.SendReceiveTransactionActivity;
import com.galvalio.controllers.activities.authenticationactivity.LoginScreen1;
import com.galvalio.controllers.activities.bankandcards.funding.SelectInstitution;
import com.galvalio.controllers.activities.kycprofile.ProfileActivity;
import com.galvalio.controllers.activities.webviews.FreshDeskSupportActivity;
import com.galvalio.controllers.adapters.NavDrawerListAdapter;
import com.galvalio.controllers.fragments.czprimemarket.CZMarketFragment;
import com.galvalio.controllers.fragments.czprimemarket.MessageView;
import com.galvalio.controllers.fragments.ordermanagement.OrderManagementFragment;
import com.galvalio.controllers.fragments.overview.HomeFragment;
import com.galvalio.controllers.fragments.referrallist.ReferralFragment;
import com.galvalio.controllers.fragments.settings.SettingsFragment;
import com.galvalio.controllers.fragments.spendwallet.SpendWalletFragment;
import com.galvalio.controllers.fragments.uulalacards.UulalaCardFragment;
import com.galvalio.controllers.fragments.zoomtokens.ZoomTokenFragment;
import com.galvalio.utilities.dialogs.PopupDialogFilter;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.Logger;
import com.galvalio.utilities.util.OnItemClickListener;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import com.galvalio.utilities.websocketmarket.ChartingOrderWebSocketHandler;
import com.galvalio.utilities.websocketmarket.MarketDataCallBack;
import com.galvalio.utilities.websocketmarket.NavMarketWebSocket;
import com.google.android.material.navigation.NavigationView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.nav.wallet.PortfolioOverviewFragment;
import app.net.callbacks.NoticeCallback;
import app.net.callbacks.RangeCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NavActivity extends BaseActivity implements MarketDataCallBack, NavView, OnItemClickListener.OnItemClickCallback, RangeCallback, MessageView, FragmentManager.OnBackStackChangedListener {

    /**
     * Latest market rows, one list per market, matched by the string in position 0; created empty
     * in onCreate.
     */
    public List<ArrayList<String>> marketRows;
    /**
     * Last currency set from showMarketCurrencies, reused to restart the socket and to unsubscribe
     * in onStop.
     */
    public MarketCurrency[] currencies;
    @BindView(R.id.tv_labelAcvalue)
    TextView tvLabelAcvalue;
    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.ivCloseDrawer)
    ImageView ivCloseDrawer;
    LinearLayoutManager menuLayoutManager;
    private AppCompatActivity hostContext;
    public String currentTitle = "";
    /**
     * Label of the drawer item last tapped; it must equal one of the case labels in navigateTo for
     * a tap to act.
     */
    public String selectedMenuItem = "Overview";
    /**
     * Last selection that was kept when the drawer closed; tapping "Profile" never overwrites it.
     */
    public String lastMenuItem = "Overview";
    private ArrayList<NavigationMenuData> navMenuItems;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.navigationmenu)
    RecyclerView navigationmenu1;
    @BindView(R.id.navView)
    NavigationView navView;
    private ActionBarDrawerToggle drawerToggle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivMarketIcon)
    ImageView ivMarketIcon;
    @BindView(R.id.ivSearchIcon)
    ImageView ivSearchIcon;
    @BindView(R.id.tvAppName)
    TextView tvAppName;
    @BindView(R.id.llFooterView)
    LinearLayout llFooterView;
    @BindView(R.id.tvLogoutMenu)
    TextView tvLogoutMenu;
    @BindView(R.id.tvDisclosureMenu)
    TextView tvDisclosureMenu;
    @BindView(R.id.ivZoomMeQR)
    ImageView ivZoomMeQR;
    @BindView(R.id.tv_handle_name)
    TextView tvZoomHandle;
    @BindView(R.id.llInviteView)
    LinearLayout llInviteView;
    @BindView(R.id.tvNavAcutualVal)
    TextView tvNavAcutualVal;
    /**
     * Static, so the query outlives this activity instance and a new one returns the old text from
     * getSearchText.
     */
    private static String searchText = "";
    /**
     * Set in onResume and cleared in onStop; restartWebSocket reads it to decide whether to
     * reconnect.
     */
    private static boolean isForeground;
    /**
     * Set true in onCreate so that the first timer callback only clears it and does not restart
     * the socket.
     */
    private static boolean socketRestartNeeded;
    /**
     * True for three seconds after the first back press; a second press inside that window
     * finishes the activity.
     */
    private boolean backPressedOnce;
    private SharedPrefsManager prefs;
    /**
     * Set only when a CZMarketFragment attaches; updateSearchQuery forwards search text to it.
     */
    private NoticeCallback marketListener;
    private NavPresenter navPresenter;
    /**
     * Replaced by onWallets; starts empty, so onQrCodeClick finds no USD wallet until wallets have
     * been reported.
     */
    private List<Wallet> wallets = new ArrayList<>();
    /**
     * Receives merged market rows in marketDataSuccess; set by onAttachFragment and by the
     * Overview branch of navigateTo.
     */
    private MarketListView marketListView;

    /**
     * Runs as each fragment attaches, before it is shown. It links market fragments to the search
     * and row channels and sets the drawer indicator from the fragment's isLoginRequired flag.
     * Fragments that are not a BaseFragment always get the indicator.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof CZMarketFragment) {
            // The market fragment gets a fresh empty crypto market list on every attach.
            marketListener = (NoticeCallback) fragment;
            ((CZMarketFragment) fragment).cryptoMarkets = new ArrayList<>();
        }
        if (fragment instanceof MarketListView) {
            marketListView = (MarketListView) fragment;
        }
        if (fragment instanceof BaseFragment) {
            setDrawerIndicator(((BaseFragment) fragment).isLoginRequired());
        } else {
            setDrawerIndicator(true);
        }
    }

    /**
     * The drawer closes first. Then the visible fragment may consume the press. Only after that
     * does the double-press exit apply: a first press shows a toast, and a second within 3000 ms
     * finishes.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame);
            // the visible fragment may consume the back press itself
            if (currentFragment instanceof BackPressHandler && ((BackPressHandler) currentFragment).canGoBack()) {
                return;
            }
            if (backPressedOnce) {
                finish();
            } else {
                AppToast.showToast(hostContext, "Press again to close Nimbuspay", Toast.LENGTH_SHORT);
                backPressedOnce = true;
                // Resets the flag after 3 seconds; pressing at 1 s finishes, pressing at 4 s shows
                // the toast again.
                new Handler().postDelayed(() -> backPressedOnce = false, 3000L);
            }
        }
    }

    public void onCloseDrawer() {
        drawerLayout.closeDrawers();
    }

    /**
     * Tears down the presenter, the reconnect timer and the shared socket, in that order, so no
     * callback reaches a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("TAG", "navactivity onDestroy called");
        navPresenter.onDestroy();
        NavMarketWebSocket.stopTimer();
        NavMarketWebSocket.getInstance(this).stopWebSocket();
        NavMarketWebSocket.getInstance(this).destroy();
    }

    /**
     * Recreated on every navigateTo call, so showMessage always targets the newest instance even
     * if another fragment is shown.
     */
    private CZMarketFragment marketFragment;

    /**
     * Each branch first stops and destroys the charting socket and hides the keyboard. Matching is
     * case-sensitive on the menu label, and a label with no case does nothing more.
     */
    private void navigateTo(String selectedMenu) {
        ChartingOrderWebSocketHandler.getInstance().stopWebSocket();
        ChartingOrderWebSocketHandler.getInstance().destroy();
        marketFragment = new CZMarketFragment();
        UtilityMethod.hideKeyBoard(hostContext);
        switch (selectedMenu) {
            case "Overview":
                // Looks up the home fragment by the "Overview" tag that setupDrawer and this
                // branch use when adding it.
                HomeFragment fragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("Overview");
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                //Lets remove fragment if in stack
                if (fragment != null) {
                    // An instance already added is first removed in its own transaction, then
                    // re-added, so the existing object is shown again instead of a new one.
                    if (fragment.isAdded()) {
                        FragmentTransaction fragmentTransactionRemoved = getSupportFragmentManager().beginTransaction();
                        fragmentTransactionRemoved.remove(fragment);
                        fragmentTransactionRemoved.commit();
                    }
                    marketListView = fragment;
                    fragmentTransaction.replace(R.id.frame, fragment, "Overview");
                    fragmentTransaction.addToBackStack(Fragment.class.getSimpleName());
                    fragmentTransaction.commit();
                } else {
                    fragmentTransaction.replace(R.id.frame, new HomeFragment(), "Overview");
                    fragmentTransaction.addToBackStack(Fragment.class.getSimpleName());
                    fragmentTransaction.commit();
                    marketListView = fragment;
                }
                break;
            case "Spend Card":
                replaceFragment(new SpendWalletFragment());
                break;
            case "Prepaid Card":
                replaceFragment(new UulalaCardFragment());
                break;
            case "Markets":
                replaceFragment(marketFragment);
                break;
            case "Settings":
                replaceFragment(new SettingsFragment());
                break;
            case "Referrals":
                replaceFragment(new ReferralFragment());
                break;
            case "Support":
                // Support opens a separate activity, so the selection falls back to Overview
                // rather than staying on an item with no fragment.
                selectedMenuItem = "Overview";
                Intent support = new Intent(hostContext, FreshDeskSupportActivity.class);
                support.putExtra(getString(R.string.url_text), getString(R.string.support_link));
                startActivity(support);
                UtilityMethod.activityEnterAnimation(hostContext);
                break;
            case "ZOOM Token":
                replaceFragment(new ZoomTokenFragment());
                break;
            case "Fund Your Account":
                Intent intent = new Intent(hostContext, SelectInstitution.class);
                intent.putExtra("KEY_IS_FROM_MAIN_MENU", true);
                // Passes the stored USD amount to the funding flow, the same extras
                // onShareApplication sends.
                intent.putExtra("BALANCE", prefs.getUSDAmount());
                startActivity(intent);
                UtilityMethod.activityEnterAnimation(hostContext);
                break;
            case "Order Management":
                replaceFragment(new OrderManagementFragment());
                break;
            case "Portfolio":
                replaceFragment(new PortfolioOverviewFragment());
                break;
        }
    }

    /**
     * Builds the drawer toggle, picks the first fragment from the launch intent, starts the
     * profile and referral loads, and registers the back stack listener.
     */
    private void setupDrawer() {
        this.drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, this.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                UtilityMethod.hideKeyBoard(hostContext);
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Closing the drawer without a new choice keeps lastMenuItem as it is.
                if (selectedMenuItem.equalsIgnoreCase(lastMenuItem)) {
                    Logger.logDebug(NavActivity.class.getSimpleName(), selectedMenuItem + " =" + lastMenuItem);
                    return;
                }
                if (!selectedMenuItem.equals("Profile")) {
                    lastMenuItem = selectedMenuItem;
                }
            }
        };
        this.drawerLayout.addDrawerListener(this.drawerToggle);
        this.drawerToggle.syncState();
        this.toolbar.setNavigationIcon(R.drawable.hamburg);
        Intent intent = getIntent();
        // An "ACCOUNT" extra opens the portfolio and an "ORDERS" extra opens order management;
        // otherwise the tagged home fragment is shown.
        if (intent.getBooleanExtra("ACCOUNT", false)) {
            replaceFragment(new PortfolioOverviewFragment());
        } else if (intent.getBooleanExtra("ORDERS", false)) {
            replaceFragment(new OrderManagementFragment());
        } else {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.frame, new HomeFragment(), "Overview");
            fragmentTransaction.addToBackStack(Fragment.class.getSimpleName());
            fragmentTransaction.commit();
        }
        // The profile request needs a stored user id, while the referral amount is requested with
        // only the access token.
        if (prefs.getUserID() != null) {
            navPresenter.loadProfile(prefs.getAccessToken(), prefs.getUserID());
        }
        navPresenter.loadReferralAmount(prefs.getAccessToken());
        setupAccountView();

        getSupportFragmentManager().addOnBackStackChangedListener(this);

    }

    /**
     * Must run before loadNavMenu and setupDrawer, which read prefs and navPresenter; it also
     * records the user as logged in.
     */
    private void initDependencies() {
        this.hostContext = this;
        this.prefs = SharedPrefsManager.getInstance(this.hostContext);
        prefs.saveLoggedin(true);
        this.navPresenter = new NavPresenterImpl(this.hostContext, this);
    }

    /**
     * Builds the drawer items from two resource arrays read by the same index, so the names and
     * icons arrays must stay in the same order. Position 1 is shown only for the country "United
     * States", position 2 only when getIsUulalaSupported is true, and "Referrals" only when the
     * KYC state equals "VERIFIED" ignoring case. Every other item is always added.
     */
    private void loadNavMenu() {
        navMenuItems = new ArrayList<>();
        TypedArray array = getResources().obtainTypedArray(R.array.navMenuIcons);
        String[] names = getResources().getStringArray(R.array.navMenuItems);
        for (int i = 0; i < names.length; i++) {
            if (i == 1) {
                if (prefs.getUserCountry().equals("United States")) {
                    NavigationMenuData item = new NavigationMenuData();

                    item.setParentItem(names[i]);
                    navMenuItems.add(item);
                    item.setIcon(array.getResourceId(i, -1));
                }
            } else if (i == 2) {
                if (prefs.getIsUulalaSupported()) {
                    NavigationMenuData item = new NavigationMenuData();

                    item.setParentItem(names[i]);
                    navMenuItems.add(item);
                    item.setIcon(array.getResourceId(i, -1));
                }
            } else if (names[i].equalsIgnoreCase("Referrals")) {
                if (prefs.getKycState().equalsIgnoreCase("VERIFIED")) {
                    NavigationMenuData item = new NavigationMenuData();

                    item.setParentItem(names[i]);
                    navMenuItems.add(item);
                    item.setIcon(array.getResourceId(i, -1));
                }
            } else {
                NavigationMenuData item = new NavigationMenuData();

                item.setParentItem(names[i]);
                navMenuItems.add(item);
                item.setIcon(array.getResourceId(i, -1));
            }
        }
        // TypedArray holds shared resources and has to be recycled after use.
        array.recycle();
    }

    /**
     * Calls onRange on this activity to show the Account title with the market, search and close
     * icons hidden.
     */
    private void setupAccountView() {
        ((RangeCallback) hostContext).onRange(R.string.Account, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);
    }

    /**
     * Shows the stored handle as text and as an 80 by 80 QR bitmap built from the "zoomme:"
     * prefixed handle; an encoding failure only prints the stack trace.
     */
    private void showZoomMeQr() {
        prefs.getZoommeHandleQR();
        String qr = "zoomme:" + prefs.getZoomMeHandle();
        String qr_name = "ZoomMe:" + prefs.getZoomMeHandle();

        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            if (!qr.isEmpty()) {
                tvZoomHandle.setText(qr_name);
                BitMatrix data = writer.encode(qr, BarcodeFormat.QR_CODE, 80, 80);
                BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                Bitmap bitmap = barcodeEncoder.createBitmap(data);
                ivZoomMeQR.setImageBitmap(bitmap);
            }
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the query in the shared static field and passes it to the market fragment if one has
     * attached.
     */
    public void updateSearchQuery(String s) {
        searchText = s;
        if (marketListener != null) {
            marketListener.onNotice(s);
        }
    }

    /**
     * After logout, the base class login navigation runs, this activity finishes and the login
     * screen starts.
     */
    @Override
    public void onLogoutSuccess() {
        navigateToLogin(this.hostContext);
        finish();
        startActivity(new Intent(hostContext, LoginScreen1.class));
    }

    /**
     * Every call adds a back stack entry under the same name, "Fragment", so entries cannot be
     * told apart by name.
     */
    public void replaceFragment(Fragment fragment) {
        UtilityMethod.hideKeyBoard(hostContext);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frame, fragment);
        fragmentTransaction.addToBackStack(Fragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    /**
     * Keeps the drawer indicator in step with the fragment left visible after a back stack pop or
     * push.
     */
    @Override
    public void onBackStackChanged() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame);
        if (currentFragment instanceof BaseFragment) {
            setDrawerIndicator(((BaseFragment) currentFragment).isLoginRequired());
        } else {
            setDrawerIndicator(true);
        }
    }

    public String getSearchText() {
        return searchText;
    }

    /**
     * Does nothing until setupDrawer has created the toggle; enabling also restores the hamburger
     * icon.
     */
    public void setDrawerIndicator(boolean enabled) {
        if (this.drawerToggle != null && this.toolbar != null) {
            this.drawerToggle.setDrawerIndicatorEnabled(enabled);
            if (enabled) {
                this.toolbar.setNavigationIcon(R.drawable.hamburg);
            }
        }
    }

    /**
     * Fully rebuilds the shared socket, then reconnects with the stored currencies only while the
     * activity is in the foreground.
     */
    public void restartWebSocket() {
        Log.d("TAG", "navwebsocket restarted...");
        NavMarketWebSocket.getInstance(this).stopWebSocket();
        NavMarketWebSocket.getInstance(this).destroy();
        NavMarketWebSocket.getInstance(this).init();
        if (isForeground)
            NavMarketWebSocket.getInstance(this).startWebSocket(currencies);
    }

    /**
     * Merges one market row into marketRows by its first element. If a row with "BTC-USD" in
     * position 0 already exists, it is replaced; otherwise the row is appended. The full list and
     * the single row then both go to the market list view. A NullPointerException, such as from a
     * missing list view, drops the update.
     */
    @Override
    public void marketDataSuccess(ArrayList<String> markets) {
        try {
            int flag = 0;
            for (int i = 0; i < marketRows.size(); i++) {
                if (marketRows.get(i).get(0).equals(markets.get(0))) {
                    marketRows.set(i, markets);
                    flag = 1;
                }
            }
            if (flag == 0) {
                marketRows.add(markets);
            }
            marketListView.setMarketRows(marketRows);
            marketListView.updateMarketRow(markets);
        } catch (NullPointerException e) {
            e.getMessage();
        }
    }

    /**
     * Shows a non-cancelable confirm dialog; OK asks the presenter to log out with the stored
     * token and email, and Cancel only dismisses.
     */
    public void showLogoutDialog(AppCompatActivity context) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setTitle(R.string.alertlogout);
        alertDialog.setMessage(R.string.logouttext);
        alertDialog.setCancelable(false);
        String ok = context.getString(android.R.string.ok);
        String cancel = context.getString(android.R.string.cancel);
        alertDialog.setPositiveButton(ok, (dialog, which) -> {
            dialog.dismiss();
            navPresenter.logout(prefs.getAccessToken(), prefs.getUserEmail());
        });
        alertDialog.setNegativeButton(cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        Dialog dialog = alertDialog.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * ButterKnife must bind before any view field is used, and initDependencies must run before
     * the menu is loaded because loadNavMenu reads prefs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav);

        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        initDependencies();
        marketRows = new ArrayList<>();
        UtilityMethod.hideKeyBoard(NavActivity.this);
        loadNavMenu();
        menuLayoutManager = new LinearLayoutManager(hostContext);
        navigationmenu1.setLayoutManager(menuLayoutManager);
        NavDrawerListAdapter adapter = new NavDrawerListAdapter(this, navMenuItems, this);
        navigationmenu1.setAdapter(adapter);
        setupDrawer();

        socketRestartNeeded = true;
        NavMarketWebSocket.getWebSocketTimer();
        // The timer reports a closed or failed socket. The first report after onCreate is skipped
        // because the flag is still true; every later report restarts the socket.
        NavMarketWebSocket.startTimer(new NavMarketWebSocket.SockedClosedOrFailed() {
            @Override
            public void restartSocketAfterDestroying() {

                if (!socketRestartNeeded)
                    restartWebSocket();
                socketRestartNeeded = false;
            }
        });
    }

    /**
     * Navigates by the visible text of the tapped row, so the menu labels must match the case
     * labels in navigateTo exactly.
     */
    @Override
    public void onItemClicked(View v, int position) {
        selectedMenuItem = ((TextView) v.findViewById(R.id.tv_list_parent_item)).getText().toString();
        navigateTo(selectedMenuItem);
        drawerLayout.closeDrawers();
    }

    public void onLogOut() {
        showLogoutDialog(hostContext);
    }

    /**
     * Opens a sort popup listing the marketFilter array, with this activity as its callback.
     */
    public void onMarketOpen() {
        List<String> list = Arrays.asList(getResources().getStringArray(R.array.marketFilter));
        PopupDialogFilter dialog = new PopupDialogFilter(this, getString(R.string.sort), list, null, this);
        dialog.show();
    }

    /**
     * Requires the KYC state to be exactly "VERIFIED", which is case-sensitive here, unlike in
     * loadNavMenu. The last wallet with id "USD" is passed on, or null if none has been reported.
     */
    public void onQrCodeClick() {
        if (prefs.getKycState().equals("VERIFIED")) {
            Wallet usdWallet = null;
            for (Wallet wallet : wallets) {
                if (wallet.getId().equals("USD"))
                    usdWallet = wallet;
            }
            Intent intent = new Intent(hostContext, SendReceiveTransactionActivity.class);
            intent.putExtra("SERIALOBJWALLET", usdWallet);
            intent.putExtra("ACCOUNT_TYPE", false);
            intent.putExtra("ISFROM_ZOOMHANLDE", true);
            intent.putExtra("COIN_TYPE", true);
            startActivity(intent);
        } else {
            showToastRes(R.string.please_complete_the_kyc_process);
        }

    }

    /**
     * After a 400 ms delay, redraws the QR for a non-empty handle and requests market currencies,
     * which lead to showMarketCurrencies and the socket start.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new Handler().postDelayed(() -> {
            if (!prefs.getZoomMeHandle().isEmpty()) {
                showZoomMeQr();
            }
            navPresenter.loadMarketCurrencies();
        }, 400);
        isForeground = true;
    }

    /**
     * Starts the funding flow directly, mirroring the "Fund Your Account" branch of navigateTo,
     * and resets lastMenuItem to Overview.
     */
    public void onShareApplication() {
        selectedMenuItem = "Fund Your Account";
        lastMenuItem = "Overview";
        drawerLayout.closeDrawers();
        ChartingOrderWebSocketHandler.getInstance().stopWebSocket();
        ChartingOrderWebSocketHandler.getInstance().destroy();
        UtilityMethod.hideKeyBoard(hostContext);
        Intent intent = new Intent(hostContext, SelectInstitution.class);
        intent.putExtra("KEY_IS_FROM_MAIN_MENU", true);
        intent.putExtra("BALANCE", prefs.getUSDAmount());
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(hostContext);
    }

    /**
     * Unsubscribes the stored currencies and marks the activity as background, so a timer restart
     * will not reconnect.
     */
    @Override
    protected void onStop() {
        super.onStop();
        NavMarketWebSocket.getInstance(this).unsubscribeFromWebscocket(currencies);
        isForeground = false;
    }

    /**
     * Formats with grouping and two decimals: 1234.5 becomes "1,234.50" and 0 becomes "0.00".
     */
    @Override
    public void onTotalBalance(double totalBalance) {
        DecimalFormat df = new DecimalFormat("###,##0.00");
        tvNavAcutualVal.setText(getString(R.string.currency_s, df.format(totalBalance)));
    }

    @Override
    public void onWallets(List<Wallet> wallets) {
        this.wallets = wallets;
    }

    /**
     * Routes the framework title call to the custom toolbar text, hiding the icons.
     */
    @Override
    public void setTitle(int titleId){
        setTitleAndHideIcons(titleId);
    }

    /**
     * Implemented by fragments that handle back navigation themselves; returning true stops
     * onBackPressed from going further.
     */
    public interface BackPressHandler {
        boolean canGoBack();
    }

    /**
     * Implemented by fragments that display market rows; marketDataSuccess feeds them.
     */
    public interface MarketListView {

        void setMarketRows(List<ArrayList<String>> marketRows);
        void updateMarketRow(ArrayList<String> markets);

    }

    @Override
    public void setTitle(CharSequence title) {
        onText(title);
    }

    /**
     * Stores the referral reward text in currentTitle.
     */
    @Override
    public void showReferralReward(String rewardAmount) {
        currentTitle = rewardAmount;
    }

    public void setTitleAndHideIcons(int titleId) {
        tvAppName.setText(titleId);
        ivMarketIcon.setVisibility(View.GONE);
        ivSearchIcon.setVisibility(View.GONE);
        ivCloseDrawer.setVisibility(View.GONE);
    }

    /**
     * The first argument is a string resource for the title, and the next three are visibility
     * values for the market, search and close icons.
     */
    @Override
    public void onRange(int rangeOne, int rangeTwo, int rangeThree, int rangeFour, int rangeFive, int rangeSix) {
        tvAppName.setText(rangeOne);
        ivMarketIcon.setVisibility(rangeTwo);
        ivSearchIcon.setVisibility(rangeThree);
        ivCloseDrawer.setVisibility(rangeFour);
    }

    @Override
    public void onText(CharSequence title) {
        tvAppName.setText(title);
        ivMarketIcon.setVisibility(View.GONE);
        ivSearchIcon.setVisibility(View.GONE);
        ivCloseDrawer.setVisibility(View.GONE);
    }


    /**
     * Saves the handle, KYC and profile flags and, when present, the country. A verified user
     * stays here. Otherwise ProfileActivity opens on tab 1 if KYC is not submitted, or on tab 0 if
     * only the profile is missing.
     */
    @Override
    public void showProfile(GetProfileDetailResponse profile) {
        if (profile.getResponseObject() != null && profile.getResponseObject().getSuccessData() != null) {
            prefs.saveZoomMeHandle(profile.getResponseObject().getSuccessData().getAccountHandle());
            if (!prefs.getZoomMeHandle().isEmpty()) {
                showZoomMeQr();
            }
            prefs.saveKycSubmitted(profile.getResponseObject().getSuccessData().isKycSubmitted());
            if (profile.getResponseObject().getSuccessData().getCountryName() != null)
                prefs.saveUserCountry(profile.getResponseObject().getSuccessData().getCountryName());
            prefs.saveProfileSubmitted(profile.getResponseObject().getSuccessData().isProfileSubmitted());
            Intent intent = new Intent(this, ProfileActivity.class);
            if (prefs.isKycVerified())
                return;
            if (!prefs.isKycSubmitted()) {
                AppToast.showToast(hostContext, "Please Complete your KYC First", Toast.LENGTH_LONG);
                intent.putExtra("SELECTEDTAB", 1);
                startActivity(intent);
            } else if (!prefs.isProfileSubmitted()) {
                AppToast.showToast(hostContext, "Please Complete your Profile First", Toast.LENGTH_LONG);
                intent.putExtra("SELECTEDTAB", 0);
                startActivity(intent);
            }
        }
    }


    /**
     * Keeps the currencies for later restarts, then initialises, starts and subscribes the shared
     * socket in that order.
     */
    @Override
    public void showMarketCurrencies(MarketCurrency[] currencies) {
        this.currencies = currencies;
        Log.d("NAV", "Success market currency.");
        NavMarketWebSocket.getInstance(this).init();
        NavMarketWebSocket.getInstance(this).startWebSocket(currencies);
        NavMarketWebSocket.getInstance(this).subscribe(currencies);


    }

    @Override
    public void showNoCurrencies() {
        Log.d("NAV", "No market currency.");
    }

    /**
     * Stores the balance as text: 12.5 is saved as "12.5".
     */
    @Override
    public void showTotalBalance(double balance) {
        String usdAmount = String.valueOf(balance);
        prefs.saveFiatUSDBalanceAmount(usdAmount);
    }

    /**
     * Hides the accounts list of the market fragment when it is attached, then treats the message
     * as a new search query.
     */
    @Override
    public void showMessage(String message) {
        if (marketFragment != null) {
            if (marketFragment.isAdded()) {
                marketFragment.rlvAccountsData.setVisibility(View.GONE);
            }
        }
        updateSearchQuery(message);

    }

    @Override
    public void onActionComplete() {}
}
