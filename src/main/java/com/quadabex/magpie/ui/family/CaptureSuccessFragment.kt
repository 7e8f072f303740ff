/*
 * Shows a captured picture in a bottom sheet and lets the user save it to the device or share it
 * to a live session. When the view is created, the file at the given path is compressed off the
 * main thread into a bitmap kept in a local variable. The preview image loads the same path on its
 * own. The save and share buttons act only once that bitmap exists. Both actions dismiss the sheet
 * when they succeed.
 */
package com.quadabex.magpie.ui.family

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.network.ApiClient
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nanchen.compresshelper.CompressHelper
import com.quadabex.magpie.R
import app.databinding.SharePosterBinding as FragmentCaptureSuccessBinding
import com.quadabex.magpie.ext.launchInFragment
import com.quadabex.magpie.ext.toJpegDataUrl
import com.quadabex.magpie.ui.initiallyLoadWithProgress
import com.quadabex.magpie.util.FileUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.ToastHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import java.io.File

class CaptureSuccessFragment : BottomSheetDialogFragment() {

    override fun getTheme() = R.style.BottomSheetDialogStyle

    private val binding by viewBinding(FragmentCaptureSuccessBinding::bind)

    companion object {

        // Both arguments must be set here, because onViewCreated reads them with !! and would
        // throw if either were missing.
        fun newInstance(picPath: String, liveId: String): CaptureSuccessFragment =
            CaptureSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString(PIC_PATH, picPath)
                    putString(LIVE_ID, liveId)
                }
            }

        const val PIC_PATH = "picPath"

        const val LIVE_ID = "liveId"
    }

    private fun ignoreLoadError(error: Throwable) {
    }

    private fun ignoreShareError(error: Throwable) {
    }

    private fun showSaveFailure(error: Throwable) {
        ToastHelper.showError(requireContext(), "图片保存失败")
    }

    private fun saveImage(bitmap: Bitmap) {
        launchInFragment({
            // Names the file after the current time in milliseconds and places it in the shared
            // public Pictures directory.
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), System.currentTimeMillis().toString() + ".jpg")
            withContext(Dispatchers.IO) { FileUtil.saveBitmap(bitmap, file) }
            // Asks the media scanner to index the new file so gallery apps can find it; no MIME
            // type or completion callback is passed.
            MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
            ToastHelper.showInfo(requireContext(), "图片保存成功")
            dismissAllowingStateLoss()
        }, {
            showSaveFailure(it)
        })
    }

    private fun sendMessage(bitmap: Bitmap, liveId: String) {
        initiallyLoadWithProgress({
            val img = bitmap.toJpegDataUrl()
            // Width and height come from the compressed bitmap, not from the original file on
            // disk.
            val params = mapOf("live_id" to liveId, "img" to img, "img_width" to bitmap.width, "img_height" to bitmap.height)
            ApiClient.smApi.reviewFamilyLive(params).awaitFirst()
            dismissAllowingStateLoss()
            ToastHelper.showInfo(requireContext(), "分享成功")
        }, {
            ignoreShareError(it)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the layout by resource id; the viewBinding delegate binds to this returned view
        // later.
        return inflater.inflate(R.layout.fragment_capture_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val picPath = requireArguments().getString(PIC_PATH)!!
        val liveId = requireArguments().getString(LIVE_ID)!!
        // Stays null until compression finishes. If compression fails, the error is ignored and
        // the value stays null for good, so taps on save or share before then do nothing.
        var bitmap: Bitmap? = null
        launchInFragment({
            // Limits each side to 1720 pixels at quality 80, done on the IO dispatcher.
            bitmap = withContext(Dispatchers.IO) { CompressHelper.Builder(requireContext())
                .setMaxWidth(1720F)
                .setQuality(80)
                .setMaxHeight(1720F)
                .build()
                .compressToBitmap(File(picPath)) }

        }, {
            ignoreLoadError(it)
        })
        binding.ivBack.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.btnSave.setOnClickListener {
            bitmap?.let { saveImage(it) }
        }
        binding.btnShare.setOnClickListener {
            bitmap?.let { sendMessage(it, liveId) }
        }
        // The preview loads directly from the path, independently of the compressed bitmap.
        ImageLoader2.loadImageWithOptions(requireContext(), binding.ivPic, picPath, ImageLoader2.hdSize)
    }
}
