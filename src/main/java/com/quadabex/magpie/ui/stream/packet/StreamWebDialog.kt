/*
 * Shows a web page inside a bottom sheet dialog with a title bar and back controls. The
 * constructor stores title, url, back mode and style in the fragment arguments, and the lazy
 * properties read them back. onViewCreated then applies the style, chooses the back control, sets
 * a login cookie, configures the WebView and loads the page.
 */
package com.quadabex.magpie.ui.stream.packet

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.databinding.WebViewTitleBinding
import app.widget.PeekSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.clipToRoundOutline
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.storage.UserMgr

class StreamWebDialog() : PeekSheetDialogFragment(){
    /**
     * Keeping the values in arguments rather than fields lets the system recreate the fragment
     * through the empty constructor without losing them.
     */
    constructor(title:String?,url:String? = null,innerBack:Boolean =false,style:Int? =null) : this() {
        arguments = bundleOf("title" to title, "url" to url, "innerBack" to innerBack, "style" to style)
    }

    val title by lazy { arguments?.getString("title") }
    val url by lazy { arguments?.getString("url") }
    val innerBack by lazy { arguments?.getBoolean("innerBack") ?: false }
    /**
     * A missing key or an absent style yields null, which selects the rounded-top default in
     * onViewCreated.
     */
    val style by lazy { arguments?.get("style") as Int? }

    companion object {
        fun show(manager: FragmentManager, title:String,url:String,innerBack:Boolean =false,style:Int? =null) {
            StreamWebDialog(title,url,innerBack,style).show(manager,"dialog_web")
        }
        fun showGuardRules(manager: FragmentManager) {
            StreamWebDialog("守护规则页", "https://guide.example/guardian_rules/index.html").show(manager,"guard_rule")
        }
    }

    val binding by viewBinding(WebViewTitleBinding::bind)

    /**
     * Converts 522 dp to pixels with the system density: at density 3 this gives 1566 px, and
     * toInt truncates fractions, so density 2.75 gives 1435.
     */
    override fun computePeekHeight(): Int {
        return (522 * Resources.getSystem().displayMetrics.density).toInt()
    }

    override fun getTheme(): Int {
        return R.style.DialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_stream_packet_rule,container,false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Style null applies the rounded-top background helper. Style 2 clips the view to an 8 dp
        // outline and swaps the back icon. Style 1 turns the title and back icon black over a fill
        // with 8 dp top corners and square bottom corners. Any other value keeps the layout's own
        // look.
        when(style){
            null->{
                view.setRoundedTopBackground()
            }
            2->{
                view.clipToRoundOutline(8.dpToPx())
                binding.btnBack.setImageResource(R.drawable.ic_back_alt)
            }
            1->{
                binding.tvTitle.setTextColor(Color.BLACK)
                // mutate keeps the black tint from reaching other views that share this drawable.
                binding.btnBack.drawable.mutate().setTint(Color.BLACK)
                view.background = GradientDrawable().also {
                    it.setColor(0xFFE2D8FF.toInt())
                    it.cornerRadii = floatArrayOf(8f.dpToPxFloat(), 8f.dpToPxFloat(), 8f.dpToPxFloat(), 8f.dpToPxFloat(), 0F, 0F, 0F, 0F)
                }
            }
        }
        binding.run {
            // innerBack chooses between the inner back button and the title bar, and both back
            // buttons dismiss the dialog.
            if(innerBack){
                btnBackInner.show()
                layoutTitle.hideIfVisible()
            }else{
                btnBackInner.hideIfVisible()
                layoutTitle.show()
            }
            if(!this@StreamWebDialog.title.isNullOrEmpty()){
                tvTitle.text=this@StreamWebDialog.title
            }
            btnBackInner.setOnClickListener {
                dismissAllowingStateLoss()
            }
            btnBack.setOnClickListener {
                dismissAllowingStateLoss()
            }
            // When a user is signed in, their auth token, or the literal none if the token is
            // null, is set as the tk cookie for the configured domain before the page loads.
            val user = UserMgr.user
            if (user != null) {
                CookieManager.getInstance().setCookie(".portal.example", String.format("tk=%s; path=/",user.auth_token?:"none"))
            }
            // Hardware layers are used from API 28 up, and software layers below that.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
                binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            }else{
                binding.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }
            // A transparent WebView lets the dialog background set above show behind the page.
            binding.webView.setBackgroundColor(Color.TRANSPARENT)
            binding.webView.settings.apply {
                javaScriptEnabled = true
                allowContentAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                defaultTextEncodingName = "UTF-8"
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                loadWithOverviewMode = true
                setSupportZoom(false)
                builtInZoomControls = false
                allowFileAccess = true
                domStorageEnabled = true
                mediaPlaybackRequiresUserGesture = false
            }
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(webView: WebView?, title: String?) {
                    if (this@StreamWebDialog.title.isNullOrEmpty()) tvTitle.text = title
                }
            }

            // An empty or missing url falls back to a fixed rule page.
            if(!url.isNullOrEmpty()) webView.loadUrl(url!!)
            else webView.loadUrl("https://static.example/red_packet/rule.html")

        }

    }

}
