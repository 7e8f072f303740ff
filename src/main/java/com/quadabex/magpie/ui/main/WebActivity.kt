/*
 * Opens the URL from the launch intent in a configured WebView, after copying the signed-in user's
 * token into a cookie. Links with the internal scheme go to the app router only when the current
 * page has the same host as the launch URL; every other link loads in the same WebView. On privacy
 * pages it records the deepest scroll percent and the time spent, and on destroy it hands both to
 * Conan if no user is signed in.
 */
package com.quadabex.magpie.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.sankuai.waimai.router.Router
import com.quadabex.magpie.R
import app.databinding.WebPageBinding2 as ActivityWebBinding
import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.ui.BaseActivity
import com.quadabex.magpie.util.Conan

class WebActivity : BaseActivity() {
    private val binding: ActivityWebBinding by viewBinding(ActivityWebBinding::bind)

    /**
     * Holds the highest scroll percent seen so far; it only ever grows while the page is open.
     */
    var maxScrollPercent: Float = 0f
    var isPrivacyPage: Boolean = false
    var startTime: Long = 0L

    private fun setupScrollTracking() {
        // Only privacy pages are tracked, so on other pages no listener is attached and
        // maxScrollPercent stays 0.
        if (!isPrivacyPage) return
        
        startTime = System.currentTimeMillis()
        binding.webView.onScrollPercentListener = { percent ->
            if (percent > maxScrollPercent) {
                maxScrollPercent = percent
            }
        }
    }

    companion object Launcher {
        const val EXTRA_URL = "url"

        /**
         * The URL extra is required, because onCreate dereferences it with !! and throws if it is
         * absent.
         */
        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, WebActivity::class.java)
                .putExtra(EXTRA_URL, url)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sync the auth token cookie into the WebView CookieManager
        syncAuthCookie()

        setContentView(R.layout.activity_web)
        binding.webView.run {
            settings.run {
                javaScriptEnabled = true
                allowContentAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                defaultTextEncodingName = "UTF-8"

                // Responsive layout
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                loadWithOverviewMode = true
                setSupportZoom(false)
                setBuiltInZoomControls(false)

                allowFileAccess = false
                domStorageEnabled = true
                mediaPlaybackRequiresUserGesture = false

                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }

            // Hardware layers are used on API 28 and above; older versions fall back to software
            // rendering.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                setLayerType(View.LAYER_TYPE_HARDWARE, null)
            } else {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            val url = intent.getStringExtra(EXTRA_URL)
            // Tracking depends on a substring of the launch URL, and this flag must be set before
            // setupScrollTracking runs at the end of onCreate.
            isPrivacyPage = url?.contains("app_privacy") == true
            loadUrl(url!!)
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    if (title.isNullOrEmpty()) {
                        return
                    }
                    if (view?.url?.contains(title) != false) {
                        return
                    }
                    setTitle(title)
                }
            }

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // Both branches return true, so every navigation stays inside this screen and
                    // is never handed to another app.
                    if (url.startsWith("simu")) {
                        if (isOwnPage(view)) Router.startUri(this@WebActivity, url)
                    } else {
                        view.loadUrl(url)
                    }
                    return true
                }
            }
        }

        setupScrollTracking()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Report how far and how long a logged-out user read the privacy page
        if (isPrivacyPage && UserMgr.user == null) {
            Conan.privacyReadPercent = maxScrollPercent
            // Elapsed milliseconds are cut down to whole seconds, so 12,750 ms is stored as 12.
            Conan.privacyReadTime = (System.currentTimeMillis() - startTime).div(1000).toInt()
        }
    }

    private fun syncAuthCookie() {
        val user = UserMgr.user ?: return
        val token = user.auth_token
        val domain = ".sitehost.example"
        // A missing token is sent as the literal value none, and the cookie applies to every path
        // on the domain.
        val cookie = "tk=${token ?: "none"}; path=/"
        android.webkit.CookieManager.getInstance().setCookie(domain, cookie)
    }

    /** Internal-scheme links run only from a page on the host this screen was opened with. */
    private fun isOwnPage(view: WebView): Boolean =
        view.url?.let { Uri.parse(it).host } == intent.getStringExtra(EXTRA_URL)?.let { Uri.parse(it).host }

    /**
     * Reports WebView load errors and HTTP errors to SentryReporter, and routes links the same way
     * as the client set up in onCreate.
     */
    class ErrorLoggingWebViewClient(private val activity: WebActivity) : WebViewClient() {
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            SentryReporter.reportError("webView onReceivedError : ${error?.errorCode} ; ${error?.description}")
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            SentryReporter.reportError("webView onReceivedHttpError: statusCode = ${errorResponse?.statusCode}")
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            return super.shouldInterceptRequest(view, request)
        }

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // Matches the internal scheme by the request URI's scheme, not by a string prefix as
            // the inline client does.
            if (request.url.scheme == "simu") {
                if (activity.isOwnPage(view)) Router.startUri(activity, request.url.toString())
            } else {
                view.loadUrl(request.url.toString())
            }
            return true
        }
    }
}
