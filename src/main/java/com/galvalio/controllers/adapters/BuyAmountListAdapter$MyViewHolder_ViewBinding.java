/*
 * Binds the three fields of the nested BuyAmountListAdapter.MyViewHolder, which calls
 * ButterKnife.bind in its own constructor. ButterKnife finds this class by the holder's binary
 * name plus _ViewBinding.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class BuyAmountListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private BuyAmountListAdapter.MyViewHolder target;

    public BuyAmountListAdapter$MyViewHolder_ViewBinding(BuyAmountListAdapter.MyViewHolder target, View view) {
        this.target = target;
        // A missing ID or a view of another class throws IllegalStateException naming the field.
        // That exception surfaces from the holder's constructor during onCreateViewHolder.
        target.tvAmountValue = Utils.findRequiredViewAsType(view, R.id.tv_amount_value, "field 'tvAmountValue'", TextView.class);
        target.tvValuePrice = Utils.findRequiredViewAsType(view, R.id.tv_value_price, "field 'tvValuePrice'", TextView.class);
        target.cvListItem = Utils.findRequiredViewAsType(view, R.id.cv_list_item, "field 'cvListItem'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind finds target null and throws.
        BuyAmountListAdapter.MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tvAmountValue = null;
            target.tvValuePrice = null;
            target.cvListItem = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
