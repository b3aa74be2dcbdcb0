/*
 * Shows the spend-wallet transaction history as a list, or a no-data message when there is nothing
 * to show. onCreate binds the views. It then calls initialize, which creates the presenter and
 * requests the first page of transactions, and only after that loads the cached wallets into
 * wallets. The presenter later calls showTransactions, which builds a new adapter from the
 * returned array and the list wallets holds at that moment. The back control finishes the activity
 * with an exit animation.
 */
package com.galvalio.controllers.activities.spenwalletactivity.transactionhistory;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvalio.R;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.spendwalletbean.SpendwalletHistoryBean;
import com.galvalio.controllers.adapters.SpendWalletHistoryAdapter;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * This class extends from BaseActivity and shows spend wallet transaction history
 */
public class SpendWalletHistoryActivity extends BaseActivity implements SpendWalletHistoryView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_receive_history_not_available)
    TextView tvNodataAvailable;
    @BindView(R.id.tv_click_back)
    TextView tvActionBack;

    @BindView(R.id.rl_receive_history)
    RecyclerView rlTransactionHistory;

    private AppCompatActivity activity;
    private SharedPrefsManager prefsManager;
    private TransactionHistoryPresenter presenter;

    public List<Wallet> wallets=new ArrayList<>();


    /**
     * This method sets up the preferences and the presenter and requests the first 50 transactions.
     */
    private void initialize() {
        activity=this;
        prefsManager=SharedPrefsManager.getInstance(activity);
        presenter=new TransactionHistoryPresenterImpl(this);
        // Requests a page size of 50 with a null bookmark id for the first page. The access token
        // comes from the preferences assigned just above, so prefsManager must be set first.
        presenter.fetchTransactions(prefsManager.getAccessToken(),50,null);
    }

    @Override
    public void showTransactions(SpendwalletHistoryBean[] transactions) {

        // The presenter passes null when the body cannot be read, and this case is handled like an
        // empty array by showing the no-data text.
        if(transactions!=null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity);

            SpendWalletHistoryAdapter spendWalletHistoryAdapter = new SpendWalletHistoryAdapter(activity, transactions, wallets);
            rlTransactionHistory.setLayoutManager(layoutManager);

            // The layout manager is set for any non-null array. The divider and adapter are
            // attached only when there is at least one entry, so an empty array leaves the list
            // without an adapter.
            if (transactions.length > 0) {
                addDivider(rlTransactionHistory);
                rlTransactionHistory.setAdapter(spendWalletHistoryAdapter);

                tvNodataAvailable.setVisibility(View.GONE);
            }else {
                tvNodataAvailable.setVisibility(View.VISIBLE);
            }
        }else {
            tvNodataAvailable.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This method handles the click event of back button
     */
    @OnClick(R.id.tv_click_back)
    public void backBtnClicked() {
        finish();
        UtilityMethod.activityExitAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_spendwallet_history);

        ButterKnife.bind(this);
        // initialize must run after bind because the views it leads to are used in
        // showTransactions. It also sets activity, which the adapter and divider use as their
        // context.
        initialize();

        WalletRepository walletRepository = WalletRepository.getInstance(this);
        wallets = walletRepository.getCachedWallets();
    }

    /**
     * This method adds divider between each item in the list
     * @param recyclerView the list that gets the divider
     */
    private void addDivider(RecyclerView recyclerView) {
        DividerItemDecoration transactionDivider = new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(activity, R.drawable.divider_vertical);
        transactionDivider.setDrawable(dividerDrawable);

        recyclerView.addItemDecoration(transactionDivider);
    }
}
