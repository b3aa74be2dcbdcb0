/*
 * Looks up each view of the card fragment's layout by resource id and stores it in the fragment's
 * fields, then wires clicks on the order-card view to the fragment's onOrderCardClick. The
 * constructor does all binding in one pass. unbind reverses it: it clears the fields, detaches the
 * click listener and drops the target, so it may be called only once per binding.
 */
package com.galvalio.controllers.fragments.uulalacards;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class UulalaCardFragment_ViewBinding implements Unbinder
{
    /**
     * Held only until unbind; a null here means the bindings were already cleared.
     */
    private UulalaCardFragment target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View tvCardOrderView;

    public UulalaCardFragment_ViewBinding(final UulalaCardFragment target, View source)
    {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw, with the quoted field
        // description in the message.
        target.tvKycMessage = Utils.findRequiredViewAsType(source, R.id.tvKycMessage, "field 'tvKycMessage'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
        // Field names and layout ids differ here and below (ivBackCard comes from ivcardback,
        // rlHistory from rl_receive_history), so a rename must change both sides.
        target.ivBackCard = Utils.findRequiredViewAsType(source, R.id.ivcardback, "field 'ivBackCard'", ImageView.class);
        target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_receive_history, "field 'rlHistory'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_receive_history_not_available, "field 'tvNoData'", TextView.class);
        target.tvCardBalanceTtile = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvCardBalanceTtile'", TextView.class);
        // Bound as a plain View with no type check.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.vpCardImages = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'vpCardImages'", ViewPager.class);
        target.rlImagelayout = Utils.findRequiredViewAsType(source, R.id.rlcardback, "field 'rlImagelayout'", RelativeLayout.class);

        // A single lookup serves both the field and the click handler, which is why the
        // description names both.
        View view = Utils.findRequiredView(source, R.id.tvCardOrder, "field 'tvOrderCard' and method 'onOrderCardClick'");
        target.tvOrderCard = Utils.castView(view, R.id.tvCardOrder, "field 'tvOrderCard'", TextView.class);

        tvCardOrderView = view;
        // The debouncing listener drops rapid repeat clicks, so one double tap does not run
        // onOrderCardClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOrderCardClick();
            }
        });
    }

    @Override
    public void unbind() {
        UulalaCardFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKycMessage = null;
        target.tvBalance = null;
        target.ivBackCard = null;
        target.rlHistory = null;
        target.tvNoData = null;
        target.tvCardBalanceTtile = null;
        target.view = null;
        target.vpCardImages = null;
        target.rlImagelayout = null;
        target.tvOrderCard = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        tvCardOrderView.setOnClickListener(null);
        tvCardOrderView = null;
    }
}
