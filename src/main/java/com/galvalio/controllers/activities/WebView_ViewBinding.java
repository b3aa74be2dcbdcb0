/*
 * Wires the WebView activity's views for ButterKnife. The constructor finds the close button and
 * the web view in the given layout, stores them in the activity's fields and routes close clicks
 * to closeClick. unbind undoes this once, nulling the fields and the listener; a second call
 * throws IllegalStateException.
 */
package com.galvalio.controllers.activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

public class WebView_ViewBinding implements Unbinder {
  private WebView target;

  private View viewCloseBtn;

  public WebView_ViewBinding(final WebView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_close_webview, "field 'closeBtn' and method 'closeClick'");
    target.closeBtn = Utils.castView(view, R.id.button_close_webview, "field 'closeBtn'", Button.class);
    viewCloseBtn = view;
    // The debouncing listener ignores rapid repeat taps, so one burst of taps reaches closeClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    target.zoomFeesWebview = Utils.findRequiredViewAsType(source, R.id.webView_ZoomFees, "field 'zoomFeesWebview'", android.webkit.WebView.class);
  }

  @Override
  public void unbind() {
    WebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.zoomFeesWebview = null;

    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
  }
}
