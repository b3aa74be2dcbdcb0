/*
 * ButterKnife.bind calls this with the activity's root view. It fills the three view fields and
 * keeps the back view, so that unbind can later null the fields, detach the listener and refuse a
 * second call.
 */
package com.galvalio.controllers.activities.chartingfullview;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvalio.R;

/**
 * Assigns MelteLinFullActivity1's views from the layout and routes back-button clicks to clickBack.
 * Missing ids or wrong types throw during lookup.
 */
public class MelteLinFullActivity1_ViewBinding implements Unbinder {
    private MelteLinFullActivity1 target;
    private View backClickView;

    public MelteLinFullActivity1_ViewBinding(final MelteLinFullActivity1 target, View view) {
        this.target = target;

        target.webview = Utils.findRequiredViewAsType(view, R.id.webview, "field 'webview'", WebView.class);
        target.marketName = Utils.findRequiredViewAsType(view, R.id.tv_pair_name, "field 'marketName'", TextView.class);
        // Looked up as a plain View first, so the same reference can receive the listener and be
        // kept for unbind.
        View sourceView = Utils.findRequiredView(view, R.id.tv_click_back, "field 'backButton' and method 'clickBack'");
        target.backButton = Utils.castView(sourceView, R.id.tv_click_back, "field 'backButton'", TextView.class);
        this.backClickView = sourceView;
        // The debouncing listener ignores a tap that arrives while one is still pending, so a
        // double tap runs clickBack once.
        sourceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
        MelteLinFullActivity1 target = this.target;
        // A repeated unbind sees the cleared target and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.webview = null;
            target.marketName = null;
            target.backButton = null;
            // Removing the listener releases the activity captured by the anonymous class.
            this.backClickView.setOnClickListener(null);
            this.backClickView = null;
        }
    }
}
