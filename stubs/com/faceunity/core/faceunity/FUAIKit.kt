// Stand-in for FaceUnity's AI kit: face tracking is not rebuilt, so no face is ever found (score 0).
package com.faceunity.core.faceunity

import com.faceunity.core.enumeration.FUAITypeEnum

class FUAIKit private constructor() {
    companion object {
        private val instance = FUAIKit()
        fun getInstance(): FUAIKit = instance
    }

    private val loaded = HashMap<FUAITypeEnum, String>()
    private var trackLevel = 1
    private var advancedMode = false

    fun loadAIProcessor(path: String, type: FUAITypeEnum) {
        loaded[type] = path
    }

    fun getFaceScore(index: Int): Float = 0f

    fun setTrackLevel(level: Int) {
        trackLevel = level
    }

    fun setAdvancedMode(advanced: Boolean) {
        advancedMode = advanced
    }
}
