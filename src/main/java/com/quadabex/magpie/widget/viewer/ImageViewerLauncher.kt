/*
 * Opens the viewer dialog, one at a time. show returns without effect while a viewer is showing,
 * when the context has no live activity, or when the fragment manager has saved its state. The
 * showing flag is set before the dialog opens and cleared by the layout's release.
 */
package com.quadabex.magpie.widget.viewer

import android.content.Context
import com.quadabex.magpie.ext.findActivity
import com.quadabex.magpie.ext.isActivityGone

object ImageViewerLauncher {

    var showing = false

    fun show(
        context: Context,
        items: List<ViewerItem>,
        index: Int = 0,
        waterMark: String = "",
        onSelectedChanged: ((Int) -> Unit)? = null
    ) {
        if (showing) return
        val activity = context.findActivity()?.takeIf { !it.isActivityGone }
            ?: return
        val fragmentManager = activity.supportFragmentManager
            .takeIf { !it.isStateSaved }
            ?: return
        showing = true
        // The items are copied into an ArrayList so they can be put into the arguments Bundle.
        val dialog = ImageViewerDialog(ViewerItemList(ArrayList(items), index, waterMark, onSelectedChanged))
        dialog.show(fragmentManager, "image_viewer")
    }
}
