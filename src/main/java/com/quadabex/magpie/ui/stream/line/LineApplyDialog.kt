/*
 * Shows a bottom sheet with a live local camera preview through LiveManager's rtcEngine, with
 * beauty enabled, and tears that preview down when the sheet is dismissed. onViewCreated does the
 * setup in order: enableBeauty, bind the local canvas, then startPreview. onDismiss reverses it.
 * The line button's label and colours depend on the host activity's currentStream.requestingLine.
 * Tapping that button closes the sheet and calls stopStream on the host.
 */
package com.quadabex.magpie.ui.stream.line

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadabex.magpie.R
import com.quadabex.magpie.beauty.BeautyManager
import app.databinding.CameraPreviewBinding as DialogLineApplyBinding
import com.quadabex.magpie.ext.createSolidRoundRect
import com.quadabex.magpie.ext.createStrokedDrawable
import com.quadabex.magpie.ext.dpToPx
import com.quadabex.magpie.ext.setRoundedTopBackground
import com.quadabex.magpie.helper.LiveManager
import com.quadabex.magpie.ui.stream.AudienceActivity
import com.quadabex.magpie.ui.stream.BaseOp
import io.agora.rtc2.video.VideoCanvas

class LineApplyDialog
	: BottomSheetDialogFragment() {
	// Assigned in onCreateView; reading it before then throws
	// UninitializedPropertyAccessException.
	lateinit var binding: DialogLineApplyBinding
	
	override fun getTheme(): Int {
		return R.style.BottomSheetDialogTheme
	}
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		binding = DialogLineApplyBinding.inflate(inflater, container, false)
		return binding.root
	}
	
	// Releases beauty, detaches the local canvas by passing null, and stops the preview, undoing
	// the setup from onViewCreated.
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		BeautyManager.release()
		LiveManager.rtcEngine.setupLocalVideo(null)
		LiveManager.rtcEngine.stopPreview()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		binding.layoutContent.setRoundedTopBackground()
		
		binding.layoutSurface.setBackground(
			createStrokedDrawable(
				4.dpToPx,
				Color.WHITE,
				2.dpToPx,
				Color.BLACK
			)
		)
		
		BeautyManager.enableBeauty()
		// The canvas is bound to surfaceView before startPreview so preview frames have a view to
		// render into.
		LiveManager.rtcEngine.setupLocalVideo(VideoCanvas(binding.surfaceView))
		LiveManager.rtcEngine.startPreview()
		
		binding.btnCamera.setOnClickListener {
			LiveManager.switchCameraAndMirror()
		}
		
		// dismissAllowingStateLoss avoids IllegalStateException if the host's state was already
		// saved.
		binding.blankSpace.setOnClickListener {
			dismissAllowingStateLoss()
		}
		
		// The host activity must implement BaseOp or this cast throws. A null stream or a null or
		// false requestingLine all take the else branch.
		if ((requireActivity() as BaseOp).currentStream?.requestingLine == true) {
			binding.btnLine.text = "取消连线"
			binding.btnLine.background = createSolidRoundRect(
				1.dpToPx,
				0xffa0a1ac.toInt()
			)
			binding.btnLine.setTextColor(0xff5e5e68.toInt())
		} else {
			binding.btnLine.text = "申请连线"
			binding.btnLine.background = createSolidRoundRect(
				1.dpToPx,
				0xfff109f3.toInt()
			)
			binding.btnLine.setTextColor(Color.WHITE)
		}
		
		// The host must also be an AudienceActivity. The sheet is dismissed before stopStream
		// runs, whichever label is shown.
		binding.btnLine.setOnClickListener {
			dismissAllowingStateLoss()
			(requireActivity() as AudienceActivity).stopStream()
		}
	}
	
	companion object {
		/**
		 * Tagged "create_a_line" in the given FragmentManager.
		 */
		fun show(fragmentManager: FragmentManager) {
			LineApplyDialog()
				.show(fragmentManager, "create_a_line")
		}
	}
}
