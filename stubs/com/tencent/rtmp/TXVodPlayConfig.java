// Stand-in for the Tencent LiteAV player: on-demand playback settings.
package com.tencent.rtmp;

public class TXVodPlayConfig {
}
