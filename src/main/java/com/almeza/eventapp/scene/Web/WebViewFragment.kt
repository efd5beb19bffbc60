/*
 * Shows a title and loads a page in a WebView, both read from the arguments Bundle that
 * newInstance fills. The framework hands the arguments back when it recreates the fragment.
 * Without a url nothing is loaded, and without a title the text view is given null and shows
 * empty.
 */
package com.almeza.eventapp.scene.Web

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.almeza.eventapp.R

/**
 * Shows a title above a web page (terms, connect pages).
 */
class WebViewFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_web_view, container, false)
        view.findViewById<TextView>(R.id.text_title).text = arguments?.getString(ARG_TITLE)

        val webView = view.findViewById<WebView>(R.id.web_view)
        // Links open inside the fragment rather than in a browser.
        webView.webViewClient = WebViewClient()
        webView.settings.javaScriptEnabled = true
        arguments?.getString(ARG_URL)?.let { webView.loadUrl(it) }
        return view
    }

    companion object {
        const val TAG = "WebViewFragment"
        private const val ARG_TITLE = "title"
        private const val ARG_URL = "url"

        /**
         * Callers use this rather than the constructor so that title and url reach onCreateView.
         */
        fun newInstance(title: String, url: String): Fragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_URL, url)
                }
            }
        }
    }
}
