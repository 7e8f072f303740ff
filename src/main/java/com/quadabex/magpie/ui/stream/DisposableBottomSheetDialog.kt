/*
 * A bottom sheet dialog that makes a fresh CompositeDisposable on each show and disposes it on
 * dismiss, so anything added to it ends with that showing. Subclasses can also use the rounded
 * background drawable.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.graphics.drawable.GradientDrawable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.dpToPxFloat
import io.reactivex.disposables.CompositeDisposable

open class DisposableBottomSheetDialog(context: Context) :
    BottomSheetDialog(context, R.style.BottomSheetDialogTheme) {

    val cornerBackground: GradientDrawable = GradientDrawable().apply {
        setColor(0xFF1F1F2F.toInt())
        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // top corners are rounded by 8 dp.
        cornerRadii = floatArrayOf(
            dpToPxFloat(8f),
            dpToPxFloat(8f),
            dpToPxFloat(8f),
            dpToPxFloat(8f),
            0f,
            0f,
            0f,
            0f
        )
    }

    lateinit var disposable: CompositeDisposable

    override fun show() {
        disposable = CompositeDisposable()
        super.show()
    }

    override fun dismiss() {
        // disposable is only assigned in show(). The isShowing check skips it for a dialog never
        // shown, where reading the lateinit field would throw.
        if (isShowing) {
            disposable.dispose()
        }
        super.dismiss()
    }
}
