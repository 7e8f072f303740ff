// Stand-in for SVGAPlayer: loads an animation file from a URL on a worker thread and answers on the main thread.
package com.opensource.svgaplayer

import android.os.Handler
import android.os.Looper
import java.net.URL
import java.util.concurrent.Executors

class SVGAParser private constructor() {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    companion object {
        private val shared = SVGAParser()
        private val executor = Executors.newSingleThreadExecutor()

        fun shareParser(): SVGAParser = shared
    }

    private val main = Handler(Looper.getMainLooper())

    fun decodeFromURL(url: URL, callback: ParseCompletion) {
        executor.execute {
            val bytes = runCatching { url.openStream().use { it.readBytes() } }.getOrNull()
            main.post { if (bytes != null && bytes.isNotEmpty()) callback.onComplete(SVGAVideoEntity(bytes)) else callback.onError() }
        }
    }
}
