/*
 * Shows an ImageViewerLayout inside a DialogFragment, with a "position/total" counter that fades
 * in and out. Items, start index and watermark are saved in the arguments so the viewer can be
 * rebuilt after re-creation, and the constructor's list is also kept for its callback. The viewer
 * and counter are built lazily on first use in onCreateView. ViewerDialogListener passes page
 * changes, drag progress and dismissal from the layout back to the dialog, and onDestroyView
 * releases the viewer.
 */
package com.quadabex.magpie.widget.viewer

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.util.StatusBarUtils
import kotlin.math.max

/**
 * The empty constructor lets the framework re-create the fragment, and it then relies only on the
 * arguments.
 */
internal class ImageViewerDialog() : DialogFragment() {

    constructor(provider: ViewerItemList) : this() {
        givenProvider = provider
        // These keys must match the ones read back in provider.
        arguments = bundleOf("startIndex" to provider.startIndex, "waterMark" to provider.waterMark).apply {
            putParcelableArrayList("items", provider.items)
        }
    }

    private var givenProvider: ViewerItemList? = null
    /**
     * The list passed to the constructor. A viewer the system re-creates (rotation, process
     * restore) has none and builds its own from the arguments, without onIndexChanged.
     */
    val provider: ViewerItemList by lazy {
        givenProvider ?: requireArguments().let {
            // The `!!` throws if the arguments lack the item list or the watermark.
            ViewerItemList(it.getParcelableArrayList("items")!!, it.getInt("startIndex"), it.getString("waterMark")!!)
        }
    }

    private val viewerLazy = lazy {
        ImageViewerLayout(
            requireContext(),
            provider.items,
            provider.startIndex,
            provider.waterMark,
            ViewerDialogListener(this)
        )
    }

    private val viewer get() = viewerLazy.value

    private val counterLazy = lazy {
        TextView(requireContext()).apply {
            textSize = 15f
            setTextColor(Color.WHITE)
            alpha = 0f
        }
    }

    private val indicator get() = counterLazy.value

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireContext(), R.style.DialogTheme).apply {
            setCanceledOnTouchOutside(true)
            window?.setWindowAnimations(R.style.window_animation)
            // Only a back-key release is consumed. It starts the exit animation instead of
            // dismissing at once, and the dialog closes when that animation calls dismiss.
            setOnKeyListener { _, keyCode, event ->
                (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK)
                    .also { handled ->
                        if (handled) {
                            viewer.exit()
                            animateIndicatorAlpha(0f)
                        }
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The counter sits 10dp below the status bar and 15dp from the left.
        viewer.addView(indicator, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = StatusBarUtils.getStatusBarHeight(requireContext()) + 10.dpToPx()
            leftMargin = 15.dpToPx()
        })
        // The text is set before the fade-in so the counter never shows empty for a multi-item
        // list.
        refreshCounter()
        animateIndicatorAlpha(1f)
        return viewer
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release stops the shared player and clears the launcher's showing flag, so a new viewer
        // can open.
        viewer.release()
    }


    private fun animateIndicatorAlpha(
        targetAlpha: Float,
        duration: Long = ViewerAnimations.duration()
    ) {
        indicator.animate().alpha(targetAlpha).setDuration(duration).start()
    }

    /**
     * A single item shows no counter. Otherwise it is 1-based: curPos 2 of 5 items gives "3/5".
     */
    private fun refreshCounter() {
        indicator.text =
            if (provider.items.size == 1) "" else "${viewer.curPos + 1}/${provider.items.size}"
    }

    private class ViewerDialogListener(
        private val dialog: ImageViewerDialog
    ) : ViewerCallbacks {

        /**
         * Nothing assigns this field, so getTopOffset returns 0. The pager then gets no top margin
         * and the holders subtract nothing.
         */
        private var position = 0

        override fun getTopOffset(): Int {
            return position
        }

        private val innerListener = ViewerDialogProgressListener(dialog)

        override fun getDragListener(): DragListener {
            return innerListener
        }

        override fun dismiss() {
            // Allowing state loss lets the dismiss that ends the exit animation succeed even after
            // state was saved.
            dialog.dismissAllowingStateLoss()
        }

        override fun onPageSelected(position: Int) {
            // onIndexChanged is null for a viewer rebuilt from its arguments.
            dialog.provider.onIndexChanged?.invoke(position)
            dialog.refreshCounter()
        }

        private class ViewerDialogProgressListener(private val dialog: ImageViewerDialog) : DragListener {

            override fun onDrag(progress: Float) {
                // The counter fades three times faster than the drag: progress 0.2 gives alpha
                // 0.4, and any progress of 1/3 or more gives 0.
                dialog.indicator.alpha = max(0f, 1f - progress * 3)
            }

            override fun onRelease(shouldExit: Boolean) {
                // The counter hides if the drag ends in an exit and returns otherwise, either way
                // over a third of the usual duration.
                dialog.animateIndicatorAlpha(
                    if (shouldExit) 0f else 1f,
                    ViewerAnimations.duration() / 3
                )
            }

            override fun onDragCancel() {
            }
        }
    }
}
