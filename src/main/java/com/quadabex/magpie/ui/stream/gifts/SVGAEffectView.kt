/*
 * Plays a remote SVGA animation once inside a suspend call that returns when playback ends.
 * suPlayOnce stores its continuation in pendingContinuation, the parser callback starts playback,
 * and the player's onFinished resumes the continuation. A parse error resumes it with an exception
 * instead. Cancellation, whether by the caller, by cancelPlayback or by the 20-second timeout,
 * stops the animation and clears the view.
 */
package com.quadabex.magpie.ui.stream.gifts

import android.content.Context
import android.widget.ImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quadabex.magpie.util.LogUtils
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import java.net.URL
import kotlin.coroutines.resumeWithException

class SVGAEffectView @JvmOverloads constructor(context: Context) : SVGAImageView(context) {

    /**
     * Links the parser and player callbacks to the coroutine waiting in suPlayOnce, and it is null
     * when nothing waits. Replacing or clearing it makes older callbacks do nothing.
     */
    private var pendingContinuation: CancellableContinuation<Unit>? = null

    init {
        clearsAfterDetached = true
        loops = 1
        scaleType = ImageView.ScaleType.CENTER_CROP
        callback = object : SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {}

            override fun onRepeat() {}

            // After a cancel the field is already null, so finishing resumes nothing.
            override fun onFinished() {
                LogUtils.logTag("SVGAEffectView", "play finish")
                clear()
                pendingContinuation?.resumeWith(Result.success(Unit))
                pendingContinuation = null
            }

            override fun onPause() {}
        }
    }

    fun cancelPlayback() {
        // Cancelling runs the handler set in suPlayOnce, which nulls the field before calling back
        // here, so the nested call cancels nothing further.
        pendingContinuation?.cancel()
        pendingContinuation = null
        stopAnimation()
        clear()
    }

    suspend fun suPlayOnce(url: String) {
        // On timeout the inner suspension is cancelled, which stops and clears the player, and
        // withTimeout then throws TimeoutCancellationException to the caller.
        withTimeout(20000) {
            suspendCancellableCoroutine<Unit> { continuation ->
                pendingContinuation = continuation
                continuation.invokeOnCancellation {
                    pendingContinuation = null
                    cancelPlayback()
                }

                SVGAParser
                    .shareParser()
                    .decodeFromURL(
                        URL(url),
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                // Ignores a parse result that arrives after this call was
                                // cancelled or after a newer call replaced the field.
                                if (pendingContinuation !== continuation) return
                                setImageDrawable(SVGADrawable(videoItem))
                                startAnimation()
                            }

                            override fun onError() {
                                if (pendingContinuation !== continuation) return
                                pendingContinuation = null
                                continuation.resumeWithException(Exception("svga parse failed"))
                            }
                        }
                    )
            }
        }
    }
}
