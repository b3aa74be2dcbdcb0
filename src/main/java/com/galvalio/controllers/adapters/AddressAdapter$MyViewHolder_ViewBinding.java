/*
 * Fills the five view fields of AddressAdapter$MyViewHolder from an address row and clears them
 * again on unbind, following ButterKnife's Unbinder contract.
 */
package com.galvalio.controllers.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class AddressAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private AddressAdapter$MyViewHolder target;

    /**
     * Looks up each required ID in view and casts it to the given class. A missing ID or a view of
     * another class throws IllegalStateException naming the field, before any later field is
     * assigned.
     */
    public AddressAdapter$MyViewHolder_ViewBinding(AddressAdapter$MyViewHolder target, View view) {
        this.target = target;
        target.tvCountryName = Utils.findRequiredViewAsType(view, R.id.country_name, "field 'tvCountryName'", TextView.class);
        target.tvStreetName = Utils.findRequiredViewAsType(view, R.id.street_name, "field 'tvStreetName'", TextView.class);
        target.btnDelete = Utils.findRequiredViewAsType(view, R.id.delete_btn, "field 'btnDelete'", ImageView.class);
        target.btnEdit = Utils.findRequiredViewAsType(view, R.id.edit_btn, "field 'btnEdit'", ImageView.class);
        target.cvBankLayout = Utils.findRequiredViewAsType(view, R.id.cv_bank_layout, "field 'cvBankLayout'", CardView.class);
    }

    @Override
    public void unbind() {
        // After the first call target is null, so any further call throws instead of clearing
        // twice.
        AddressAdapter$MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tvCountryName = null;
            target.tvStreetName = null;
            target.btnDelete = null;
            target.btnEdit = null;
            target.cvBankLayout = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
