/*
 * Binds a sell amount row holder's price and amount text views and its background container to
 * views found by id, and nulls them on unbind.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galvalio.R;

public class SellAmountListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SellAmountListAdapter.MyViewHolder target;

  @UiThread
  public SellAmountListAdapter$MyViewHolder_ViewBinding(SellAmountListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvValuePrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_value_price, "field 'tvValuePrice'", TextView.class);
    target.tvSellamountValue = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_sellamount_value, "field 'tvSellamountValue'", TextView.class);
    // cvListItem is looked up as a ConstraintLayout. The adapter sets a drawable level on its
    // background.
    target.cvListItem = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cv_list_item, "field 'cvListItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellAmountListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw, so the fields are released once
    // only.
    this.target = null;

    target.tvValuePrice = null;
    target.tvSellamountValue = null;
    target.cvListItem = null;
  }
}
