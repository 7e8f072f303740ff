// Stand-in for NetEase NERtc: NERtcStats (no media, so nothing is measured).
package com.netease.lava.nertc.sdk.stats;

public class NERtcStats {
}
