/*
 * Shows a fixed-width summary card for a finished line session, built from a DataLiner passed
 * through the fragment arguments. It shows the time elapsed since data.startAt, data.coinCount,
 * and the fans gained. Fans gained is found by reading the user's be_like_count before and after a
 * user sync in a lifecycle coroutine. onStart resizes the window, and onViewCreated draws two
 * gradient backgrounds whose corner radii together form one rounded card.
 */
package com.quadabex.magpie.ui.stream.line

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.quadabex.magpie.R
import app.databinding.GiftInfoBinding as DialogAlineFinishBinding
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.dpToPxFloat
import com.quadabex.magpie.ext.launchInLifecycleScope
import com.quadabex.magpie.model.DataLiner
import com.quadabex.magpie.storage.UserMgr

class LineResultDialog()
	: DialogFragment() {
	/**
	 * Storing data in arguments lets the no-arg constructor, used when the system recreates the
	 * fragment, still find it under "data".
	 */
	constructor(data: DataLiner) : this() {
		arguments = bundleOf("data" to data)
	}
	
	/**
	 * Lazy, so it is first read in onViewCreated; the !! throws if the "data" argument is absent.
	 */
	val data by lazy { requireArguments().getParcelable<DataLiner>("data")!! }
	/**
	 * Binds to the view inflated in onCreateView, so the layout must match this binding type.
	 */
	private val binding by viewBinding(DialogAlineFinishBinding::bind)
	
	override fun getTheme(): Int
		= R.style.DialogTheme
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		return inflater.inflate(R.layout.dialog_aline_finish, container, false)
	}
	
	override fun onStart() {
		super.onStart()
		// Copies the current attributes so only width and height change; 280dp wide, height fits
		// content.
		dialog?.window?.let {
			val layoutParams = WindowManager.LayoutParams()
			layoutParams.copyFrom(dialog?.window!!.attributes)
			
			// 覆盖宽度和高度
			layoutParams.width = 280.dpToPx
			layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
			
			it.attributes = layoutParams
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// cornerRadii pairs run top-left, top-right, bottom-right, bottom-left, so only the
		// footer's bottom corners are rounded; the header below mirrors this.
		val bgDrawable: Drawable = GradientDrawable().apply {
			setColor(Color.WHITE)
			cornerRadii = floatArrayOf(
				0f, 0f,
				0f, 0f,
				10f.dpToPxFloat, 10f.dpToPxFloat,
				10f.dpToPxFloat, 10f.dpToPxFloat
			)
		}
		
		binding.footerBackground.background = bgDrawable
		
		// 渐变背景
		val headDrawable: Drawable = GradientDrawable(
			GradientDrawable.Orientation.LEFT_RIGHT,
			intArrayOf(
				0xffa434f0.toInt(),
				0xff2b39d4.toInt()
			)
		).apply {
			cornerRadii = floatArrayOf(
				10f.dpToPxFloat, 10f.dpToPxFloat,
				10f.dpToPxFloat, 10f.dpToPxFloat,
				0f, 0f,
				0f, 0f
			)
		}
		binding.headerBackground.background = headDrawable
		
		binding.closeButton.setOnClickListener {
			dismiss()
		}
		
		// Whole seconds, truncated. Example: 3725 s gives hour 1, minute 2, second 5, so the text
		// is "1时2分5秒". Zero parts are dropped, so under one second shows empty text.
		val duration = (System.currentTimeMillis() - data.startAt) / 1000
		val hour = used(duration / 3600, "时")
		val minute = used(duration % 3600 / 60, "分")
		val second = used(duration % 3600 % 60, "秒")
		binding.durationText.setText("$hour$minute$second")
		
		binding.coinText.setText("本场钻石 " + data.coinCount)
		// Fans gained during this session: refresh the user and compare counts
		launchInLifecycleScope({
			// Count before the sync. A null user counts as 0, and a negative difference after
			// suSyncUser is shown as 0.
			val originalFansCount = UserMgr.user?.be_like_count ?: 0
			UserMgr.suSyncUser()
			val newFansCount = UserMgr.user?.be_like_count ?: 0
			binding.fansText.setText(
				maxOf(
					0,
					newFansCount - originalFansCount
				).toString())
		})
	}
	
	companion object {
		/**
		 * Returns an empty string for zero or negative values, so that unit is left out entirely.
		 */
		private fun used(value: Long, unit: String): String {
			return if (value > 0) "$value$unit" else ""
		}
		
		fun show(
			fragmentManager: FragmentManager,
			data: DataLiner,
		) {
			LineResultDialog(data)
				.show(fragmentManager, "line_result")
		}
	}
}
