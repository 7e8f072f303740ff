/*
 * Uploads picked images and videos to OSS storage and reports weighted progress through the
 * optional callback. uploadMedias fetches an upload token and builds the OSS client from its STS
 * credentials. It then runs uploadMedia for every item in parallel on the IO dispatcher.
 * uploadMedia picks the object keys and callback variables, and uploadObject does the put and
 * reads an id from the server callback body. Token and client are kept on the instance, so later
 * batches skip both steps.
 */
package com.quadabex.magpie.helper

import android.content.Context
import app.network.ApiClient
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.OSSRequest
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.quadabex.magpie.ext.getMediaPath
import com.quadabex.magpie.model.UploadTokenModel
import com.quadabex.magpie.util.FileUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.UUID

/**
 * 媒体上传
 */
class MediaUploader(
    private val context: Context,
    private val onProgress: ((Float) -> Unit)? = null
) {

    /**
     * 上传工作量权重
     */
    companion object {
        /**
         * Per-item progress weights: a video counts more because it uploads a thumbnail and the
         * file. BASE_WEIGHT is added once to the total and again when a token is fetched.
         */
        const val BASE_WEIGHT = 1
        const val VIDEO_WEIGHT = 8
        const val IMAGE_WEIGHT = 3
    }

    private lateinit var token: UploadTokenModel
    private lateinit var ossClient: OSSClient

    /**
     * 直传文件
     */
    private fun uploadObject(
        key: String,
        bucket: String,
        data: Any,
        callbackParam: Map<String, String>? = null,
        callbackVars: Map<String, String>? = null,
    ): String {

        // A ByteArray is uploaded as bytes. Any other value becomes a string used as a local file
        // path, as uploadMedia passes mediaPath.
        val put = when (data) {
            is ByteArray -> PutObjectRequest(bucket, key, data)
            else -> PutObjectRequest(bucket, key, data.toString())
        }
        put.setCRC64(OSSRequest.CRC64Config.YES)
        put.callbackParam = callbackParam
        put.callbackVars = callbackVars

        val put1 = ossClient.putObject(put)

        val tips = put1.serverCallbackReturnBody
        // An empty callback body returns "" without checking the status code. The thumbnail
        // upload, which sends no callback params, ends here.
        if (tips.isNullOrEmpty()) return ""

        if (put1.statusCode != 200) {
            throw RuntimeException("上传失败, 请稍后再试" + put1.statusCode)
        }
        // The body is read as JSON that needs code 0 and a data object holding id. A missing data
        // object throws NullPointerException from the !!.
        val obj = JSONObject(put1.serverCallbackReturnBody)
        val code = obj.optInt("code")
        if (code != 0) {
            throw RuntimeException("上传失败, 请稍后再试$code")
        }
        return obj.optJSONObject("data")!!.optString("id")
    }

    /**
     * 上传
     */
    private fun uploadMedia(
        token: UploadTokenModel,
        media: LocalMedia,
        order: Int
    ): String {

        // One random number is shared by the thumbnail and video keys, so both objects carry the
        // same suffix.
        val i = UUID.randomUUID().hashCode()
        val mediaPath = media.getMediaPath()
        val ext = FileUtil.fileExtension(mediaPath)

        // x:order is the item's index in the input list. The ids collected in uploadMedias arrive
        // in completion order instead.
        val callbackVars = hashMapOf("x:order" to order.toString())
        val callbackParam = mapOf(
            "callbackUrl" to token.callback.url,
            "callbackBody" to token.callback.body
        )

        return if (PictureMimeType.isHasVideo(media.mimeType)) {
            val videoThumbPath = "${token.image_dir}/post_video_thumb_${i}.jpg"
            val bytes = FileUtil.videoFrameJpeg(mediaPath)
            // The returned value is dropped, so only the video upload below supplies this item's
            // id.
            uploadObject(videoThumbPath, token.bucket, bytes)

            callbackVars["x:thumbnail"] = videoThumbPath
            // Non-positive sizes are sent as 0.
            callbackVars["x:video_width"] = (media.width.takeIf { it > 0 } ?: 0).toString()
            callbackVars["x:video_height"] = (media.height.takeIf { it > 0 } ?: 0).toString()
            // Integer division truncates, e.g. 12500 becomes "12".
            callbackVars["x:duration"] = (media.duration / 1000).toString()

            val videoPath = "${token.video_dir}/post_video_${i}.${ext}"
            uploadObject(videoPath, token.bucket, mediaPath, callbackParam, callbackVars)

        } else {
            callbackVars["x:thumbnail"] = ""
            callbackVars["x:video_width"] = "0"
            callbackVars["x:video_height"] = "0"
            callbackVars["x:duration"] = "0"

            val imagePath = "${token.image_dir}/post_image_${i}.${ext}"
            uploadObject(imagePath, token.bucket, mediaPath, callbackParam, callbackVars)
        }
    }

    suspend fun uploadMedias(
        medias: List<LocalMedia>,
        createBlock: suspend (results: List<String>) -> Unit
    ) {
        // 计算总工作量
        var totalWeight = medias.sumOf {
            if (PictureMimeType.isHasVideo(it.mimeType)) VIDEO_WEIGHT else IMAGE_WEIGHT
        } + BASE_WEIGHT

        // 已完成工作量
        var curWeight = 0

        // 初始化token
        if (!::token.isInitialized) {
            // The token is fetched only while uninitialised, adding BASE_WEIGHT to both sums. For
            // example, two images give a total of 3+3+1+1=8, so progress after the fetch is 1/8.
            token = ApiClient.smApi.getUploadToken().awaitSingle().data!!
            totalWeight += BASE_WEIGHT
            curWeight += BASE_WEIGHT
            onProgress?.invoke(curWeight.toFloat() / totalWeight)
        }

        if (!::ossClient.isInitialized) {
            ossClient = withContext(Dispatchers.IO) {
                val tokenCredential = OSSStsTokenCredentialProvider(
                    token.accessKeyId,
                    token.accessKeySecret,
                    token.securityToken
                )
                OSSClient(context, token.end_point, tokenCredential)
            }
        }

        val ids = mutableListOf<String>()
        coroutineScope {
            medias.mapIndexed { index, localMedia ->
                async(Dispatchers.IO) {
                    val result = uploadMedia(token, localMedia, index)
                    // The lock guards both ids and curWeight, because uploads finish on different
                    // IO threads. The ratio is taken inside the lock and reported outside it.
                    val progress = synchronized(ids) {
                        ids += result

                        curWeight += if (PictureMimeType.isHasVideo(localMedia.mimeType)) VIDEO_WEIGHT else IMAGE_WEIGHT
                        curWeight.toFloat() / totalWeight
                    }
                    onProgress?.invoke(progress)
                }
            }.awaitAll()
        }

        // This runs only after every upload succeeds. If one throws, coroutineScope cancels the
        // rest and createBlock is skipped.
        createBlock.invoke(ids)
        onProgress?.invoke(curWeight.toFloat() / totalWeight)
    }
}
