/*
 * A live-stream bottom bar inflates its layout into itself, and each button click calls the host
 * activity through BaseOp, AudienceOp or RecordOP, so the host must implement whichever one a
 * button uses or the cast fails. The bar's state lives mostly in the bound views, plus bombState
 * and freeBarrageItem. The barrage switch, the input hint and the bomb icon depend on each other,
 * so changing the switch is followed by updateHint and refreshBombState. The host pushes partial
 * updates through updateState, which applies only the arguments that are passed.
 */
package com.quadabex.magpie.ui.stream

import android.content.Context
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.addOverlayShape
import com.quadabex.magpie.ext.clearOverlay
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.setSpanOnFirstMatch
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.ext.showOrHide
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.KeyboardUtil
import com.quadabex.magpie.util.showError
import app.databinding.ChatInputBinding4

class StreamAFuncBarView(context: Context) : LinearLayout(context) {
    /**
     * Inflated with attachToRoot true, so every bound view is a child of this LinearLayout.
     */
    private val binding: ChatInputBinding4

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.widget_stream_a_funcbar,
            this,
            true
        )

        binding.barrageTipText.background = createSolidRoundRect(18.dpToPx(), 0x60000000)
        binding.sendGiftButton.setOnClickListener {
            (getAppCompatActivity() as BaseOp).showSendGiftDialog(-1, null)
        }
        binding.closeButton.setOnClickListener {
            (getAppCompatActivity() as BaseOp).close()
        }

        binding.inputEdit.background = createSolidRoundRect(2.dpToPx(), 0xffebebf0.toInt())
        binding.barrageTipText.setOnClickListener {
            (getAppCompatActivity() as AudienceOp).bindInput(binding.inputEdit)
        }
        binding.sendButton.background = createSolidRoundRect(2.dpToPx(), 0xfff109f2.toInt())
        // A trim check blocks blank or whitespace-only input, but the untrimmed text is what gets
        // sent, together with the current bombState.
        binding.sendButton.setOnClickListener {
            if (binding.inputEdit.text.toString().trim().isEmpty()) {
                context.showError(context.getString(R.string.barrage_input_empty))
            }
            else {
                (getAppCompatActivity() as AudienceOp).sendMessage(binding.inputEdit.text.toString(), bombState)
            }
        }

        // The send button appears only while the field holds at least one character.
        binding.inputEdit.addTextChangedListener(SendButtonWatcher(binding))
        // The hint and the bomb state both depend on the switch, so both are recomputed right
        // after it flips.
        binding.barrageSwitch.setOnClickListener {
            binding.barrageSwitch.setChecked(!binding.barrageSwitch.isChecked())

            updateHint()
            refreshBombState()
        }

        binding.recordControlButton.setOnClickListener {
            (getAppCompatActivity() as RecordOP).onStart2()
        }
        binding.minGiftButton.setOnClickListener {
            (getAppCompatActivity() as AudienceOp).dismissDialog()
        }
        binding.slotButton.setOnClickListener {
            (getAppCompatActivity() as BaseOp).showRank()
        }
        binding.familyIcon.setOnClickListener {
            (getAppCompatActivity() as AudienceOp).hideKeyboard()
        }
        binding.clearScreenButton.setOnClickListener {
            (getAppCompatActivity() as AudienceOp).resetState()
        }

        binding.msgBomb.setOnClickListener {
            // Moves 1 to 0 and 0 to 1; any other value, such as -1, becomes 0.
            bombState = if (bombState == 0) 1 else 0
        }

        initMoreButton()
    }

    private class SendButtonWatcher(private val binding: ChatInputBinding4) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable counts as length 0, which hides the send button.
            val length = s?.length ?: 0
            binding.sendButton.showOrHide(length > 0)
        }
    }

    fun isBarrageOn() : Boolean {
        return binding.barrageSwitch.isChecked()
    }

    fun clickBarrageTip() {
        binding.barrageTipText.performClick()
    }

    /**
     * A null argument leaves that part of the bar unchanged, so callers pass only what changed.
     */
    fun updateState(barrageOn: Boolean? = null,
                    recording: Boolean? = null,
                    recordOn: Boolean? = null,
                    minGiftMode: Int? = null,
                    familyVisible: Boolean? = null,
                    familyBright: Boolean? = null,
                    clearScreenMode: Boolean? = null,
                    slotEnabled: Boolean? = null) {
        val b = binding

        clearScreenMode?.let {
            if (it) {
                b.clearScreenButton.show()
                b.staticLayout.hideIfVisible()
            }
            else {
                b.clearScreenButton.hideIfVisible()
                b.staticLayout.show()
            }
        }

        barrageOn?.let {
            b.barrageTipText.setHiddenOrVisible(it)
            b.recordControlLayout.showOrHide(it)

            // recording is read only here, so it has no effect unless barrageOn is passed in the
            // same call. moreButton's click listener is replaced on every such call.
            if (recording == true && it) {
                b.sendGiftButton.hideIfVisible()
                b.moreButton.clearOverlay()

                b.moreButton.setOnClickListener {
                    (getAppCompatActivity() as RecordOP).onStop2()
                }
            }
            else {
                b.sendGiftButton.show()

                b.moreButton.setOnClickListener {
                    (getAppCompatActivity() as BaseOp).onStreamEnd()
                }
            }
        }

        recordOn?.let {
            b.recordControlButton.setImageResource(
                if (it) R.drawable.ic_record_on
                else R.drawable.ic_record_off)
        }

        minGiftMode?.let {
            if (it == 0) {
                b.minGiftButton.hideIfVisible()
            }
            else {
                b.minGiftButton.show()
                b.minGiftButton.setImageResource(
                    if (it == 1) R.drawable.ic_min_gift_1
                    else R.drawable.ic_min_gift_2)
            }
        }

        familyVisible?.let {
            b.familyIcon.showOrHide(it)
        }

        slotEnabled?.let {
            // The slot button shows only when it is enabled and the gamble review flag is off.
            b.slotButton.showOrHide(it && !UserMgr.inReviewState.value.review4Gamble)
        }

        familyBright?.let {
            if (it) b.familyIcon.addOverlayShape()
            else b.familyIcon.clearOverlay()
        }
    }

    /**
     * The initializer writes the field directly without running the setter, so msgBomb keeps its
     * layout visibility until the first assignment. After that, -1 hides the icon, and 0 or 1 show
     * the matching image.
     */
    var bombState: Int = -1
        set(value) {
            field = value
            when (value) {
                0 -> {
                    binding.msgBomb.show()
                    binding.msgBomb.setImageResource(R.drawable.ic_msg_bomb_0)
                }
                1 -> {
                    binding.msgBomb.show()
                    binding.msgBomb.setImageResource(R.drawable.ic_msg_bomb_1)
                }
                else -> binding.msgBomb.hideIfVisible()
            }
        }

    fun refreshBombState() {
        // The expiry is compared against currentTimeMillis divided by 1000, so it is in epoch
        // seconds. A missing stream or field becomes 0 and counts as expired.
        val followMsgExpireAt = (getAppCompatActivity() as AudienceActivity)
            .getCurrentStream()
            ?.stream
            ?.follow_msg_expire_at
            ?.toLong() ?: 0L

        // Example: expiry 1000 and now 900 give 100 > 0, so the window is active. With the barrage
        // switch on, the icon is hidden. With it off, only a hidden state (-1) becomes 1, so a
        // user's choice of 0 survives a refresh.
        if (followMsgExpireAt - System.currentTimeMillis() / 1000 > 0) {
            if (isBarrageOn()) bombState = -1
            else {
                if (bombState == -1) bombState = 1
            }
        }
        else bombState = -1
    }

    var freeBarrageItem: FreeBarrageItem? = null
        set(value) {
            // Setting the item refreshes the hint at once, so callers need not call updateHint.
            field = value
            updateHint()
        }

    fun updateHint() {
        // With the switch on and an item set, the hint shows the remaining count, and the first
        // occurrence of the count's digits is colored. For count 3, the first "3" is colored. With
        // the switch on and no item, the generic barrage hint is used.
        val hint = if (binding.barrageSwitch.isChecked()) {
            freeBarrageItem?.count?.let {
                val s = SpannableString("免费弹幕剩余${it}条")
                s.setSpanOnFirstMatch(
                    it.toString(),
                    ForegroundColorSpan(AppConfig.dimenMedium))
                s
            }
                ?: context.getString(R.string.barrage_hint)
        }
            else context.getString(R.string.chat_hint)

        binding.inputEdit.hint = hint
    }

    fun clearBarrage() {
        clearInputText()
        // Calling setChecked directly bypasses the switch's click handler, so the hint and bomb
        // state stay as they were until updateHint or refreshBombState runs.
        binding.barrageSwitch.setChecked(false)
    }

    fun clearInputText() {
        KeyboardUtil.hideKeyboard(binding.inputEdit)
        binding.inputEdit.setText("")
    }

    fun setStaticMode(visible: Boolean) {
        // The static layout and the input layout take opposite visibility for the same flag.
        binding.staticLayout.setHiddenOrVisible(visible)
        binding.inputLayout.showOrHide(visible)
        refreshBombState()
    }

    /**
     * Forces the switch on before setting the item, so the count hint appears, and then hands the
     * input field to the host.
     */
    fun applyFreeBarrage(itemId: String, count: Int) {
        if (!binding.barrageSwitch.isChecked()) {
            binding.barrageSwitch.setChecked(true)
        }
        freeBarrageItem = FreeBarrageItem(itemId, count)
        (getAppCompatActivity() as AudienceOp).bindInput(binding.inputEdit)
    }

    fun setInputText(text: String) {
        binding.inputEdit.setText(text)
    }

    fun initMoreButton() {
        // Clearing first means a call made after both items are read removes an old badge. The
        // badge is added again if either one is unread.
        binding.moreButton.clearOverlay()

        val familyRead = UserMgr.isFamilyRead
        val guardRead = UserMgr.isGuardRead
        if (!familyRead || !guardRead) {
            binding.moreButton.addOverlayShape()
        }
    }
}
