/*
 * Binds KycDialogActivity's views by looking up the base layout and three clickable views and
 * storing them in the activity's fields. Each clickable view gets a debouncing listener that calls
 * its handler: continue calls onContinueClick, skip calls onSkipButton and the back text calls
 * onClickBack. Each clickable view is also kept in this object so unbind can remove its listener.
 * unbind nulls the activity fields and throws if called a second time.
 */
package com.galvalio.controllers.activities.kycdialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class KycDialogActivity_ViewBinding implements Unbinder {
  private KycDialogActivity target;

  private View viewBtnDialog;

  private View viewTvSkip;

  private View viewTvClickBack;

  public KycDialogActivity_ViewBinding(final KycDialogActivity target, View source) {
    this.target = target;

    View view;
    target.clBase = Utils.findRequiredViewAsType(source, R.id.base_layout, "field 'clBase'", ConstraintLayout.class);
    // The layout id btnDialog fills the btnContinue field. A missing id raises an error naming
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.btnDialog, "field 'btnContinue' and method 'onContinueClick'");
    target.btnContinue = Utils.castView(view, R.id.btnDialog, "field 'btnContinue'", Button.class);
    viewBtnDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContinueClick();
      }
    });
    // tvskip is cast to TextView, so the skip control in the layout must be a TextView or a
    // subclass of it.
    view = Utils.findRequiredView(source, R.id.tvskip, "field 'btnSkip' and method 'onSkipButton'");
    target.btnSkip = Utils.castView(view, R.id.tvskip, "field 'btnSkip'", TextView.class);
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_click_back, "field 'tvClickBack' and method 'onClickBack'");
    target.tvClickBack = Utils.castView(view, R.id.tv_click_back, "field 'tvClickBack'", TextView.class);
    viewTvClickBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    KycDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clBase = null;
    target.btnContinue = null;
    target.btnSkip = null;
    target.tvClickBack = null;

    // Listeners are removed from the kept views so those views no longer hold this binding's
    // handlers.
    viewBtnDialog.setOnClickListener(null);
    viewBtnDialog = null;
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
    viewTvClickBack.setOnClickListener(null);
    viewTvClickBack = null;
  }
}
