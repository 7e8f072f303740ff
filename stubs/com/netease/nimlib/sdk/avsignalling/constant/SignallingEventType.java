// Stand-in for NetEase IM signalling: the kinds of channel notifications.
package com.netease.nimlib.sdk.avsignalling.constant;

public enum SignallingEventType { INVITE, CANCEL_INVITE, REJECT, ACCEPT }
