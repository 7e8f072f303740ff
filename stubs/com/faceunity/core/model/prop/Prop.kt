// Stand-in for FaceUnity: an effect prop made from a bundle.
package com.faceunity.core.model.prop

import camera.render.ControlBundle

open class Prop(val controlBundle: ControlBundle)
