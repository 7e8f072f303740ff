/*
 * Shows a large image through SubsamplingViewWrapper and lets a long press save it. bind loads the
 * item and installs a long-click that opens an action sheet. Choosing its entry copies the cached
 * file for the item's url into the public Pictures folder on the IO dispatcher, then scans it and
 * shows a toast. The save logic lives in the companion and uses the application context, so it
 * needs no view once started.
 */
package com.quadabex.magpie.widget.viewer

import android.os.Environment
import android.view.View
import app.widget.ActionSheetDialog
import app.widget.MenuItem
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.ui.launchSafely
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.util.FileUtil
import com.quadabex.magpie.util.MediaScanUtils
import com.quadabex.magpie.util.showError
import com.quadabex.magpie.util.showInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * 大图 ViewHolder：
 * - 使用 SubsamplingViewWrapper 显示大图；
 * - 支持长按保存图片逻辑；
 */
class SubsamplingViewHolder(
    val subsamplingView: SubsamplingViewWrapper,
    topOffset: Int = 0
) : BaseViewerViewHolder(subsamplingView, topOffset) {

    override fun onBind(data: ViewerItem) {
        super.onBind(data)
        // onBind loads through the same path as bind.
        bind(data)
    }

    override fun bind(data: ViewerItem) {
        subsamplingView.loadImage(data)

        // Reinstalled on each bind, so the save action always refers to the current item.
        subsamplingView.setOnLongClickListener { v -> onItemLongClick(this, data, v) }
    }

    /**
     * These hooks only delegate to the base class.
     */
    override fun applyLayout(data: ViewerItem) {
        super.applyLayout(data)
    }

    override fun resetLayout(data: ViewerItem) {
        super.resetLayout(data)
    }

    override fun onRecycle(data: ViewerItem) {
        super.onRecycle(data)
    }

    override fun animateIn(data: ViewerItem) {
        super.animateIn(data)
    }

    fun showSaveDialog(data: ViewerItem) {
        ActionSheetDialog.show(
            subsamplingView.context,
            arrayListOf(MenuItem("保存图片") {
                saveImage(data)
            }),
        )
    }

    companion object {

        // ==== Companion 静态逻辑方法 ====

        /**
         * 长按图片事件
         */
        private fun onItemLongClick(holder: SubsamplingViewHolder, data: ViewerItem, v: View): Boolean {
            holder.showSaveDialog(data)
            // Returning true consumes the long press.
            return true
        }

        /**
         * 保存图片按钮点击
         */
        private fun saveImage(data: ViewerItem) {
            launchSafely(
                scope = AppConfig.scope,
                block = {
                    val cacheDir = File(SmApplication.instance.cacheDir, "large_image")
                    val fileName = FileUtil.md5(data.url) + ".jpg"

                    val image = File(cacheDir, fileName)
                    val file = File(
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "${System.currentTimeMillis()}.jpg"
                    )
                    withContext(Dispatchers.IO) {
                        // copyTo with the default overwrite=false throws if the source is missing
                        // or the target already exists.
                        image.copyTo(file)
                    }
                    MediaScanUtils.scanMediaFile(SmApplication.instance, file, "image/jpeg")
                    SmApplication.instance.showInfo("保存成功")
                },
                onError = { error -> SmApplication.instance.showError("保存失败") },
            )
        }

    }
}
