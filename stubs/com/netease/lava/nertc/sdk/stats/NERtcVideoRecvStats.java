// Stand-in for NetEase NERtc: NERtcVideoRecvStats (no media, so nothing is measured).
package com.netease.lava.nertc.sdk.stats;

public class NERtcVideoRecvStats {
}
