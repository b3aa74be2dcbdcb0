/*
 * Connects the activity's views and click handlers to the inflated layout. The constructor finds
 * each required view by id, casts it into the activity's package-private fields, and attaches
 * debouncing listeners that call the back, scan and submit methods. unbind undoes this by clearing
 * those fields and listeners, and it may run only once.
 */
package com.galvalio.controllers.activities.accounts.accountssendreceivetransaction;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class AddWhitelistAddress_ViewBinding implements Unbinder {
  private AddWhitelistAddress target;

  /**
   * The three clickable views are kept so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View actionBackView;

  private View scanQrCodeView;

  private View submitView;

  /**
   * findRequiredView fails with the given description when an id is missing from the layout, so a
   * renamed view id shows up at bind time.
   */
  public AddWhitelistAddress_ViewBinding(final AddWhitelistAddress target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_action_back, "field 'tvActionBack' and method 'onClickBack'");
    target.tvActionBack = Utils.castView(view, R.id.tv_action_back, "field 'tvActionBack'", TextView.class);
    actionBackView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the first one is
    // handled, which keeps a quick double tap from calling the target twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_with_qr_txt, "field 'tvScanQrCode' and method 'scanQrCode'");
    target.tvScanQrCode = Utils.castView(view, R.id.tv_scan_with_qr_txt, "field 'tvScanQrCode'", TextView.class);
    scanQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.scanQrCode();
      }
    });
    // Views without click handlers are found and cast in one step.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'edtName'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'edtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'btnSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.btnSubmitClicked();
      }
    });
    target.llCheckBox = Utils.findRequiredViewAsType(source, R.id.ll_check_box, "field 'llCheckBox'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.cbZoomMe = Utils.findRequiredViewAsType(source, R.id.zoomme, "field 'cbZoomMe'", RadioButton.class);
    target.cbWalletAddress = Utils.findRequiredViewAsType(source, R.id.wallet_address, "field 'cbWalletAddress'", RadioButton.class);
    target.rgCheckbox = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'rgCheckbox'", RadioGroup.class);
    target.tvMemoTitle = Utils.findRequiredViewAsType(source, R.id.tv_memoid, "field 'tvMemoTitle'", TextView.class);
    target.etMemoid = Utils.findRequiredViewAsType(source, R.id.et_memoid, "field 'etMemoid'", EditText.class);
    target.recyclerNetwork = Utils.findRequiredViewAsType(source, R.id.recycler_network, "field 'recyclerNetwork'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddWhitelistAddress target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActionBack = null;
    target.tvScanQrCode = null;
    target.edtName = null;
    target.edtAddress = null;
    target.btnSubmit = null;
    target.llCheckBox = null;
    target.tvAddress = null;
    target.cbZoomMe = null;
    target.cbWalletAddress = null;
    target.rgCheckbox = null;
    target.tvMemoTitle = null;
    target.etMemoid = null;
    target.recyclerNetwork = null;

    // Listeners are removed so the detached views no longer call into the activity.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    scanQrCodeView.setOnClickListener(null);
    scanQrCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
