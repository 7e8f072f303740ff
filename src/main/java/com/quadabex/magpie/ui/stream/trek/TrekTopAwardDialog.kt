/*
 * Shows a centered dialog listing the top awards from one DataPushTrekTopAward. It has a title and
 * tip text, one item view per award, and an OK button that dismisses the dialog. onCreate builds
 * all content once from data. show adjusts the window after super.show has run, because only then
 * is the window in place. Each TrekTopAwardItemView inflates its own layout into itself and styles
 * its parts in bindItem.
 */
package com.quadabex.magpie.ui.stream.trek

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GiftDialogBinding3
import app.databinding.ItemGiftBinding2
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.model.DataPushTrekTopAward
import com.quadabex.magpie.model.DataPushTrekTopAwardItem
import com.quadabex.magpie.util.ImageLoader2

class TrekTopAwardDialog(ctx: Context, val data: DataPushTrekTopAward) :
    Dialog(ctx, R.style.DialogTheme) {
    private lateinit var binding: GiftDialogBinding3

    class TrekTopAwardItemView(context: Context) : FrameLayout(context) {
        /**
         * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
         */
        val binding = DataBindingUtil.inflate<ItemGiftBinding2>(
            LayoutInflater.from(
                context
            ), R.layout.item_trek_top_award_item, this, true
        )

        fun bindItem(item: DataPushTrekTopAwardItem) {
            binding.tvCount.background =
                (20f.dpToPxFloat()).let {
                    GradientDrawable().apply {
                        setColor(0xFFFF51A4.toInt())
                        // Radius pairs run top-left, top-right, bottom-right, bottom-left, so only
                        // the two right-hand corners are rounded.
                        cornerRadii = floatArrayOf(
                            0f, 0f, it, it,
                            it, it, 0f, 0f
                        )
                    }
                }
            binding.apply {
                tvDesc.text = item.title
                // The count label shows the item's type, not a number.
                tvCount.text = item.type
                tvName.text = item.name
                ImageLoader2.loadImage(context, imgGift, item.thumb)
                bg.background = createStrokedDrawable(2.dpToPx(), 0xFFFF00C7.toInt(), fillColor = 0xFFFEF5B4.toInt())
                tvName.background = GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(0x80FF00C7.toInt(), 0x80FF2E00.toInt())
                ).apply {
                    // Only the two bottom corners get the 2 radius. The top corners stay square.
                    cornerRadii = floatArrayOf(
                        0f, 0f, 0f, 0f, 2f.dpToPxFloat(),
                        2f.dpToPxFloat(), 2f.dpToPxFloat(), 2f.dpToPxFloat()
                    )
                }
                giftBadge.setBadgeImages(item.badge, 1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.dialog_trek_top_award, null, false
        )
        binding.root.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            // The top corners get a radius of 20 and the bottom corners a radius of 10.
            cornerRadii = floatArrayOf(
                20f.dpToPxFloat(),
                20f.dpToPxFloat(),
                20f.dpToPxFloat(),
                20f.dpToPxFloat(),
                10f.dpToPxFloat(),
                10f.dpToPxFloat(),
                10f.dpToPxFloat(),
                10f.dpToPxFloat()
            )
        }
        setContentView(binding.root)
        binding.okButton.setOnClickListener { dismiss() }
        binding.okButton.background = createSolidRoundRect(2.dpToPx(), 0xFFFAE54F.toInt())
        binding.tipText.text = data.content
        binding.titleText.text = data.title
        data.items.forEachIndexed { index, element ->
            binding.giftsLayout.addView(
                TrekTopAwardItemView(context).apply {
                    bindItem(element)
                },
                LinearLayout.LayoutParams(70.dpToPx(), LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    // The gap goes only between items. For example, three items get left margins
                    // of 0, 20 and 20 before their 70-wide views.
                    leftMargin =
                        if (index > 0) 20.dpToPx() else 0
                }
            )
        }
    }

    override fun show() {
        super.show()
        window?.run {
            // A transparent window background lets the root's rounded corners show through.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = attributes
            lp.width = 315.dpToPx()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            setGravity(Gravity.CENTER)
        }
    }
}
