/*
 * Screen for choosing how to fund the account, leading to the debit card, ACH, wire transfer,
 * direct deposit, crypto or dashboard screens. On create it binds views, builds the presenter,
 * shows ACH and direct deposit only for users whose stored country is "United States", and
 * requests USD fees. Every resume requests the bank list again. The presenter callbacks store the
 * latest non-null lists in bankList and usdFees, which goToAchDeposit and goToDebit read when
 * tapped. Click handlers are wired by SelectInstitution_ViewBinding.
 */
package com.galvalio.controllers.activities.bankandcards.funding;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.base.BaseActivity;
import com.galvalio.R;
import com.galvalio.beans.UsdFeesBean.UsdFeesResponseBean;
import com.galvalio.beans.banklist.BankListResponseNew;
import com.galvalio.controllers.activities.accounts.achdepositwithdraw.ACHDepositWithdrawActivity;
import com.galvalio.controllers.activities.bankandcards.addcard.AddCard;
import com.galvalio.controllers.activities.bankandcards.debitcard.DebitCardActivity;
import com.galvalio.controllers.activities.bankandcards.wiredeposit.WireDepositActivity;
import com.galvalio.controllers.activities.directdeposit.DirectDepositActivity;
import com.galvalio.controllers.activities.registrationhomeactivity.navscreen.NavActivity;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * This class/activity hits an api for Banks list
 * and another for the USD fees
 */

public class SelectInstitution extends BaseActivity implements FundingView {


    /**
     * The view fields are package-private because SelectInstitution_ViewBinding assigns them
     * directly; they stay null until ButterKnife.bind runs.
     */
    TextView tvClickBack;
    LinearLayout layoutDebit;
    LinearLayout layoutCrypto;
    LinearLayout llWireTransfer;
    Button btnContinue;
    LinearLayout llAchDeposit;
    LinearLayout llDirectDeposit;
    private FundingPresenter presenter;
    private AppCompatActivity activity;
    private SharedPrefsManager sharedPrefs;
    /**
     * Starts empty, so goToAchDeposit shows the add-bank dialog until a list arrives;
     * onBankListLoaded replaces it whole.
     */
    List<BankListResponseNew> bankList = new ArrayList<>();
    /**
     * Starts empty; goToDebit attaches a fee only once this holds at least three entries.
     */
    List<UsdFeesResponseBean> usdFees =new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_institution);
        // Binding must come before setupScreen, which changes the visibility of the bound layouts
        // and button.
        ButterKnife.bind(this);

        setupScreen();
    }


    @Override
    protected void onResume() {
        super.onResume();


        // Runs on every resume, so coming back from AddCard or another screen reloads the bank
        // list; the presenter already exists because onCreate ran setupScreen first.
        presenter.getACHBankList(sharedPrefs.getAccessToken());

    }

    private void setupScreen() {
        activity = this;
        sharedPrefs = SharedPrefsManager.getInstance(this);
        // Marks the user as logged in each time the screen is created.
        sharedPrefs.saveLoggedin(true);
        presenter = new FundingPresenterImpl(this);

        // Exact, case-sensitive match; any other country string hides both deposit options.
        if (sharedPrefs.getUserCountry().equals("United States")) {
            llAchDeposit.setVisibility(View.VISIBLE);
            llDirectDeposit.setVisibility(View.VISIBLE);
        } else {
            llAchDeposit.setVisibility(View.GONE);
            llDirectDeposit.setVisibility(View.GONE);
        }


        presenter.getUSDFees(sharedPrefs.getAccessToken());

        // Continue is hidden only when the caller passes this extra as true; a missing extra shows
        // it.
        if (this.getIntent().getBooleanExtra("KEY_IS_FROM_MAIN_MENU",false)){
            btnContinue.setVisibility(View.GONE);
        }else {
            btnContinue.setVisibility(View.VISIBLE);
        }

    }

    /**
     * YES opens AddCard with the caller's BALANCE extra as amount (0.0 when absent) and flags
     * marking the ACH path; NO only dismisses the dialog.
     */
    private void showAddBankDialog(boolean isAchFromWithdraw) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Message");

        builder.setMessage("No bank account found. Do you want to add bank?");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(SelectInstitution.this, AddCard.class);
                    Bundle bundle = new Bundle();
                    bundle.putDouble("amount", getIntent().getDoubleExtra("BALANCE", 0.0));
                    bundle.putBoolean("isFromACH", true);
                    intent.putExtra("isNotFromSetting", true);
                    intent.putExtras(bundle);
                    startActivity(intent);
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onBankListLoaded(ArrayList<BankListResponseNew> banks, boolean isACH) {
        // A null list leaves the previous list in place.
        if (banks != null) {
          this.bankList = banks;
        }
    }

    @Override
    public void onUsdFeesLoaded(ArrayList<UsdFeesResponseBean> fees) {
        if (fees != null) {
            this.usdFees = fees;
        }
    }

    public void clickBack(){
        onBackPressed();
    }


    public void goToAchDeposit() {
        // An empty list, including before the first response, shows the add-bank dialog instead of
        // opening ACH deposit.
        if (bankList.size() > 0) {
            {
                Intent intent = new Intent(activity, ACHDepositWithdrawActivity.class);
                Bundle bundle = new Bundle();
                // The amount comes from the stored USD fiat amount, not from this screen's intent.
                bundle.putDouble("amount", sharedPrefs.getUSDFiatAmount());
                bundle.putBoolean("isFromACH", true);
                intent.putExtras(bundle);
                startActivity(intent);

                UtilityMethod.activityEnterAnimation(activity);
            }
        }
        else {
            showAddBankDialog(true);
        }
    }

    public void goToCrypto() {
        Intent intent=new Intent(activity, NavActivity.class);
        // These flags clear the task so NavActivity becomes its only screen, and finish also ends
        // this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("ACCOUNT",true);
        finish();
        startActivity(intent);
    }

    public void goToDashboard() {
        //Takes user to the main dashboard
        Intent intent = new Intent(this, NavActivity.class);
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(activity);
    }

    public void goToDebit() {

        Intent intent = new Intent(this, DebitCardActivity.class);
        intent.putExtra("IsDeposit",true);
        intent.putExtra("amount",sharedPrefs.getUSDAmount());
        // The size check guards get(2): with three fees whose third has type DEBIT_CARD_DEPOSIT in
        // any letter case, that fee's percentage amount goes as totalFees; otherwise no totalFees
        // extra is sent.
        if(usdFees.size()> 2&&usdFees.get(2).getId().getGatewayFeeTypeEn().equalsIgnoreCase("DEBIT_CARD_DEPOSIT"))
        {
            intent.putExtra("totalFees",usdFees.get(2).getPercentageFeeAmt());
        }
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(activity);

    }

    public void wireTransferedClick() {
        Intent intent = new Intent(activity, WireDepositActivity.class);
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(activity);
    }

    public void goToDirectDeposit() {
        Intent intent=new Intent(this, DirectDepositActivity.class);
        startActivity(intent);
        UtilityMethod.activityEnterAnimation(activity);
    }








    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 100 and 1 reloads the bank list; any other result is passed to the
        // superclass alone.
        if (requestCode == 100 && resultCode == 1) {
            presenter.getACHBankList(sharedPrefs.getAccessToken());

        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default here is true, so a missing extra sends the user to NavActivity in a fresh
        // task after the normal back handling; only an explicit false just closes this screen.
        if (this.getIntent().getBooleanExtra("KEY_IS_FROM_MAIN_MENU",true)){
            Intent intent = new Intent(this, NavActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|
                    Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            UtilityMethod.activityExitAnimation(this);
        }
    }

}
