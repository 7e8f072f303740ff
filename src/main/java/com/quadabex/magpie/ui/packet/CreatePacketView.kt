/*
 * A panel with rounded top corners collects the inputs for a packet, paid either in coins or in
 * gifts, and turns them into a request map. Callers pick a mode with showCoinMode or showGiftMode
 * and bind a group or a user. Text watchers keep selectCount and coinCount in step with the edit
 * fields, and the gift selector sets selectedGift and useGiftBox. The visibility of giftLayout
 * decides which mode getTotalCoins and buildPacketMap use. One ValueAnimator resizes the gift area
 * and turns the arrow, reading the expanded flag to pick a direction.
 */
package com.quadabex.magpie.ui.packet

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.GiftSendBinding2
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.DataGroup
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.castGiftId
import com.quadabex.magpie.model.castToGift
import com.quadabex.magpie.ui.gift.GiftsRequestParams
import com.quadabex.magpie.ui.gift.GiftsView
import com.quadabex.magpie.ui.stream.packet.EnumPacketCoinType
import com.quadabex.magpie.ui.stream.packet.EnumPacketType
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ImageLoader2.mediumThumbSize
import com.quadabex.magpie.util.ToastHelper.showCustomToast
import com.quadabex.magpie.util.loadImage

class CreatePacketView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val binding: GiftSendBinding2
    private val animator: ValueAnimator
    private var selectedGift: Any? = null
    /**
     * Number of packets, kept at 0 until the count field holds a valid value that does not start
     * with zero; coin mode sets it to 1.
     */
    var selectCount = 0
    private var coinCount = 0
    private var useGiftBox = false
    /**
     * Flipped just before each animator run, so the update listener reads the new value for the
     * whole run.
     */
    private var expanded = true
    /**
     * Count hint that selecting a gift from a tab other than 1 puts back; bindGroup replaces it
     * with the member count.
     */
    private var hint = "填写个数"

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_create_packet_coin, this, true)
        // The gift, coin, message and count sections share one pale background with 2dp corners.
        binding.giftLayout.background = createSolidRoundRect(dpToPx(2), 0xFFFBF9F2.toInt())
        binding.coinLayout.background = createSolidRoundRect(dpToPx(2), 0xFFFBF9F2.toInt())
        binding.messageEdit.background = createSolidRoundRect(dpToPx(2), 0xFFFBF9F2.toInt())
        binding.countLayout.background = createSolidRoundRect(dpToPx(2), 0xFFFBF9F2.toInt())

        background = GradientDrawable().also { drawable ->
            drawable.setColor(Color.WHITE)
            val r1 = 12f
            val r2 = 0f
            // The radii come as x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so only the top corners get 12dp and the bottom stays square.
            drawable.cornerRadii = floatArrayOf(r1.dpToPxFloat(), r1.dpToPxFloat(), r1.dpToPxFloat(), r1.dpToPxFloat(), r2, r2, r2, r2)
        }

        binding.countEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    selectCount = 0
                } else {
                    // Input such as "05" clears the field, which runs this watcher again with
                    // empty text. Text too large for an Int, such as "99999999999", makes
                    // toIntOrNull return null, so the count falls back to 0.
                    if (s.startsWith("0")) {
                        binding.countEdit.setText("")
                        selectCount = 0
                    } else {
                        selectCount = s.toString().toIntOrNull() ?: 0
                    }
                }
            }
        })
        // This assignment replaces any filters the layout set on the field.
        binding.messageEdit.filters = arrayOf(MessageLengthFilter(this))

        expanded = true
        // Expands or collapses the gift panel and turns the arrow along with it
        animator = ValueAnimator.ofFloat(0f, 1f).also {
            it.duration = 300
            it.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // While expanded is true, xValue falls from 1 to 0 and the area shrinks; while it
                // is false, xValue rises and the area grows.
                val xValue = if (expanded) {
                    1f - value
                } else {
                    value
                }
                // The arrow turns from -180° to 0° while expanded is true and from 0° to -180°
                // otherwise.
                binding.arrowView.rotation = if (expanded) {
                    -180f + value * 180
                } else {
                    -value * 180
                }
                val layoutParams = binding.giftLayout.layoutParams
                // Height runs between 54dp (xValue 0) and 328dp (xValue 1); at value 0.5 it is
                // 137dp plus 54dp, or 191dp.
                layoutParams.height = (xValue * dpToPx(274)).toInt() + dpToPx(54)
                binding.giftLayout.layoutParams = layoutParams
            }
        }

    }

    // Warns once the message has reached the 20 character limit
    class MessageLengthFilter(private val view: CreatePacketView) : InputFilter.LengthFilter(20) {

        override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // lengthIn is what remains of dest after the replaced range is removed, and cnt is the
            // room left. Typing into a full 20-character field gives cnt 0 and shows the toast.
            // Deleting one character gives lengthIn 19 and cnt 1, so no toast appears.
            val lengthIn = dest.length - (dend - dstart)
            val cnt = max - lengthIn
            if (cnt <= 0) {
                showCustomToast(view.context, "抱歉，消息字数不能超过20个字")
            }
            // The parent LengthFilter still trims the input to fit.
            return super.filter(source, start, end, dest, dstart, dend)
        }

    }

    /**
     * Null shows the placeholder text and hides the thumbnail button.
     */
    private fun setSelectGift(data: Any?) {
        selectedGift = data
        if (data == null) {
            binding.selectGiftView.text = "请选择礼物"
            binding.selectGiftButton.hideIfVisible()
        } else {
            binding.selectGiftView.text = data.castToGift().name
            binding.selectGiftButton.show()
            loadImage(context, binding.selectGiftButton, data.castToGift().thumb)
        }
    }

    fun getTotalCoins(): Int {
        val isGift = binding.giftLayout.visibility == View.VISIBLE
        return if (isGift) {
            val coin = selectedGift?.castToGift()?.coin_count ?: 0
            // Example: 3 gifts at a coin_count of 10 give 30. With no gift selected the total is
            // 0.
            selectCount * coin
        } else {
            // In coin mode the typed amount is returned as the total, not as a per-packet value.
            coinCount
        }
    }

    fun buildPacketMap(): MutableMap<String, Any?>? {
        val isGift = binding.giftLayout.visibility == View.VISIBLE
        // This check runs in both modes; coin mode always passes it because showCoinMode sets
        // selectCount to 1.
        if (selectCount == 0) {
            showCustomToast(context, "请输入红包个数")
            return null
        }
        if (isGift) {
            if (selectedGift == null) {
                showCustomToast(context, "请选择红包礼物")
                return null
            }
        } else {
            if (coinCount == 0) {
                showCustomToast(context, "请输入钻石数")
                return null
            }
        }

        val map: MutableMap<String, Any?> = mutableMapOf()
        map["type"] = (if (isGift) EnumPacketType.Gift else EnumPacketType.Coin).value
        if (isGift) {
            // Gift packets carry the gift id and whether it comes from the gift box. Coin packets
            // carry the total and the Luck coin type.
            map["gift_id"] = selectedGift?.castGiftId()
            map["use_gift_box"] = useGiftBox
        } else {
            map["total_coin"] = getTotalCoins()
            map["coin_type"] = EnumPacketCoinType.Luck.value
        }
        map["total_count"] = selectCount
        // An empty or whitespace-only message falls back to the default greeting.
        val message = binding.messageEdit.text.trim().toString().ifEmpty { null } ?: "恭喜发财"
        map["msg"] = message

        return map

    }

    fun showCoinMode() {
        binding.giftLayout.hideIfVisible()
        binding.coinLayout.show()
        binding.countLayout.hideIfVisible()
        selectCount = 1
        // The coin watcher is added here, so coinCount follows the field only after coin mode is
        // chosen. Zero and overflow input are handled as in the count watcher.
        binding.coinEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    coinCount = 0
                } else {
                    if (s.startsWith("0")) {
                        binding.coinEdit.setText("")
                        coinCount = 0
                    } else {
                        coinCount = s.toString().toIntOrNull() ?: 0
                    }
                }
            }
        })
    }

    fun showGiftMode() {
        binding.giftLayout.show()
        binding.coinLayout.hideIfVisible()
        binding.countLayout.show()
        // Gift mode starts with no count, so buildPacketMap rejects it until a count is entered.
        selectCount = 0
        binding.packetCount.text = "礼物数量"

        binding.countEdit.hint = "请输入礼物数量"
        binding.giftRemainLayout.setOnClickListener { toggleExpanded() }

        binding.giftTabs.configure(intArrayOf(GiftsView.TYPE_CLASSIC, GiftsView.TYPE_PACKAGE), true, true, true, object : GiftsView.GiftSelectListener {
            override fun onSelect(gift: Any, tab: Int) {
                // Selections made during an animation are ignored, so the panel state and the
                // expanded flag stay matched.
                if (animator.isRunning) {
                    return
                }
                // Tab 1 is treated as the gift box. Selecting a gift there sets useGiftBox and
                // shows the remaining count in the hint. A larger typed count is cleared: with 2
                // left, a count of 5 resets to 0.
                val isGift = tab == 1
                setSelectGift(gift)
                useGiftBox = isGift
                if (isGift) {
                    val count = gift.castToGift().count
                    val giftCount = count ?: 0
                    binding.countEdit.hint = "填写个数（包裹剩余${giftCount}个）"
                    if (selectCount > giftCount) {
                        selectCount = 0
                        binding.countEdit.setText("")
                    }
                } else {
                    binding.countEdit.hint = hint
                }
                toggleExpanded()
            }
        })
    }

    fun setGiftParams(params: GiftsRequestParams) {
        binding.giftTabs.setGiftRequestParams(params)
    }

    fun toggleExpanded() {
        // Toggling mid-run would flip expanded and make the height and rotation jump, so calls
        // made while the animator is running are dropped.
        if (animator.isRunning) {
            return
        }
        expanded = !expanded
        animator.start()
    }

    fun bindGroup(group: DataGroup) {
        ImageLoader2.loadImageWithFallback(context, binding.avatar, group.avatar, mediumThumbSize)
        binding.nameView.text = "“${group.name}”"
        // The group hint is saved in hint so that gift selection can put it back later.
        hint = "本群共${group.member_count}人"
        binding.countEdit.hint = hint
        binding.coinTitle.text = "钻石总金额"
        // The count row is shown for groups; bindUser leaves it as the chosen mode set it.
        binding.countLayout.show()
    }

    fun bindUser(user: User) {
        ImageLoader2.loadImage(context, binding.avatar, user.avatar, user.gender, mediumThumbSize)
        binding.nameView.text = "“${user.remarkName}”"
        binding.coinTitle.text = "钻石金额"
    }

}
