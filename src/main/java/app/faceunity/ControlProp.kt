/*
 * Adapts a ControlBundle to the Prop type without adding any behaviour.
 */
package app.faceunity

import com.faceunity.core.model.prop.Prop
import camera.render.ControlBundle

class ControlProp(controlBundle: ControlBundle) : Prop(controlBundle) {
}
