/*
 * Lets the user choose a way to move US dollars into or out of the trading account, and lists
 * recent deposit or withdrawal history. The boolean ACCOUNT_TYPE extra picks the mode in onCreate.
 * onCreate and onResume ask the presenter for bank lists, two-factor settings, fees and history,
 * and the presenter answers through the DepositWithdrawView callbacks, which store results in
 * fields. Click handlers later read those fields, check KYC state and the two-factor flag, then
 * start the next screen with amount and fee extras or offer to add a bank. Until the callbacks
 * arrive, clicks see the defaults: empty lists and a false flag.
 */
package com.galvalio.controllers.activities.accounts.depositwithdraw;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvalio.R;
import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.beans.history.SendReceiveHistoryBean;
import com.galvalio.controllers.activities.accounts.achdepositwithdraw.ACHDepositWithdrawActivity;
import com.galvalio.controllers.activities.accounts.manualwithdraw.ManualWithdrawActivity;
import com.galvalio.controllers.activities.authenticationactivity.googleauthactivity.MandetoryGoogleAuthActivity;
import com.galvalio.controllers.activities.bankandcards.addcard.AddCard;
import com.galvalio.controllers.activities.bankandcards.debitcard.DebitCardActivity;
import com.galvalio.controllers.activities.bankandcards.wiredeposit.WireDepositActivity;
import com.galvalio.controllers.activities.directdeposit.DirectDepositActivity;
import com.galvalio.controllers.adapters.SendReceiveHistoryAdapter;
import com.galvalio.utilities.util.AppToast;
import com.galvalio.utilities.util.OnCellClickListener;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;
import app.base.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Serves both as the presenter's view, which receives results, and as the history adapter's click
 * callback, so historyList must stay the list whose positions the adapter reports.
 */
public class NewDepositWithdrawActivity extends BaseActivity implements DepositWithdrawView, OnCellClickListener.OnItemClickCallback {

    //bind view variable
    @BindView(R.id.ll_directdeposit)
    LinearLayout llDirectDeposit;
    @BindView(R.id.ll_ach_deposite)
    LinearLayout llACHDeposit;
    @BindView(R.id.ll_wire_deposite)
    LinearLayout llWireDeposite;
    @BindView(R.id.ll_debit_card)
    LinearLayout llDebitCard;
    @BindView(R.id.tv_ach_deosite)
    TextView tvAchDeosite;
    @BindView(R.id.tv_wire_deosite)
    TextView tvWireDeposite;
    @BindView(R.id.tv_debit_card)
    TextView tvDebiteCard;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_receive_history_not_ava)
    TextView tvReceiveHistoryNtAvailable;
    @BindView(R.id.tv_screen_name)
    TextView tvScreenName;
    @BindView(R.id.tv_history_title)
    TextView tvHistoryTitle;
    @BindView(R.id.tv_coming_soon)
    TextView tvComingSoon;

    @BindView(R.id.rl_history)
    RecyclerView rlHistory;

    /**
     * Assigned in initFields and used as the Context for dialogs, intents, animations and the
     * adapter, so it is null until initFields has run.
     */
    private AppCompatActivity activityContext;
    private DepositWithdrawPresenter presenter;

    /**
     * Read from the ACCOUNT_TYPE extra, which defaults to false, so a missing extra opens the
     * screen in withdrawal mode.
     */
    boolean isDeposit;
    /**
     * Taken from the launching intent and only forwarded to the next screens; it is not shown
     * here.
     */
    double amount;

    private SharedPrefsManager prefsManager;
    /**
     * Holds non-ACH banks from showBankList and is read by the wire withdrawal path; it stays
     * empty until the presenter answers.
     */
    List<BankListResponseNew> bankList = new ArrayList<>();
    /**
     * Holds ACH banks from showBankList and is read by the ACH deposit path to choose between
     * opening the ACH screen and offering to add a bank.
     */
    List<BankListResponseNew> achBankList = new ArrayList<>();
    /**
     * Backs the adapter rows, and onItemClicked uses the reported position as an index into it, so
     * every replacement must also be pushed to the adapter with setEntries.
     */
    List<SendReceiveHistoryBean> historyList = new ArrayList<>();
    /**
     * Replaced by showUsdFees and searched by gateway fee type in the debit card and wire
     * handlers; it is only loaded from onCreate.
     */
    List<UsdFeesResponseBean> feeList = new ArrayList<>();
    SendReceiveHistoryAdapter historyAdapter;

    /**
     * Copied from the clicked row in onItemClicked just before showBlockchainPopup reads them.
     */
    private String ledgerType, entryComment;
    /**
     * Only ever set to true, in showTrade2FA, so one response that requires Google auth keeps the
     * flag true for the life of the activity.
     */
    private boolean googleAuthRequired = false;

    /**
     * Stored when a cancel is confirmed, so showEmptyState knows which row to drop after the
     * presenter reports back.
     */
    int selectedPosition;

    /**
     * Shows a dialog with the row's comment and, for withdrawals with a non-empty hash, the hash
     * text and a copy control. If the comment is null or empty, no dialog appears at all.
     */
    private void showBlockchainPopup(String txtHash) {
        // A null comment becomes empty so the isEmpty check below cannot throw and the popup is
        // skipped instead.
        if (entryComment == null)
            entryComment = "";

        if (!entryComment.isEmpty()) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
            View dialoglayout = getLayoutInflater().inflate(R.layout.show_block_chain_popup, null, false);
            ImageView iv_close = dialoglayout.findViewById(R.id.iv_close);
            builder.setView(dialoglayout);

            TextView tv_label_withdrawal_to = dialoglayout.findViewById(R.id.tv_label_withdrawal_to);
            tv_label_withdrawal_to.setText(entryComment);

            TextView tv_qrKeyCopy = dialoglayout.findViewById(R.id.tv_qrkeyCopy);
            TextView tv_label_type = dialoglayout.findViewById(R.id.tv_label_type);

            // Compared ignoring case after onItemClicked has replaced underscores with spaces, so
            // a ledger type of WITHDRAWAL matches here but DEPOSIT does not.
            if (ledgerType.equalsIgnoreCase("Withdrawal")) {
                // onItemClicked always passes an empty hash, so from there this branch clears the
                // label and hides the copy control.
                if (txtHash.isEmpty()) {
                    tv_label_type.setText("");
                    tv_qrKeyCopy.setVisibility(View.GONE);
                } else {
                    tv_label_type.setText("Blockchain transaction hash:\n" + txtHash);
                    tv_qrKeyCopy.setVisibility(View.VISIBLE);
                }
            } else {
                tv_label_type.setText("");
                tv_qrKeyCopy.setVisibility(View.GONE);
            }
            // Checks the hash again because the listener is attached whether or not the copy
            // control is visible.
            tv_qrKeyCopy.setOnClickListener(v -> {
                if (txtHash != null && !txtHash.isEmpty()) {
                    copyToClipboard(NewDepositWithdrawActivity.this, txtHash.trim());
                }
            });

            final AlertDialog dialog = builder.create();
            // Both the back key and an outside touch are disabled, so the close icon is the only
            // way to dismiss this dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }

            // The listener is attached after show() and still works, because it sits on the
            // inflated view that the dialog keeps.
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Must run after ButterKnife.bind and before any use of prefsManager or presenter; onCreate
     * calls it before the first country lookup.
     */
    private void initFields() {
        activityContext = NewDepositWithdrawActivity.this;
        prefsManager = SharedPrefsManager.getInstance(activityContext);
        presenter = new DepositWithdrawPresenterImpl(this);
    }

    /**
     * Drops the row at selectedPosition and refreshes the adapter. When the list is already empty,
     * nothing is removed and no toast is shown.
     */
    @Override
    public void showEmptyState() {
        if (!historyList.isEmpty()) {
            // selectedPosition is an int, so this calls remove by index, not remove by object.
            historyList.remove(selectedPosition);
            historyAdapter.setEntries(historyList);
            historyAdapter.notifyDataSetChanged();

            showToastText("Your bank has been instructed to cancel this deposit");

        }

    }

    /**
     * OnBackButtonClicked for screen exit.
     */
    @OnClick(R.id.back_btn)
    public void backBtnClicked() {
        // Closes the screen first and then plays the exit transition for the finishing activity.
        finish();
        UtilityMethod.activityExitAnimation(activityContext);
    }

    /**
     * Opens direct deposit for KYC-verified users.
     */
    @OnClick(R.id.ll_directdeposit)
    public void directDeposit() {
        // Users who are not KYC VERIFIED get no feedback here, unlike the other handlers, which
        // show a toast.
        if (prefsManager.getKycState().equalsIgnoreCase("VERIFIED")) {
            Intent intent = new Intent(NewDepositWithdrawActivity.this, DirectDepositActivity.class);
            startActivity(intent);

        }
    }

    /**
     * With an empty historyList, the first batch is copied in and the divider and adapter are
     * attached. Otherwise the batch is inserted at the front, everything is sorted newest first
     * and the list is cut to 50. Example: 40 existing rows plus 20 new rows gives 60 sorted rows,
     * of which the first 50 are kept.
     */
    @Override
    public void showPlaidHistory(ArrayList<SendReceiveHistoryBean> bean) {
        if (historyList.size() == 0) {
            if (isDeposit) {
                if (!bean.isEmpty()) {
                    historyList.addAll(bean);
                    addDivider(rlHistory);
                    rlHistory.setAdapter(historyAdapter);
                    historyAdapter.setEntries(bean);
                    historyAdapter.notifyDataSetChanged();
                    tvReceiveHistoryNtAvailable.setVisibility(View.GONE);
                } else {
                    tvReceiveHistoryNtAvailable.setVisibility(View.VISIBLE);
                }
            } else {
                // In withdrawal mode the rows reach the adapter without setEntries, so this branch
                // depends on the adapter already holding the same historyList instance it was
                // built with.
                if (!bean.isEmpty()) {
                    historyList.addAll(bean);
                    addDivider(rlHistory);
                    rlHistory.setAdapter(historyAdapter);
                    tvReceiveHistoryNtAvailable.setVisibility(View.GONE);
                } else {
                    tvReceiveHistoryNtAvailable.setVisibility(View.VISIBLE);
                }
            }
        } else {
            for (int i = 0; i < bean.size(); i++) {
                historyList.add(i, bean.get(i));
            }
            Collections.sort(historyList, new Comparator<SendReceiveHistoryBean>() {
                public int compare(SendReceiveHistoryBean obj1, SendReceiveHistoryBean obj2) {
                    // Rows with a missing timestamp compare as equal, so they keep their relative
                    // order because the sort is stable.
                    if (obj1.getEntryTs() != null && obj2.getEntryTs() != null) {
                        // Descending order
                        return obj2.getEntryTs().compareTo(obj1.getEntryTs());
                    } else {
                        return 0;
                    }
                }
            });
            // Keeps at most the 50 newest rows, the same count the history requests ask the server
            // for.
            historyList = historyList.subList(0, Math.min(historyList.size(), 50));
            historyAdapter.setEntries(historyList);
            historyAdapter.notifyDataSetChanged();

        }


    }

    /**
     * Request 100 always reloads the ACH bank list, and also the other bank list when the result
     * code is 1. With result code 1, request 10 reloads withdrawal history only in withdrawal
     * mode, and request 101 (debit card deposit) reloads deposit history only in deposit mode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == 1) {
                presenter.getBankList(prefsManager.getAccessToken());
            }
            presenter.getACHBankList(prefsManager.getAccessToken());
        }

        if (isDeposit == false) {
            if (requestCode == 10) {
                if (resultCode == 1) {
                    presenter.requestSendReceiveHistory(prefsManager.getAccessToken(), "USD", null, "TRADING",
                            "WITHDRAWAL", false, 50L);
                }
            }
        } else {
            if (requestCode == 101) {
                if (resultCode == 1) {
                    presenter.requestSendReceiveHistory(prefsManager.getAccessToken(), "USD", null, "TRADING",
                            "DEPOSIT", false, 50L);
                }
            }
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the views by id
        // in it.
        setContentView(R.layout.activity_layout_depositwithdraw);
        ButterKnife.bind(NewDepositWithdrawActivity.this);


        initFields();

        // Only the exact country string "United States" shows the ACH and direct deposit rows; any
        // other value hides both.
        if (prefsManager.getUserCountry().equals("United States")) {
            llACHDeposit.setVisibility(View.VISIBLE);
            llDirectDeposit.setVisibility(View.VISIBLE);
        } else {

            llACHDeposit.setVisibility(View.GONE);
            llDirectDeposit.setVisibility(View.GONE);
        }

        isDeposit = getIntent().getBooleanExtra("ACCOUNT_TYPE", false);
        amount = getIntent().getDoubleExtra("amount", 0.00);

        getIntent().getIntExtra("decimalValue", 0);
        // The pattern groups thousands and keeps up to two decimals with no trailing zeros.
        // Example: 1234.567 is shown as "$1,234.57", and 1234.5 as "$1,234.5".
        DecimalFormat df = new DecimalFormat("###,###.##");
        // The extra key is a string resource, so the caller must put the balance under that same
        // resource text.
        double totBalance = getIntent().getDoubleExtra(getString(R.string.totbalance), 0.00);
        tvAmount.setText(String.format("$" + df.format(totBalance)));

        if (isDeposit) {
            tvWireDeposite.setText(R.string.wire_deposit);
            tvDebiteCard.setText(R.string.debit_card_deposit);
            tvScreenName.setText(R.string.deposit_method);
            tvHistoryTitle.setText(R.string.deposit_history);
            tvAchDeosite.setText(R.string.ach_bank_deposit);
            llDebitCard.setVisibility(View.VISIBLE);
            tvComingSoon.setVisibility(View.GONE);
        } else {
            tvWireDeposite.setText(R.string.wire_withdraw);
            tvDebiteCard.setText("Exampleco Instant Debit Card Withdraw");
            tvScreenName.setText(R.string.withdraw_method);
            tvHistoryTitle.setText(R.string.withdraw_history);
            tvAchDeosite.setText(R.string.ach_bank_withdraw);

            tvComingSoon.setVisibility(View.VISIBLE);

            llDirectDeposit.setVisibility(View.GONE);
            if (!prefsManager.getUserCountry().equals("United States")) {
                llDebitCard.setVisibility(View.GONE);
            }
            presenter.getBankList(prefsManager.getAccessToken());

        }

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(activityContext);

        // The adapter starts with the current historyList instance, but it is only attached to the
        // RecyclerView once history arrives, through setHistoryList or showPlaidHistory.
        historyAdapter = new SendReceiveHistoryAdapter(activityContext, historyList, this, true);
        rlHistory.setLayoutManager(layoutManager1);
        presenter.getACHBankList(prefsManager.getAccessToken());
        // The two-factor answer sets googleAuthRequired, which the ACH and wire withdrawal
        // handlers check before they continue.
        presenter.requestTrade2FA(prefsManager.getAccessToken());
        // Fees are requested only here, so feeList is not refreshed in onResume.
        presenter.getUSDFees(prefsManager.getAccessToken());

    }

    /**
     * CANCEL opens a confirmation dialog, and its submit button sends the row's reference id to
     * the presenter. VIEW copies the row's ledger type and comment and opens the details popup.
     */
    @Override
    public void onItemClicked(View view, int position, String actionCode) {
        if (actionCode.equals("CANCEL")) {
            if (historyList.size() > 0) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);

                View dialoglayout = getLayoutInflater().inflate(R.layout.cancel_deposit_popup, null, false);
                Button btn_submit = dialoglayout.findViewById(R.id.btn_submit);
                Button btn_cancel = dialoglayout.findViewById(R.id.btn_cancel);
                ImageView iv_close = dialoglayout.findViewById(R.id.iv_close);

                builder.setView(dialoglayout);
                final AlertDialog dialog = builder.create();
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);

                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                }

                btn_submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is stored only when submit is pressed, so closing the
                        // dialog leaves the earlier selectedPosition unchanged.
                        selectedPosition = position;
                        presenter.cancelACHDeposit(prefsManager.getAccessToken(),
                                historyList.get(position).getReferenceId());
                        dialog.dismiss();
                    }
                });
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });


            }

        }else if (actionCode.equalsIgnoreCase("VIEW")) {
            // Underscores become spaces before the comparison in showBlockchainPopup; for example,
            // CARD_WITHDRAWAL becomes "CARD WITHDRAWAL".
            ledgerType = historyList.get(position).getLedgerEntryTypeEn().replace("_", " ");
            entryComment = historyList.get(position).getEntryComment();
            showBlockchainPopup("");
        }
    }

    /**
     * Runs on every return to the screen, including right after onCreate. It reloads the 50 newest
     * USD TRADING rows for the current mode, both bank lists and the two-factor setting.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (isDeposit) {
            presenter.requestSendReceiveHistory(prefsManager.getAccessToken(), "USD", null, "TRADING",
                    "DEPOSIT", false, 50L);
        } else {
            presenter.requestSendReceiveHistory(prefsManager.getAccessToken(), "USD", null, "TRADING", "WITHDRAWAL"
                    , false, 50L);
        }
        presenter.getBankList(prefsManager.getAccessToken());
        presenter.getACHBankList(prefsManager.getAccessToken());
        presenter.requestTrade2FA(prefsManager.getAccessToken());
    }

    /**
     * OnACHClick for ACH.
     */
    @OnClick(R.id.ll_ach_deposite)
    public void openACHDeposite() {
        // Withdrawal mode only shows a coming-soon toast. Deposit mode needs KYC VERIFIED and then
        // googleAuthRequired before the ACH flow starts.
        if (isDeposit) {
            if (prefsManager.getKycState().equalsIgnoreCase("VERIFIED")) {
                if (googleAuthRequired) {


                    // With at least one ACH bank, the ACH screen opens under request 10. Otherwise
                    // the same bundle goes to the add-bank prompt, so the add-bank screen receives
                    // the list and the amount.
                    if (achBankList.size() > 0) {
                        Intent intent = new Intent(activityContext, ACHDepositWithdrawActivity.class);
                        Bundle mBundle = new Bundle();
                        // The cast holds because achBankList is only ever assigned ArrayList
                        // instances in this class.
                        mBundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) achBankList);
                        mBundle.putDouble("amount", amount);
                        mBundle.putBoolean("isFromACH", true);
                        intent.putExtras(mBundle);
                        startActivityForResult(intent, 10);
                        UtilityMethod.activityEnterAnimation(activityContext);

                    } else {
                        Bundle mBundle = new Bundle();
                        mBundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) achBankList);
                        mBundle.putDouble("amount", amount);

                        mBundle.putBoolean("isFromACH", true);
                        showAddBankDialog(true, mBundle);
                    }

                } else {
                    // Reached while googleAuthRequired is false, including when the two-factor
                    // response has not arrived yet.
                    Intent mMandetoryAuthActivity = new Intent(NewDepositWithdrawActivity.this, MandetoryGoogleAuthActivity.class);
                    mMandetoryAuthActivity.putExtra("ISENABLINGTOUCHID", false);
                    mMandetoryAuthActivity.putExtra("IS_FROM_LOGIN", false);
                    startActivity(mMandetoryAuthActivity);
                }

            } else {
                showToastRes(R.string.please_complete_the_kyc_process);
            }
        } else {
            showToastText(getString(R.string.coming_soon));
        }
    }

    /**
     * OnDebitCardClick for debit card deposit or withdrawal.
     */
    @OnClick(R.id.ll_debit_card)
    public void openDeditcard() {
        // Every path needs KYC VERIFIED. Deposit starts the debit card screen under request 101 so
        // a result of 1 reloads deposit history; withdrawal starts it without a result.
        if (prefsManager.getKycState().equalsIgnoreCase("VERIFIED")) {
            if (isDeposit) {
                Intent intent = new Intent(NewDepositWithdrawActivity.this, DebitCardActivity.class);
                intent.putExtra("IsDeposit", true);
                intent.putExtra("amount", amount);
                if (feeList.size() > 0) {
                    // Index 2 is tried first, then a full scan that lets the last matching entry
                    // win. If no entry has type DEBIT_CARD_DEPOSIT, no totalFees extra is sent.
                    if (feeList.size() > 2 && feeList.get(2).getId().getGatewayFeeTypeEn().equalsIgnoreCase("DEBIT_CARD_DEPOSIT")) {
                        intent.putExtra("totalFees", feeList.get(2).getPercentageFeeAmt());
                    } else {
                        for (UsdFeesResponseBean bean : feeList) {
                            if (bean.getId().getGatewayFeeTypeEn().equalsIgnoreCase("DEBIT_CARD_DEPOSIT")) {
                                intent.putExtra("totalFees", bean.getPercentageFeeAmt());
                            }
                        }
                    }
                }
                startActivityForResult(intent, 101);
                UtilityMethod.activityEnterAnimation(activityContext);
            } else {

                Intent intent = new Intent(NewDepositWithdrawActivity.this, DebitCardActivity.class);
                intent.putExtra("IsDeposit", false);
                intent.putExtra("amount", amount);
                // Withdrawal fees are looked up only when the list is not empty.
                // Index 0 is tried first, then the full scan. Both the percentage fee and the
                // fixed amount are passed.
                if (feeList.size() > 0) {
                    if (feeList.get(0).getId().getGatewayFeeTypeEn().equalsIgnoreCase("DEBIT_CARD_WITHDRAW")) {
                        intent.putExtra("totalFees", feeList.get(0).getPercentageFeeAmt());
                        intent.putExtra("FIXED_AMOUNT", feeList.get(0).getFixedFeeAmt());
                    } else {
                        for (UsdFeesResponseBean bean : feeList) {
                            if (bean.getId().getGatewayFeeTypeEn().equalsIgnoreCase("DEBIT_CARD_WITHDRAW")) {
                                intent.putExtra("totalFees", bean.getPercentageFeeAmt());
                                intent.putExtra("FIXED_AMOUNT", bean.getFixedFeeAmt());
                            }
                        }
                    }
                }

                // Started without a request code, so onActivityResult never sees this return;
                // withdrawal history is reloaded by onResume instead.
                startActivity(intent);
                UtilityMethod.activityEnterAnimation(activityContext);
            }
        } else {
            showToastRes(R.string.please_complete_the_kyc_process);

        }
    }

    /**
     * OnWireDepositClick for wire deposit.
     */
    @OnClick(R.id.ll_wire_deposite)
    public void openWireDeposite() {
        // Needs KYC VERIFIED. Deposit opens the wire deposit screen directly; withdrawal also
        // needs googleAuthRequired and at least one non-ACH bank.
        if (prefsManager.getKycState().equalsIgnoreCase("VERIFIED")) {
            if (isDeposit) {
                Intent intent = new Intent(activityContext, WireDepositActivity.class);
                startActivity(intent);
                UtilityMethod.activityEnterAnimation(activityContext);

            } else {
                if (googleAuthRequired) {
                    if (bankList.size() > 0) {
                        Intent intent = new Intent(activityContext, ManualWithdrawActivity.class);
                        Bundle mBundle = new Bundle();
                        mBundle.putDouble("amount", amount);
                        mBundle.putBoolean("isFromACH", false);
                        if (feeList.size() > 0) {
                            // The wire fee passed on is the fixed amount, not the percentage.
                            // Index 1 is tried before the full scan.
                            if (feeList.size() > 1 && feeList.get(1).getId().getGatewayFeeTypeEn().equalsIgnoreCase("WIRE_WITHDRAW")) {
                                mBundle.putDouble("totalFees", feeList.get(1).getFixedFeeAmt());
                            } else {
                                for (UsdFeesResponseBean bean : feeList) {
                                    if (bean.getId().getGatewayFeeTypeEn().equalsIgnoreCase("WIRE_WITHDRAW")) {
                                        intent.putExtra("totalFees", bean.getFixedFeeAmt());
                                    }
                                }
                            }
                        }
                        intent.putExtras(mBundle);
                        // Request 10 makes onActivityResult reload withdrawal history when this
                        // screen returns result 1.
                        startActivityForResult(intent, 10);
                        UtilityMethod.activityEnterAnimation(activityContext);

                    } else {
                        Bundle mBundle = new Bundle();
                        // The cast holds because bankList is only ever assigned ArrayList
                        // instances in this class.
                        mBundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) bankList);
                        mBundle.putDouble("amount", amount);
                        mBundle.putBoolean("isFromACH", false);
                        if (feeList.size() > 0) {
                            if (feeList.size() > 1 && feeList.get(1).getId().getGatewayFeeTypeEn().equalsIgnoreCase("WIRE_WITHDRAW")) {
                                mBundle.putDouble("totalFees", feeList.get(1).getFixedFeeAmt());
                            } else {
                                for (UsdFeesResponseBean bean : feeList) {
                                    if (bean.getId().getGatewayFeeTypeEn().equalsIgnoreCase("WIRE_WITHDRAW")) {
                                        mBundle.putDouble("totalFees", bean.getFixedFeeAmt());
                                    }
                                }
                            }
                        }
                        showAddBankDialog(false, mBundle);
                    }

                } else {
                    Intent mMandetoryAuthActivity = new Intent(NewDepositWithdrawActivity.this, MandetoryGoogleAuthActivity.class);
                    mMandetoryAuthActivity.putExtra("ISENABLINGTOUCHID", false);
                    mMandetoryAuthActivity.putExtra("IS_FROM_LOGIN", false);
                    startActivity(mMandetoryAuthActivity);
                }

            }
        } else {
            showToastRes(R.string.please_complete_the_kyc_process);
        }
    }

    /**
     * YES opens the add-card screen with the ACH flag and the caller's bundle of list, amount and
     * fees; NO only closes the prompt.
     */
    private void showAddBankDialog(boolean isACH, Bundle mBundle) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(NewDepositWithdrawActivity.this);
        builder1.setTitle("Message");
        builder1.setMessage("No bank account found. Do you want to add bank?");
        builder1.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(NewDepositWithdrawActivity.this, AddCard.class);
                intent.putExtra("isACH", isACH);
                intent.putExtra("isNotFromSetting", true);
                // The bundle's keys are added after the two flags, and none of them share a name
                // with the flags, so both flags are kept.
                intent.putExtras(mBundle);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        builder1.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder1.create().show();
    }

    /**
     * Set history list
     */
    private void setHistoryList(List<SendReceiveHistoryBean> list) {
        // The presenter's list replaces historyList, so later positions from the adapter index
        // into the list passed to setEntries here.
        historyList = list;
        if (isDeposit) {
            if (!list.isEmpty()) {
                addDivider(rlHistory);
                rlHistory.setAdapter(historyAdapter);
                historyAdapter.setEntries(list);
                historyAdapter.notifyDataSetChanged();
                tvReceiveHistoryNtAvailable.setVisibility(View.GONE);
            } else {
                tvReceiveHistoryNtAvailable.setVisibility(View.VISIBLE);
            }
            // Deposit mode also asks the presenter for the ACH bank list each time history
            // arrives.
            presenter.requestACHBankList(prefsManager.getAccessToken(), true);
        } else {
            if (!list.isEmpty()) {
                addDivider(rlHistory);
                rlHistory.setAdapter(historyAdapter);
                historyAdapter.setEntries(historyList);
                historyAdapter.notifyDataSetChanged();
                tvReceiveHistoryNtAvailable.setVisibility(View.GONE);
            } else {
                tvReceiveHistoryNtAvailable.setVisibility(View.VISIBLE);
            }
        }

    }

    private void addDivider(RecyclerView rvTransactions) {
        // Both history paths call this on every refresh, and the early return keeps dividers from
        // stacking on the RecyclerView.
        if (rvTransactions.getItemDecorationCount() > 0) return;
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(activityContext, LinearLayoutManager.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(activityContext, R.drawable.divider_vertical));
        rvTransactions.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void showTrade2FA(GetTrade2FAResponseBean bean) {
        // A response that does not require Google auth leaves the flag unchanged.
        if (bean.getResponseObject().isGoogleAuthRequired()) {
            googleAuthRequired = true;


        }

    }

    @Override
    public void showBankList(ArrayList<BankListResponseNew> bean, boolean isACH) {

        // A null list is ignored, so the previous bank list stays in use; isACH decides which of
        // the two fields is replaced.
        if (bean != null) {
            if (!isACH) {
                bankList = bean;

            } else {
                achBankList = bean;

            }

        }
    }


    @Override
    public void showUsdFees(ArrayList<UsdFeesResponseBean> bean) {
        // A null response keeps the previous fees. The index shortcuts in the click handlers
        // depend on the order the server returns.
        if (bean != null) {
            feeList = bean;
        }
    }

    @Override
    public void showSendReceiveHistory(ArrayList<SendReceiveHistoryBean> bean) {
        // A null response leaves the current history and the empty-state label unchanged.
        if (bean != null) {
            setHistoryList(bean);
        }
    }

    private void copyToClipboard(AppCompatActivity context, String key) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The hash is stored as a plain-text clip, and the toast confirms the copy.
        ClipData clip = ClipData.newPlainText("Copied Text", key);
        clipboard.setPrimaryClip(clip);
        AppToast.showToast(context, context.getString(R.string.copied), Toast.LENGTH_SHORT);
    }


}
