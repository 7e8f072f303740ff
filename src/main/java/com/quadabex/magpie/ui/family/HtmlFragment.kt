/*
 * Shows an HTML string as styled text inside a ScrollView. newInstance stores the string under the
 * "html" argument and onCreateView reads it back, so the fragment must be built through
 * newInstance or be given that argument.
 */
package com.quadabex.magpie.ui.family

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.quadabex.magpie.ext.dpToPx

/**
 * A scrolling page of HTML text, such as a rule or an introduction.
 */
class HtmlFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val text = TextView(requireContext()).apply {
            setPadding(dpToPx(15), dpToPx(10), dpToPx(15), dpToPx(10))
            // A missing "html" entry shows an empty page. requireArguments still throws if no
            // arguments Bundle was set at all.
            text = Html.fromHtml(requireArguments().getString(ARG_HTML).orEmpty(), Html.FROM_HTML_MODE_LEGACY)
            // Without this movement method, links in the HTML would be drawn but would not respond
            // to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        return ScrollView(requireContext()).apply { addView(text) }
    }

    companion object {
        private const val ARG_HTML = "html"

        fun newInstance(html: String) = HtmlFragment().apply {
            arguments = Bundle().apply { putString(ARG_HTML, html) }
        }
    }
}
