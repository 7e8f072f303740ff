// Stand-in for NetEase IM signalling: channel kinds.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum ChannelType { AUDIO, VIDEO, CUSTOM }
