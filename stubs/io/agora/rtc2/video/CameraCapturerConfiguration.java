// Stand-in for Agora RTC 4.x: camera capture settings.
package io.agora.rtc2.video;

public class CameraCapturerConfiguration {
    public CaptureFormat captureFormat;

    public CameraCapturerConfiguration(CaptureFormat captureFormat) { this.captureFormat = captureFormat; }

    public static class CaptureFormat {
        public int width;
        public int height;
        public int fps;

        public CaptureFormat(int width, int height, int fps) {
            this.width = width;
            this.height = height;
            this.fps = fps;
        }
    }
}
