/*
 * Dialog that shows the lottery rules as a web page. newInstance stores the URL under the "rule"
 * argument, and onViewCreated loads it into a transparent WebView and wires the close button to
 * dismiss.
 */
package com.quadabex.magpie.ui.stream.lottery

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import com.quadabex.magpie.R

class LotteryRuleDialog : LotteryRankSizer() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_stream_rule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton.setOnClickListener(::dismissOnClick)
        // With a transparent background, the layout behind the page shows through.
        ruleView.setBackgroundColor(Color.TRANSPARENT)
        ruleView.loadUrl(url)
    }

    /**
     * These getters look the view up on every access, so they work only while the fragment has a
     * view; requireView throws otherwise.
     */
    private val ruleView: WebView get() = requireView().findViewById(R.id.webView)
    private val closeButton: ImageView get() = requireView().findViewById(R.id.closeButton)
    /**
     * Throws if the dialog was not created through newInstance, because the "rule" argument would
     * then be missing.
     */
    private val url: String get() = requireArguments().getString("rule")!!

    private fun dismissOnClick(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(url: String): LotteryRuleDialog {
            return LotteryRuleDialog().apply {
                arguments = Bundle().apply {
                    putString("rule", url)
                }
            }
        }
    }
}
