// Stand-in for Agora RTC 4.x: screen sharing settings.
package io.agora.rtc2;

public class ScreenCaptureParameters {
    public boolean captureAudio;
    public boolean captureVideo = true;
    public VideoCaptureParameters videoCaptureParameters = new VideoCaptureParameters();

    public static class VideoCaptureParameters {
        public int width = 1280;
        public int height = 720;
        public int framerate = 15;
    }
}
