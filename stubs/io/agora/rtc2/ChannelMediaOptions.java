// Stand-in for Agora RTC 4.x: what a channel member publishes and subscribes to.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Integer clientRoleType;
    public Boolean publishCameraTrack;
    public Boolean publishMicrophoneTrack;
    public Boolean publishScreenCaptureVideo;
    public Boolean publishScreenCaptureAudio;
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
}
