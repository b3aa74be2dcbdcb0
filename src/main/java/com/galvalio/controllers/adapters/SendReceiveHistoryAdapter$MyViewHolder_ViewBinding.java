/*
 * Binds the seven views of a send and receive history row holder to views found by id: the date,
 * type, amount and comment texts, the info and cancel buttons, and the row's root layout. Unbind
 * nulls them all.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galvalio.R;

public class SendReceiveHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SendReceiveHistoryAdapter.MyViewHolder target;

  @UiThread
  public SendReceiveHistoryAdapter$MyViewHolder_ViewBinding(
      SendReceiveHistoryAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_val_date, "field 'tvDate'", TextView.class);
    target.tvType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_val_type, "field 'tvType'", TextView.class);
    target.tvAmount = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_val_amount, "field 'tvAmount'", TextView.class);
    target.tvComment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_val_comment, "field 'tvComment'", TextView.class);
    // btnInfo is looked up as a TextView, matching the holder's field type, so a Button at
    // btn_info also passes.
    target.btnInfo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_info, "field 'btnInfo'", TextView.class);
    target.btnCancel = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    // parentView is the row's root. The adapter sets or removes its click listener on each bind.
    target.parentView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendReceiveHistoryAdapter.MyViewHolder target = this.target;
    // A second unbind sees the null target and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvType = null;
    target.tvAmount = null;
    target.tvComment = null;
    target.btnInfo = null;
    target.btnCancel = null;
    target.parentView = null;
  }
}
