// Stand-in for the FaceUnity camera helper (the code names it camera.CameraIds): the sensor orientation of a camera.
package camera

import android.hardware.Camera

object CameraIds {
    /** Sensor orientation in degrees of camera id (0 back, 1 front); 0 when there is no such camera. */
    @Suppress("DEPRECATION")
    fun orientationOf(cameraId: Int): Int {
        if (cameraId >= Camera.getNumberOfCameras()) return 0
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        return info.orientation
    }
}
