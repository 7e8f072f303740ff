package app.faceunity

import com.faceunity.core.model.prop.Prop
import f5.d_2

/**
 * Adds no members; the bundle goes straight to the Prop constructor.
 */
class ControlProp(controlBundle: d_2) : Prop(controlBundle) {
}
