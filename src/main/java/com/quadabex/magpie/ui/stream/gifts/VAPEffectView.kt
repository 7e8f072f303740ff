/*
 * Plays VAP gift effects on an AnimView from app assets or from downloaded files, either once or
 * looping. Downloads are cached in a vap folder under the cache directory and named by the MD5 of
 * their URL, so replaying a URL skips the network. The one-shot play methods suspend the caller on
 * a stored continuation, which the animation listener resumes on completion or failure, and
 * release cancels it. Placeholder images and texts for suPlayOnce are loaded first and handed to
 * the player through MapResourceFetcher.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.content.Context
import android.graphics.Bitmap
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.quadabex.magpie.ext.loadBitmap
import com.quadabex.magpie.ext.SentryReporter
import com.quadabex.magpie.ext.getAppCompatActivity
import com.quadabex.magpie.ext.launchInActivity
import com.quadabex.magpie.ext.setInvisible
import com.quadabex.magpie.ext.show
import com.quadabex.magpie.util.FileUtil
import com.quadabex.magpie.util.ImageLoader2
import com.quadabex.magpie.util.LogUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import java.io.File
import java.security.MessageDigest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class VAPEffectView(context: Context) : AnimView(context) {

    private val tag = "VAPEffectView"
    /**
     * Suspended caller of playAssetOnce or suPlayOnce. Only one is held, and every resume path
     * sets it back to null so the same continuation is not resumed twice.
     */
    private var continuation: CancellableContinuation<Unit>? = null
    var playListener: GiftCallback? = null

    /**
     * Returns the vap folder under FileUtil's cache directory, creating it and its parents if it
     * is absent.
     */
    fun getEffectDir(): File {
        val file = File(FileUtil.getCacheDirPath(context), "vap")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }


    init {
        isClickable = false

        setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                LogUtils.logTagError(tag, "vapPlayFailed: $errorType $errorMsg")
                SentryReporter.reportError("play vap errorType = $errorType ; errorMsg = $errorMsg")
                // The resume and the hide are posted to the view's message queue. The waiting
                // caller receives the failure as an exception, and playListener gets no callback.
                post {
                    continuation?.resumeWithException(Exception("VapError($errorType) >>> $errorMsg"))
                    continuation = null
                    setInvisible()
                }
            }

            override fun onVideoComplete() {
                LogUtils.logTagVerbose(tag, "vapPlayFinished")
                post {
                    // A normal end resumes the waiting caller with Unit, hides the view, then
                    // notifies playListener.
                    continuation?.resume(Unit)
                    continuation = null
                    setInvisible()
                    playListener?.onComplete()
                }
            }

            override fun onVideoStart() {
                post {
                    playListener?.onStart()
                }
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

            }

            override fun onVideoDestroy() {

            }
        })
    }


    /**
     * Used by playLoop and suPlayOnce. loop is the repeat count passed to setLoop: 1 for a single
     * play, Integer.MAX_VALUE for looping.
     */
    private fun playFile(file: File, url: String, loop: Int) {

        // effects marked with "_fit" are shown whole instead of cropped
        if (url.contains("_fit")) {
            setScaleType(ScaleType.FIT_CENTER)
        } else {
            setScaleType(ScaleType.CENTER_CROP)
        }
        startPlay(file)
        setLoop(loop)
    }


    /**
     * Downloads the file or reuses the cached one in the activity's scope, then plays it
     * Integer.MAX_VALUE times. No continuation is stored, so no caller waits, and errors are only
     * printed.
     */
    fun playLoop(url: String) {
        launchInActivity(
            getAppCompatActivity(), block = {
                val file = suDownloadEffect(url)
                playFile(file, url, Integer.MAX_VALUE)
            },
            onError = {
                it.printStackTrace()
            },
        )
    }

    /**
     * Hides the view, cancels any suspended one-shot caller so it stops waiting, then stops the
     * player.
     */
    fun release() {
        setInvisible()
        continuation?.cancel()
        continuation = null
        stopPlay()
    }

    /**
     * Hex MD5 of the string's bytes in the default charset, two lowercase digits per byte, so the
     * result is always 32 characters. Used as the cache file name.
     */
    fun md5(content: String): String {
        var result = ""
        val bytes = MessageDigest
            .getInstance("MD5")
            .digest(content.toByteArray())
        for (byte in bytes) {
            result += String.format("%02x", byte)
        }
        return result
    }

    /**
     * Downloads on Dispatchers.IO only when no file with this name exists yet. For example,
     * playing the same URL twice downloads once and then reuses the file.
     */
    private suspend fun suDownloadEffect(url: String): File {
        val targetFile = File(getEffectDir(), "${md5(url)}.mp4")
        if (!targetFile.exists()) {
            withContext(Dispatchers.IO) {
                FileUtil.downloadFile(url, targetFile)
            }
        }
        return targetFile
    }


    suspend fun playAssetOnce(name: String) {
        // The continuation is stored before show and startPlay, so the listener can find it as
        // soon as it posts a result.
        suspendCancellableCoroutine<Unit> {
            continuation = it
            show()
            startPlay(context.assets, name)
        }
    }

    /**
     * @param [innerImgMap] : 占位图, key 是占位图ID, value 是图片url地址 或者 文本
     */
    suspend fun suPlayOnce(url: String, innerImgMap: Map<String, String>? = null) {
        // Resumed by the listener, or by onError with the exception if the download, image loading
        // or the 20-second timeout fails.
        suspendCancellableCoroutine<Unit> {
            continuation = it
            launchInActivity(
                getAppCompatActivity(),
                block = {
                    withTimeout(20_000) {
                        val targetFile = suDownloadEffect(url)
                        // With no placeholders, no fetcher is set and playback starts right after
                        // the download.
                        if (innerImgMap.isNullOrEmpty()) {
                            show()
                            playFile(targetFile, url, 1)
                            return@withTimeout
                        }
                        // Values starting with http are loaded as bitmaps at hdOriginSize; any
                        // other value stays as the placeholder's text. Each async is awaited
                        // inside associate, so the entries load one after another.
                        val bitmapMap = innerImgMap.entries.associate {
                            it.key to async {
                                return@async if (it.value.startsWith("http")) {
                                    loadBitmap(
                                        context, ImageLoader2.buildUrl(
                                            it.value, ImageLoader2.hdOriginSize
                                        )
                                    )
                                } else it.value
                            }.await()
                        }
                        // The fetcher is set before playFile, so it is in place when the player
                        // asks it for placeholder content.
                        setFetchResource(MapResourceFetcher(bitmapMap))
                        show()
                        playFile(targetFile, url, 1)
                    }
                },
                onError = {
                    SentryReporter.reportError("play vap error ${it.message}")
                    it.printStackTrace()
                    continuation?.resumeWithException(it)
                    continuation = null
                    setInvisible()
                },
            )
        }
    }

    /**
     * Serves loaded placeholders looked up by resource tag, which matches the placeholder ID used
     * as the key in innerImgMap.
     */
    private class MapResourceFetcher(val map: Map<String, Any?>) : IFetchResource {
        override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
            // An image placeholder's key maps to a Bitmap and a text placeholder's key to a String;
            // a missing key or a value of the other type leaves the placeholder empty.
            result(map[resource.tag] as? Bitmap)
        }

        override fun fetchText(resource: Resource, result: (String?) -> Unit) {
            result(map[resource.tag] as? String)
        }

        override fun releaseResource(resources: List<Resource>) {
            for (resource in resources) {
            }
        }


    }
}
