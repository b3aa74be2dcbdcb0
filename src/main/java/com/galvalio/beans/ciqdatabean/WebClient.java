/*
 * Keeps link navigation inside the WebView by loading each requested URL into the same view and
 * reporting the request as handled.
 */
package com.galvalio.beans.ciqdatabean;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebClient extends WebViewClient {
    public WebClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
