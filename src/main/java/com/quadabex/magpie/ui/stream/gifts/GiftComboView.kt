/*
 * Keeps the gift, params, user and combo count as fields that showCombo sets and every later
 * sendOnce reads. The callback from setOnSent is read at each send, so it must be set before
 * showCombo for the first send to be reported. Each send reschedules one shared hide runnable, so
 * the overlay's lifetime runs from the latest tap. A failed send shows the error and hides the
 * overlay.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.quadabex.magpie.ext.createBlueGradient
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.User
import com.quadabex.magpie.model.castGiftId
import com.quadabex.magpie.ui.gift.GiftsManager
import com.quadabex.magpie.util.showError

/**
 * Combo overlay of the gift panel: showCombo sends the gift once, then each tap on the combo
 * button sends it again with a growing combo_count under one combo_seq. The count button opens
 * ComboInputDialog for a typed quantity. The overlay hides after 3 s without a tap.
 */
class GiftComboView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Gets the gift, a fixed 0, the exact map that was sent, and then either the result with a
     * null error or a null result with the error.
     */
    private var onSent: ((Any, Int, Map<String, Any>, Any?, Throwable?) -> Unit)? = null
    private var gift: Any? = null
    /**
     * This holds the caller's own map. showCombo writes combo_seq into it, so the caller's map
     * changes as well.
     */
    private var params: HashMap<String, Any> = hashMapOf()
    private var user: User? = null
    private var comboCount = 0
    /**
     * Only one copy is ever posted: sendOnce removes it before posting again, so only the last
     * tap's window can hide the overlay.
     */
    private val hideRunnable = Runnable { hideIfVisible() }

    private val comboButton = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextColor(0xffffffff.toInt())
        background = createBlueGradient(24.dpToPx)
    }

    init {
        val countButton = TextView(context).apply {
            gravity = Gravity.CENTER
            setTextColor(0xffffffff.toInt())
            background = createBlueGradient(24.dpToPx)
            text = "自定义"
        }
        val buttons = LinearLayout(context)
        buttons.addView(countButton, LinearLayout.LayoutParams(72.dpToPx, 48.dpToPx))
        buttons.addView(comboButton, LinearLayout.LayoutParams(96.dpToPx, 48.dpToPx).apply {
            leftMargin = 12.dpToPx
        })
        addView(buttons, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.BOTTOM or Gravity.END
            setMargins(0, 0, 12.dpToPx, 12.dpToPx)
        })
        // A tap beside the buttons ends the combo.
        setOnClickListener { hideIfVisible() }
        comboButton.setOnClickListener { sendOnce() }
        countButton.setOnClickListener {
            val gift = gift ?: return@setOnClickListener
            // The dialog gets the same params map, which still holds the current combo_seq, and
            // the same onSent callback. The overlay is hidden right after the dialog opens.
            ComboInputDialog(context, user!!, gift, params, onSent).show()
            hideIfVisible()
        }
        // The overlay starts put away and appears only when showCombo calls show().
        hideIfVisible()
    }

    fun setOnSent(onSent: (Any, Int, Map<String, Any>, Any?, Throwable?) -> Unit) {
        this.onSent = onSent
    }

    fun showCombo(position: Int, gift: Any, params: HashMap<String, Any>, user: User) {
        this.gift = gift
        this.params = params
        this.user = user
        // Reset to 0 so that the first sendOnce below sends combo_count 1.
        comboCount = 0
        // A gift id of 12 at position 3 gives "12_3_" followed by the current milliseconds. The
        // time part makes every showCombo a new sequence, even for the same gift and position.
        params["combo_seq"] = "${gift.castGiftId()}_${position}_${System.currentTimeMillis()}"
        show()
        sendOnce()
    }

    private fun sendOnce() {
        val gift = gift ?: return
        // Incremented before the request goes out, so successive taps send 1, 2, 3 and so on,
        // whatever happened to earlier sends.
        comboCount++
        comboButton.text = "连击 x$comboCount"
        removeCallbacks(hideRunnable)
        postDelayed(hideRunnable, 3000)
        // Each send gets its own copy, so a later tap setting a new combo_count cannot change a
        // map that is already in flight.
        val map = HashMap(params)
        map["combo_count"] = comboCount
        // The first lambda handles success and the second handles any thrown error. onSent is
        // invoked exactly once per send, from one of the two.
        launchInActivity(getAppCompatActivity(), {
            val result = GiftsManager.sendGift(gift.castGiftId(), map, gift, context = context)
            onSent?.invoke(gift, 0, map, result, null)
        }, { e ->
            context.showError(e.message)
            hideIfVisible()
            onSent?.invoke(gift, 0, map, null, e)
        })
    }
}
