/*
 * Shows one of three web pages in a WebView with a matching toolbar title, chosen by the integer
 * actionType navigation argument. onCreateView inflates the binding, turns on JavaScript, DOM
 * storage, zoom and wide-viewport layout, and installs a client that shows the progress indicator
 * when a link is followed and hides it when a page finishes. It then loads the URL for the action
 * type and calls onTopToolBar for the title and back navigation. The binding must be assigned
 * before onTopToolBar runs, because that method reads it. An actionType other than 1, 2 or 3 loads
 * nothing and leaves the title unchanged.
 */
package com.example.core.features.settings.presentation.settings_web_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.example.core.databinding.FragmentArHelpWebViewBinding
import com.example.uppapp.core.utils.Extensions.navigateUp

class ArHelpWebViewFragment : Fragment() {
    /**
     * Assigned in onCreateView, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var arHelpVbBinding: FragmentArHelpWebViewBinding
    /**
     * Built lazily from the fragment's arguments bundle through
     * ArHelpWebViewFragmentArgs.fromBundle on first access.
     */
    private val helpArgs: ArHelpWebViewFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arHelpVbBinding = FragmentArHelpWebViewBinding.inflate(inflater, container, false)
        arHelpVbBinding.apply {
            val webSettings: WebSettings = arHelpWebView.settings
            webSettings.loadsImagesAutomatically = true
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptEnabled = true
            webSettings.domStorageEnabled = true
            // Together with useWideViewPort, this fits wide pages to the screen width on first
            // load instead of a narrow mobile viewport.
            webSettings.loadWithOverviewMode = true
            webSettings.useWideViewPort = true
            webSettings.builtInZoomControls = true
            // Pinch zoom stays available through builtInZoomControls, while the on-screen zoom
            // buttons are hidden.
            webSettings.displayZoomControls = false
            webSettings.setSupportZoom(true)
            webSettings.defaultTextEncodingName = "utf-8"
            arHelpWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            arHelpWebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // The indicator appears each time a link inside the page is followed, and
                    // onPageFinished hides it again.
                    arWvProgress.visibility = View.VISIBLE
                    if (url != null) view?.loadUrl(url)
                    return super.shouldOverrideUrlLoading(view, url)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    arWvProgress.visibility = View.GONE
                }
            }

            // Action types: 1 = privacy policy, 2 = terms and conditions, 3 = chat
            when (helpArgs.actionType) {
                1 -> {
                    arHelpWebView.loadUrl("https://www.app-vendor.example/privacy")
                }
                2 -> {
                    arHelpWebView.loadUrl("https://www.app-vendor.example/terms")
                }
                3 -> {
                    arHelpWebView.loadUrl("https://tawk.to/chat/YOUR_PROPERTY_ID/YOUR_WIDGET_ID")
                }
            }
        }

        onTopToolBar()
        return arHelpVbBinding.root
    }

    private fun onTopToolBar() {
        arHelpVbBinding.topAppBar.setNavigationOnClickListener { navigateUp() }
        // Uses the same actionType values as the URL choice in onCreateView, so a new type needs a
        // branch in both when blocks.
        when (helpArgs.actionType) {
            1 -> arHelpVbBinding.topAppBar.title = "Our privacy policy"
            2 -> arHelpVbBinding.topAppBar.title =
                "Our Terms and conditions"
            3 -> arHelpVbBinding.topAppBar.title = "Talk to us"

        }
    }
}
