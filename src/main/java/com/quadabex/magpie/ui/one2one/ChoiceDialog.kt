/*
 * Builds a bottom sheet with two buttons for one of two pickers: when isMale is true it offers the
 * codes "g" and "b" with female and male icons, otherwise "audio" and "video". Construction marks
 * selectChoice as the current pick without closing the sheet. A tap restyles both buttons, reports
 * the code through selectFunc and closes the sheet 100 ms later. The restyling helpers capture the
 * binding and one shared background drawable, so all setup happens in init before setContentView.
 */
package com.quadabex.magpie.ui.one2one

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quadabex.magpie.R
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.helper.AppConfig
import app.databinding.ConfirmDialogBinding3

/**
 * 选择连线主播性别或聊天类型的底部弹窗
 */
class ChoiceDialog(
    ctx: Context,
    isMale: Boolean = false,
    selectChoice: String,
    selectFunc: (choice: String) -> Unit
) : BottomSheetDialog(ctx, R.style.BottomSheetDialogStyle) {

    init {
        val binding = DataBindingUtil.inflate<ConfirmDialogBinding3>(
            LayoutInflater.from(context),
            R.layout.dialog_fast_call_filter,
            null,
            false
        )
        // One drawable instance serves as the highlight; each restyle hands it to the selected
        // button and clears the other, so it is never on both buttons at once.
        val gradientDrawable = createSolidRoundRect(dpToPx(20), AppConfig.dimenLarge)
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        // Only "g" highlights the left button; any other value, including an empty or unknown
        // selectChoice, falls to the right one. mutate() lets the icon tint change without
        // altering other users of the same drawable resource.
        fun updateGenderSelection(choice: String, dismiss: Boolean) {
            when (choice) {
                "g" -> {
                    binding.btnLeft.compoundDrawables[0].mutate().setTint(AppConfig.dimenTiny)
                    binding.btnLeft.setTextColor(AppConfig.dimenTiny)
                    binding.btnRight.compoundDrawables[0].mutate().setTint(AppConfig.dimenHuge)
                    binding.btnRight.setTextColor(AppConfig.dimenHuge)
                    binding.btnLeft.background = gradientDrawable
                    binding.btnRight.background = null
                }
                else -> {
                    binding.btnRight.compoundDrawables[0].mutate().setTint(AppConfig.dimenTiny)
                    binding.btnRight.setTextColor(AppConfig.dimenTiny)
                    binding.btnLeft.compoundDrawables[0].mutate().setTint(AppConfig.dimenHuge)
                    binding.btnLeft.setTextColor(AppConfig.dimenHuge)
                    binding.btnLeft.background = null
                    binding.btnRight.background = gradientDrawable
                }
            }
            // The close is posted on btnRight to run 100 ms later, so selectFunc in the click
            // listener runs while the sheet is still showing.
            if (dismiss) {
                binding.btnRight.postDelayed({
                    this@ChoiceDialog.dismiss()
                }, 100L)
            }
        }

        // Works like the gender helper minus the icon tints, since icons are only set in gender
        // mode: only "audio" selects the left button, and everything else selects the right one.
        fun updateTypeSelection(choice: String, dismiss: Boolean) {
            when (choice) {
                "audio" -> {
                    binding.btnLeft.setTextColor(AppConfig.dimenTiny)
                    binding.btnRight.setTextColor(AppConfig.dimenHuge)
                    binding.btnLeft.background = gradientDrawable
                    binding.btnRight.background = null
                }
                else -> {
                    binding.btnRight.setTextColor(AppConfig.dimenTiny)
                    binding.btnLeft.setTextColor(AppConfig.dimenHuge)
                    binding.btnRight.background = gradientDrawable
                    binding.btnLeft.background = null
                }
            }
            if (dismiss) {
                binding.btnRight.postDelayed({
                    this@ChoiceDialog.dismiss()
                }, 100L)
            }
        }
        if (isMale) {
            binding.tvTitle.text = "想要连线的主播的性别"
            binding.btnLeft.text = "女"
            // Icons are set before the initial updateGenderSelection call below, which reads
            // compoundDrawables[0] on both buttons.
            binding.btnLeft.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_female, 0, 0, 0)
            binding.btnRight.text = "男"
            binding.btnRight.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_male, 0, 0, 0)
            binding.btnLeft.setOnClickListener {
                updateGenderSelection("g", true)
                selectFunc("g")
            }
            binding.btnRight.setOnClickListener {
                updateGenderSelection("b", true)
                selectFunc("b")
            }
            // The initial state passes dismiss = false, so opening the sheet never closes it.
            updateGenderSelection(selectChoice, false)
        } else {
            binding.tvTitle.text = "想要连线的主播的类型"
            binding.btnLeft.text = "语音聊天"
            binding.btnRight.text = "视频聊天"
            binding.btnLeft.setOnClickListener {
                updateTypeSelection("audio", true)
                selectFunc("audio")
            }
            binding.btnRight.setOnClickListener {
                updateTypeSelection("video", true)
                selectFunc("video")
            }
            updateTypeSelection(selectChoice, false)
        }
        setContentView(binding.root)
    }
}
