// Stand-in for NetEase NERtc: local video settings.
package com.netease.lava.nertc.sdk.video;

public class NERtcVideoConfig {
    public enum NERtcVideoMirrorMode { VIDEO_MIRROR_MODE_AUTO, VIDEO_MIRROR_MODE_ENABLED, VIDEO_MIRROR_MODE_DISABLED }

    public int videoProfile = 2;
    public NERtcVideoMirrorMode mirrorMode = NERtcVideoMirrorMode.VIDEO_MIRROR_MODE_AUTO;
}
