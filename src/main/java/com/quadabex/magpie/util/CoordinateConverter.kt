/*
 * Shifts a Location's latitude and longitude in place by an offset built from a fixed
 * polynomial-plus-sine formula. Points outside a fixed bounding rectangle are left untouched.
 * offsetLocation first checks isOutOfChina. It then passes the coordinates, taken relative to the
 * reference point (105, 35), to transformLatitude and transformLongitude. Finally it treats their
 * results as distances and converts them to degrees using the ellipsoid constants.
 */
package com.quadabex.magpie.util

import android.location.Location
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 地图坐标转换工具
 *
 */
object CoordinateConverter {

    const val SEMI_MAJOR_AXIS = 6378245.0
    const val ECCENTRICITY_SQUARED = 0.00669342162296594323

    /**
     * 偏移坐标值
     */
    fun offsetLocation(location: Location) {

        if (isOutOfChina(location.latitude, location.longitude)) {
            return
        }

        var dLat = transformLatitude(location.longitude - 105.0, location.latitude - 35.0)
        var dLng = transformLongitude(location.longitude - 105.0, location.latitude - 35.0)

        // The latitude offset becomes degrees by dividing it by the meridian radius of curvature,
        // a(1−e²)/(1−e²sin²φ)^1.5, times π/180. The longitude offset uses the parallel radius,
        // a·cosφ/√(1−e²sin²φ), in the same way.
        val radLat = location.latitude / 180.0 * Math.PI
        val magic = sin(radLat)
        val magicCof = 1 - ECCENTRICITY_SQUARED * magic * magic
        val sqrtMagic = sqrt(magicCof)
        dLat = (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED)) / (magicCof * sqrtMagic) * Math.PI)
        dLng = (dLng * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * cos(radLat) * Math.PI)

        location.latitude += dLat
        location.longitude += dLng

    }

    fun isOutOfChina(lat: Double, lon: Double): Boolean {
        // Both ranges are inclusive. For example, (0, 0) fails the longitude range, so
        // offsetLocation returns the location unchanged.
        return !(lon in 72.004..137.8347 && lat in 0.8293..55.8271)
    }

    fun transformLatitude(x: Double, y: Double): Double {
        var ret = (-100.0 + 2.0 * x) + (3.0 * y) + (0.2 * y) * y + (0.1 * x) * y +
                0.2 * sqrt(if (x > 0) x else -x)
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * Math.PI) + 40.0 * sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * Math.PI) + 320 * sin(y * Math.PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    fun transformLongitude(x: Double, y: Double): Double {
        var ret = (300.0 + x) + (2.0 * y) + (0.1 * x) * x + (0.1 * x) * y + 0.1 *
                sqrt(if (x > 0) x else -x)
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * Math.PI) + 40.0 * sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * Math.PI) + 300.0 * sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
        return ret
    }

}
