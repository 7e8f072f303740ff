// Stand-in for NetEase NERtc: NERtcAudioSendStats (no media, so nothing is measured).
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioSendStats {
}
