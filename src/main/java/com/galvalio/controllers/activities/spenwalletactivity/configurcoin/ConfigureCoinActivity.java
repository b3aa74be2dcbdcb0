/*
 * Shows the user's cached wallets that hold a positive balance, largest estimated USD value first,
 * and lets the user pick one as the spend currency. ButterKnife fills the view fields in onCreate,
 * and setupView then reads them. Tapping a row goes through onItemClicked to the presenter, which
 * later calls back onCoinConfigResult. The literal "Success" sets result code 100 and closes the
 * screen. Any other message shows a dialog that cannot be cancelled, and its button also closes
 * the screen.
 */
package com.galvalio.controllers.activities.spenwalletactivity.configurcoin;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.controllers.adapters.ConfigureCoinAdapter;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ConfigureCoinActivity extends BaseActivity implements ConfigureCoinView, OnCellClickListener.OnItemClickCallback {

    /**
     * Sorts in ascending order by estimated USD balance, so setupView reverses the list
     * afterwards. Example: balances of 5.0 and 12.5 compare as negative, so 5.0 sorts first.
     */
    public static Comparator<Wallet> USD_BALANCE_COMPARATOR = (t1, t2) -> {
        return Double.compare(t1.getBalance().getEstimatedUsdBalanceAmt(),
                t2.getBalance().getEstimatedUsdBalanceAmt());
    };
    private SharedPrefsManager prefsManager;
    private ConfigureCoinPresenter presenter;
    private AppCompatActivity activity;
    /**
     * Taken from the launching intent's "id" extra. It stays null when the intent has no extras
     * and is passed to the adapter as it is.
     */
    private String walletId;

    /**
     * These fields are package-private because ConfigureCoinActivity_ViewBinding assigns them
     * directly. They are null before ButterKnife.bind and after unbind.
     */
    TextView tvActionBack;
    Toolbar toolbar;
    RecyclerView rlConfigureCoin;
    TextView tvNodataAvailable;


    /**
     * Reads only the repository's cache and copies the matches into a new list, so sorting the
     * result does not reorder the cache. A wallet is kept when its total balance is above zero,
     * its id is non-null and its id is not "ZOOM" in any letter case.
     */
    private List<Wallet> loadEligibleWallets() {
        WalletRepository repository = WalletRepository.Companion.getInstance(this);
        List<Wallet> allWallets = repository.getCachedWallets();

        List<Wallet> eligibleWallets = new ArrayList<>();
        for (Wallet wallet : allWallets) {
            // The null check on the id must stay before equalsIgnoreCase, or a wallet without an
            // id would throw.
            if (wallet.getBalance().getTotalBalanceAmt() > 0 && wallet.getId() != null
                    && !wallet.getId().equalsIgnoreCase("ZOOM"))
                eligibleWallets.add(wallet);
        }
        return eligibleWallets;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_config_coin);
        // The views must be bound before setupView runs, because setupView uses rlConfigureCoin
        // and tvNodataAvailable.
        ButterKnife.bind(this);
        setupView();
    }


    private void setupView() {
        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        presenter = new ConfigureCoinPresenterImpl(this);
        if (getIntent().getExtras() != null)
            walletId = getIntent().getExtras().getString("id");
        List<Wallet> wallets = loadEligibleWallets();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(activity);

        // The sort is stable and the reverse flips the whole list, so ties also swap places.
        // Example: balances 5, 20 and 12 sort to 5, 12, 20 and reverse to 20, 12, 5.
        Collections.sort(wallets, USD_BALANCE_COMPARATOR);
        Collections.reverse(wallets);
        ConfigureCoinAdapter configureCoinAdapter = new ConfigureCoinAdapter(activity, wallets, walletId,
                this);

        rlConfigureCoin.setLayoutManager(mLinearLayoutManager);
        // On an empty list no adapter or divider is attached, and only the "no data" text is
        // shown.
        if (wallets.size() > 0) {
            addDivider(rlConfigureCoin);
            rlConfigureCoin.setAdapter(configureCoinAdapter);
            tvNodataAvailable.setVisibility(View.GONE);
        } else
            tvNodataAvailable.setVisibility(View.VISIBLE);
    }

    public void backBtnClicked() {
        finish();
        UtilityMethod.activityExitAnimation(activity);
    }

    /**
     * Does exactly the same as backBtnClicked.
     */
    public void closeBtnClicked() {
        finish();
        UtilityMethod.activityExitAnimation(activity);
    }

    @Override
    public void onItemClicked(View v, int position, String id) {
        // The row position is ignored. Only the cell's id and the stored access token go to the
        // presenter.
        presenter.saveCurrency(prefsManager.getAccessToken(), id);
    }

    @Override
    public void onCoinConfigResult(String msg) {
        // The presenter sends the literal "Success" only when the save succeeded. Any other text,
        // such as a server error body, is shown as the dialog message.
        if (msg.equalsIgnoreCase("Success")) {
            // The caller receives result code 100 only on a successful save.
            setResult(100);
            finish();
            UtilityMethod.activityExitAnimation(activity);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setTitle(R.string.msg);
            dialog.setMessage(msg);
            dialog.setCancelable(false);
            // The positive button also finishes the activity, so the screen closes after an error
            // as well, once the user acknowledges it.
            dialog.setPositiveButton(activity.getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface v, int buttonId) {
                    v.dismiss();
                    finish();
                    UtilityMethod.activityExitAnimation(activity);
                }
            });
            Dialog dialogs = dialog.create();
            dialogs.setCancelable(false);
            dialogs.setCanceledOnTouchOutside(false);
            if (dialogs != null && !dialogs.isShowing()) {
                dialogs.show();}
        }
    }

    private void addDivider(RecyclerView rlRecyclerView) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(
                androidx.core.content.ContextCompat.getDrawable(activity,
                        R.drawable.divider_vertical));
        rlRecyclerView.addItemDecoration(dividerItemDecoration);
    }
}
