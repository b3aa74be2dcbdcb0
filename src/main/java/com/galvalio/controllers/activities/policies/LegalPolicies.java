/*
 * Shows a terms page in a web view inside a dialog-styled window and returns the user's choice as
 * an activity result. Accepting gives RESULT_OK and declining gives RESULT_CANCELED. The view
 * fields and button clicks are wired by the binding class, which calls the two click methods.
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

public class LegalPolicies extends BaseActivity {
    ImageButton btnClose;

    Button btnDecline;

    Button btnAccept;

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android throws if a window feature is requested
        // after content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_legal_policy);
        getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
        // Must follow setContentView so the views exist, and precede setupWebView, which
        // dereferences webView.
        ButterKnife.bind(this);
        setFinishOnTouchOutside(false);
        setupWebView();
    }

    private void setupWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        PolicyWebViewClient client = new PolicyWebViewClient(this);
        webView.setWebViewClient(client);
        webView.loadUrl("https://www.legal-docs.example/terms-and-condition/");
    }

    public void onDeclineClick() {
        // The close button is also wired here, so closing and declining give the caller the same
        // result.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    public void onAcceptClick() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
