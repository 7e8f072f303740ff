/*
 * Turns accelerometer readings into one of four render angles for BeautyManager, ignoring other
 * sensors and weak readings.
 */
package com.quadabex.magpie.ui.one2one

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import com.quadabex.magpie.beauty.BeautyManager

class OrientationListener : SensorEventListener {
    override fun onSensorChanged(event: SensorEvent) {

        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val x = event.values[0]
            val y = event.values[1]
            
            // If neither axis exceeds 3, the previous angle stays unchanged.
            if (Math.abs(x) > 3 || Math.abs(y) > 3) {
                
                // The stronger axis and its sign choose the angle, e.g. x=-5, y=2 gives 180.
                val angle = if (Math.abs(x) > Math.abs(y)) {
                    if (x > 0) 0 else 180
                } else {
                    if (y > 0) 90 else 270
                }
                BeautyManager.setRenderStatus(angle)
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
}
