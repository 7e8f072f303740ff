/*
 * A bottom sheet dialog fragment whose sheet cannot be dragged and opens at a fixed height, about
 * 65% of the screen unless a subclass overrides computePeekHeight. onStart sets the sheet view's
 * height, then posts setupSheet to that view so it runs after onStart returns. setupSheet fetches
 * the behavior, disables dragging, installs the hide callback and sets the peek.
 * mBottomSheetBehavior stays uninitialized until that posted call runs, so reading it earlier
 * throws.
 */
package app.widget

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.getScreenHeight

/**
 * BottomSheetBehavior 不允许拖动。
 * 基类按约 65% 屏高设置 peek；子类可覆写 [computePeekHeight] 调整。
 */

open class PeekSheetDialogFragment : BottomSheetDialogFragment() {
    lateinit var mBottomSheetBehavior: BottomSheetBehavior<View>
    private val sheetCallback = SheetStateCallback()

    /** 子类可覆写以返回其他 peek 高度。 */
    open fun computePeekHeight(): Int {
        val screenHeight = requireContext().getScreenHeight()
        // For example, a 2000px screen gives 1300px.
        return (screenHeight * 0.65).toInt()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                .apply {
                    val peekHeight = computePeekHeight()
                    // A non-positive value keeps the sheet's default height and peek.
                    if (peekHeight > 0) {
                        layoutParams.height = peekHeight
                    }
                    post { setupSheet(this@PeekSheetDialogFragment, peekHeight) }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off nested scrolling for the list with that id, if the layout has one, so its
        // scrolls do not reach the sheet behavior.
        view.findViewById<RecyclerView?>(R.id.rv_messages)?.isNestedScrollingEnabled = false
    }

    private inner class SheetStateCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // Allowing state loss keeps the dismissal from throwing if the state has already
                // been saved.
                dismissAllowingStateLoss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    companion object {
        private fun setupSheet(fragment: PeekSheetDialogFragment, peekHeight: Int) {
            // The fragment's root sits inside the sheet container, whose layout params carry the
            // BottomSheetBehavior. Either cast throws if that does not hold.
            val parent = fragment.requireView().parent as View
            parent.setBackgroundColor(Color.TRANSPARENT)
            @Suppress("UNCHECKED_CAST")
            fragment.mBottomSheetBehavior =
                (parent.layoutParams as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<View>
            // 禁止拖动
            fragment.mBottomSheetBehavior.isDraggable = false
            // 处理隐藏事件
            fragment.mBottomSheetBehavior.setBottomSheetCallback(fragment.sheetCallback)
            if (peekHeight > 0) {
                fragment.mBottomSheetBehavior.peekHeight = fragment.computePeekHeight()
            }
        }
    }
}
