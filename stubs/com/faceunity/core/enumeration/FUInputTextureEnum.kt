// Stand-in for FaceUnity: input texture kinds.
package com.faceunity.core.enumeration

enum class FUInputTextureEnum { FU_ADM_FLAG_COMMON_TEXTURE, FU_ADM_FLAG_EXTERNAL_OES_TEXTURE }
