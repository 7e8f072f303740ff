/*
 * A transparent dialog that lists the gifts from a trek result on a rounded card. onCreate
 * inflates the card, styles the card and its OK button, then calls showGifts. showGifts adds one
 * GiftItemView per gift, centring a single gift and placing two or more in a four-column grid set
 * by margins. GiftItemView styles its badges once when constructed, then restyles its name and
 * border for each gift depending on whether the gift is lucky. show sets the window after
 * super.show() to 315 dp wide and wrap-content high, centred.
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
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.Gift
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.GiftDialogBinding2
import app.databinding.LuckyGiftBinding

class TrekResultDialog(ctx: Context, private val gifts: List<Gift>) : Dialog(ctx, R.style.full_transparent_dialog) {

    /**
     * Assigned in onCreate. showGifts must not run before that, or accessing the lateinit property
     * throws.
     */
    private lateinit var binding: GiftDialogBinding2

    fun getGifts(): List<Gift> = gifts

    /**
     * Appends to layoutGifts without clearing it, and onCreate already calls it once.
     */
    fun showGifts() {
        // An empty list leaves the gift area blank.
        if (gifts.isEmpty()) return

        val size = gifts.size
        
        if (size == 1) { // 赠送1个，就居中
            val giftItemView = GiftItemView(context)
            giftItemView.bindGift(gifts[0])
            
            binding.layoutGifts
                .addView(giftItemView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                    .also { it.gravity = Gravity.CENTER })
            
        } else { // 使用grid布局
            gifts.forEachIndexed { index, gift ->
                val giftItemView = GiftItemView(context)
                giftItemView.bindGift(gift)
                binding
                    .layoutGifts
                    .addView(giftItemView, FrameLayout.LayoutParams(60.dpToPx(), 96.dpToPx()).also {
                        // Cells are 60 by 96 dp with 15 dp gaps and a 15 dp outer margin, four per
                        // row. Index 5 is column 1, row 1, so left is 75 + 15 = 90 dp and top is
                        // 111 + 15 = 126 dp.
                        it.leftMargin = (index % 4) * (60.dpToPx() + 15.dpToPx()) + 15.dpToPx()
                        it.topMargin = (index / 4) * (96.dpToPx() + 15.dpToPx()) + 15.dpToPx()
                    }) }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)

        binding = DataBindingUtil.inflate(inflater, R.layout.gift_dialog2, null, false)
        with(binding) {
            root.background = GradientDrawable().also {
                it.setColor(Color.WHITE)
                // The eight values are x/y pairs for top-left, top-right, bottom-right and
                // bottom-left: 20 dp on the top corners and 10 dp on the bottom corners.
                it.cornerRadii = floatArrayOf(
                    20f.dpToPxFloat(), 20f.dpToPxFloat(),
                    20f.dpToPxFloat(), 20f.dpToPxFloat(),

                    10f.dpToPxFloat(), 10f.dpToPxFloat(),
                    10f.dpToPxFloat(), 10f.dpToPxFloat()
                )
            }
            setContentView(binding.root)

            binding.btnOk.setOnClickListener { dismiss() }
            // The OK button gets a solid fill with 2 dp corners, and a click on it only dismisses
            // the dialog.
            binding.btnOk.background = createSolidRoundRect(2.dpToPx(), 0xFFFAE54F.toInt())
            showGifts()
        }
    }

    class GiftItemView(context: Context)  : FrameLayout(context){

        val binding: LuckyGiftBinding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.lucky_gift, this, true)

        init {
            // The gradient goes from opaque to fully transparent in the same hue and is rounded
            // only on the right side.
            binding.tvCount.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(0xFFE7AB13.toInt(), 0x00E7AB13)
            ).also {
                it.cornerRadii = floatArrayOf(0f, 0f, 20f.dpToPxFloat(),20f.dpToPxFloat(),
                    20f.dpToPxFloat(),20f.dpToPxFloat(), 0f, 0f)
            }

            binding.tvLuckyDog.background = GradientDrawable().also {
                it.setColor(0xFFFFB800.toInt())
                // Rounded only at the top corners.
                it.cornerRadii = floatArrayOf(
                    2f.dpToPxFloat(), 2f.dpToPxFloat(),
                    2f.dpToPxFloat(), 2f.dpToPxFloat(),

                    0f,0f,0f,0f
                )
            }
        }

        fun bindGift(gift: Gift) {
            binding.tvCoin.text = "${gift.coin_count}"
            // A null count is shown as x1.
            binding.tvCount.text = "x${gift.count ?: 1}"
            binding.tvName.text = gift.name

            ImageLoader2.loadImage(context, binding.imgGift, gift.thumb)

            // The elvis binds tighter than the comparison, so a null has_luck counts as 0 and only
            // positive values mark a lucky gift.
            if (gift.has_luck ?: 0 > 0) {
                // 幸运礼物
                binding.tvLuckyDog.show()

                binding.bg.background = createStrokedDrawable(2.dpToPx(),
                    0xFFFF0B80.toInt(), 0,0xFFFFFAD8.toInt())

                binding.tvName.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(0x80FF00C7.toInt(), 0x80FF2E00.toInt()))
                    .also {
                        // Rounded only at the bottom corners.
                        it.cornerRadii = floatArrayOf(
                            0f, 0f, 0f, 0f,
                            2f.dpToPxFloat(), 2f.dpToPxFloat(),
                            2f.dpToPxFloat(),2f.dpToPxFloat()
                        )
                    }
            } else {
                // Each branch sets the badge, border and name background, so a view bound a second
                // time keeps none of the previous gift's style.
                binding.tvLuckyDog.hideIfVisible()
                binding.bg.background = createStrokedDrawable(2.dpToPx(),
                    0xFF887DFF.toInt(), 0, 0xFFE0D1FF.toInt())

                binding.tvName.background = GradientDrawable().also {
                    it.setColor(0xFF887DFF.toInt())
                    it.cornerRadii = floatArrayOf(
                        0f, 0f, 0f, 0f,
                        2f.dpToPxFloat(), 2f.dpToPxFloat(),
                        2f.dpToPxFloat(),2f.dpToPxFloat()
                    )
                }
            }
        }
    }

    override fun show() {
        super.show()

        // Returns early if there is no window. Otherwise the background is cleared to transparent
        // so only the card's rounded shape shows.
        val dialogWindow = this.window ?: return
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val win = dialogWindow.attributes

        win.width = 315.dpToPx()
        win.height = ViewGroup.LayoutParams.WRAP_CONTENT

        dialogWindow.setGravity(Gravity.CENTER)
    }
}
