/*
 * Binds the spend wallet layout's views into SpendWalletFragment's fields by resource id and wires
 * taps on the details text and the options button to the fragment's handlers. The constructor must
 * run before unbind. Unbind clears the fragment fields, then removes both listeners through the
 * binding's own references. A second unbind throws.
 */
package com.galvalio.controllers.fragments.spendwallet;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class SpendWalletFragment_ViewBinding implements Unbinder {
  private SpendWalletFragment target;

  /**
   * Both View fields keep the views that received listeners so unbind can detach them after the
   * fragment's fields are nulled.
   */
  private View detailView;

  private View optionsView;

  public SpendWalletFragment_ViewBinding(final SpendWalletFragment target, View source) {
    this.target = target;

    View view;
    target.tvKLifeTime = Utils.findRequiredViewAsType(source, R.id.tvKLifeTime, "field 'tvKLifeTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLifetimeReward = Utils.findRequiredViewAsType(source, R.id.tvLifetimeReward, "field 'tvLifetimeReward'", TextView.class);
    target.tvKycMessage = Utils.findRequiredViewAsType(source, R.id.tvKycMessage, "field 'tvKycMessage'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    // The view with id tvDetail goes to the field tvViewDetails; the lookup throws if the id is
    // absent, and the description names the field and onTapToDetailClick.
    view = Utils.findRequiredView(source, R.id.tvDetail, "field 'tvViewDetails' and method 'onTapToDetailClick'");
    target.tvViewDetails = Utils.castView(view, R.id.tvDetail , "field 'tvViewDetails'", TextView.class);
    detailView = view;
    // Debounced, so repeated quick taps trigger onTapToDetailClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTapToDetailClick();
      }
    });
    // Despite the field name, this is bound and cast as an ImageView, not an ImageButton.
    target.ibCard = Utils.findRequiredViewAsType(source, R.id.ivcard, "field 'ibCard'", ImageView.class);
    target.ivBackCard = Utils.findRequiredViewAsType(source, R.id.ivcardback, "field 'ivBackCard'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ibOptions, "field 'ibOptions' and method 'OnOptionsClick'");
    target.ibOptions = Utils.castView(view, R.id.ibOptions , "field 'ibOptions'", ImageButton.class);
    optionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnOptionsClick();
      }
    });
    target.rlHistory = Utils.findRequiredViewAsType(source, R.id.rl_receive_history, "field 'rlHistory'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_receive_history_not_available, "field 'tvNoData'", TextView.class);
    // It is bound with findRequiredView and no cast, so the field gets a plain View whatever the
    // layout declares.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvCardFreezeWarning = Utils.findRequiredViewAsType(source, R.id.tvCardFreezeWarning, "field 'tvCardFreezeWarning'", TextView.class);
  }

  @Override
  public void unbind() {
    SpendWalletFragment target = this.target;
    // Guards against a double unbind, since the listener views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvKLifeTime = null;
    target.tvTitle = null;
    target.tvLifetimeReward = null;
    target.tvKycMessage = null;
    target.tvBalance = null;
    target.tvViewDetails = null;
    target.ibCard = null;
    target.ivBackCard = null;
    target.ibOptions = null;
    target.rlHistory = null;
    target.tvNoData = null;
    target.view = null;
    target.tvCardFreezeWarning = null;

    // Listeners are cleared through the stored references so the detached views no longer hold the
    // fragment through their click handlers.
    detailView.setOnClickListener(null);
    detailView = null;
    optionsView.setOnClickListener(null);
    optionsView = null;
  }
}
