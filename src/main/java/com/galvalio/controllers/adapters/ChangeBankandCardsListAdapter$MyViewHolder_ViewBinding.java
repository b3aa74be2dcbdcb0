/*
 * Connects a bank-list row holder to the views of its inflated row. The constructor looks up six
 * views by id and stores them on the holder's fields, and unbind clears them again.
 * ButterKnife.bind finds this class by the holder's binary name with _ViewBinding appended, so
 * renaming either class breaks that lookup.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.galvalio.R;

public class ChangeBankandCardsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. unbind sets this to null, and that null is how a repeated
     * unbind is detected.
     */
    private ChangeBankandCardsListAdapter.MyViewHolder target;

    public ChangeBankandCardsListAdapter$MyViewHolder_ViewBinding(ChangeBankandCardsListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row or the view has a different type.
        // The quoted field name is used only in that error text.
        target.tvBankName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvBanekName, "field 'tvBankName'", TextView.class);
        target.tvBankType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvBankType, "field 'tvBankType'", TextView.class);
        target.tvAccountNumber = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvAccountNumber, "field 'tvAccountNumber'", TextView.class);
        target.btnEdit = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", ImageButton.class);
        target.btnDelete = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
        target.btnWarning = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.btn_warning, "field 'btnWarning'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ChangeBankandCardsListAdapter.MyViewHolder target = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references means a holder kept after unbind no longer holds on to the
        // row's views.
        target.tvBankName = null;
        target.tvBankType = null;
        target.tvAccountNumber = null;
        target.btnEdit = null;
        target.btnDelete = null;
        target.btnWarning = null;
    }
}
