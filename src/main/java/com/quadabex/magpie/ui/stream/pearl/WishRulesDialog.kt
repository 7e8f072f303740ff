/*
 * Shows a bottom sheet explaining the rules of either the wish store or the prop store, chosen by
 * a Boolean held in the fragment arguments. The secondary constructor and show() put that flag
 * into the Bundle, and the lazy wishMode reads it back. This lets the flag survive when the system
 * recreates the fragment through the no-argument constructor. onCreateView builds a Compose tree
 * whose colors and title follow the flag. It also embeds a WebView that loads a rule page URL
 * taken from the host activity's wish config state, so the host must be a BaseStreamActivity.
 */
package com.quadabex.magpie.ui.stream.pearl

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.widget.PeekSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.compose.RImage
import com.quadabex.magpie.compose.SmCompositionLocalProvider
import com.quadabex.magpie.model.DataWishConfig
import com.quadabex.magpie.ui.stream.BaseStreamActivity

class WishRulesDialog() : PeekSheetDialogFragment() {
    /**
     * The flag goes into arguments rather than a field because Android recreates fragments with
     * the empty constructor and restores only the Bundle.
     */
    constructor(wishMode: Boolean) : this() {
        arguments = bundleOf("wishMode" to wishMode)
    }

    /**
     * Read lazily because arguments are only available after construction. If the key is missing,
     * getBoolean returns false, which selects prop-store mode.
     */
    private val wishMode by lazy { requireArguments().getBoolean("wishMode") }

    companion object {
        /**
         * The tag "wishRules" identifies the shown fragment in the FragmentManager.
         */
        fun show(fragmentManager: FragmentManager, wishMode: Boolean) {
            WishRulesDialog(wishMode).show(fragmentManager, "wishRules")
        }
    }

    override fun computePeekHeight(): Int {
        // 567dp converted to pixels.
        val dp = 567f
        // Uses the system display density, not the context's. At density 2.75 this gives 1559.25,
        // which toInt truncates to 1559 px.
        val px = dp * Resources.getSystem().displayMetrics.density
        return px.toInt()
    }

    override fun getTheme(): Int {
        return R.style.sheet_dialog_theme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole sheet is a Compose tree hosted in a ComposeView instead of an inflated layout.
        return ComposeView(requireContext()).apply {
            setContent {
                SmCompositionLocalProvider {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Color(if (wishMode) 0xFF180B49 else 0xFF29073F),
                                RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // A 44dp header row: the close icon sits at the top-start corner, and the
                        // title is centered across the full width regardless of the icon.
                        Box(
                            modifier = Modifier.fillMaxWidth().height(44.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            RImage(
                                resId = R.drawable.ic_close,
                                contentScale = ContentScale.Inside,
                                modifier = Modifier.size(44.dp)
                                    .clickable { dismissAllowingStateLoss() }
                            )

                            Text(
                                modifier = Modifier.align(Alignment.Center),
                                text = if (wishMode) "心愿商店玩法说明" else "道具商店玩法说明",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                color = Color.White
                            )
                        }

                        // Two backgrounds with padding between them draw a framed panel. The first
                        // color fills the whole box, the padding insets 12dp at start, end and
                        // top, and the second color fills the inset area, leaving a 12dp border
                        // with no bottom edge.
                        Box(
                            modifier = Modifier.fillMaxSize()
                                .background(
                                    Color(if (wishMode) 0xFF7C7AE3 else 0xFFA87AE3),
                                    RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                                )
                                .padding(start = 12.dp, end = 12.dp, top = 12.dp)
                                .background(
                                    Color(if (wishMode) 0xFFCAC9FF else 0xFFDECEFF),
                                    RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // No update lambda is passed, so the URL is loaded only here, when the
                            // WebView is created.
                            AndroidView(
                                factory = { ctx ->
                                    WebView(ctx).apply {
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                        } else {
                                            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                                        }
                                        // A transparent background lets the Compose panel color
                                        // behind the WebView show through the page.
                                        setBackgroundColor(android.graphics.Color.TRANSPARENT)
                                        settings.apply {
                                            loadWithOverviewMode = true
                                            // Together with loadWithOverviewMode, this honors a
                                            // page's viewport meta tag and zooms the page out to
                                            // fit the view width.
                                            useWideViewPort = true
                                            setSupportZoom(false)
                                            layoutAlgorithm =
                                                WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                                            mixedContentMode =
                                                WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                                        }
                                        // Reads the config once. If it is still null at this
                                        // point, the URL is null and nothing is loaded.
                                        val config = wishConfigState.value
                                        val url = if (wishMode) {
                                            config?.wish_rule
                                        } else {
                                            config?.prop_rule
                                        }

                                        // A null or empty URL leaves the WebView blank instead of
                                        // loading an empty address.
                                        if (!url.isNullOrEmpty()) {
                                            loadUrl(url)
                                        }
                                    }
                                },
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Initialized lazily on first use inside the WebView factory, after the fragment is attached.
     * The cast throws ClassCastException if the host activity is not a BaseStreamActivity.
     */
    private val wishConfigState: State<DataWishConfig?> by lazy {
        (requireActivity() as BaseStreamActivity).wish
    }
}
