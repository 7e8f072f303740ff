/*
 * Applies the beauty render kit to NERtc video frames in place. processFrame runs initBeauty on
 * the first frame after construction or release. It then updates the blur level, infers the camera
 * facing from the frame rotation, renders the frame's OES texture and writes the result back into
 * the frame. needsSetup links release and processFrame: release frees the render kit only if setup
 * has happened, and it re-arms setup for the next frame.
 */
package com.quadabex.magpie.beauty

import camera.CameraIds
import camera.render.FrameInput
import com.faceunity.core.enumeration.CameraFacingEnum
import com.faceunity.core.enumeration.FUExternalInputEnum
import com.faceunity.core.enumeration.FUInputTextureEnum
import com.faceunity.core.enumeration.FUTransformMatrixEnum
import com.netease.lava.nertc.sdk.video.NERtcVideoFrame

internal class NimBeautyProcessor : BaseBeautyProcessor()
{
    var needsSetup = true

    // Maps a frame rotation to the camera facing that produces it
    val cameraFacingMap = mutableMapOf<Int, CameraFacingEnum>().apply {
        this[CameraIds.orientationOf(1)] = CameraFacingEnum.CAMERA_FRONT                  // 前置
        this[CameraIds.orientationOf(0)] = CameraFacingEnum.CAMERA_BACK                 // 后置
    }
    /**
     * Keeps the facing from the last frame whose rotation was in the map, so an unmapped rotation
     * reuses the previous facing.
     */
    var cameraFacing: CameraFacingEnum = CameraFacingEnum.CAMERA_FRONT

    override fun release()
    {
        if (needsSetup.not())
        {
            needsSetup = true
            BeautyManager.renderKit.release()
        }
    }

    /**
     * Treats the input as an external OES texture with no rotation. The front camera flips
     * vertically on input, and the back camera flips vertically on output. Returns the input id
     * when the kit gives no positive texture id.
     */
    fun renderTexture(
        textureId: Int,
        w: Int,
        h: Int,
        videoRotation: Int,
        renderStatus: Int,
    ): Int
    {
        val frameIn = FrameInput(w, h).apply {
            setTexture(
                FrameInput.TextureSource(
                    FUInputTextureEnum.FU_ADM_FLAG_EXTERNAL_OES_TEXTURE,
                    textureId,
                )
            )
        }

        frameIn.renderConfig.apply {
            setExternalInputType(FUExternalInputEnum.EXTERNAL_INPUT_TYPE_CAMERA)
            setInputOrientation(videoRotation)
            setRenderStatus(renderStatus)
            setCameraType(cameraFacing)

            if (cameraFacing == CameraFacingEnum.CAMERA_FRONT)
            {
                val matrix = FUTransformMatrixEnum.CCROT0_FLIPVERTICAL
                setTextureMatrix(matrix)
                setBufferMatrix(matrix)
                setOutputMatrix(FUTransformMatrixEnum.CCROT0)
            }
            else
            {
                val matrix = FUTransformMatrixEnum.CCROT0
                setTextureMatrix(matrix)
                setBufferMatrix(matrix)
                setOutputMatrix(FUTransformMatrixEnum.CCROT0_FLIPVERTICAL)
            }
        }

        return (BeautyManager.renderKit.render(frameIn).texture?.textureId?.takeIf { it > 0 } ?: textureId)
    }

    fun processFrame(videoFrame: NERtcVideoFrame)
    {
        if (needsSetup)
        {
            needsSetup = false
            initBeauty()
        }

        updateBeautyLevel()
        cameraFacing = cameraFacingMap[videoFrame.rotation] ?: cameraFacing

        val texId = renderTexture(
            videoFrame.textureId,
            videoFrame.width,
            videoFrame.height,
            videoFrame.rotation,
            BeautyManager.renderStatus
        )
        // A new id means the kit produced an RGB texture, so the format is switched. When the
        // original id comes back, the format is left unchanged.
        if (texId != videoFrame.textureId)
        {
            videoFrame.format = NERtcVideoFrame.Format.TEXTURE_RGB
        }
        videoFrame.textureId = texId
    }
}
