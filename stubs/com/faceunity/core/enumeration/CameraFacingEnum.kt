// Stand-in for FaceUnity (com.faceunity.core): camera facing.
package com.faceunity.core.enumeration

enum class CameraFacingEnum { CAMERA_FRONT, CAMERA_BACK }
