package com.galvalio.controllers.fragments.referrallist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class ReferralFragment_ViewBinding implements Unbinder {
  private ReferralFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field is cleared.
   */
  private View llInviteViewHolder;

  public ReferralFragment_ViewBinding(final ReferralFragment target, View source) {
    this.target = target;

    // Fills ReferralFragment's list, no-data text, reward text and invite row from the inflated
    // layout. The invite row's taps go to onShareApplication. unbind clears them and may run only
    // once.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rlv_, "field 'recyclerView'", RecyclerView.class);
    target.tvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoDataAvailable'", TextView.class);
    target.tvReceiveInviteTokens = Utils.findRequiredViewAsType(source, R.id.tv_receive_invite_tokens, "field 'tvReceiveInviteTokens'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.ll_invite_view, "field 'llInviteView' and method 'onShareApplication'");
    target.llInviteView = Utils.castView(view, R.id.ll_invite_view, "field 'llInviteView'", LinearLayout.class);
    llInviteViewHolder = view;
    // DebouncingOnClickListener ignores rapid repeat taps on the invite row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareApplication();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNoDataAvailable = null;
    target.tvReceiveInviteTokens = null;
    target.llInviteView = null;

    llInviteViewHolder.setOnClickListener(null);
    llInviteViewHolder = null;
  }
}
