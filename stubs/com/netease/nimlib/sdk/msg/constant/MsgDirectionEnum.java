// Stand-in for NetEase IM: MsgDirectionEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum { Out, In }
