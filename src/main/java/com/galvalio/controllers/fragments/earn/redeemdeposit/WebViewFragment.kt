/*
 * Shows a web page in a fragment, with a progress bar that stays visible until loading finishes.
 * The URL arrives only through the arguments set by newInstance. onViewCreated reads it, attaches
 * the progress listener and then starts the load.
 */
package com.galvalio.controllers.fragments.earn.redeemdeposit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.galvalio.R
import app.base.BaseFragment

class WebViewFragment : BaseFragment() {

    companion object {
        fun newInstance(url: String): WebViewFragment {
            val fragment = WebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var rootView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(R.layout.fragment_web_view, container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = rootView.findViewById(R.id.webview)
        progressBar = rootView.findViewById(R.id.progress_bar)

        // Without the arguments from newInstance there is no URL, and the fragment fails at once
        // with IllegalStateException.
        val url = arguments?.getString("url") ?: throw IllegalStateException("Must initialize ${WebViewFragment::class.java.simpleName} with .newInstance()")

        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress runs from 0 to 100: at 40 the bar shows, and at 100 it hides.
                progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }

        // Loaded after the client is set, so the first progress callbacks already reach the bar.
        webView.loadUrl(url)
    }

    override fun isLoginRequired() = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
