// Stand-in for FaceUnity: where frames come from.
package com.faceunity.core.enumeration

enum class FUExternalInputEnum { EXTERNAL_INPUT_TYPE_CAMERA, EXTERNAL_INPUT_TYPE_IMAGE, EXTERNAL_INPUT_TYPE_VIDEO }
