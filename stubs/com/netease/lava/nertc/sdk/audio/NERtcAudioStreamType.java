// Stand-in for NetEase NERtc (com.netease.lava.nertc.sdk): audio stream kinds.
package com.netease.lava.nertc.sdk.audio;

public enum NERtcAudioStreamType { kNERtcAudioStreamTypeMain, kNERtcAudioStreamTypeSub }
