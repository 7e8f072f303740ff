// Stand-in for NetEase NERtc: one user's network quality (0 unknown ... 6 down).
package com.netease.lava.nertc.sdk.stats;

public class NERtcNetworkQualityInfo {
    public long userId;
    public int upStatus;
    public int downStatus;
}
