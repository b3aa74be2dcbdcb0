/*
 * Fills a currency-history row holder with its six text views and two containers, each looked up
 * by id in the inflated row, and nulls them all on unbind. The row passed in must come from a
 * layout that defines every one of these ids, since each lookup is required. The class name
 * follows the holder's binary name plus _ViewBinding, which ButterKnife.bind relies on.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.galvalio.R;

public class CurrencyHistoryListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards to mark the binding as
     * released.
     */
    private CurrencyHistoryListAdapter$MyViewHolder target;

    public CurrencyHistoryListAdapter$MyViewHolder_ViewBinding(CurrencyHistoryListAdapter$MyViewHolder target,
                                                               View source) {
        this.target = target;

        // A missing id or a view of another type throws, naming the field from the description
        // string.
        target.tvOrderStatus = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
        target.tvDateFactor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_date_factor, "field 'tvDateFactor'", TextView.class);
        target.tvTimeFactor = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_time_factor, "field 'tvTimeFactor'", TextView.class);
        target.tvLabelBuyorsell = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_label_buyorsell, "field 'tvLabelBuyorsell'", TextView.class);
        target.tvLabelAskPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_label_ask_price, "field 'tvLabelAskPrice'", TextView.class);
        target.tvLabelAskSize = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_label_ask_size, "field 'tvLabelAskSize'", TextView.class);
        // The header and parent containers are requested as ConstraintLayout, so the row's layout
        // must use that class for these ids.
        target.tvHeaderRvOpenHeaders = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_header_rv_open_headers, "field 'tvHeaderRvOpenHeaders'", ConstraintLayout.class);
        target.containerParent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.container_parent, "field 'containerParent'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CurrencyHistoryListAdapter$MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind throws instead of repeating the work.
        this.target = null;

        target.tvOrderStatus = null;
        target.tvDateFactor = null;
        target.tvTimeFactor = null;
        target.tvLabelBuyorsell = null;
        target.tvLabelAskPrice = null;
        target.tvLabelAskSize = null;
        target.tvHeaderRvOpenHeaders = null;
        target.containerParent = null;
    }
}
