/*
 * Activity that shows a web page. onCreate inflates the layout and binds the close button and web
 * view through ButterKnife. It then reads the page address from an Intent extra whose key is a
 * string resource and loads it with JavaScript on. PageClient loads tapped links in the same view,
 * and the close button finishes the activity.
 */
package com.galvalio.controllers.activities;

import android.os.Bundle;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.galvalio.R;

public class WebView extends AppCompatActivity {
    String url;
    Button closeBtn;

    android.webkit.WebView zoomFeesWebview;

    private void setupWebView() {
        zoomFeesWebview.setWebViewClient(new PageClient());
        zoomFeesWebview.getSettings().setJavaScriptEnabled(true);
        zoomFeesWebview.loadUrl(url);
    }

    public void closeClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        ButterKnife.bind(this);

        // url must be set before setupWebView runs, because setupWebView loads it.
        url = getIntent().getStringExtra(getResources().getString(R.string.weburl));
        setupWebView();
    }

    private class PageClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
