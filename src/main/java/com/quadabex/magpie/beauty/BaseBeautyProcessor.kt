/*
 * Shared setup for the beauty processors. initBeauty configures tracking, the performance mode and
 * the face beauty effect from BeautyManager settings. updateBeautyLevel adjusts the blur type on
 * each frame. Subclasses call initBeauty once before rendering and updateBeautyLevel on every
 * frame.
 */
package com.quadabex.magpie.beauty

import camera.render.ControlBundle
import com.faceunity.core.model.facebeauty.FaceBeauty

abstract class BaseBeautyProcessor
{
    val bundlePath = "graphics/face_beautification.bundle"

    // Only when deviceLevel is above 1 and a face beauty effect exists, this picks blur type 3
    // with mask blur when face score 0 is at least 0.95, otherwise type 2. For example, 0.97 sets
    // 3 with the mask on, and 0.9 sets 2 with the mask off. It writes only on a change.
    fun updateBeautyLevel()
    {
        if (BeautyManager.deviceLevel <= 1)
        {
            return
        }

        val beauty = BeautyManager.renderKit.faceBeauty ?: return
        val level = if (BeautyManager.aiKit.getFaceScore(0) >= 0.95)
        {
            3
        }
        else
        {
            2
        }
        val isDiff = beauty.blurType != level

        if (isDiff)
        {
            beauty.blurType = level
            beauty.enableBlurUseMask = level == 3
        }
    }

    // Devices with deviceLevel above 1 get track level 2 and advanced mode; the rest get track
    // level 1 and low-performance rendering. Filter intensity is 0.0 when the selected filter has
    // no stored value. A key in both skin and shape maps takes the shape value.
    fun initBeauty()
    {
        BeautyManager.aiKit.setTrackLevel(if (BeautyManager.deviceLevel > 1) 2 else 1)
        BeautyManager.aiKit.setAdvancedMode(BeautyManager.deviceLevel > 1)
        BeautyManager.renderKit.setLowPerformance(BeautyManager.deviceLevel <= 1)

        BeautyManager.renderKit.faceBeauty = FaceBeauty(ControlBundle(bundlePath)) // 美颜道具
        BeautyManager.renderKit.faceBeauty?.faceShapeIntensity = 1.0
        BeautyManager.renderKit.faceBeauty?.filterName = BeautyManager.selectFilter // 滤镜
        BeautyManager.renderKit.faceBeauty?.filterIntensity = (
            BeautyManager.filterValues[BeautyManager.selectFilter] ?: 0.0
        ) // 滤镜强度

        (BeautyManager.skinValues + BeautyManager.shapeValues).forEach {
            BeautyManager.renderKit.faceBeauty?.updateAttributes(it.key, it.value)
        }
        BeautyManager.renderKit.options
            .setMode(3)
    }

    abstract fun release()
}
