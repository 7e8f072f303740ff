/*
 * Shows a non-cancelable dialog with a package gift's name, description and thumbnail, sized in
 * show to 70% of the screen width.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import app.databinding.GiftDialogBinding
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getScreenWidth
import com.quadabex.magpie.model.DataPackageGift
import com.quadabex.magpie.util.loadImage

class GiftDetailDialog(
    val ctx: Context,
    val item: DataPackageGift
) : Dialog(ctx, R.style.CommonDialog) {

    /**
     * Inflated at construction so onCreate can fill it before passing its root to setContentView.
     */
    val binding = GiftDialogBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.root.background = createSolidRoundRect(dpToPx(12), -0x1)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.okButton.setOnClickListener { dismiss() }

        binding.nameText.text = item.name
        // A missing item leaves the description empty.
        binding.descText.text = item.item?.desc ?: ""
        loadImage(context, binding.giftImage, item.thumb)
        setContentView(binding.root)
        // Only the close and OK buttons dismiss the dialog, because a back press does not cancel
        // it.
        setCancelable(false)
    }

    override fun show() {
        // Window attributes are changed after super.show so they apply to the shown window. A
        // 1080px-wide screen gives a 756px-wide dialog whose height wraps its content.
        super.show()
        val window = window
        val params = WindowManager.LayoutParams()
        params.copyFrom(window!!.attributes)
        params.width = (context.getScreenWidth() * 0.7).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
    }
}
