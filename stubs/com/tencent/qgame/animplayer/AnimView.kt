// Stand-in for VAP (com.tencent.qgame.animplayer.AnimView): an alpha-video player needs a codec and GL, so it is not
// rebuilt: a missing source fails, any other source starts and completes at once with nothing drawn.
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

open class AnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    companion object {
        const val REPORT_ERROR_TYPE_FILE_ERROR = 10007
    }

    private var listener: IAnimListener? = null
    private var fetchResource: IFetchResource? = null
    private var scaleType = ScaleType.FIT_XY
    private var loop = 1
    private var playing = false

    fun setAnimListener(listener: IAnimListener?) {
        this.listener = listener
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    /**
     * The loop count is stored but never read here; VAP plays the animation that many times before
     * onVideoComplete.
     */
    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    fun isRunning(): Boolean = playing

    fun startPlay(file: File) {
        if (!file.isFile) listener?.onFailed(REPORT_ERROR_TYPE_FILE_ERROR, "file not found: $file") else play()
    }

    fun startPlay(assetManager: AssetManager, assetsPath: String) {
        val exists = runCatching { assetManager.open(assetsPath).close() }.isSuccess
        if (!exists) listener?.onFailed(REPORT_ERROR_TYPE_FILE_ERROR, "asset not found: $assetsPath") else play()
    }

    private fun play() {
        playing = true
        listener?.onVideoStart()
        post {
            if (playing) {
                playing = false
                listener?.onVideoComplete()
            }
        }
    }

    fun stopPlay() {
        if (!playing) return
        playing = false
        listener?.onVideoDestroy()
    }
}
