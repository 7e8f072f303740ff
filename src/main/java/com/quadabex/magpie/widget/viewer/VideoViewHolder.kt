/*
 * Binds a video item in the viewer: Glide loads a thumbnail into the item view's placeholder,
 * onBind starts playback of videoUrl, and a long press opens an action sheet that saves the video.
 * Saving shows a progress dialog and downloads the file on the IO dispatcher into the public
 * Movies directory. It then asks the media scanner to index the file and shows a toast. The layout
 * and animation overrides switch the placeholder between the item's scale type and FIT_CENTER and
 * hide the video surface and spinner.
 */
package com.quadabex.magpie.widget.viewer

import app.widget.ActionSheetDialog
import app.widget.MenuItem
import android.os.Environment
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quadabex.magpie.ext.hideIfVisible
import com.quadabex.magpie.ext.launchWithCallbacks
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.util.DialogFactory
import com.quadabex.magpie.util.FileUtil
import com.quadabex.magpie.util.MediaScanUtils
import com.quadabex.magpie.util.ToastHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VideoViewHolder(val videoView: VideoItemView, playbackMargin: Int = 0) :
    BaseViewerViewHolder(videoView, playbackMargin) {

    override fun onBind(item: ViewerItem) {
        super.onBind(item)
        Glide.with(itemView.context)
            .load(item.url)
            .apply(RequestOptions().dontAnimate().placeholder(videoView.placeholderImageView.drawable))
            .into(videoView.placeholderImageView)
        videoView.play(item.videoUrl)
        videoView.setOnLongClickListener {
            showSaveDialog(item)
            true
        }
    }

    /**
     * Unlike onBind, this only shows the thumbnail and hides the spinner; it never calls play.
     */
    override fun bind(item: ViewerItem) {
        Glide.with(videoView.context).load(item.url).into(videoView.placeholderImageView)
        videoView.progressView.hideIfVisible()
        videoView.setOnLongClickListener {
            showSaveDialog(item)
            true
        }

    }

    private fun showSaveDialog(item: ViewerItem) {
        // The menu item reads "Save video". The toasts below read "Saved successfully" and "Save
        // failed".
        ActionSheetDialog.show(videoView.context, arrayListOf(MenuItem("保存视频") {
            DialogFactory.createDialog(videoView.context).apply {
                show()
                AppConfig.scope.launchWithCallbacks({
                    //保存视频
                    val video = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                        "${System.currentTimeMillis()}.mp4"
                    )
                    withContext(Dispatchers.IO) {
                        FileUtil.downloadFile(item.videoUrl, video)
                    }
                    // Scanning with the video/mp4 MIME type lets other apps see the new file.
                    MediaScanUtils.scanMediaFile(videoView.context, video, "video/mp4")
                    ToastHelper.showInfo(videoView.context, "保存成功")
                }, {
                    ToastHelper.showError(videoView.context, "保存失败")
                }, {
                    // The progress dialog created above is dismissed in this last callback.
                    dismiss()
                })
            }
        }))
    }

    /**
     * Shows item.placeholder in the item's scale type and hides the video surface and spinner, so
     * only the still image is on screen.
     */
    override fun applyLayout(item: ViewerItem) {
        super.applyLayout(item)
        videoView.txCloudVideoView.hideIfVisible()
        videoView.progressView.hideIfVisible()
        Glide.with(itemView.context).
        load(item.placeholder)
            .into(videoView.placeholderImageView)
        videoView.placeholderImageView.scaleType = item.scaleType
    }

    override fun resetLayout(item: ViewerItem) {
        super.resetLayout(item)
        videoView.placeholderImageView.scaleType = ImageView.ScaleType.FIT_CENTER
    }

    override fun onRecycle(item: ViewerItem) {
        super.onRecycle(item)
        // A reused holder shows its placeholder again with the video surface hidden, so the
        // previous video does not stay visible.
        videoView.placeholderImageView.show()
        videoView.txCloudVideoView.hideIfVisible()
    }

    override fun animateIn(item: ViewerItem) {
        super.animateIn(item)
        videoView.placeholderImageView.scaleType = item.scaleType
    }
}
