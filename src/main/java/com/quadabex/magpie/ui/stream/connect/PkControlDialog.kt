/*
 * A bottom sheet that lets the broadcaster control a PK with the current connect room. The
 * constructor wires the buttons and applies the rounded layout. show() refuses to open without a
 * connect room; otherwise it refreshes the labels through updatePkInfo before displaying.
 * updatePkInfo reads the activity's streamEntity on each call, so calling it again while the sheet
 * is open redraws it from the latest stream state. The start button's click target is swapped per
 * state, between onStartClick and onAgainClick, and every button handler calls into
 * BroadcasterActivity.
 */
package com.quadabex.magpie.ui.stream.connect

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.ui.stream.BroadcasterActivity
import com.quadabex.magpie.ui.stream.DisposableBottomSheetDialog
import app.databinding.PkStatusBinding
import app.widget.TextDrawable

class PkControlDialog(val activity: BroadcasterActivity) : DisposableBottomSheetDialog(activity) {
    private val binding: PkStatusBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pk_status, null, false)

    init {
        binding.let {
            it.settingButton.setOnClickListener(this::onSettingClick)
            it.closeButton.setOnClickListener(this::onCloseClick)
            // This is only the starting look: updatePkInfo overwrites this background, and the
            // start button gets no click listener until updatePkInfo runs.
            it.startButton.background = createSolidRoundRect(dpToPx(1), 0xFFF109F3.toInt())
        }
        val root: View = binding.root
        root.setRoundedTopBackground()
        setContentView(binding.root)
        delegate.setTheme(R.style.PkControlDialogStyle)
    }

    private fun onSettingClick(view: View) {
        activity.onInviteRejected()
    }

    private fun onCloseClick(view: View) {
        activity.isBusy()
        this.dismiss()
    }

    private fun onStartClick(view: View) {
        activity.changeConnectToPk()
        this.dismiss()
    }

    private fun onAgainClick(view: View) {
        activity.onInviteAccepted()
        this.dismiss()
    }

    fun updatePkInfo() {
        val stream = activity.streamEntity
        val roomConfig = activity.streamEntity.connectRoom
        // Without a connect room the method returns early, so the views keep whatever they showed
        // before.
        if (roomConfig == null) {
            return
        }
        binding.let {
            it.pkDurationText.text = "PK时长${stream.streamSetting.pkDuration}s"


            it.nameText.text = roomConfig.user.remarkName
            // While only connected, the button starts the PK and any badge is cleared; otherwise
            // it offers a rematch, and its colours depend on isPKPunishing.
            if (stream.isInConnect) {
                it.statusText.text = " 连线中"
                it.startButton.text = "立即开始"
                it.startButton.background = createSolidRoundRect(dpToPx(1), 0xFFF109F3.toInt())
                it.startButton.setTextColor(0xFFFFFFFF.toInt())
                it.startButton.setOnClickListener(this::onStartClick)

                it.pkText.setCompoundDrawables(null, null, null, null)
            } else {
                it.statusText.text = " PK中"
                it.startButton.text = "再来一局"
                // The button is pink with white text while isPKPunishing holds and grey with dark
                // text otherwise; onAgainClick is attached in both cases.
                if (stream.isPKPunishing) {
                    it.startButton.background = createSolidRoundRect(dpToPx(1), 0xFFF109F3.toInt())
                    it.startButton.setTextColor(0xFFFFFFFF.toInt())
                } else {
                    it.startButton.background = createSolidRoundRect(dpToPx(1), 0xFFA0A1AC.toInt())
                    it.startButton.setTextColor(0xFF5E5E68.toInt())
                }
                it.startButton.setOnClickListener(this::onAgainClick)

                // pk角标
                var drawable: Drawable? = null

                // setCompoundDrawables draws with the drawable's own bounds, hence setBounds to 28
                // by 13 dp. When isPKing is false, the null clears any badge left from an earlier
                // call.
                if (stream.isPKing) {
                    drawable = TextDrawable(
                        "进行中",
                        0x1AF109F3,
                        0xFFF109F3.toInt(),
                        dpToPxFloat(8f)
                    ).also {
                        it.setBounds(0, 0, dpToPx(28), dpToPx(13))
                    }
                }
                it.pkText.setCompoundDrawables(null, null, drawable, null)
            }
        }
    }

    override fun show() {
        // This is checked here as well as in updatePkInfo, so the sheet never opens showing labels
        // that were never filled.
        if (activity.streamEntity.connectRoom == null) {
            return
        }

        updatePkInfo()
        super.show()
    }
}
