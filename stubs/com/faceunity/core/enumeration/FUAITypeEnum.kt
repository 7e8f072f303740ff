// Stand-in for FaceUnity: AI model kinds.
package com.faceunity.core.enumeration

enum class FUAITypeEnum { FUAITYPE_FACEPROCESSOR, FUAITYPE_HUMAN_PROCESSOR, FUAITYPE_HANDGESTURE }
