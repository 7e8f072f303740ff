// Stand-in for FaceUnity: the face beauty effect and its settings (kept; nothing is rendered).
package com.faceunity.core.model.facebeauty

import camera.render.ControlBundle

class FaceBeauty(val controlBundle: ControlBundle) {
    var blurType = 2
    var enableBlurUseMask = false
    var faceShapeIntensity = 1.0
    var filterName = "origin"
    var filterIntensity = 0.0
    private val attributes = HashMap<String, Any>()

    fun updateAttributes(key: String, value: Any) {
        attributes[key] = value
    }

    fun getAttribute(key: String): Any? = attributes[key]
}
