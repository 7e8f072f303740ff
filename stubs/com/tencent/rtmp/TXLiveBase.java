// Stand-in for the Tencent LiteAV player: SDK-wide settings.
package com.tencent.rtmp;

public class TXLiveBase {
    private static int logLevel;

    public static void setLogLevel(int level) { logLevel = level; }
}
