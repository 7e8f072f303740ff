// Stand-in for NetEase NERtc: NERtcAudioRecvStats (no media, so nothing is measured).
package com.netease.lava.nertc.sdk.stats;

public class NERtcAudioRecvStats {
}
