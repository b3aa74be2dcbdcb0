/*
 * Looks up views by id in the root view and assigns them to the activity's package-visible fields.
 * It also sets click listeners that call the activity's accept or decline method. unbind reverses
 * both steps. The three clickable views are also held privately so their listeners can be detached
 * once the activity's fields are nulled.
 */
package com.galvalio.controllers.activities.policies;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class PoliciesActivity_ViewBinding implements Unbinder {
  private PoliciesActivity target;

  private View viewCloseButton;

  private View viewBtnDecline;

  private View viewBtnAccept;

  public PoliciesActivity_ViewBinding(final PoliciesActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this text as the message if the id is absent. The web view id is specific to
    // this activity's layout, so every id used here must exist in it.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'btnClose' and method 'onDeclineClick'");
    target.btnClose = Utils.castView(view, R.id.close_button, "field 'btnClose'", ImageButton.class);
    viewCloseButton = view;
    // Debouncing blocks rapid repeat clicks. The close button routes to the same decline handler
    // as btn_decline.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeclineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_decline, "field 'btnDecline' and method 'onDeclineClick'");
    target.btnDecline = Utils.castView(view, R.id.btn_decline, "field 'btnDecline'", Button.class);
    viewBtnDecline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeclineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_accept, "field 'btnAccept' and method 'onAcceptClick'");
    target.btnAccept = Utils.castView(view, R.id.btn_accept, "field 'btnAccept'", Button.class);
    viewBtnAccept = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptClick();
      }
    });
    // No click handler is attached to the web view, so unbind only nulls the activity field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_legal_policy, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PoliciesActivity target = this.target;
    // Because target is nulled below, a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnDecline = null;
    target.btnAccept = null;
    target.webView = null;

    // Detaching the listeners releases the anonymous classes' references to the activity.
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewBtnDecline.setOnClickListener(null);
    viewBtnDecline = null;
    viewBtnAccept.setOnClickListener(null);
    viewBtnAccept = null;
  }
}
