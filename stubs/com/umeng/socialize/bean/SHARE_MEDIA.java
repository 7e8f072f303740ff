// Stand-in for Umeng share (com.umeng.socialize): the platforms, with the package of each one's app.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"), QQ("com.tencent.mobileqq"), SINA("com.sina.weibo"), FACEBOOK("com.facebook.katana");

    private final String packageName;

    SHARE_MEDIA(String packageName) { this.packageName = packageName; }

    public String getPackageName() { return packageName; }
}
