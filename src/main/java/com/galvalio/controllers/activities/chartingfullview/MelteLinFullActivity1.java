/*
 * Shows a full-screen candle chart. onCreate binds the views, then setupWebView puts the
 * marketname extra in the header and loads a page built from the pairname extra into a transparent
 * WebView with JavaScript enabled. clickBack closes the screen with an exit animation.
 */
package com.galvalio.controllers.activities.chartingfullview;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galvalio.R;
import com.galvalio.beans.ciqdatabean.WebClient;
import com.galvalio.utilities.util.UtilityMethod;

import app.base.BaseActivity;

/**
 * Chart Iq charting screen
 */
public class MelteLinFullActivity1 extends BaseActivity {
    WebView webview;
    TextView marketName;
    TextView backButton;


    private void setupWebView() {
        // A missing marketname extra passes null to setText, which TextView shows as empty text.
        marketName.setText(getIntent().getStringExtra("marketname"));

        // The layout behind the chart shows through.
        webview.setBackgroundColor(Color.TRANSPARENT);
        webview.setWebViewClient(new WebClient());
        webview.setVerticalScrollBarEnabled(false);
        webview.setScrollbarFadingEnabled(true);
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);

        // A missing pairname extra is concatenated into the path as the text null.
        String webviewUrl = "https://mobile.exampleco.example/web-candle/" + getIntent().getStringExtra("pairname") + "/candle";

        webview.loadUrl(webviewUrl);
    }


    public void clickBack() {
        MelteLinFullActivity1.this.finish();
        UtilityMethod.activityExitAnimation(MelteLinFullActivity1.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_layout_fullchartview);
        hideProgress();
        // setupWebView reads the bound fields, so binding has to happen first.
        ButterKnife.bind(this);
        setupWebView();

    }


}
