/*
 * Turns accelerometer readings into one of four render angles for BeautyManager, and ignores other
 * sensor types.
 */
package com.quadabex.magpie.ui.stream

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.quadabex.magpie.beauty.BeautyManager
import kotlin.math.abs

class RotationListener : SensorEventListener {
	override fun onSensorChanged(event: SensorEvent) {
		when (event.sensor.type) {
			Sensor.TYPE_ACCELEROMETER -> {
				val xr = event.values[0]
				val yr = event.values[1]
				// Tilts of 3 or less on both axes change nothing, so the last angle stays set.
				if (abs(xr) > 3f || abs(yr) > 3f) {
					// The axis with the larger magnitude decides the angle: for example, x=-5 and
					// y=2 gives 180, while x=1 and y=-4 gives 270.
					if (abs(xr) > abs(yr)) {
						if (xr > 0) {
							BeautyManager.setRenderStatus(0)
						} else {
							BeautyManager.setRenderStatus(180)
						}
					} else {
						if (yr > 0) {
							BeautyManager.setRenderStatus(90)
						} else {
							BeautyManager.setRenderStatus(270)
						}
					}
				}
			}
		}
	}

	override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
