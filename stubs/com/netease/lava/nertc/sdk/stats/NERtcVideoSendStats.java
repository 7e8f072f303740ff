// Stand-in for NetEase NERtc: NERtcVideoSendStats (no media, so nothing is measured).
package com.netease.lava.nertc.sdk.stats;

public class NERtcVideoSendStats {
}
