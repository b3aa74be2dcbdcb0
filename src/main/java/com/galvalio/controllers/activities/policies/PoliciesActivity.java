/*
 * Loads a terms page into a web view in a dialog-styled window and finishes with an activity
 * result. Accept yields RESULT_OK and decline yields RESULT_CANCELED. Its binding class fills the
 * view fields and routes the close, decline and accept buttons to the two click methods.
 */
package com.galvalio.controllers.activities.policies;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.galvalio.R;
import app.base.BaseActivity;

public class PoliciesActivity extends BaseActivity {
    ImageButton btnClose;

    Button btnDecline;

    Button btnAccept;

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, since a window feature requested after content is set
        // makes Android throw.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_policies);
        getWindow().getAttributes().windowAnimations = R.style.DialogTheme;

        // Needs the layout already set. setupWebView must come after it, since webView is null
        // until binding runs.
        ButterKnife.bind(this);
        setupWebView();

        setFinishOnTouchOutside(false);
    }

    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        PolicyWebViewClient client = new PolicyWebViewClient(this);
        webView.setWebViewClient(client);
        webView.loadUrl("https://www.legal-docs.example/terms-and-condition/");

    }

    public void onDeclineClick() {
        // Reached from both the close and decline buttons, so the caller cannot tell the two
        // apart.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    public void onAcceptClick() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
