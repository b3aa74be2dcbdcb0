/*
 * Connects QRScannerActivity's views and back click to the inflated layout, and clears them on
 * unbind. The constructor looks up each required id in source and assigns the result to the
 * target's package-visible fields. It also attaches a debounced listener to tv_click_back that
 * calls onClickBack. Only that clicked view is kept, so unbind can detach its listener.
 */
package com.galvalio.controllers.activities.accounts.scanqr;

import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class QRScannerActivity_ViewBinding implements Unbinder {
  private QRScannerActivity target;

  private View viewTvClickBack;

  public QRScannerActivity_ViewBinding(final QRScannerActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source or the view is not the expected type, so a layout
    // change surfaces at bind time.
    target.rLayout_QrcodeWindow = Utils.findRequiredViewAsType(source, R.id.rl_qrlabel, "field 'rLayout_QrcodeWindow'", RelativeLayout.class);
    target.cameraView = Utils.findRequiredViewAsType(source, R.id.camera_view, "field 'cameraView'", SurfaceView.class);
    target.barcodeInfo = Utils.findRequiredViewAsType(source, R.id.code_info, "field 'barcodeInfo'", TextView.class);
    target.tv_label_qr = Utils.findRequiredViewAsType(source, R.id.text_scanlabel, "field 'tv_label_qr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_back, "method 'onClickBack'");
    viewTvClickBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    QRScannerActivity target = this.target;
    // A second unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rLayout_QrcodeWindow = null;
    target.cameraView = null;
    target.barcodeInfo = null;
    target.tv_label_qr = null;

    viewTvClickBack.setOnClickListener(null);
    viewTvClickBack = null;
  }
}
