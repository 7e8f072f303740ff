/*
 * Shows a bottom-sheet dialog that loads a rule page from a URL into a WebView drawn over a
 * background image. The URL is kept in the fragment arguments bundle, so a fragment rebuilt
 * through the no-argument constructor still finds it, and it is read lazily on first use.
 * onCreateView hosts Compose content built by DialogContent, which calls back into RuleWeb to
 * place the WebView. Callers open the dialog through the companion show, which adds it under a
 * fixed tag.
 */
package com.quadabex.magpie.ui.stream.compass

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.SmCompositionLocalProvider

class CompassRuleDialog() : PeekSheetDialogFragment() {
    /**
     * Stores the URL in arguments rather than a field, because a fragment restored by the system
     * keeps its arguments but not constructor parameters.
     */
    constructor(ruleUrl: String) : this() {
        arguments = bundleOf("ruleUrl" to ruleUrl)
    }

    /**
     * Throws if the fragment has no arguments or no "ruleUrl" key, so it must be created through
     * the URL constructor or show before this is read.
     */
    val ruleUrl by lazy { requireArguments().getString("ruleUrl")!! }

    companion object {
        fun show(
            fragmentManger: FragmentManager,
            ruleUrl: String,
        ) {
            CompassRuleDialog(ruleUrl).show(fragmentManger, "compass_rule")
        }
    }

    /**
     * Converts 522 dp to pixels with the system display density; for example, a density of 3.0
     * gives 1566 px, and toInt drops any fraction.
     */
    override fun computePeekHeight() =
        (522 * Resources.getSystem().displayMetrics.density).toInt()

    override fun getTheme() = R.style.dialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A new ComposeView is built each time the fragment creates its view.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    // Passes this dialog in so the content can place its WebView and dismiss it.
                    DialogContent(this@CompassRuleDialog).Content()
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    fun RuleWeb() =
        CompassBox(
            modifier = Modifier
                .padding(top = 48.dp)
                .fillMaxSize(),
            imageResId = R.drawable.backgroundRes
        ) {
            // The factory creates and configures the WebView, and the page load starts inside it,
            // so each created WebView loads the URL once.
            AndroidView(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = 12.dp, bottom = 20.dp),
                factory = { context ->
                    WebView(context).apply {
                        // Uses a hardware layer on API 28 and above and a software layer on older
                        // versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            setLayerType(View.LAYER_TYPE_HARDWARE, null)
                        } else {
                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        }
                        //背景设置透明
                        setBackgroundColor(Color.TRANSPARENT)
                        settings.javaScriptEnabled = true
                        // 允许访问 content:// 资源
                        settings.allowContentAccess = true
                        // Loads from the network and ignores the cache, so each open fetches the
                        // current page.
                        settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        settings.defaultTextEncodingName = "UTF-8"
                        // Together with loadWithOverviewMode, this makes the page lay out to fit
                        // the screen width.
                        settings.useWideViewPort = true
                        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                        settings.loadWithOverviewMode = true
                        settings.setSupportZoom(false)
                        settings.builtInZoomControls = false
                        settings.allowFileAccess = true
                        settings.domStorageEnabled = true
                        // Lets page media start playing without a tap.
                        settings.mediaPlaybackRequiresUserGesture = false
                        // This is the first read of ruleUrl, so the lazy lookup in arguments
                        // happens here.
                        loadUrl(ruleUrl)
                    }
                }
            )
        }
}
