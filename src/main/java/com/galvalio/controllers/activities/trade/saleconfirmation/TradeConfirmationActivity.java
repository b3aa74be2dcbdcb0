/*
 * Confirmation screen for a trade order: onResume reads a PostOrderBean from the "keypostorder"
 * extra, fills the summary views and the fields later sent with the order, requests the trade 2FA
 * settings and wires the slide-to-confirm SeekBar. A full slide either places the order at once
 * with an empty OTP or, when showTwoFA has reported 2FA as required, opens
 * TradeTransactionVerification with request code 100. In that case the order is placed in
 * onActivityResult with the returned "otp". showOrderSuccess opens TradeSuccessfulActivity with
 * the order details.
 */
package com.galvalio.controllers.activities.trade.saleconfirmation;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.PostOrderBean;
import com.galvalio.beans.get2fatradebean.GetTrade2FAResponseBean;
import com.galvalio.controllers.activities.trade.tradesuccessful.TradeSuccessfulActivity;
import com.galvalio.controllers.activities.twofaverification.TradeTransactionVerification;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

import java.text.DecimalFormat;

public class TradeConfirmationActivity extends BaseActivity implements
        SeekBar.OnSeekBarChangeListener, SaleConfirmationView {


    /**
     * These text views and the toolbar are filled by ButterKnife.bind in onCreate through
     * TradeConfirmationActivity_ViewBinding; the seek bar, slider text and page layout are looked
     * up in initViews instead.
     */
    TextView tvActionBack;
    TextView tvScreenName;
    Toolbar toolbar;
    TextView tvLabelMesg1;
    TextView tvTradedAmount;
    TextView tvLabelAvailBal;
    TextView tvValueAvailBal;
    TextView tvLabelEstTxnfees;
    TextView tvValueTxnFees;
    TextView tvLabelEstTotaltxn;
    TextView tvValueTotalTxn;
    TextView buyText;
    TextView tvMarketLimitValue;
    TextView tvMarketStopValue;

    SeekBar seekBar;
    TextView sliderText;
    /**
     * Copied from the PostOrderBean in onResume and reused unchanged by both placeOrder calls.
     */
    private String amount, price, limitVal, stopVal;
    private String orderType, orderStandard;
    RelativeLayout fullPageLayout;
    private String instrument;
    /**
     * Taken from the bean's isDeductZoomToken and forwarded to placeOrder.
     */
    boolean deductZoomToken;
    private TradeConfirmationPresenter presenter;
    private SharedPrefsManager prefsManager;
    /**
     * Set only to true, by showTwoFA, and never cleared; they are read at the moment a slide
     * confirms.
     */
    boolean googleAuthRequired = false;
    boolean trade2FARequired = false;
    /** Set once a slide has confirmed, so that the same slide confirms only once. */
    private boolean confirmed = false;
    /**
     * This activity itself, used for the exit animation, the prefs lookup and the success intent.
     */
    private AppCompatActivity activity;

    /**
     * Must run before onResume attaches the seek bar listener and click listener, since these
     * views are not bound by ButterKnife.
     */
    private void initViews() {
        seekBar = (SeekBar) findViewById(R.id.myseek);
        sliderText = (TextView) findViewById(R.id.slider_text);
        fullPageLayout = (RelativeLayout) findViewById(R.id.full_page_layout);
        sliderText.setText("Slide to Confirm");
    }

    /**
     * Wired to the back text view's click by the view binding; closes the screen and plays the
     * exit animation.
     */
    public void clickBack(){
        finish();
        UtilityMethod.activityExitAnimation(activity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: result of the trade OTP verification screen
        if(requestCode == 100) {
            // The order is placed only on RESULT_OK, and data is read without a null check, so the
            // verification screen must return an intent carrying "otp"; any other result leaves
            // confirmed true until the next drag starts.
            if(resultCode == RESULT_OK){
                String otp = data.getStringExtra("otp");
                presenter.placeOrder(prefsManager.getAccessToken(), amount, price, orderType, orderStandard, instrument, limitVal, stopVal, otp, deductZoomToken);
            }
        }
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_sale_confirmations);
        ButterKnife.bind(this);
        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        // The presenter is a SaleConfirmationPresenter, created with this activity as its view.
        presenter = new SaleConfirmationPresenter(this);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // With the SeekBar's default max of 100, this fires only at 100. Releasing past 80 in
        // onStopTrackingTouch sets progress to 100 from code, which also lands here, but a slide
        // that has already reached 100 does not confirm again.
        if (progress > 99 && !confirmed) {
            confirmed = true;

            // The thumb switches to the fingerprint icon to mark the confirmed slide.
            seekBar.setThumb(getResources().getDrawable(
                    R.drawable.ic_action_fingerprint));

            Intent intent = new Intent(this, TradeTransactionVerification.class);
            intent.putExtra("OTP_TYPE","TRADE");
            // With 2FA required the verification screen always opens; HEADING carries true only
            // when Google authentication is also required, and false otherwise.
            if(trade2FARequired) {
                if(googleAuthRequired) {
                    intent.putExtra("HEADING", trade2FARequired);
                    startActivityForResult(intent,100);
                } else {
                        intent.putExtra("HEADING", false);
                        startActivityForResult(intent,100);
                }
            } else {
                // Without 2FA the order goes straight to the presenter with an empty OTP; the
                // flags are whatever showTwoFA had set by this moment.
                presenter.placeOrder(prefsManager.getAccessToken(), amount, price, orderType, orderStandard, instrument, limitVal, stopVal, "", deductZoomToken);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the bean is reread, the 2FA settings are requested again and
        // the listeners are reattached each time.
        PostOrderBean postOrderBean = getIntent()
                .getParcelableExtra("keypostorder");
        if (postOrderBean != null) {
            amount = postOrderBean.getAmount();
            price = postOrderBean.getPrice();
            limitVal = postOrderBean.getLimitVal();
            stopVal = postOrderBean.getStopVal();
            orderType = postOrderBean.getOrderType();
            orderStandard = postOrderBean.getOrderStandard();
            instrument = postOrderBean.getInstrument();

            tvLabelMesg1.setText(R.string.orderConfirmation);
            String availBal = postOrderBean.getAvailableBalance();
            String totTxn = postOrderBean.getTotalFees();
            String txnFess = postOrderBean.getEstimationFees();
            tvValueTotalTxn.setText(totTxn);
            tvValueTxnFees.setText(txnFess);
            // "@MKT: " in the maker/taker text marks a market order, shown as just "@MKT" with no
            // stop value. Otherwise "@STOP: " in the stop text shows both the limit and the stop,
            // and any other case shows the limit text alone.
            if(postOrderBean.getKeyMakerTaker().contains("@MKT: ")){
                tvMarketLimitValue.setText("@MKT");
                tvMarketStopValue.setVisibility(View.GONE);
            }else if(postOrderBean.getKeymakerTakerStop().contains("@STOP: ")){
                tvMarketLimitValue.setText(postOrderBean.getKeyMakerTaker());
                tvMarketStopValue.setVisibility(View.VISIBLE);
                tvMarketStopValue.setText(postOrderBean.getKeymakerTakerStop());
            }
            else
            {
                tvMarketLimitValue.setText(postOrderBean.getKeyMakerTaker());
                tvMarketStopValue.setVisibility(View.GONE);
            }

            deductZoomToken = postOrderBean.isDeductZoomToken();
            final DecimalFormat decimalFormat = new DecimalFormat(
                    "###,###.###");


            // Builds a two-line summary, and any orderType other than "SELL" shows as BUY. For
            // SELL, amount "2", instrument "BTC/USD" and total fees "1234.5678", it reads "SELL 2
            // BTC" then "1,234.568 USD", since the format groups thousands and keeps at most three
            // decimals. An instrument starting with "ZOO" shows the asset as "ZOOM". The
            // instrument needs a slash for split("/")[1] and at least three characters for
            // substring.
            if (orderType.equals("SELL")) {
                if (instrument!=null && !instrument.isEmpty()) {
                    if (instrument.substring(0, 3).equals("ZOO")) {
                        tvTradedAmount.setText("SELL " + amount+ " ZOOM\n "
                                + decimalFormat.format(UtilityMethod.getDouble(postOrderBean.getTotalFees())) + " " + instrument.split("/")[1]);
                    } else {
                        tvTradedAmount.setText("SELL " + amount+ " " + instrument.split("/")[0]+ "\n "
                                + decimalFormat.format(UtilityMethod.getDouble(postOrderBean.getTotalFees())) + " " + instrument.split("/")[1]);
                    }
                }else {
                    tvTradedAmount.setText("SELL " + amount+" ");
                }
            } else {
                if (instrument!=null&& !instrument.isEmpty()) {
                    if (instrument.substring(0, 3).equals("ZOO")) {
                        tvTradedAmount.setText("BUY " + amount + " ZOOM\n "
                                + decimalFormat.format(UtilityMethod.getDouble(postOrderBean.getTotalFees())) + " " + instrument.split("/")[1]);
                    } else {
                        tvTradedAmount.setText("BUY " + amount + " " + instrument.split("/")[0] + "\n "
                                + decimalFormat.format(UtilityMethod.getDouble(postOrderBean.getTotalFees())) + " " + instrument.split("/")[1]);
                    }
                }else {
                    tvTradedAmount.setText("BUY " + amount+" ");
                }

            }
            tvValueAvailBal.setText(availBal);
            // The flags read by onProgressChanged are set later, in showTwoFA.
            presenter.requestTradeOtp(prefsManager.getAccessToken());
            initViews();
            if (orderType.equals("SELL")) {
            }
            seekBar.setOnSeekBarChangeListener(this);
            // Tapping the page resets the slider to 0 and sets the action label: the sell or buy
            // string, then for "BTC/USD" the text "BTC(Total ~ 1234.5678)", with the total as the
            // raw string, not formatted.
            fullPageLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    seekBar.setVisibility(View.VISIBLE);
                    seekBar.setProgress(0);
                    sliderText.setVisibility(View.VISIBLE);
                    if (orderType.equals("SELL")) {
                        buyText.setText(getString(R.string.sell)+" "+instrument.substring(0, 3)+ "(Total ~ "+ postOrderBean.getTotalFees()+ ")");
                    } else {
                        buyText.setText(getString(R.string.buy)+" "+instrument.substring(0, 3)+"(Total ~ "+ postOrderBean.getTotalFees()+ ")");
                    }
                    sliderText.setText("Slide to Confirm");
                }
            });
        } else {
            showToastRes(R.string.invalid_response);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Each new drag re-arms confirmation, so a fresh full slide can confirm again.
        confirmed = false;
        sliderText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log.d("onStopTrackingTouch", "onStopTrackingTouch");
        // Released below 80, the slider snaps back. At 80 or more it is pushed to 100, which runs
        // onProgressChanged and confirms unless this drag already did; a release at 85 confirms
        // here, while a drag that reached 100 has already confirmed. It then returns to 0 for a
        // later attempt.
        if (seekBar.getProgress() < 80) {
            seekBar.setProgress(0);
            sliderText.setVisibility(View.VISIBLE);
            sliderText.setText("Slide to Confirm");
        } else {
            seekBar.setProgress(100);
            sliderText.setVisibility(View.VISIBLE);
            seekBar.setProgress(0);
        }
    }

    @Override
    public void showOrderSuccess() {
        // Passes amount, instrument and orderType to the success screen.
        Intent intent = new Intent(activity, TradeSuccessfulActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("instrument", instrument);
        intent.putExtra("orderType", orderType);
        startActivity(intent);
    }

    @Override
    public void showTwoFA(GetTrade2FAResponseBean response) {
        // Only true answers are copied, so a later false answer leaves an earlier true in place.
        if(response.getResponseObject().isTrade2FARequired()){
            trade2FARequired = true;
        }
        if(response.getResponseObject().isGoogleAuthRequired()) {
            googleAuthRequired = true;
        }

    }
}
