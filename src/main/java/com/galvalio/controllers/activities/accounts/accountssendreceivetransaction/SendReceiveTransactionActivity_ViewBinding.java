/*
 * Connects the send/receive activity's fields to views in its layout, and routes seven clickable
 * views to the activity's handler methods, then undoes both on unbind. Every lookup is a required
 * one, so the constructor must run on a view tree that already holds the whole layout, or it
 * throws on the first missing id or wrong type. Clickable views are also kept in fields of this
 * class so unbind can remove their listeners, and unbind can run only once.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SendReceiveTransactionActivity_ViewBinding implements Unbinder {
    private SendReceiveTransactionActivity target;

    /**
     * Views that carry a click listener, held here because unbind nulls the activity's fields
     * before it removes listeners.
     */
    private View tvActionBackView;
    private View scanQrView;
    private View sendButtonView;
    private View addAddressView;
    private View feeDeductionView;
    private View copyButtonView;
    private View shareButtonView;

    /**
     * source is the root searched for each id; a failed lookup throws with the quoted field and
     * method names in its message.
     */
    public SendReceiveTransactionActivity_ViewBinding(final SendReceiveTransactionActivity target, View source) {
        this.target = target;

        View view;
        // Each click-bound view is found once, cast to the field's type, stored for unbind and
        // given a DebouncingOnClickListener; the same four steps repeat for scan, send, add
        // address, fee, copy and share. The debouncing listener ignores clicks that arrive before
        // its posted re-enable runs, so a double tap calls backBtnClicked once.
        view = Utils.findRequiredView(source, R.id.tv_action_back_send, "field 'tvActionBack' and method 'backBtnClicked'");
        target.tvActionBack = Utils.castView(view, R.id.tv_action_back_send, "field 'tvActionBack'", TextView.class);
        tvActionBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backBtnClicked();
            }
        });
        target.tvScreenName = Utils.findRequiredViewAsType(source, R.id.tv_screen_name, "field 'tvScreenName'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // Cast as TextView, so changing this view in the layout to a class that is not a TextView
        // makes the lookup throw.
        target.etWalletAddress = Utils.findRequiredViewAsType(source, R.id.et_wallet_address, "field 'etWalletAddress'", TextView.class);
        target.tvSearchAddress = Utils.findRequiredViewAsType(source, R.id.et_search_address, "field 'tvSearchAddress'", AutoCompleteTextView.class);
        // viewWalletAddress, viewAmount and viewFeeDeduction are bound as plain View with no cast,
        // so any view class works for those ids.
        target.viewWalletAddress = Utils.findRequiredView(source, R.id.view_wallet_address, "field 'viewWalletAddress'");
        target.tvLabelOr = Utils.findRequiredViewAsType(source, R.id.tv_label_or, "field 'tvLabelOr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_scan_qr, "field 'tvScanQr' and method 'onScanQr'");
        target.tvScanQr = Utils.castView(view, R.id.tv_scan_qr, "field 'tvScanQr'", TextView.class);
        scanQrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onScanQr();
            }
        });
        
        target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
        target.viewAmount = Utils.findRequiredView(source, R.id.view_amount, "field 'viewAmount'");
        // The send button is stored in btnContinue, and its click goes to onSendCrypto.
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnContinue' and method 'onSendCrypto'");
        target.btnContinue = Utils.castView(view, R.id.btn_send, "field 'btnContinue'", Button.class);
        sendButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSendCrypto();
            }
        });
        // Both the send and receive containers are looked up in the same layout, so it must hold
        // both ids even when only one is shown.
        target.clSend = Utils.findRequiredViewAsType(source, R.id.cl_send, "field 'clSend'", RelativeLayout.class);
        target.clReceive = Utils.findRequiredViewAsType(source, R.id.cl_receive, "field 'clReceive'", RelativeLayout.class);
        // The handler is named here exactly as onCliclAddWhitelistAddress; renaming the activity
        // method breaks this call at compile time.
        view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onCliclAddWhitelistAddress'");
        target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", Button.class);
        addAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCliclAddWhitelistAddress();
            }
        });
        target.tvNoDataAvailableWhitelist = Utils.findRequiredViewAsType(source, R.id.tv_check_is_whitelist_available, "field 'tvNoDataAvailableWhitelist'", TextView.class);
        target.tvSendHistoryNtAvailable = Utils.findRequiredViewAsType(source, R.id.tv_send_history_not_available, "field 'tvSendHistoryNtAvailable'", TextView.class);
        target.tvReceiveHistoryNtAvailable = Utils.findRequiredViewAsType(source, R.id.tv_receive_history_not_available, "field 'tvReceiveHistoryNtAvailable'", TextView.class);
        // Three RecyclerViews are bound: the whitelist here and the send and receive histories
        // below; no adapter or layout manager is set in this class.
        target.rlWhitelistAddress = Utils.findRequiredViewAsType(source, R.id.rl_whitelist_address, "field 'rlWhitelistAddress'", RecyclerView.class);
        target.ivWalleteAddress = Utils.findRequiredViewAsType(source, R.id.iv_walletaddress_image, "field 'ivWalleteAddress'", ImageView.class);
        // The field name and the id tv_wallet_address_val differ, so trace this view in layouts by
        // its id.
        target.tvZoomMeHandle = Utils.findRequiredViewAsType(source, R.id.tv_wallet_address_val, "field 'tvZoomMeHandle'", TextView.class);
        // A TextView that works as a button: its click calls onFeeClick.
        view = Utils.findRequiredView(source, R.id.et_fee_deduction, "field 'etFeeDeduction' and method 'onFeeClick'");
        target.etFeeDeduction = Utils.castView(view, R.id.et_fee_deduction, "field 'etFeeDeduction'", TextView.class);
        feeDeductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFeeClick();
            }
        });
        target.viewFeeDeduction = Utils.findRequiredView(source, R.id.v_fee_deduction, "field 'viewFeeDeduction'");
        target.tvNoFeesDeduction = Utils.findRequiredViewAsType(source, R.id.tv_no_fees_deduction, "field 'tvNoFeesDeduction'", TextView.class);
        target.rlSendHistory = Utils.findRequiredViewAsType(source, R.id.rl_send_history, "field 'rlSendHistory'", RecyclerView.class);
        target.rlReceiveHistory = Utils.findRequiredViewAsType(source, R.id.rl_receive_history, "field 'rlReceiveHistory'", RecyclerView.class);
        target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_receive_history, "field 'tvHistoryTitle'", TextView.class);
        // rb1 maps to radioBtnWalletAdd and rb2 to radioBtnotherAdd; swapping the ids in the
        // layout swaps which field each button fills.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
        target.radioBtnWalletAdd = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'radioBtnWalletAdd'", RadioButton.class);
        target.radioBtnotherAdd = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'radioBtnotherAdd'", RadioButton.class);
        target.llRadiolayout = Utils.findRequiredViewAsType(source, R.id.llRadio, "field 'llRadiolayout'", LinearLayout.class);
        target.tvWalletAddress = Utils.findRequiredViewAsType(source, R.id.tv_wallet_address, "field 'tvWalletAddress'", TextView.class);
        // Copy and share are the last two click-bound views and follow the same pattern as the
        // back button.
        view = Utils.findRequiredView(source, R.id.btn_copy, "field 'btnCopy' and method 'onCopyAddress'");
        target.btnCopy = Utils.castView(view, R.id.btn_copy, "field 'btnCopy'", Button.class);
        copyButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCopyAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onShareAddress'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
        shareButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShareAddress();
            }
        });
    }

    /**
     * Clears the activity's 33 bound fields, then detaches and drops the seven click listeners;
     * after this the activity must not read any bound field.
     */
    @Override
    public void unbind() {
        SendReceiveTransactionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so even if a later step throws, this binding already
        // counts as released.
        this.target = null;

        target.tvActionBack = null;
        target.tvScreenName = null;
        target.toolbar = null;
        target.etWalletAddress = null;
        target.tvSearchAddress = null;
        target.viewWalletAddress = null;
        target.tvLabelOr = null;
        target.tvScanQr = null;
        target.etAmount = null;
        target.viewAmount = null;
        target.btnContinue = null;
        target.clSend = null;
        target.clReceive = null;
        target.btnAddAddress = null;
        target.tvNoDataAvailableWhitelist = null;
        target.tvSendHistoryNtAvailable = null;
        target.tvReceiveHistoryNtAvailable = null;
        target.rlWhitelistAddress = null;
        target.ivWalleteAddress = null;
        target.tvZoomMeHandle = null;
        target.etFeeDeduction = null;
        target.viewFeeDeduction = null;
        target.tvNoFeesDeduction = null;
        target.rlSendHistory = null;
        target.rlReceiveHistory = null;
        target.tvHistoryTitle = null;
        target.radioGroup = null;
        target.radioBtnWalletAdd = null;
        target.radioBtnotherAdd = null;
        target.llRadiolayout = null;
        target.tvWalletAddress = null;
        target.btnCopy = null;
        target.btnShare = null;

        // Each anonymous listener holds the activity, so removing it through the stored view lets
        // the view drop that reference.
        tvActionBackView.setOnClickListener(null);
        tvActionBackView = null;
        scanQrView.setOnClickListener(null);
        scanQrView = null;
        sendButtonView.setOnClickListener(null);
        sendButtonView = null;
        addAddressView.setOnClickListener(null);
        addAddressView = null;
        feeDeductionView.setOnClickListener(null);
        feeDeductionView = null;
        copyButtonView.setOnClickListener(null);
        copyButtonView = null;
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
    }
}
