/*
 * Finds the activity's views by id in the given root view and stores them in its fields. It also
 * attaches click listeners that forward to the activity's accept and decline methods. unbind later
 * clears those fields and detaches every listener. The private view fields keep the three
 * clickable views, so their listeners can still be removed after the activity's references are
 * nulled.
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

public class LegalPolicies_ViewBinding implements Unbinder {
  private LegalPolicies target;

  private View viewCloseButton;

  private View viewBtnDecline;

  private View viewBtnAccept;

  public LegalPolicies_ViewBinding(final LegalPolicies target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method from this text, when the layout lacks
    // the id. So the layout must define all four ids used here.
    view = Utils.findRequiredView(source, R.id.close_button, "field 'btnClose' and method 'onDeclineClick'");
    target.btnClose = Utils.castView(view, R.id.close_button, "field 'btnClose'", ImageButton.class);
    viewCloseButton = view;
    // The debouncing listener suppresses rapid repeat clicks. Close and decline share
    // onDeclineClick, so both end in RESULT_CANCELED.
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
    // The web view gets no listener, so no private field keeps it for unbind.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_terms_condition, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    LegalPolicies target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.btnDecline = null;
    target.btnAccept = null;
    target.webView = null;

    // Removing listeners drops the anonymous classes' hidden references to the activity.
    viewCloseButton.setOnClickListener(null);
    viewCloseButton = null;
    viewBtnDecline.setOnClickListener(null);
    viewBtnDecline = null;
    viewBtnAccept.setOnClickListener(null);
    viewBtnAccept = null;
  }
}
