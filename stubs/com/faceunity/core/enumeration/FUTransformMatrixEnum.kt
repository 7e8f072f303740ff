// Stand-in for FaceUnity: frame rotations and flips.
package com.faceunity.core.enumeration

enum class FUTransformMatrixEnum {
    CCROT0, CCROT90, CCROT180, CCROT270,
    CCROT0_FLIPVERTICAL, CCROT0_FLIPHORIZONTAL, CCROT90_FLIPVERTICAL, CCROT90_FLIPHORIZONTAL
}
