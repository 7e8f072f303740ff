// Stand-in for NetEase IM: SessionTypeEnum.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum { None, P2P, Team, System, SUPER_TEAM }
