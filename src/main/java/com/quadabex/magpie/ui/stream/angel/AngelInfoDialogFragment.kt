/*
 * Shows one angel rule as a dialog. newInstance packs image, title and description into the
 * arguments, and onViewCreated reads them back into the layout.
 */
package com.quadabex.magpie.ui.stream.angel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.quadabex.magpie.R
import com.quadabex.magpie.util.ImageLoader2

/**
 * One angel reward's rule: its picture, title and description; the button closes it.
 */
class AngelInfoDialogFragment : BaseAngelDialog() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_angel_rule_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was created without arguments, so newInstance is the way to build
        // it.
        val args = requireArguments()
        view.findViewById<TextView>(R.id.tv_title).text = args.getString("title")
        view.findViewById<TextView>(R.id.tv_desc).text = args.getString("desc")
        // The image is loaded from the "img" argument into iv_image.
        ImageLoader2.loadImage(requireContext(), view.findViewById(R.id.iv_image), args.getString("img"))
        view.findViewById<View>(R.id.close).setOnClickListener { dismissAllowingStateLoss() }
    }

    companion object {
        fun newInstance(img: String, title: String, desc: String) = AngelInfoDialogFragment().apply {
            // The arguments survive recreation, unlike constructor parameters.
            arguments = bundleOf("img" to img, "title" to title, "desc" to desc)
        }
    }
}
