/*
 * Shows up to two active PK props for each side, each with a circular countdown. Callers invoke
 * bind repeatedly with the current prop lists and time. Each of the four slots keeps its last
 * prop, compared by id, so the icon load and the click listener are replaced only when a different
 * prop arrives, while progress is recomputed on every bind. Tapping a slot shows a hint bubble
 * coloured for its side, and tapping the bubble hides it again.
 */
package com.quadabex.magpie.ui.stream.star

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.setHiddenOrVisible
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.model.RoomPKProps
import com.quadabex.magpie.util.ImageLoader2
import app.databinding.PropsBinding
import kotlin.math.abs

class RoomPKPropsView(context: Context?) : RelativeLayout(context) {
    val binding: PropsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.B7, this, true)
    /**
     * These hold the props last shown in each slot; bind reads them after the setters run, to
     * drive the progress rings.
     */
    private var propsMe1: RoomPKProps? = null
    private var propsMe2: RoomPKProps? = null
    private var propsOther1: RoomPKProps? = null
    private var propsOther2: RoomPKProps? = null

    fun showHint(props: RoomPKProps, isMine: Boolean = true) {
        // The opponent's view prefers the target-side tips, falling back to the general ones
        val tips = if (isMine) {
            props.hud_tips
        } else {
            props.hud_tips_target ?: props.hud_tips
        }
        // With no tips at all, the hint is left untouched, so any bubble already showing stays as
        // it was.
        if (tips != null) {
            binding.propsHint.show()
            binding.propsHint.setBackgroundResource(if (isMine) R.drawable.c1 else R.drawable.d1)
            binding.propsHint.setTextColor(Color.parseColor(if (isMine) "#FF2395FE" else "#FFF74C31"))
            binding.propsHint.text = tips
            binding.propsHint.setOnClickListener {
                onHintClicked(binding, it)
            }
        }
    }

    private fun onHintClicked(binding: PropsBinding, view: View) {
        // Invisible rather than hidden, so the hint keeps its layout space.
        binding.propsHint.setInvisible()
    }

    fun bind(my: List<RoomPKProps>, other: List<RoomPKProps>, now: Long) {
        // A side's whole container is hidden when its list is empty; items after the second one
        // are never shown.
        binding.viewPropsMe.setHiddenOrVisible(my.isEmpty())
        binding.viewPropsOther.setHiddenOrVisible(other.isEmpty())

        // The slots must be updated before updateProgress, which reads the stored slot props
        // rather than the incoming lists.
        setMyProps1(my.firstOrNull())
        setMyProps2(my.getOrNull(1))
        setOtherProps1(other.firstOrNull())
        setOtherProps2(other.getOrNull(1))

        updateProgress(propsMe1, now, binding.progressMe1)
        updateProgress(propsMe2, now, binding.progressMe2)
        updateProgress(propsOther1, now, binding.progressOther1)
        updateProgress(propsOther2, now, binding.progressOther2)
    }

    fun updateProgress(
        props: RoomPKProps?,
        now: Long,
        progress: CircularProgressIndicator
    ) {
        // An empty slot keeps whatever progress its indicator last had.
        if (props == null) return
        // Remaining time as a percentage of the total duration; small steps are animated
        val value = ((props.countdown - now).toFloat() / props.duration * 100).toInt()
        // Small steps animate and large ones jump: moving from 52 to 50 animates, while moving
        // from 80 to 50 is set at once.
        progress.setProgressCompat(value, abs(value - progress.progress) <= 5)
    }

    private fun setMyProps1(b: RoomPKProps?) {
        // Only the id is compared. A prop with the same id but new fields keeps the stored object,
        // and a null-to-null call changes nothing.
        if (this.propsMe1?.id != b?.id) {
            this.propsMe1 = b
            if (b != null) {
                ImageLoader2.loadImage(context, binding.imagePropsMe1, b.icon)
                binding.viewPropsMe1.setOnClickListener { showHint(b) }
            }
        }
        // Visibility is applied on every call, whether or not the slot changed.
        binding.viewPropsMe1.setHiddenOrVisible(propsMe1 == null)
    }

    private fun setMyProps2(c: RoomPKProps?) {
        if (this.propsMe2?.id != c?.id) {
            this.propsMe2 = c
            if (c != null) {
                ImageLoader2.loadImage(context, binding.imagePropsMe2, c.icon)
                binding.viewPropsMe2.setOnClickListener { showHint(c) }
            }
        }
        binding.viewPropsMe2.setHiddenOrVisible(propsMe2 == null)
    }

    private fun setOtherProps1(d: RoomPKProps?) {
        if (this.propsOther1?.id != d?.id) {
            this.propsOther1 = d
            if (d != null) {
                ImageLoader2.loadImage(context, binding.imagePropsOther1, d.icon)
                // Opponent slots pass false, so their hints use the target-side tips and the
                // red-orange styling.
                binding.viewPropsOther1.setOnClickListener { showHint(d, false) }
            }
        }
        binding.viewPropsOther1.setHiddenOrVisible(propsOther1 == null)
    }

    private fun setOtherProps2(e: RoomPKProps?) {
        if (this.propsOther2?.id != e?.id) {
            this.propsOther2 = e
            if (e != null) {
                ImageLoader2.loadImage(context, binding.imagePropsOther2, e.icon)
                binding.viewPropsOther2.setOnClickListener { showHint(e, false) }
            }
        }
        binding.viewPropsOther2.setHiddenOrVisible(propsOther2 == null)
    }
}
