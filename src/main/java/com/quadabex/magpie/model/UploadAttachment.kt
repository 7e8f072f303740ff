/*
 * Carries one feed attachment's state through compression and upload. Local paths are the
 * compression input, compress paths hold its output, and upload paths hold the server-relative
 * location afterwards. attachmentId is set once the upload returns. Image and video fields sit
 * side by side in one mutable Parcelable object.
 */
package com.quadabex.magpie.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
/**
 * 三种可能：
 *  1） 想发布一个Feed，但是里面没有附件
 *  2） 想发布一个Feed，带一张图片
 *  3） 想发布一个Feed，带一个视频
 */
data class UploadAttachment(
    /**
     * 1 表示图片
     * 2 表示视频
     * 0 表示没有上传附件
     */
    var type: Int = 0,

    /**
     * 本地视频路径，用于压缩
     */
    var videoLocalPath: String = "",
    /**
     * 本地图片路径，用于压缩
     */
    var imageLocalPath: String = "",
    /**
     * 视频压缩路径
     */
    var videoCompressPath: String = "",
    /**
     * 图片压缩路径
     */
    var imageCompressPath: String = "",
    /**
     * 视频压缩完成上传路径，也是服务器存储的相对路径
     */
    var videoUploadPath: String = "",
    /**
     * 图片压缩完成上传路径，也是服务器存储的相对路径
     */
    var imageUploadPath: String = "",
    /**
     * 当前是否上传过图片
     */
    var isImageUploaded: Boolean = false,
    /**
     * 当前是否上传过视频
     */
    var isVideoUploaded: Boolean = false,

    /**
     * 上传附件成功回来的ID
     */
    var attachmentId: String = "",

    /**
     * 视频时长
     */
    var duration: Int = 0,

    /**
     * 排序
     */
    var order: Int = 0,

    /**
     * 视频或者图片的宽
     */
    var width: Int = 0,
    /**
     * 视频或者图片的高
     */
    var height: Int = 0,

): Parcelable {
    /**
     * Finished depends only on a non-empty attachmentId, not on the uploaded flags, so a
     * default-constructed attachment is unfinished.
     */
    fun isFinished(): Boolean {
        return attachmentId.isNotEmpty()
    }
}
