/*
 * Shows the images picked for a new post full screen, over an ImageViewerLayout built from the
 * provider's items, with a top bar holding a position counter, a close button and a delete button.
 * Deleting removes the current item from provider.items in place, refreshes the pager and tells
 * the caller. It then either dismisses when nothing is left or updates the counter and later
 * refreshes each remaining item's source-view bounds through onRelocate. DialogViewerCallbacks
 * link the viewer back to the dialog: page changes notify the provider and update the counter,
 * drags fade the top bar, and the viewer's dismiss closes the dialog. The views are lazy and use
 * requireContext, so they are first built in onCreateView, after the fragment is attached.
 */
package com.quadabex.magpie.ui.post

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.widget.DialogHelper
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.util.StatusBarUtils
import com.quadabex.magpie.widget.viewer.DragListener
import com.quadabex.magpie.widget.viewer.ImageViewerLayout
import com.quadabex.magpie.widget.viewer.ViewerAnimations
import com.quadabex.magpie.widget.viewer.ViewerCallbacks
import com.quadabex.magpie.widget.viewer.ViewerItemList
import kotlinx.coroutines.delay
import kotlin.math.max

/**
 * onItemRemove receives the position reported after a removal; onRelocate maps an item index to
 * its current on-screen view, or null when there is none.
 */
class CreatePostImageViewerDialog(
    val provider: ViewerItemList,
    val onItemRemove: (Int) -> Unit,
    val onRelocate: (Int) -> View?
) : DialogFragment() {

    private val viewer: ImageViewerLayout by lazy { createViewer(this) }
    private val counterView: TextView by lazy { createCounterView(this) }
    private val container: FrameLayout by lazy { createContainer(this) }

    /**
     * Fades only the top bar, never the image itself.
     */
    private fun animateAlpha(alpha: Float, duration: Long = ViewerAnimations.Duration.DURATION) {
        container.animate()
            .alpha(alpha)
            .setDuration(duration)
            .start()
    }

    private fun updateCounter() {
        // The counter is one-based: curPos 2 among 5 items shows "3/5".
        counterView.text = "${viewer.curPos + 1}/${provider.items.size}"
    }

    /**
     * The image is removed only when the user taps the right-hand confirm button.
     */
    private fun confirmRemove() {
        DialogHelper.createConfirmDialog(
            requireContext(),
            desc = "要删除这张图片吗？",
            txtLeft = "取消",
            txtRight = "确认删除",
            rightClick = { removeCurrentItem() }
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?) = Dialog(requireContext(), R.style.ImageViewerDialogTheme).apply {
        setCanceledOnTouchOutside(true)
        window?.setWindowAnimations(R.style.ImageViewerWindowAnimation)
        // Back-key events go to onBackKey, which decides whether the dialog's own handling still
        // runs.
        setOnKeyListener { dialogInterface, keyCode, event ->
            this@CreatePostImageViewerDialog.onBackKey(dialogInterface, keyCode, event)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewer.bgColor = AppConfig.instance.dimenSpacing
        viewer.addView(this.container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(44)).also {
            it.topMargin = StatusBarUtils.getStatusBarHeight(requireContext())
        })
        updateCounter()
        animateAlpha(1F)
        return viewer
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The viewer is released with the view, so it is not reused after onDestroyView.
        viewer.release()
    }

    companion object {
        private fun createViewer(dialog: CreatePostImageViewerDialog) = ImageViewerLayout(
            context = dialog.requireContext(),
            items = dialog.provider.items,
            initialPosition = dialog.provider.startIndex,
            waterMark = dialog.provider.waterMark,
            listener = DialogViewerCallbacks(dialog)
        )

        private fun createContainer(dialog: CreatePostImageViewerDialog) = FrameLayout(dialog.requireContext()).apply {
            // The counter is centred in a 100 dp box; the close button takes the default top-start
            // corner and the delete button is pushed to the end.
            addView(dialog.counterView, FrameLayout.LayoutParams(dpToPx(100), ViewGroup.LayoutParams.WRAP_CONTENT).also {
                it.gravity = Gravity.CENTER
            })

            addView(ImageView(context).apply {
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setImageResource(R.drawable.ic_viewer_close)
                setOnClickListener { v -> onCloseClick(dialog, v) }
            }, FrameLayout.LayoutParams(dpToPx(44), dpToPx(44)))

            addView(ImageView(context).apply {
                setImageResource(R.drawable.ic_viewer_delete)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
                setOnClickListener { v -> onDeleteClick(dialog, v) }
            }, FrameLayout.LayoutParams(dpToPx(44), dpToPx(44)).also {
                it.gravity = Gravity.END
            })
        }

        private fun createCounterView(dialog: CreatePostImageViewerDialog) = TextView(dialog.requireContext()).apply {
            textSize = 15F
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
        }

        private fun onCloseClick(dialog: CreatePostImageViewerDialog, v: View) {
            // Closing goes through the viewer's exit rather than dismissing the dialog here.
            dialog.viewer.exit()
        }

        private fun onDeleteClick(dialog: CreatePostImageViewerDialog, v: View) {
            dialog.confirmRemove()
        }

        private fun CreatePostImageViewerDialog.onBackKey(i: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
            // Only the release of the back key counts. Returning true then consumes it, so the
            // dialog's default back handling is skipped and the viewer's exit runs with the bar
            // fading out. Other keys return false and keep their normal handling.
            val backPressed = event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK
            if (backPressed) {
                viewer.exit()
                animateAlpha(0F)
            }
            return backPressed
        }

        private fun CreatePostImageViewerDialog.removeCurrentItem() {
            // The item leaves the shared list before the pager is notified. curPos is then read
            // again and passed to onItemRemove.
            provider.items.removeAt(viewer.curPos)
            viewer.viewPager.adapter?.notifyDataSetChanged()
            onItemRemove(viewer.curPos)
            // Removing the last image closes the viewer instead of leaving an empty pager.
            if (provider.items.isEmpty()) {
                dismissAllowingStateLoss()
            } else {
                updateCounter()
                launchInFragment({
                    // Waiting 50 ms gives the caller's layout time to change after onItemRemove
                    // before the views are read back through onRelocate.
                    delay(50L)
                    // Re-resolve each remaining item's source view after the removal
                    provider.items.forEachIndexed { index, item ->
                        provider.items[index] = onRelocate(index)?.let { item.withViewBounds(it) } ?: item
                    }
                })
            }
        }
    }

    private class DialogViewerCallbacks(private val dialog: CreatePostImageViewerDialog) : ViewerCallbacks {

        /**
         * Bar height plus status bar height, so the viewer knows where the top bar ends.
         */
        private val topOffset = dpToPx(44) + StatusBarUtils.getStatusBarHeight(dialog.requireContext())
        private val animationListener = ContainerAlphaListener(dialog)

        override fun getTopOffset() = topOffset

        override fun getDragListener(): DragListener = animationListener

        override fun onPageSelected(curIndex: Int) {
            // The provider's index listener is optional; the counter is updated either way.
            dialog.provider.onIndexChanged?.invoke(curIndex)
            dialog.updateCounter()
        }

        override fun dismiss() {
            dialog.dismissAllowingStateLoss()
        }

        class ContainerAlphaListener(private val dialog: CreatePostImageViewerDialog) : DragListener {
            override fun onDragCancel() {
            }

            override fun onDrag(swipingProgress: Float) {
                // The bar fades three times faster than the drag: progress 0.2 gives alpha 0.4,
                // and from one third onward it stays at 0.
                dialog.container.alpha = max(0F, 1F - swipingProgress * 3)
            }

            override fun onRelease(isDismissing: Boolean) {
                // On release, the bar fades out if the viewer is closing or back in otherwise, in
                // a third of the normal animation time.
                dialog.animateAlpha(
                    alpha = if (isDismissing) 0F else 1F,
                    duration = ViewerAnimations.Duration.DURATION / 3
                )
            }
        }
    }
}
