/*
 * Stateless file and image helpers: JPEG encoding of bitmaps to files or to Base64 data-URI
 * strings, MD5 hashing of text and of file contents, recursive copying out of the app's assets,
 * blocking HTTP downloads through the shared OkHttp client, and saving image or video attachments
 * to public media folders. The methods share no state and can be called in any order.
 * bitmapToBase64 recycles the bitmap it is given, so callers must not reuse it afterwards.
 */
package com.quadabex.magpie.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.util.Base64
import android.util.Log
import com.igexin.base.util.StringUtil
import com.netease.nimlib.sdk.msg.attachment.FileAttachment
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment
import com.quadabex.magpie.api.NetworkException
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URL
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.charset.Charset
import java.security.MessageDigest
import app.network.ApiClient
import okhttp3.Request
import okio.buffer
import okio.sink

object FileUtil {

    const val TAG = "FileUtil"

    /**
     * 保存图片至文件
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, file: File) {
        // parentFile!! throws for a bare file name with no parent directory; mkdirs creates every
        // missing level.
        val parent = file.parentFile!!
        if (!parent.exists()) {
            parent.mkdirs()
        }
        val fos = FileOutputStream(file)
        // Output is always JPEG at the top quality of 100, whatever extension the file has.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
        fos.close()
    }

    /**
     * 计算URL的MD5
     * @param urlStr urlStr
     */
    fun md5(urlStr: String): String {
        var url = ""
        val md5: MessageDigest = MessageDigest.getInstance("MD5")
        md5.update(urlStr.toByteArray(Charset.forName("UTF-8")))
        // Each of the 16 digest bytes becomes two lowercase hex digits through %02x, so the result
        // is always 32 characters; for example, byte 0x0a gives "0a".
        for (b: Byte in md5.digest()) {
            url += String.format("%02x", b)
        }
        return url
    }

    /**
     * 将Bitmap位图转换成Base64字符串
     */
    fun bitmapToBase64(bitmap: Bitmap, quality: Int = 100): String {
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        val photoString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        baos.close()
        // The data URI header lets the string be used directly as an image source; Base64.DEFAULT
        // also inserts line breaks every 76 characters.
        val base64 = "data:image/jpeg;base64,$photoString"
        // The bitmap is recycled here, so the caller must not draw or reuse it after this call.
        bitmap.recycle()
        return base64
    }

    /**
     * 将图片文件转换成Base64字符串
     * @param path path
     * @param quality 压缩质量
     */
    fun pathToBase64(path: String, quality: Int = 100): String {
        // decodeFile returns null for a missing or undecodable file, and compress on the next line
        // then throws NullPointerException.
        val bitmap = BitmapFactory.decodeFile(path)
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        val photoString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        baos.close()
        return "data:image/jpeg;base64,$photoString"
    }

    /**
     * 复制文件
     * @param context   上下文
     * @param assetsPath   assets 中的路径，所有文件在 assets 中的路径都是相对于 assets 的相对路径，该路径下可以有文件也可以有子目录
     */
    fun copyAssets(context: Context, assetsPath: String, targetFileFullPath: String) {
        // One trailing separator is dropped, so "fonts/" becomes "fonts", because asset paths are
        // listed and opened without it.
        val finalAssetsPath = if (assetsPath.endsWith(File.separator))
            assetsPath.substring(0, assetsPath.length - 1)
        else
            assetsPath


        val arr = context.assets.list(finalAssetsPath)
        // A null or empty listing is taken to mean that the path names a single file rather than a
        // directory.
        if (arr == null || arr.isEmpty()) {
            val file = File(targetFileFullPath)
            val temp = File("$targetFileFullPath.temp")

            // An existing target is never overwritten, so a file copied once is kept as it is on
            // later calls.
            if (file.exists()) {
                Log.d("Tag","文件存在")
                return
            }

            // Only the immediate parent is created here; deeper levels come from mkdirs in the
            // directory branch of the recursive caller.
            temp.parentFile.mkdir()
            // Bytes go to a .temp sibling first and are renamed only after the copy finishes, so
            // an interrupted copy never leaves a partial file under the final name, which the
            // exists check would then accept.
            context.assets.open(finalAssetsPath).use { inputStream ->
                FileOutputStream(temp).use { outputStream ->
                    val buf = ByteArray(1024)
                    var total: Int
                    while (
                        inputStream.read(
                            buf
                        ).also {
                            total = it
                        } != -1
                    ) {
                        outputStream.write(buf, 0, total)
                    }
                    outputStream.flush()
                }
            }
            temp.renameTo(file)
        } else { //复制目录
            val file = File(targetFileFullPath)
            file.mkdirs() //如果 targetFile 为一个文件路径的话调用 mkdirs 会创建失败，所以在 copy 文件的地方做限制
            // Each child recurses with matching paths; for example, assetsPath "fonts" with child
            // "a.ttf" copies to targetFileFullPath plus "/a.ttf".
            for (asset in arr) {
                copyAssets(
                    context,
                    finalAssetsPath + File.separator + asset,
                    targetFileFullPath + File.separator + asset
                )
            }
        }
    }

    /**
     * 删除文件
     * @param file 文件
     * @return 是否删除成功
     */
    fun deleteFile(file: File): Boolean {
        // Returns false both when the file is absent and when delete fails; both outcomes are
        // logged at warning level.
        var result = false
        if (file.exists()) {
            result = file.delete()
            Log.w(TAG, file.name + "删除结果：" + result)
        } else {
            Log.w(TAG, "文件删除失败：文件不存在！")
        }
        return result
    }


    /**
     * execute blocks the calling thread for the whole request and copy, so this must not run on
     * the main thread.
     */
    fun downloadFile(url: String, file: File) {
        // A trailing "!" is stripped before the request is built, so "a.jpg!" becomes "a.jpg".
        val request: Request = Request
            .Builder()
            .url(url.removeSuffix("!"))
            .build()

        val response = ApiClient.okHttpClient.newCall(request).execute()
        // use closes the response and its body whether the copy finishes or throws.
        response.use {
            // Any status outside 200–299 raises NetworkException carrying the HTTP code, and the
            // file is not touched.
            if (response.isSuccessful.not())
                throw NetworkException(response.code, "网络异常，请稍后再试")

            val source = response.body?.source()
            // With no body the method returns normally without writing; otherwise writeAll streams
            // the whole body into the file, replacing its contents.
            source?.let {
                val sink = file.sink().buffer()
                sink.writeAll(source)
                sink.close()
            }
        }
    }

    /**
     * 获取缓存目录路径
     */
    fun getCacheDirPath(context: Context): String {
        // 如果有外存则使用外存
        // 没有外存使用内存
        return if (
            Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            || !Environment.isExternalStorageRemovable()
        )
            // This branch is taken when external storage is mounted or when it is built in rather
            // than removable.
            context.externalCacheDir!!.path
        else
            context.cacheDir.path
    }

    /**
     * 获取文件 MD5
     */
    fun fileMd5(file: File): String? {
        // Directories and missing paths give null, as does any read or digest error below.
        if (!file.isFile)
            return null

        val digest: MessageDigest
        val `in`: FileInputStream


        val buffer = ByteArray(1024)
        var len: Int

        try {
            digest = MessageDigest.getInstance("md5")
            `in` = file.inputStream()
            // Reading in 1024-byte chunks hashes large files without loading them into memory
            // whole.
            while (`in`.read(buffer, 0, 1024).also { len = it } != -1)
                digest.update(buffer, 0, len)

            `in`.close()
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return StringUtil.bytesToHexString(digest.digest())
    }

    /**
     * 获取文件大小，不是文件时返回 -1
     */
    fun fileSize(file: File): Long {
        return if (file.isFile) file.length() else -1L
    }

    /**
     * 获取文件大小
     */
    fun pathFileSize(path: String): Long {
        // Unlike fileSize, this gives 0 rather than -1 for a missing path, since File.length
        // returns 0 in that case.
        return File(path).length()
    }

    /**
     * 获取文件扩展名
     */
    fun fileExtension(fileName: String): String {
        // Takes everything after the first dot and then cuts at the first "!", so "a.jpg!small"
        // gives "jpg" and "a.tar.gz" gives "tar.gz"; a name with no dot comes back whole, because
        // indexOf gives -1 and substring then starts at 0.
        var fileExtension = fileName.substring(fileName.indexOf(".") + 1, fileName.length)
        val findInStr = fileExtension.indexOf("!")
        if (findInStr > -1) {
            fileExtension = fileExtension.substring(0, findInStr)
        }
        return fileExtension
    }

    /**
     * 从本地视频文件中取一帧并转成 JPEG 字节数组
     * @param access 本地视频路径
     * @param quality JPEG 质量
     */
    fun videoFrameJpeg(access: String, quality: Int = 85): ByteArray {
        val media = MediaMetadataRetriever()
        val thumb = try {
            media.setDataSource(access)

            // 取 1 微秒处的帧
            media.getFrameAtTime(1)
        } finally {
            // The retriever is released in finally even when setDataSource throws; the frame
            // bitmap is still usable after the release.
            media.release()
        }

        val stream = ByteArrayOutputStream()
        // thumb!! throws NullPointerException when no frame could be taken from the video.
        thumb!!.compress(Bitmap.CompressFormat.JPEG, quality, stream) // 将 Bitmap 转成 JPEG 字节流
        val byteArray = stream.toByteArray()
        // The frame bitmap is recycled once its bytes are copied out, since it is never returned.
        thumb.recycle()
        stream.close()

        return byteArray
    }

    /**
     * 按指定质量保存图片
     */
    @Throws(IOException::class)
    fun saveBitmapQuality(file: File, bitmap: Bitmap, quality: Int) {
        // Unlike saveBitmap, this does not create missing parent directories, so a missing folder
        // makes FileOutputStream throw an IOException.
        val fos = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
        fos.close()
    }

    /**
     * 保存图片或视频附件到本地公共目录
     * @return 保存的文件
     */
    fun saveAttachment(attachment: FileAttachment): File {
        // Images go to the shared Pictures folder and videos to Movies; any other attachment type
        // is rejected with code -99 before anything is written.
        val localDir = when (attachment) {
            is ImageAttachment ->
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            is VideoAttachment ->
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
            else -> throw NetworkException(-99, "未知错误")
        }

        if (localDir?.exists()?.not() == true) localDir.mkdirs()
        // The file is named from the current time in milliseconds plus the attachment's extension.
        val localFile = File(localDir, "${System.currentTimeMillis()}.${attachment.extension}")

        try {
            // URL.openStream downloads on the calling thread, so this blocks for the whole
            // transfer.
            URL(attachment.url).openStream().use { input ->
                FileOutputStream(localFile).use { output ->
                    val buffer = ByteArray(1024)
                    var read: Int

                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }
                }
            }
        } catch (e: Exception) {
            // A partly written file is not left behind.
            localFile.delete()
            // The original exception is rethrown so callers see the real cause.
            throw e
        }

        return localFile
    }

    /**
     * 文件转 Base64
     */
    fun fileToBase64(file: File): String {
        val inputFile = FileInputStream(file)
        val buffer = ByteArray(inputFile.available())
        inputFile.read(buffer)
        inputFile.close()
        return Base64.encodeToString(buffer, Base64.DEFAULT)
    }
}
