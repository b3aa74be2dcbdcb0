/*
 * Loads one web page into a WebView when the screen is created; onCreate sets the layout first,
 * then configures the WebView and loads the page, and onBackClick closes the screen.
 */
package com.galvalio.controllers.activities.webviews;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

/**
 * Shows the page named by the "URL" extra (key R.string.url_text) in a WebView.
 */
public class FreshDeskSupportActivity extends BaseActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fresh_desk_support);
        ButterKnife.bind(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links the page follows inside this WebView instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(getString(R.string.url_text)));
    }

    /**
     * Closes this screen, then runs the shared exit animation from UtilityMethod.
     */
    public void onBackClick() {
        finish();
        UtilityMethod.activityExitAnimation(this);
    }
}
