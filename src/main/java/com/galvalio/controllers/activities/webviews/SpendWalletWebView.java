/*
 * Shows a fee page in a WebView and lets that page trigger a PIN-change commit through a
 * JavaScript bridge registered as Android. onCreate removes double quotes from the URL extra,
 * enables JavaScript, records each page start in pageUrl and loads the page. postMessage acts only
 * while pageUrl has the same scheme, host and port as the starting URL. It then sends the commit
 * request with the stored access token and closes the activity, as both network callbacks also do.
 */
package com.galvalio.controllers.activities.webviews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.galvalio.R;
import com.galvalio.services.retrofitconfig.NetworkCallResponse;
import com.galvalio.services.servicemodules.SpendWalletCommitPinChangeAPi;
import com.galvalio.utilities.util.SharedPrefsManager;

import fees.FeeLinks;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SpendWalletWebView extends AppCompatActivity {
    private WebView webView;
    private String url;
    /**
     * This field is written by the WebViewClient on the UI thread and read by postMessage on the
     * bridge's thread, hence volatile.
     */
    private volatile String pageUrl;
    AppCompatActivity
            activity;
    private SharedPrefsManager prefsManager;

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spend_wallet_web_view);
        activity = this;
        prefsManager = SharedPrefsManager.getInstance(activity);
        url = getIntent().getStringExtra(FeeLinks.FEES_URL);
        // The local copy shadows the field, which keeps the raw extra; isStartOrigin removes the
        // quotes from the field again on each call.
        String url = this.url.replace("\"", "");
        webView = (WebView) findViewById(R.id.webView);
        ImageView iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(view -> {
            finish();
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsBridge(this), "Android");
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String startedUrl, Bitmap favicon) {
                pageUrl = startedUrl;
                super.onPageStarted(view, startedUrl, favicon);
            }
        };
        webView.setWebViewClient(webViewClient);
        // pageUrl starts as the start URL, so a message sent before onPageStarted fires is checked
        // against it.
        pageUrl = url;
        webView.loadUrl(url.replace("\"", ""));
    }

    private boolean isStartOrigin(String current) {
        if (current == null || url == null) return false;
        Uri start = Uri.parse(url.replace("\"", ""));
        Uri page = Uri.parse(current);
        // getPort returns -1 when no port is written, so a URL with an explicit default port does
        // not match the same URL without one.
        return start.getScheme() != null && start.getScheme().equalsIgnoreCase(page.getScheme())
                && start.getHost() != null && start.getHost().equalsIgnoreCase(page.getHost())
                && start.getPort() == page.getPort();
    }



    public class JsBridge implements NetworkCallResponse {
        JsBridge(Context ctx) {
        }

        @JavascriptInterface
        public void postMessage(int i) {
            // A message from a page outside the start origin returns without sending a request.
            if (!isStartOrigin(pageUrl)) return;
            SpendWalletCommitPinChangeAPi spendWalletCommitPinChangeAPi = new SpendWalletCommitPinChangeAPi();
            spendWalletCommitPinChangeAPi.makeRequest(prefsManager.getAccessToken(), this);
            finish();
        }

        @Override
        public void networkCallResponse(Boolean isSuccess, String failureStatus, Response<ResponseBody> mresponse)  {
            finish();
        }

        @Override
        public void networkFailureResponse(Boolean isSuccess, String failureStatus) {
            finish();
        }
    }
}
