/*
 * Wires a FreshDeskSupportActivity's views after its layout is inflated. The constructor looks up
 * the web view and the back text view by id, failing if either is missing, and sends debounced
 * clicks to onBackClick. unbind undoes this, clearing the field and the listener.
 */
package com.galvalio.controllers.activities.webviews;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class FreshDeskSupportActivity_ViewBinding implements Unbinder {
  private FreshDeskSupportActivity target;

  private View viewClickBack;

  public FreshDeskSupportActivity_ViewBinding(final FreshDeskSupportActivity target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_click_back, "method 'onBackClick'");
    viewClickBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    FreshDeskSupportActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    viewClickBack.setOnClickListener(null);
    viewClickBack = null;
  }
}
