// Stand-in for FaceUnity's render kit: a GL renderer is not rebuilt; render hands back no texture, so callers keep
// their own frame.
package com.faceunity.core.faceunity

import camera.render.FrameInput
import com.faceunity.core.model.facebeauty.FaceBeauty

class FURenderKit private constructor() {
    companion object {
        private val instance = FURenderKit()
        fun getInstance(): FURenderKit = instance
    }

    class RenderOptions {
        var mode = 0
            private set

        fun setMode(mode: Int): RenderOptions = apply { this.mode = mode }
    }

    class Texture(val textureId: Int)

    class RenderOutput(val texture: Texture?)

    var faceBeauty: FaceBeauty? = null
    val options = RenderOptions()
    private var lowPerformance = false
    private var readBackSync = false

    fun render(input: FrameInput): RenderOutput = RenderOutput(null)

    fun setLowPerformance(low: Boolean) {
        lowPerformance = low
    }

    fun setReadBackSync(sync: Boolean) {
        readBackSync = sync
    }

    fun release() {
        faceBeauty = null
    }
}
