/*
 * Applies the beauty render kit to Agora video frames on a GL thread owned by a
 * TextureBufferHelper. On the first frame after construction or release, processFrame creates the
 * helper and runs initBeauty inside it. For texture-backed frames, processFrame then runs beautify
 * inside the helper and wraps the returned texture id in a new RGB buffer that replaces the
 * frame's buffer. release sets the released flag so that processFrame leaves frames alone. A
 * coroutine then frees the render kit on the helper thread and retries disposing the helper before
 * clearing both the helper and the flag.
 */
package com.quadabex.magpie.beauty

import android.graphics.Matrix
import camera.render.FrameInput
import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.core.enumeration.FUExternalInputEnum
import com.faceunity.core.enumeration.FUInputTextureEnum
import com.faceunity.core.enumeration.FUTransformMatrixEnum
import com.quadabex.magpie.ext.launchInScope
import com.quadabex.magpie.helper.AppConfig
import com.quadabex.magpie.util.LogUtils
import io.agora.base.TextureBufferHelper
import io.agora.base.VideoFrame
import io.agora.base.VideoFrame.TextureBuffer
import io.agora.rtc2.gl.EglBaseProvider
import kotlinx.coroutines.delay

internal class AgoraBeautyProcessor : BaseBeautyProcessor()
{
    private var textureBufferHelper: TextureBufferHelper? = null

    /**
     * While true, processFrame returns true without touching the frame. release resets it to false
     * only after the helper is disposed, so the next frame builds a fresh helper.
     */
    var released: Boolean = false

    override fun release()
    {
        if (released)
        {
            return
        }

        released = true

        // Teardown runs in a coroutine because dispose may be retried with delays. The render kit
        // is released through invoke so that it happens on the helper's thread, where it was
        // initialized.
        AppConfig.scope.launchInScope {
            textureBufferHelper?.invoke {
                BeautyManager.renderKit.release()
                LogUtils.logTagVerbose("LiveManager", "renderKit release")

                null
            }
            var disposed = false

            // Retry until the helper is disposed
            do
            {
                try
                {
                    textureBufferHelper?.dispose()
                    disposed = true
                    LogUtils.logTagVerbose("LiveManager", "mTextureBufferHelper dispose success")
                }
                catch (e: Exception)
                {
                    LogUtils.logTagError("LiveManager", "mTextureBufferHelper dispose failed: ${e.message}")
                    // A failed dispose waits 200 ms and tries again, with no cap on the number of
                    // attempts.
                    delay(200)
                }
            }
            while (disposed.not())
            // The helper is cleared before the flag is reset, so the next processFrame sees null
            // and recreates and reinitializes everything.
            textureBufferHelper = null
            released = false
        }
    }

    /**
     * Feeds a common 2D texture to the render kit with matrices chosen by camera facing. The front
     * camera uses rotate-90 with horizontal flip on input and rotate-270 on output. The back
     * camera uses rotate-270 on input and rotate-90 with vertical flip on output.
     */
    fun beautify(
        textureId: Int,
        w: Int,
        h: Int,
        videoRotation: Int,
        isFrontCam: Boolean,
    ): Int
    {
        val frameIn = FrameInput(w, h).apply {
            setTexture(
                FrameInput.TextureSource(
                    FUInputTextureEnum.FU_ADM_FLAG_COMMON_TEXTURE,
                    textureId,
                )
            )
        }
        frameIn.renderConfig.apply {
            setExternalInputType(FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA)
            setInputOrientation(videoRotation)
            setRenderStatus(BeautyManager.renderStatus)
            if (isFrontCam)
            {
                setCameraType(CameraFacingEnum.CAMERA_FRONT)
                val matrix = FUTransformMatrixEnum.CCROT90_FLIPHORIZONTAL
                setTextureMatrix(matrix)
                setBufferMatrix(matrix)
                setOutputMatrix(FUTransformMatrixEnum.CCROT270)
            }
            else
            {
                setCameraType(CameraFacingEnum.CAMERA_BACK)
                val matrix = FUTransformMatrixEnum.CCROT270
                setTextureMatrix(matrix)
                setBufferMatrix(matrix)
                setOutputMatrix(FUTransformMatrixEnum.CCROT90_FLIPVERTICAL)
            }
        }
        // Falls back to the input texture id when the kit returns no texture or a non-positive id,
        // so the caller always gets a drawable id.
        return (BeautyManager.renderKit.render(frameIn).texture?.textureId?.takeIf { it > 0 } ?: textureId)
    }

    /**
     * Returns true when the frame was left untouched after release or was given the beautified
     * buffer. Returns false when the frame has no usable texture or rendering gave no positive
     * texture id.
     */
    fun processFrame(videoFrame: VideoFrame): Boolean
    {
        if (released)
        {
            return true
        }

        if (textureBufferHelper == null)
        {
            // The helper is built on the shared root EGL context so that frame textures are usable
            // on its thread. initBeauty runs inside it, so the kit is set up on the same thread
            // that later renders.
            textureBufferHelper =
                TextureBufferHelper.create("STRender", EglBaseProvider.instance().rootEglBase.eglBaseContext)
            textureBufferHelper?.invoke {
                initBeauty()

                null
            }
        }

        val vfb = videoFrame.buffer
        val width = vfb.width
        val height = vfb.height

        var transformMatrix = Matrix()
        var texId = -1

        updateBeautyLevel()

        // Only texture buffers are beautified. Any other buffer type keeps texId at -1 and reaches
        // the false return below.
        if (vfb is TextureBuffer)
        {
            val textureId = vfb.textureId

            if (textureId == 0)
            {
                return false
            }

            // Rendering runs synchronously on the helper's thread; a missing helper yields -1.
            texId = textureBufferHelper?.invoke {
                beautify(
                    textureId,
                    width,
                    height,
                    videoFrame.rotation,
                    videoFrame.sourceType == VideoFrame.SourceType.kFrontCamera
                )
            } ?: -1
            transformMatrix = vfb.transformMatrix
        }

        if (texId <= 0)
        {
            return false
        }
        // The wrapped buffer keeps the source size and transform matrix, and replaceBuffer keeps
        // the original rotation and timestamp.
        val processedBuffer = textureBufferHelper?.wrapTextureBuffer(
            width, height, TextureBuffer.Type.RGB, texId, transformMatrix
        )

        processedBuffer?.let {
            videoFrame.replaceBuffer(it, videoFrame.rotation, videoFrame.timestampNs)
        }
        return true
    }
}
