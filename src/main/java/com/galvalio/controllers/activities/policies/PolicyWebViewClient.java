package com.galvalio.controllers.activities.policies;

import android.app.Activity;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the policy screens; as a set client it keeps link navigation inside their
 * WebView.
 */
public class PolicyWebViewClient extends WebViewClient {

    public PolicyWebViewClient(Activity activity) {
    }
}
