/*
 * Shows a spend-card screen: the wallet balance, a card image that flips between front and back, a
 * lifetime rewards line, a transaction history list and a popup of card actions. The screen
 * depends on registration state, funding and the physical card's status. The fragment hands itself
 * to SpendWalletPresenterImpl and implements the SpendWalletView callbacks. Each callback stores
 * what it receives in fields and often makes the next presenter call with the stored access token,
 * so the screen fills in over a chain that onActivityCreated starts. Card status, activation,
 * freeze, level and shipping fields set by showOrderStatus and showUpgradeStatus are shared by
 * updateCardStyle and showOptionsPopup. Lifecycle order matters: onAttach supplies the activity,
 * onCreateView binds the views, onViewCreated builds prefsManager and presenter, and
 * onActivityCreated uses them and loads the flip animators.
 */
package com.galvalio.controllers.fragments.spendwallet;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galvalio.R;
import com.galvalio.beans.NewLedger;
import com.galvalio.beans.Wallet;
import com.galvalio.beans.spendwalletbean.CardUpgradeStatusBean;
import com.galvalio.beans.spendwalletbean.CradImageUrlBean;
import com.galvalio.beans.spendwalletbean.OrderPhysicalStatusBean;
import com.galvalio.beans.spendwalletbean.SpendwalletHistoryBean;
import com.galvalio.controllers.activities.spenwalletactivity.configurcoin.ConfigureCoinActivity;
import com.galvalio.controllers.activities.spenwalletactivity.ordercard.OrderCardActivity;
import com.galvalio.controllers.activities.spenwalletactivity.transactionhistory.SpendWalletHistoryActivity;
import com.galvalio.controllers.activities.webviews.SpendWalletWebView;
import com.galvalio.controllers.adapters.SpendWalletHistoryAdapter;
import com.galvalio.controllers.fragments.zoomtokens.ZoomTokenFragment;
import com.galvalio.services.repository.WalletRepository;
import com.galvalio.utilities.util.SharedPrefsManager;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseFragment;
import app.net.callbacks.RangeCallback;
import fees.FeeLinks;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Work here runs on the main thread except the image download in showCardImage. That download
 * touches only cardImageUrl, prefsManager and a toast posted back to the UI thread.
 */
public class SpendWalletFragment extends BaseFragment implements SpendWalletView {

    /**
     * ButterKnife fills these view fields in onCreateView and clears them in onDestroyView, so
     * they can be used only while the fragment's view exists.
     */
    @BindView(R.id.tvBalance)
    TextView tvBalance;

    @BindView(R.id.tvViewDetails)
    TextView tvViewDetails;

    @BindView(R.id.ibOptions)
    ImageButton ibOptions;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvLifetimeReward)
    TextView tvLifetimeReward;

    @BindView(R.id.tvKLifeTime)
    TextView tvKLifeTime;

    @BindView(R.id.tvKycMessage)
    TextView tvKycMessage;

    @BindView(R.id.rlHistory)
    RecyclerView rlHistory;

    /**
     * ibCard receives the card image from Picasso or from the cached bitmap, while ivBackCard gets
     * a level-specific background; the flip animators swap which of the two is shown.
     */
    @BindView(R.id.ibCard)
    ImageView ibCard;

    @BindView(R.id.ivBackCard)
    ImageView ivBackCard;

    @BindView(R.id.tvNoData)
    TextView tvNoData;

    @BindView(R.id.tvCardFreezeWarning)
    TextView tvCardFreezeWarning;

    View view;


    private AppCompatActivity activity;
    private SharedPrefsManager prefsManager;
    /**
     * Created in onViewCreated and null before that.
     */
    private SpendWalletCallback presenter;
    /**
     * Loaded in onActivityCreated and given new targets on every flip, so the same two sets serve
     * both flip directions.
     */
    private AnimatorSet outAnimator;
    private AnimatorSet inAnimator;

    /**
     * Currency id of the selected wallet, matched case-insensitively against cached wallet ids. It
     * is set from a single ledger in showLedgers or from the response in showCurrencies, and
     * ConfigureCoinActivity receives it as the "id" extra.
     */
    private String walletId = "";

    /**
     * These flags and qualifyingLevel come from showUpgradeStatus; together with cardStatus and
     * canActivate they decide which popup rows appear.
     */
    private boolean atTopLevel = false;
    private boolean needsShipping = false;
    private boolean canActivate = false;
    private String previousVirtualCardLevel = "";
    private String qualifyingLevel = "";
    /**
     * Set by showOrderStatus and compared case-insensitively with NotOrdered, Ordered and
     * Activated.
     */
    private String cardStatus = "";
    /**
     * Starts as an empty bean so reads made before showOrderStatus have an object; showOrderStatus
     * replaces it with the received bean, which supplies the fee extras and the frozen flag.
     */
    private OrderPhysicalStatusBean orderPhysicalStatus = new OrderPhysicalStatusBean();
    private String cardImageUrl = "";
    /**
     * Fiat total of the selected wallet, written by updateBalance and read by showLedgers; it
     * stays 0.0 until a matching cached wallet is found.
     */
    double balance;

    private View rootView;
    /**
     * True while ibCard, the front face, is the one flipped in.
     */
    private boolean detailsShown=false;
    Unbinder unbinder;

    /**
     * Turns an API timestamp into a month, day and year string in the device locale; on a
     * ParseException it prints the trace and returns the empty string.
     */
    public static String formatDate(String dateTimeString) {
        SimpleDateFormat apiFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:SS'Z'", Locale.US);
        // Parsing happens in UTC, and the output formatter then uses the device's default time
        // zone.
        apiFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String formattedDate = "";
        try {
            Date date = apiFormat.parse(dateTimeString);
            SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
            formattedDate = dateFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    /**
     * Builds and shows the card actions dialog, then sets each row's visibility from atTopLevel,
     * cardStatus, needsShipping, canActivate, qualifyingLevel and the frozen flag. Rows the code
     * never touches keep the visibility the layout gives them. Example: atTopLevel true,
     * cardStatus Activated, needsShipping false and not frozen shows Reorder lost card and Set
     * PIN, hides Buy upgrade, and shows Freeze with Unfreeze hidden.
     */
    private void showOptionsPopup()
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = getLayoutInflater().inflate(R.layout.popup_layout_spendwallet_option,null );
        LinearLayout linearOrderCard = view.findViewById(R.id.ll_order_card);
        LinearLayout linearActivateCard = view.findViewById(R.id.ll_activate_card);
        LinearLayout linearSetPin = view.findViewById(R.id.ll_set_pin);
        LinearLayout linearBuyZoomUpgrade = view.findViewById(R.id.ll_buy_zoom_upgrade);
        LinearLayout linearMailUpgraded = view.findViewById(R.id.ll_mail_upgraded);
        LinearLayout linearReorderLostCard = view.findViewById(R.id.ll_reorder_lost_card);
        LinearLayout linearFreezeCard = view.findViewById(R.id.ll_freeze_card);
        LinearLayout linearUnFrozeCard = view.findViewById(R.id.ll_unfreeze_card);
        ImageButton ivClose = view.findViewById(R.id.ibClose);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // The dialog is shown before any visibility is set; if it ends up empty it is dismissed
        // further down.
        dialog.show();

        ivClose.setOnClickListener(view1 -> dialog.dismiss());
        // At the top level, Buy upgrade is hidden for Ordered and Activated cards; for a
        // NotOrdered card it is hidden only when the qualifying level is Metal.
        if(atTopLevel){
            //application status not ORDER , show buy zoom upgrade
            if (cardStatus.equalsIgnoreCase("NotOrdered"))
            {
                linearOrderCard.setVisibility(View.VISIBLE);
                if (qualifyingLevel.equalsIgnoreCase("Metal"))
                    linearBuyZoomUpgrade.setVisibility(View.GONE);
                else
                    linearBuyZoomUpgrade.setVisibility(View.VISIBLE);
            }

            //Application status is order, hide buy zoom upgrade
            if (cardStatus.equalsIgnoreCase("Ordered"))
            {
                linearBuyZoomUpgrade.setVisibility(View.GONE);
                if(needsShipping == true)
                {
                    linearMailUpgraded.setVisibility(View.VISIBLE);
                }
                // canActivate alone gates both the Activate row and the Reorder row here. The
                // frozen flag below is unboxed directly; updateFreezeWarning, which runs from
                // updateCardStyle during showOrderStatus, replaces a null flag with false.
                if(canActivate)
                {
                    linearActivateCard.setVisibility(View.VISIBLE);
                    linearReorderLostCard.setVisibility(View.VISIBLE);
                }
                //IF ALREADY FROZEN THEN SHOW UNFREEZE
                if(orderPhysicalStatus.getFrozen())
                {
                    linearUnFrozeCard.setVisibility(View.VISIBLE);
                    linearFreezeCard.setVisibility(View.GONE);
                }
            }
            //activated card: show reorder lost card and set pin, hide buy zoom upgrade

            if (cardStatus.equalsIgnoreCase("Activated"))
            {
                linearReorderLostCard.setVisibility(View.VISIBLE);
                linearSetPin.setVisibility(View.VISIBLE);
                linearBuyZoomUpgrade.setVisibility(View.GONE);
                if(needsShipping == true)
                {
                    linearMailUpgraded.setVisibility(View.VISIBLE);
                }
                // The freeze row is passed first and the unfreeze row second, so an unfrozen card
                // offers Freeze and a frozen card offers Unfreeze.
                toggleFreezeLayouts(linearFreezeCard, linearUnFrozeCard);
            }
        }
        else
        {
            //If not at top level
            //show Mail upgrade option if the physical card upgrade needs shipping
            if(needsShipping == true)
            {
                // Below the top level, needsShipping shows Mail upgraded, and Buy upgrade is
                // hidden here only for the Black level, whereas the top-level branch hides it for
                // Metal.
                linearMailUpgraded.setVisibility(View.VISIBLE);
                if( qualifyingLevel.equalsIgnoreCase("Black"))
                    linearBuyZoomUpgrade.setVisibility(View.GONE);
                else
                    linearBuyZoomUpgrade.setVisibility(View.VISIBLE);
                // Set PIN is hidden here, but the Activated block further down makes it visible
                // again, so that later block decides the row for an activated card.
                linearSetPin.setVisibility(View.GONE);
                if(cardStatus.equalsIgnoreCase("Activated"))
                    linearSetPin.setVisibility(View.GONE);
            }

            //show order card if no physical card ,not ordered the physical card
            if (cardStatus.equalsIgnoreCase("NotOrdered"))
            {
                // For a NotOrdered card below the top level, Buy upgrade ends visible whatever the
                // level, since no later block in this branch handles NotOrdered.
                linearOrderCard.setVisibility(View.VISIBLE);
                linearBuyZoomUpgrade.setVisibility(View.VISIBLE);
            }

            //if order and cant activate
            if(cardStatus.equalsIgnoreCase("Ordered") && canActivate == false)
            {
                if( qualifyingLevel.equalsIgnoreCase("Black"))
                    linearBuyZoomUpgrade.setVisibility(View.GONE);
                else
                    linearBuyZoomUpgrade.setVisibility(View.VISIBLE);
                // Here the frozen check is null-guarded and only switches the rows to Unfreeze;
                // when the card is not frozen, Freeze keeps its layout visibility.
                if(orderPhysicalStatus !=null && orderPhysicalStatus.getFrozen())
                {
                    linearUnFrozeCard.setVisibility(View.VISIBLE);
                    linearFreezeCard.setVisibility(View.GONE);
                }
            }

            //show activate card option and re order lost card
            if(cardStatus.equalsIgnoreCase("Ordered") && canActivate == true)
            {
                linearReorderLostCard.setVisibility(View.VISIBLE);
                linearActivateCard.setVisibility(View.VISIBLE);
                if( qualifyingLevel.equalsIgnoreCase("Black"))
                    linearBuyZoomUpgrade.setVisibility(View.GONE);
                else
                    linearBuyZoomUpgrade.setVisibility(View.VISIBLE);
                if(orderPhysicalStatus !=null && orderPhysicalStatus.getFrozen())
                {
                    linearUnFrozeCard.setVisibility(View.VISIBLE);
                    linearFreezeCard.setVisibility(View.GONE);
                }
            }

            //if (order and can activate is true and  atTopLevel true) then show activate card option
            if(cardStatus.equalsIgnoreCase("Ordered") && canActivate == true && atTopLevel== true)
            {
                linearActivateCard.setVisibility(View.VISIBLE);
                if( qualifyingLevel.equalsIgnoreCase("Black"))
                    linearBuyZoomUpgrade.setVisibility(View.GONE);
                else
                    linearBuyZoomUpgrade.setVisibility(View.VISIBLE);
            }

            //if activated then show SET PIN and reorder lost card
            if (cardStatus.equalsIgnoreCase("Activated"))
            {
                linearReorderLostCard.setVisibility(View.VISIBLE);
                linearSetPin.setVisibility(View.VISIBLE);
                if( qualifyingLevel.equalsIgnoreCase("Black"))
                    linearBuyZoomUpgrade.setVisibility(View.GONE);
                else
                    linearBuyZoomUpgrade.setVisibility(View.VISIBLE);
                toggleFreezeLayouts(linearFreezeCard, linearUnFrozeCard);
            }
        }

        //If options popup not show anything
        if(linearOrderCard.getVisibility() == View.GONE && linearActivateCard.getVisibility() == View.GONE &&
                linearSetPin.getVisibility()== View.GONE && linearBuyZoomUpgrade.getVisibility()== View.GONE &&
                linearMailUpgraded.getVisibility()== View.GONE && linearReorderLostCard.getVisibility()== View.GONE &&
                linearFreezeCard.getVisibility()== View.GONE && linearUnFrozeCard.getVisibility() == View.GONE) {
            // Every row is compared with GONE, so a state that offers no action closes the dialog
            // right after it was shown.
            dialog.dismiss();
        }

        // Each row below that opens OrderCardActivity sends the same three fee extras from
        // orderPhysicalStatus and sets at most one mode flag (mail upgrade, activate, reorder or
        // freeze), with no flag set for a new order. Request code 300 makes onActivityResult
        // refresh with onSpendCoin whatever the result.
        linearOrderCard.setOnClickListener(view1 -> {
            Intent intent = new Intent(activity, OrderCardActivity.class);
            intent.putExtra("isMailUpgrade", false);
            intent.putExtra("isActivateCard", false);
            intent.putExtra("isReorderCard", false);
            intent.putExtra("replaceLostCardFees", orderPhysicalStatus.getReplaceLostCardFees());
            intent.putExtra("normalfee", orderPhysicalStatus.getNormalMailFees());
            intent.putExtra("express", orderPhysicalStatus.getExpressMailFees());
            intent.putExtra("isFromFreezeCard", false);
            startActivityForResult(intent, 300);
            UtilityMethod.activityEnterAnimation(activity);
            dialog.dismiss();
        });

        linearActivateCard.setOnClickListener(view12 -> {
            Intent intent = new Intent(activity, OrderCardActivity.class);
            intent.putExtra("isMailUpgrade", false);
            intent.putExtra("isActivateCard", true);
            intent.putExtra("isReorderCard", false);
            intent.putExtra("replaceLostCardFees", orderPhysicalStatus.getReplaceLostCardFees());
            intent.putExtra("normalfee", orderPhysicalStatus.getNormalMailFees());
            intent.putExtra("express", orderPhysicalStatus.getExpressMailFees());
            intent.putExtra("isFromFreezeCard", false);
            startActivityForResult(intent, 300);
            UtilityMethod.activityEnterAnimation(activity);
            dialog.dismiss();
        });

        linearSetPin.setOnClickListener(view13 -> {
            //call set pin api
            presenter.showEmpty(prefsManager.getAccessToken());
            dialog.dismiss();
        });

        linearBuyZoomUpgrade.setOnClickListener(view14 -> {
            //open zoom token fragment
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.replace (R.id.frame, new ZoomTokenFragment() );
            ft.addToBackStack(Fragment.class.getSimpleName());
            ft.commit();
            dialog.dismiss();
        });

        linearMailUpgraded.setOnClickListener(view15 -> {
            Intent intent = new Intent(activity, OrderCardActivity.class);
            intent.putExtra("isMailUpgrade", true);
            intent.putExtra("isActivateCard", false);
            intent.putExtra("isReorderCard", false);
            intent.putExtra("replaceLostCardFees", orderPhysicalStatus.getReplaceLostCardFees());
            intent.putExtra("normalfee", orderPhysicalStatus.getNormalMailFees());
            intent.putExtra("express", orderPhysicalStatus.getExpressMailFees());
            intent.putExtra("isFromFreezeCard", false);
            startActivityForResult(intent, 300);
            UtilityMethod.activityEnterAnimation(activity);
            dialog.dismiss();
        });

        //ReOrder Lost Order
        linearReorderLostCard.setOnClickListener(view14 -> {
            Intent intent = new Intent(activity, OrderCardActivity.class);
            intent.putExtra("isMailUpgrade", false);
            intent.putExtra("isActivateCard", false);
            intent.putExtra("isReorderCard", true);
            intent.putExtra("replaceLostCardFees", orderPhysicalStatus.getReplaceLostCardFees());
            intent.putExtra("normalfee", orderPhysicalStatus.getNormalMailFees());
            intent.putExtra("express", orderPhysicalStatus.getExpressMailFees());
            intent.putExtra("isFromFreezeCard", false);
            startActivityForResult(intent, 300);
            UtilityMethod.activityEnterAnimation(activity);
            dialog.dismiss();
        });

        //Freeze order card
        linearFreezeCard.setOnClickListener(view16 -> {
            Intent intent = new Intent(activity, OrderCardActivity.class);
            intent.putExtra("isMailUpgrade", false);
            intent.putExtra("isActivateCard", false);
            intent.putExtra("isReorderCard", false);
            intent.putExtra("replaceLostCardFees", orderPhysicalStatus.getReplaceLostCardFees());
            intent.putExtra("normalfee", orderPhysicalStatus.getNormalMailFees());
            intent.putExtra("express", orderPhysicalStatus.getExpressMailFees());
            intent.putExtra("isFromFreezeCard", true);
            startActivityForResult(intent, 300);
            UtilityMethod.activityEnterAnimation(activity);
            dialog.dismiss();
        });

        //unfreeze order card
        linearUnFrozeCard.setOnClickListener(view16 -> {
            // Unlike the freeze row, the unfreeze row opens no activity: the dialog closes and
            // presenter.showLoading is called with the access token.
            dialog.dismiss();
            presenter.showLoading(prefsManager.getAccessToken());
        });


    }

    private void loadAnimators() {
        // Each animator resource is cast to AnimatorSet, so its root must be a set; targets are
        // attached later, on every flip.
        outAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(activity, R.animator.out_animation);
        inAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(activity, R.animator.in_animation);
    }

   //updates balance
    private void updateBalance() {
        // Finds the cached wallet whose id matches walletId ignoring case, stores its fiat total
        // in balance and writes the fiat and coin amounts into tvBalance. With an empty cache or
        // no match the text is left as it was. Example: fiat 1234.5, coin 0.25 and walletId XYZ
        // give "$1,234.5 = 0.25 XYZ".
        List <Wallet> walletList = WalletRepository.getInstance( requireContext() ).getCachedWallets();
        if (walletList.size() > 0 && walletId!="") {
            Wallet selectedWallet = null;
            for (Wallet wallet : walletList) {
                if (wallet.getId().equalsIgnoreCase( walletId )) {
                    selectedWallet = wallet;
                    balance=selectedWallet.getTrade().getTotalFiat();
                    break;
                }
            }
            if (selectedWallet == null)
                return;
            // Groups digits by three and prints up to eight fraction digits without trailing
            // zeros, so 1234567.5 becomes 1,234,567.5.
            DecimalFormat formatter = new DecimalFormat( "#,###,###.########" );
            tvBalance.setText( "$" + formatter.format( selectedWallet.getTrade().getTotalFiat() ) + " = " + formatter.format( selectedWallet.getTrade().getTotalBalanceAmt() ) + " " + walletId );
        }
    }

    private void setupToolbar() {
        // Returns early when the fragment is not attached, because every view touched below is
        // looked up through the host activity.
        if (!isAdded())
            return;
        // The host must implement RangeCallback and contain each view id looked up here, because
        // the cast and the setVisibility calls depend on them.
        activity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((RangeCallback) activity).onRange( R.string.spend_wallet, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE );
        ImageView iv_search = (ImageView) activity.findViewById( R.id.iv_search_icon );
        iv_search.setVisibility( View.GONE );
        ImageView iv_chart_icon = (ImageView) activity.findViewById( R.id.iv_market_icon );
        iv_chart_icon.setVisibility( View.GONE );
        ImageView iv_close_icon = (ImageView) activity.findViewById( R.id.iv_close_icon );
        iv_close_icon.setVisibility( View.GONE );
        ImageView ivHistory = (ImageView) activity.findViewById( R.id.iv_spendwallwt_history_icon );
        ivHistory.setVisibility( View.VISIBLE );
        ImageView iv_spendWallet_coin_icon = (ImageView) activity.findViewById( R.id.iv_spendWallet_coin_icon );
        iv_spendWallet_coin_icon.setVisibility( View.VISIBLE );
        iv_spendWallet_coin_icon.setOnClickListener( view -> {
            // The wallet list is read when the icon is tapped. With one cached wallet or none
            // there is nothing to choose, so the validation dialog appears instead of
            // ConfigureCoinActivity.
            List <Wallet> walletList = WalletRepository.getInstance( requireContext() ).getCachedWallets();
            if (walletList.size( ) > 1) {
                Intent intent = new Intent( activity, ConfigureCoinActivity.class );
                Bundle extras = new Bundle();
                extras.putString( "id", walletId );
                intent.putExtras( extras );
                startActivityForResult( intent, 100 );
            } else {
                showValidationDialog();
            }

            // The enter animation runs in both branches, including when only the dialog opened.
            UtilityMethod.activityEnterAnimation( activity );
        } );
        ivHistory.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History opens with an empty extras bundle and is not started for a result.
                Intent intent = new Intent(activity, SpendWalletHistoryActivity.class);
                Bundle extras = new Bundle();
                intent.putExtras(extras);
                startActivity(intent);
                UtilityMethod.activityEnterAnimation(activity);
            }
        } );
    }

    private void showValidationDialog() {
        // Shows a modal message that only its OK button closes, because back presses and outside
        // touches are disabled on both the builder and the dialog.
        final String msg = getResources().getString( R.string.msg );
        AlertDialog.Builder builder = new AlertDialog.Builder( activity );
        builder.setTitle( msg );
        builder.setMessage( getResources().getString( R.string.config_vaildation__message ) );
        builder.setCancelable( false );
        builder.setPositiveButton( activity.getString( android.R.string.ok ), (dialog, which) -> dialog.dismiss() );
        Dialog alert;
        alert = builder.create();
        alert.setCancelable( false );
        alert.setCanceledOnTouchOutside( false );
        if (alert != null && !alert.isShowing())
            alert.show();
    }

    private void updateFreezeWarning() {
        // Writes false back into the bean when the frozen flag is null, so later reads can unbox
        // it. A frozen card shows frozenUntil through formatDate, which leaves the date part empty
        // if parsing fails.
        if (orderPhysicalStatus.getFrozen() == null)
            orderPhysicalStatus.setFrozen(false);
        if (!orderPhysicalStatus.getFrozen()) {
            tvCardFreezeWarning.setVisibility( View.GONE );
        } else {
            String frozenDate = formatDate(orderPhysicalStatus.getFrozenUntil());
            String message = String.format( getResources().getString( R.string.freeze_card_warning ), frozenDate );
            tvCardFreezeWarning.setVisibility(View.VISIBLE);
            tvCardFreezeWarning.setText(message);

        }
    }

    @Override
    public void onCardActivated() {
        // Shows an unfrozen toast, then restarts the load chain with presenter.onSpendCoin.
        Toast.makeText(activity, "Your card has been unfrozen", Toast.LENGTH_SHORT).show();
        presenter.onSpendCoin(prefsManager.getAccessToken());
    }

    @Override
    public void onUnfreezeSuccess() {
        // Passes the access token to presenter.showWarning, the same call showLedgers makes when
        // there are several ledgers.
        presenter.showWarning(prefsManager.getAccessToken());
    }

    @OnClick(R.id.ibOptions)
    public void OnOptionsClick()
    {
        showOptionsPopup();
    }

    //check if card must be shown on not
    public boolean isCardUsable() {
        // These three checks are separate ifs, so a later one can override an earlier one, and
        // getKycState must not be null. PENDING or a submitted KYC, REJECTED, and VERIFIED with a
        // total balance of zero or less all hide the card, back face, options and details. Only
        // VERIFIED with a positive balance shows them and returns true; any other state returns
        // false. The caller, not this method, hides tvKycMessage when the card is usable.
        if (prefsManager.getKycState().equalsIgnoreCase( "PENDING" ) || prefsManager.isKycSubmitted()) {
            ibCard.setVisibility( View.INVISIBLE );
            ivBackCard.setVisibility( View.INVISIBLE );
            ibOptions.setVisibility( View.GONE );
            tvViewDetails.setVisibility( View.INVISIBLE );
            tvKycMessage.setVisibility( View.VISIBLE );
            tvTitle.setVisibility( View.GONE );
            tvKycMessage.setText( "You must complete your registration to use the spend wallet." );
        }
        if (prefsManager.getKycState().equalsIgnoreCase("REJECTED")) {
            ivBackCard.setVisibility( View.INVISIBLE );
            ibCard.setVisibility( View.INVISIBLE );
            ibOptions.setVisibility( View.GONE );
            tvViewDetails.setVisibility( View.INVISIBLE );
            tvTitle.setVisibility( View.GONE );
            tvKycMessage.setVisibility( View.VISIBLE );
            tvKycMessage.setText( "You must complete your registration to use the spend wallet." );
        }
        // Stays false unless the VERIFIED branch finds a positive balance.
        boolean userTapped = false;
        if (prefsManager.getKycState().equalsIgnoreCase( "VERIFIED" )) {
            if (prefsManager.getTotalBalance() <= 0) {
                tvKycMessage.setVisibility( View.VISIBLE );
                tvKycMessage.setText( "You must first fund your account to use the spend wallet." );
                ivBackCard.setVisibility( View.INVISIBLE );
                ibCard.setVisibility( View.INVISIBLE );
                ibOptions.setVisibility( View.GONE );
                tvViewDetails.setVisibility( View.INVISIBLE );
            } else {
                userTapped = true;
                ibCard.setVisibility( View.VISIBLE );
                ivBackCard.setVisibility( View.VISIBLE );
                ibOptions.setVisibility( View.VISIBLE );
                tvViewDetails.setVisibility( View.VISIBLE );
                tvTitle.setVisibility( View.VISIBLE );
            }
        }
        return userTapped;
    }

    //update card style according to card type
    public void updateCardStyle() {
        // Each of the six level names sets the details text colour, the back face drawable and the
        // options gear: the plain gear while the card is NotOrdered and the red one otherwise.
        // Metal and Black share gear drawables, and an unknown or differently spelled level leaves
        // all three unchanged. These calls use getActivity(), so the fragment must be attached.
        if (qualifyingLevel.equalsIgnoreCase("Select")) {
            tvViewDetails.setTextColor(getActivity().getResources().getColor(R.color.colorGreenIncrease));
            ivBackCard.setBackgroundResource(R.drawable.greencardimg);
            if (cardStatus.equalsIgnoreCase("NotOrdered"))
                ibOptions.setBackgroundResource(R.drawable.greencardgearplain);
            else
                ibOptions.setBackgroundResource(R.drawable.greensettingred);
        }

        if (qualifyingLevel.equalsIgnoreCase("Platinum")) {
            tvViewDetails.setTextColor(getActivity().getResources().getColor(R.color.colorDarkGrey));
            ivBackCard.setBackgroundResource(R.drawable.platinumcardmaskimg);
            if (cardStatus.equalsIgnoreCase("NotOrdered"))
                ibOptions.setBackgroundResource(R.drawable.platinumcardgearplain);
            else
                ibOptions.setBackgroundResource(R.drawable.platinumcardgearred);
        }

        if (qualifyingLevel.equalsIgnoreCase("Gold")) {
            tvViewDetails.setTextColor(getActivity().getResources().getColor(R.color.colorYellow));
            ivBackCard.setBackgroundResource(R.drawable.goldcardmaskimg);
            if (cardStatus.equalsIgnoreCase("NotOrdered"))
                ibOptions.setBackgroundResource(R.drawable.goldcardgearplane);
            else
                ibOptions.setBackgroundResource(R.drawable.goldcardgearred);
        }

        if (qualifyingLevel.equalsIgnoreCase("Preferred")) {
            tvViewDetails.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
            ivBackCard.setBackgroundResource(R.drawable.whitecardmask);
            if (cardStatus.equalsIgnoreCase("NotOrdered"))
                ibOptions.setBackgroundResource(R.drawable.whitecardgearplain);
            else
                ibOptions.setBackgroundResource(R.drawable.whitecardgearred);
        }

        if (qualifyingLevel.equalsIgnoreCase("Metal")) {
            tvViewDetails.setTextColor(getActivity().getResources().getColor(R.color.colorWhite));
            ivBackCard.setBackgroundResource(R.drawable.metalcardimg);
            if (cardStatus.equalsIgnoreCase("NotOrdered"))
                ibOptions.setBackgroundResource(R.drawable.blackcardgearplane);
            else
                ibOptions.setBackgroundResource(R.drawable.blackcardgearred);
        }

        if (qualifyingLevel.equalsIgnoreCase("Black")) {
            tvViewDetails.setTextColor(ContextCompat.getColor(activity, R.color.colorWhite));
            ivBackCard.setBackgroundResource(R.drawable.blackcardmaskimg);
            if (cardStatus.equalsIgnoreCase("NotOrdered"))
                ibOptions.setBackgroundResource(R.drawable.blackcardgearplane);
            else
                ibOptions.setBackgroundResource(R.drawable.blackcardgearred);
        }

        if(orderPhysicalStatus != null)
            updateFreezeWarning();
    }


    //show the result in the spend wallet web view
    @Override
    public void showPinChangeResult(String pinData) {
        // The string goes under the FeeLinks.FEES_URL extra key, and the web view is not started
        // for a result.
        Intent intent = new Intent(activity, SpendWalletWebView.class);
        intent.putExtra(FeeLinks.FEES_URL, pinData);
        startActivity(intent);
    }

    @Override
    public void showLedgers(ArrayList<NewLedger> newLedgers) {
        // There are four outcomes. No ledgers with a zero balance shows the fund message, and a
        // single ledger in ZOOM shows the same message. A single ledger in any other currency
        // becomes walletId and goes to presenter.showTitledMessage, and several ledgers go to
        // presenter.showWarning. An empty list with a nonzero balance changes nothing here apart
        // from hiding the progress indicator.
        hideProgress();
        // balance holds whatever the last updateBalance stored, or 0.0 if no wallet has matched
        // yet.
        if (newLedgers.size() == 0 && balance == 0.0) {
            tvBalance.setText("");
            tvKycMessage.setVisibility(View.VISIBLE);
            tvKycMessage.setText("You must first fund your account to use spend wallet");
            tvViewDetails.setVisibility(View.GONE);
            ibCard.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            ivBackCard.setVisibility(View.GONE);
            ibOptions.setVisibility(View.GONE);
        }
        if (newLedgers.size() > 0) {
            if (newLedgers.size() == 1) {
                if (newLedgers.get(0).getCurrencyCd().equalsIgnoreCase("ZOOM")) {
                    tvKycMessage.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.GONE);
                    tvKycMessage.setText("You must first fund your account to use the spend wallet");
                    tvViewDetails.setVisibility(View.GONE);
                    ibCard.setVisibility(View.GONE);
                    ivBackCard.setVisibility(View.INVISIBLE);
                    ibOptions.setVisibility(View.GONE);

                } else {
                    walletId = newLedgers.get(0).getCurrencyCd();
                    presenter.showTitledMessage(prefsManager.getAccessToken(), newLedgers.get(0).getCurrencyCd());
                }

            } else {
                //get from configuration
                presenter.showWarning(prefsManager.getAccessToken());
            }
        }
        // Runs after walletId may have changed above, so when a single non-ZOOM ledger's wallet is
        // cached, the balance line updates at once.
        updateBalance();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("Okhttp", "onActivityCreated() called");
        // isCardUsable also sets the card views' visibility; only a usable card starts the
        // presenter chain with onSpendCoin and hides the message.
        if (isCardUsable()) {
            updateBalance();
            presenter.onSpendCoin(prefsManager.getAccessToken());
            tvKycMessage.setVisibility(View.GONE);
        }
        // bringToFront moves each view above its siblings in call order, so the options button
        // ends on top, then the front card, then the back card.
        ivBackCard.bringToFront();
        ibCard.bringToFront();
        ibOptions.bringToFront();
        // The animators must exist before the first tap, because onTapToDetailClick only retargets
        // and starts them.
        loadAnimators();
        // This first run flips the back face in and the front face out, which matches detailsShown
        // being false; ibCard is then made GONE.
        outAnimator.setTarget(ibCard);
        inAnimator.setTarget(ivBackCard);
        outAnimator.start();
        inAnimator.start();
        detailsShown = false;
        ibCard.setVisibility(View.GONE);
        tvViewDetails.setText("Tap to show card details ");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 comes from the coin icon's ConfigureCoinActivity and refreshes only when
        // that activity returns result code 100, also running setupToolbar again. Request 300
        // comes from every OrderCardActivity launch and refreshes for any result.
        switch (requestCode) {
            case 100:
                if (resultCode == 100) {
                    presenter.onSpendCoin(prefsManager.getAccessToken());
                    setupToolbar();
                }
                break;
            case 300:
                presenter.onSpendCoin(prefsManager.getAccessToken());
                break;
            default:
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an AppCompatActivity or this cast throws, and every later use of
        // activity depends on this assignment.
        this.activity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_layout_order_card, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound view fields, which every UI-updating method in this fragment
        // reads.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("Okhttp", "onResume() called");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("Okhttp", "onStart() called");
    }

    //flip between the card front and back
    @OnClick(R.id.tvViewDetails)
    public void onTapToDetailClick()
    {
        // Each tap swaps the animator targets. Showing details animates the back face out and
        // ibCard in, and makes ibCard visible; hiding reverses the targets and leaves ibCard's
        // visibility as it is.
        if (!detailsShown) {
            outAnimator.setTarget(ivBackCard);
            inAnimator.setTarget(ibCard);
            outAnimator.start();
            inAnimator.start();
            detailsShown=true;
            tvViewDetails.setText("Tap to hide card details ");
            ibCard.setVisibility(View.VISIBLE);

        } else {
            outAnimator.setTarget(ibCard);
            inAnimator.setTarget(ivBackCard);
            outAnimator.start();
            inAnimator.start();
            detailsShown=false;
            tvViewDetails.setText("Tap to show card details ");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupToolbar runs before prefsManager and presenter exist. It uses them only inside
        // click listeners, so this order is fine.
        setupToolbar();
        // prefsManager and presenter must be ready before onActivityCreated, which uses both right
        // away.
        prefsManager = SharedPrefsManager.getInstance(activity);
        presenter = new SpendWalletPresenterImpl(this, activity);
    }

    //toggle the freeeze card layouts
    private void toggleFreezeLayouts(LinearLayout unFreezeLayout, LinearLayout freezeLayout) {
        // When the frozen flag is false this shows the first argument and hides the second, and
        // when it is true it does the reverse; it does nothing while orderPhysicalStatus is null.
        if (orderPhysicalStatus != null) {
            if (orderPhysicalStatus.getFrozen() == false) {
                unFreezeLayout.setVisibility( View.VISIBLE);
                freezeLayout.setVisibility(View.GONE);
            } else {
                freezeLayout.setVisibility( View.VISIBLE );
                unFreezeLayout.setVisibility( View.GONE);
            }
        }
    }

    public static String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. The Base64.DEFAULT output,
        // including its line breaks, is what showUpgradeStatus decodes with the same flag.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        String outputImage = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        return outputImage;
    }

     @Override
    public void showCardImage(CradImageUrlBean data) {

        // Two independent loads start. A background thread downloads the image and stores it as
        // Base64 in preferences for showUpgradeStatus, while Picasso loads the same URL into
        // ibCard and retries once on error. presenter.getOrderCardStatus is called straight away
        // without waiting for either load.
        cardImageUrl = data.getCardImageUrl();

        // The network read runs off the main thread; any exception, including one from a download
        // that cannot be decoded, is caught and printed before anything is saved.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(cardImageUrl);
                    InputStream inputStream = url.openConnection().getInputStream();
                    Bitmap bmp = BitmapFactory.decodeStream(inputStream);
                    prefsManager.saveSpendImgByte(encodeBitmap(bmp));

                    // The toast is posted to the UI thread because this runnable runs on a plain
                    // background thread.
                    activity.runOnUiThread(() -> Toast.makeText(activity,"success",Toast.LENGTH_LONG).show());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();




        // The retry inside onError also checks that ibCard is still bound before loading into it.
        if (cardImageUrl != null)
        Picasso.with(getActivity()).load(cardImageUrl).into(ibCard, new Callback()
        {
                        @Override
                        public void onSuccess() {}

                        @Override
                        public void onError()
                        {
                            if(cardImageUrl != null && ibCard != null)
            Picasso.with(getActivity()).load(cardImageUrl).into(ibCard, new Callback() {
                                    @Override

                                    public void onSuccess()
                                    {
                                    }
                                    @Override
                                    public void onError()
                                    {
                                        Log.v("Picasso","Could not fetch image");
                                    }
                                });
                        }
                    });
        presenter.getOrderCardStatus(prefsManager.getAccessToken());
    }

    @Override
    public void showCurrencies(String response) {
        hideProgress();

        // The response is a wallet id that may be wrapped in double quotes; for example, XYZ with
        // a quote character on each side becomes XYZ. For an empty response, the first cached
        // wallet (if any) becomes walletId and is passed to presenter.showTitledMessage. Otherwise
        // updateBalance shows the named wallet, and both paths end with presenter.showMessage.
        if (TextUtils.isEmpty(response)) {
            walletId = response.replace("\"", "");
            List <Wallet> walletList = WalletRepository.getInstance( requireContext() ).getCachedWallets();
            if (walletId.equalsIgnoreCase("") && !walletList.isEmpty()) {
                if (walletId.equals( "" )) {
                    walletId = walletList.get( 0 ).getId();
                    presenter.showTitledMessage(prefsManager.getAccessToken(), walletList.get( 0 ).getId());
                }
            }
        } else {
            walletId = response.replace("\"", "");
            updateBalance();
        }
        presenter.showMessage(prefsManager.getAccessToken());
    }

    @Override
    public void showOrderStatus(OrderPhysicalStatusBean orderData) {
        // The whole bean is stored because the popup later reads the fee extras and frozen flag
        // from it. A null canActivate is written back as false so the unboxing below and the popup
        // checks have a value.
        orderPhysicalStatus = orderData;
        cardStatus = orderData.getStatus();
        if (orderData.getCanActivate() == null)
            orderData.setCanActivate(false);
        canActivate = orderData.getCanActivate();
        Log.d("okhttp","========status is "+ cardStatus);
        Log.d("okhttp","========canactivate is "+ canActivate);

        // updateCardStyle restyles with the new cardStatus and also refreshes the freeze warning
        // from this bean.
        updateCardStyle();
        // presenter.showStatus receives the access token, 50 and null.
        presenter.showStatus( prefsManager.getAccessToken(),50, null);
    }

    @Override
    public void showTransactionHistory(SpendwalletHistoryBean[] data) {
        // A null array or an empty one shows the no-data text, while a non-empty one gets a
        // divider decoration and a new adapter built with the cached wallets. When activity is
        // null nothing changes, and the layout manager is set even when the array turns out to be
        // empty.
        if(data!=null) {
            if (activity!=null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                SpendWalletHistoryAdapter adapter = new SpendWalletHistoryAdapter(activity, data, WalletRepository.getInstance(requireContext()).getCachedWallets());
                rlHistory.setLayoutManager(linearLayoutManager);
                if (data.length > 0) {
                    addDividerDecoration(rlHistory);
                    rlHistory.setAdapter(adapter);
                    tvNoData.setVisibility( View.GONE );
                } else {
                    tvNoData.setVisibility( View.VISIBLE );
                }
            }
        }
        else
            tvNoData.setVisibility( View.VISIBLE );
    }

    private void addDividerDecoration(RecyclerView recyclerView) {
        // The divider_vertical drawable replaces the default divider, and VERTICAL orientation
        // draws it between the rows of the vertical list.
        DividerItemDecoration itemDecorator = new DividerItemDecoration( activity, DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable( ContextCompat.getDrawable(activity,R.drawable.divider_vertical ));
        recyclerView.addItemDecoration( itemDecorator );
    }

    @Override
    public void showUpgradeStatus(CardUpgradeStatusBean upgradeData) {
        // Stores the top-level, shipping and level fields used by the popup and styling, then
        // decides how to get the card image. If the previous virtual level differs from the
        // qualifying level, or no cached image exists, presenter.showError is called. If they
        // match and a Base64 image is cached, the image is decoded onto ibCard and the order
        // status is fetched. Example: previous Gold and qualifying Platinum calls showError, while
        // both Gold with a cached string shows the cached bitmap.
        atTopLevel = upgradeData.getAtTopLevel();
        needsShipping = upgradeData.getPhysicalCardUpgradeNeedsShipping();
        String physicalCardLevel = upgradeData.getPhysicalCardLevel();
        previousVirtualCardLevel = upgradeData.getPreviousVirtualCardLevel();
        qualifyingLevel = upgradeData.getQualifyingLevel();
        String virtualCardLevel = upgradeData.getVirtualCardLevel();

        DecimalFormat formatter = new DecimalFormat( "###,###.########" );
        // A null previous level becomes empty so the comparison below can run; an empty previous
        // level then matches only an empty qualifying level.
        if (previousVirtualCardLevel == null)
            previousVirtualCardLevel ="";
        if(!previousVirtualCardLevel.equalsIgnoreCase(qualifyingLevel)) {
            presenter.showError(prefsManager.getAccessToken());
        }else{
            // This is the preference where showCardImage's background download stores its Base64
            // image.
            String imageString=prefsManager.getSpendImgByte();
            if (!imageString.equalsIgnoreCase(""))
            {
                byte[] decodedString = Base64.decode(imageString, Base64.DEFAULT);
                Bitmap decodedByte =
                        BitmapFactory.decodeByteArray(decodedString, 0,
                                decodedString.length);

                ibCard.setImageBitmap(decodedByte);
                presenter.getOrderCardStatus(prefsManager.getAccessToken());
            }   else {
                presenter.showError(prefsManager.getAccessToken());
            }

        }

        // Lifetime rewards above zero are shown in green with up to eight decimals, so 1500.25
        // becomes "1,500.25 ZOOM"; zero or less hides both reward views.
        if(upgradeData.getLifetimeRewards()>0) {
            tvLifetimeReward.setVisibility(View.VISIBLE);
            tvKLifeTime.setVisibility(View.VISIBLE);
            tvLifetimeReward.setTextColor( activity.getResources().getColor(R.color.green_transparent));
            tvLifetimeReward.setText( formatter.format( upgradeData.getLifetimeRewards() )+" ZOOM" );
        }
        else {
            tvLifetimeReward.setVisibility(View.GONE);
            tvKLifeTime.setVisibility(View.GONE);
        }
        // Restyles with the new qualifyingLevel; cardStatus may still be empty or left over from
        // an earlier showOrderStatus.
        updateCardStyle();
        if (qualifyingLevel.equalsIgnoreCase(previousVirtualCardLevel)) {

        }else{

        }

    }
}
