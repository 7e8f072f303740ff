/*
 * Wraps a 0–100 seek bar that edits one beauty parameter. bindBean stores the parameter's min and
 * max and places the bar at a current value. User drags map the progress back into that range and
 * pass it to onProgressChanged. The label shows the progress shifted so that the parameter's
 * middle value reads as zero, and it is moved to sit over the thumb. While the close image is held
 * down, beauty is turned off through BeautyManager; it is turned back on when the touch ends or is
 * cancelled.
 */
package com.quadabex.magpie.beauty.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.quadabex.magpie.R
import com.quadabex.magpie.beauty.BeautyManager
import com.quadabex.magpie.model.BeautyBean
import app.databinding.SeekBarDialogBinding

/**
 * 美颜操作条
 */

class BeautySeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs, 0) {

    private val binding: SeekBarDialogBinding

    var onProgressChanged: ((Double) -> Unit)? = null

    private var bean: BeautyBean? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.seek_bar_dialog,
            this,
            true,
        )

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // This runs for programmatic changes too, so bindBean also refreshes the text,
                // while only user drags report a value and move the label.
                binding.tvValue.text = progress.progressOffset().toString()
                if (fromUser) {
                    bean?.let {
                        // Maps 0–100 back into the bean's range; for example, min -1, max 1 and
                        // progress 75 give 75 * 2 / 100 - 1 = 0.5.
                        val value = progress * (it.max - it.min) / 100.0 + it.min
                        onProgressChanged?.invoke(value)
                    }
                    syncLabel(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        binding.imgClose.setOnTouchListener(this::onBeautyTouch)
    }

    private fun onBeautyTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            BeautyManager.setBeautyEnabled(false)
        } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
            BeautyManager.setBeautyEnabled(true)
        }
        // Consuming the down event means this view also receives the up or cancel event, so beauty
        // is always switched back on.
        return true
    }

    /** seek bar居中偏移量 */
    private fun Int.progressOffset(): Int {
        return bean?.run {
            // Subtracts the progress position of the middle value, so the middle reads as 0;
            // returns 0 when no bean is bound yet.
            this@progressOffset - (((middle - min) / (max - min)) * 100).toInt()
        } ?: 0
    }

    private fun syncLabel(progress: Int) {
        binding.seekBar.run {
            // 文本位置 = 起始点 + 左侧内边距 + (控件宽度 - 双侧内边距) * progress / 100 - 文本半宽
            val dotOffset = 0f +
                    left + paddingLeft +
                    (width - paddingLeft - paddingRight) * (progress / 100f) -
                    binding.tvValue.width / 2

            val layoutParams = binding.tvValue.layoutParams as LinearLayout.LayoutParams
            layoutParams.leftMargin = dotOffset.toInt()
            binding.tvValue.layoutParams = layoutParams
        }
    }

    /** 绑定美颜参数与当前值 */
    fun bindBean(beanV: BeautyBean, value: Double) {
        bean = beanV
        (((value - beanV.min) / (beanV.max - beanV.min)) * 100).toInt().apply {
            binding.seekBar.progress = this
            // Deferred so the seek bar and label have been laid out and their widths are no longer
            // zero.
            post {
                syncLabel(this)
            }
        }
    }
}
