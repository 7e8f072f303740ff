/*
 * Shows an ordinary image in the viewer through Glide, optionally watermarked, and lets a long
 * press save it to the public Pictures folder. Every load goes through buildRequestOptions and the
 * shared requestListener. Only a successful load attaches the long-click, which opens a save
 * action sheet holding the loaded drawable. The layout and animation hooks switch the view between
 * the item's placeholder with scaleType and the full image with displayScaleType.
 */
package com.quadabex.magpie.widget.viewer

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import app.widget.ActionSheetDialog
import app.widget.MenuItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.quadabex.magpie.R
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.storage.UserMgr
import com.quadabex.magpie.util.FileUtil
import com.quadabex.magpie.util.MediaScanUtils
import com.quadabex.magpie.util.WatermarkTransformation
import com.quadabex.magpie.util.showError
import com.quadabex.magpie.util.showInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 普通图片 ViewHolder：
 * - 使用 Glide 绑定普通图片；
 * - 支持长按保存图片逻辑；
 */
class PhotoViewHolder(
    val photoView: BaseHudView,
    val waterMark: String,
    topOffset: Int = 0,
) : BaseViewerViewHolder(photoView, topOffset) {

    override fun onBind(data: ViewerItem) {
        super.onBind(data)

        // Passing the drawable already on screen as the placeholder keeps the current picture
        // visible until the full image arrives.
        Glide.with(itemView.context)
            .load(data.url)
            .apply(buildRequestOptions().placeholder(photoView.drawable))
            .listener(requestListener)
            .into(photoView)
    }

    override fun bind(data: ViewerItem) {
        // Clears the previous item's save action; a new one is attached only after this load
        // succeeds.
        photoView.setOnLongClickListener(null)
        photoView.scaleType = data.displayScaleType

        Glide.with(photoView.context)
            .load(data.url)
            .apply(buildRequestOptions())
            .listener(requestListener)
            .into(photoView)
    }

    override fun applyLayout(data: ViewerItem) {
        super.applyLayout(data)

        // Loads the item's placeholder model rather than its url, paired with scaleType instead of
        // displayScaleType.
        Glide.with(photoView.context)
            .load(data.placeholder)
            .into(photoView)

        photoView.scaleType = data.scaleType
    }

    override fun resetLayout(data: ViewerItem) {
        super.resetLayout(data)
        photoView.scaleType = data.displayScaleType
    }

    override fun animateIn(data: ViewerItem) {
        super.animateIn(data)

        photoView.scaleType = data.scaleType
    }

    /**
     * 保存图片按钮点击
     */
    private fun saveImage(drawable: Drawable) {
        // The file is named by the current time in milliseconds, e.g. 1234567890123.jpg. The
        // bitmap is written on Dispatchers.IO, and the media scan and success toast run only after
        // that finishes; errors show the failure toast.
        launchSafely(
            scope = AppConfig.scope,
            block = {
                val file = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    "${System.currentTimeMillis()}.jpg"
                )
                withContext(Dispatchers.IO) {
                    val bitmap = (drawable as BitmapDrawable).bitmap
                    FileUtil.saveBitmap(bitmap, file)
                }
                MediaScanUtils.scanMediaFile(photoView.context, file, "image/jpeg")
                photoView.context.showInfo("保存成功")
            },
            onError = { error -> photoView.context.showError("保存失败") },
        )
    }

    private fun buildRequestOptions(): RequestOptions {
        val options = RequestOptions()
        // Watermarks only when a mark text is set and review4Gamble is false; e.g. an empty
        // waterMark returns plain options.
        if ((waterMark.isNotEmpty() && !UserMgr.inReviewState.value.review4Gamble)) {
            options.transform(WatermarkTransformation(waterMark, watermarkBitmap))
        }
        return options
    }

    // Glide 加载完成监听
    private val requestListener = object : RequestListener<Drawable> {
        // Returning false leaves the failure to Glide, and no long-click is attached.
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // The save menu captures this resource, so saving writes whatever drawable this load
            // produced.
            photoView.setOnLongClickListener {
                ActionSheetDialog.show(
                    photoView.context,
                    mutableListOf(MenuItem("保存图片") { saveImage(resource) }),
                )
                return@setOnLongClickListener false
            }
            // Returning false lets Glide still put the resource into the target view.
            return false
        }
    }

    /**
     * watermarkBitmap is decoded once from the app resources and shared by all holders.
     */
    companion object {
        // 水印bitmap
        val watermarkBitmap = BitmapFactory.decodeResource(
            SmApplication.instance.resources,
            R.drawable.watermark
        )
    }
}
