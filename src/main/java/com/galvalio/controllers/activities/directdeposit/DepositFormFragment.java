/*
 * Shows the HTML held in DirectDepositState's additionalInfo inside a WebView, and lets the user
 * save that HTML as a file and send it to another app. SignatureCaptureFragment stores that value
 * and then pushes this fragment. onViewCreated calls bindViews, which wires the toolbar back
 * button, sets up the WebView, queues the HTML load and hooks the download icon. The download icon
 * and a granted result for request code 99 both lead to saveAndShareDepositForm. That method
 * writes the HTML to internal storage, turns the file into a FileProvider content URI, grants that
 * URI to every app that can take the share, and opens a chooser.
 */
package com.galvalio.controllers.activities.directdeposit;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.galvalio.R;

import app.base.BaseFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class DepositFormFragment extends BaseFragment {
    WebView webView;
    private Toolbar toolbar;
    private ImageView downloadView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_deposit, container, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 99 is handled here; any other code is left to the superclass call
        // above.
        if (requestCode == 99) { // READ_WRITE_STORAGE PERMISSION CODE
            // An empty grantResults array, as when the request is cancelled, is treated as a
            // denial. Only the first permission's result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //if permission granted
                saveAndShareDepositForm();
            } else {
                //if permission denied
                Toast.makeText(getContext(), "Storage Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }


    private void bindViews(View view) {
        toolbar = view.findViewById(R.id.toolbar);
        // Pops the activity's fragment back stack. When this fragment was pushed by
        // SignatureCaptureFragment, this returns to the signature screen.
        toolbar.findViewById(R.id.iv_backbtn).setOnClickListener(v -> getActivity().getSupportFragmentManager().popBackStack());
        webView = view.findViewById(R.id.wv_deposit_form);
        // The HTML is read once, here. Later changes to the shared state do not reach this WebView
        // until the view is created again.
        String data = DirectDepositState.getInstance().getAdditionalInfo();
        webView.setVisibility(View.VISIBLE);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= 16) {
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
        }
        // Passing true also deletes the cache's disk files, so no earlier copy of a page is
        // reused.
        webView.clearCache(true);
        // A 100 percent starting scale, together with overview mode and a wide viewport below,
        // fits the page width to the screen; built-in zoom still lets the user enlarge it.
        webView.setInitialScale(100);
        webView.getSettings().setDefaultFontSize(13);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(true);
        // Replacing the client also keeps link taps inside this WebView rather than handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load, so content over a failing TLS
                // connection is never shown.
                handler.cancel();
            }

        });

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webView.getSettings();
            // On API 21 and above, http resources inside an https page are blocked.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        //load html
        webView.post(() -> {
            // Posting defers the load to the view's message queue, after the current layout pass.
            // A null base URL means the page has no network origin of its own.
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        });

        downloadView = toolbar.findViewById(R.id.iv_download);
        // The click goes straight to saving; no storage permission is requested on this path.
        downloadView.setOnClickListener(v -> {
            shareDepositForm(webView);
        });
    }

    private void shareDepositForm(WebView data) {
        saveAndShareDepositForm();
    }

    /**
     * Writes the HTML to filesDir/pdfs/direct_deposit.html, replacing any earlier copy, then
     * offers it through a chooser. The pdfs folder must be exposed by the FileProvider with
     * authority "com.galvalio", or getUriForFile throws IllegalArgumentException.
     */
    private void saveAndShareDepositForm() {
        File pdfDir = new File(getActivity().getFilesDir(), "pdfs");
        // If the folder cannot be created, opening the file throws, and the catch below absorbs
        // it.
        if (!pdfDir.exists())
            pdfDir.mkdirs(); // this will create folder.
        try {
            String html = DirectDepositState.getInstance().getAdditionalInfo();
            File pdfFile = new File(pdfDir, "direct_deposit.html"); // file path to save
            // try-with-resources closes the stream even when the write fails. getBytes() uses the
            // platform default charset, and a null html value throws here and is caught below.
            try (FileOutputStream fOut = new FileOutputStream(pdfFile.getAbsoluteFile())) {
                fOut.write(html.getBytes());
            } // close the stream
            Log.e("TAG", "File Save : " + pdfDir.getPath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds the same path again from the context, so the URI points at the file written
        // above.
        File pdf = new File(getContext().getFilesDir(), "pdfs");
        File newFile = new File(pdf, "direct_deposit.html");
        Uri outputFileUri = FileProvider.getUriForFile(getContext(), "com.galvalio", newFile);
        Log.d("TAG", outputFileUri.toString());

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setType("text/html");
        share.putExtra(Intent.EXTRA_SUBJECT, "Direct Deposit");
        share.putExtra(Intent.EXTRA_STREAM, outputFileUri);
        Intent intent = Intent.createChooser(share, "Send Via");
        // Provide read access
        List<ResolveInfo> resInfoList = getContext().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            getActivity().grantUriPermission(packageName, outputFileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        startActivity(intent);
    }
}
