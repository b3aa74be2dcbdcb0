/*
 * Binds the fragment's view fields by id from the inflated root in its constructor and nulls them
 * in unbind. findRequiredViewAsType throws when a view is missing or of the wrong type, so the
 * layout must contain every listed id.
 */
package com.galvalio.controllers.fragments.czprimemarket;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvalio.R;

public class CZMarketFragment_ViewBinding implements Unbinder {
    private CZMarketFragment target;

    /**
     * The root must be the inflated market layout that holds all these ids.
     */
    public CZMarketFragment_ViewBinding(CZMarketFragment target, View source) {
        this.target = target;
        target.rlvCoinRecyclerview = Utils.findRequiredViewAsType(source, R.id.rlv_coin_recyclerview, "field 'rlvCoinRecyclerview'", RecyclerView.class);
        target.rlvAccountsData = Utils.findRequiredViewAsType(source, R.id.rlv_accounts_data, "field 'rlvAccountsData'", RecyclerView.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.tvNoDataCandle = Utils.findRequiredViewAsType(source, R.id.tv_no_data_candle, "field 'tvNoDataCandle'", TextView.class);
        target.etActionSearch = Utils.findRequiredViewAsType(source, R.id.et_action_search, "field 'etActionSearch'", EditText.class);
        target.radioGroup= Utils.findRequiredViewAsType(source, R.id.rg, "field 'radioGroup'", RadioGroup.class);
        // The four buttons rb1 to rb4 are the ids that the fragment's radio listener switches on.
        target.rbFavorite= Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rbFavorite'", RadioButton.class);
        target.rbUsd= Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rbUsd'", RadioButton.class);
        target.rbBtc= Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rbBtc'", RadioButton.class);
        target.rbUstd= Utils.findRequiredViewAsType(source, R.id.rb4, "field 'rbUstd'", RadioButton.class);
    }

    @Override
    public void unbind() {
        CZMarketFragment target = this.target;
        // A second unbind call throws, because target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields lets the fragment drop its references to the destroyed views.
        target.rlvCoinRecyclerview = null;
        target.rlvAccountsData = null;
        target.parent = null;
        target.progressBar = null;
        target.tvNoDataCandle = null;
        target.etActionSearch = null;
        target.radioGroup=null;
        target.rbFavorite=null;
        target.rbUsd=null;
        target.rbBtc=null;
        target.rbUstd=null;
    }
}
