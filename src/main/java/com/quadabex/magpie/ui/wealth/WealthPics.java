/*
 * Collects fixed relative paths to wealth-level images as string constants, all under the wealth
 * folder and named lv_pic_*.png. Every path member is static, so callers can read them through the
 * class or through INSTANCE.
 */
package com.quadabex.magpie.ui.wealth;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class WealthPics {
    public static final int $stable = 0;

    @NonNull
    public static final String logoPic = "wealth/lv_pic_logo.png";

    @NonNull
    public static final String diwangBgPic = "wealth/lv_pic_diwang_bg.png";
    @NonNull
    public static final String firstPic = "wealth/lv_pic_first.png";
    @NonNull
    public static final String intoPic = "wealth/lv_pic_into.png";
    @NonNull
    public static final String outPic = "wealth/lv_pic_out.png";

    @NonNull
    public static final String seatBgPic = "wealth/lv_pic_seat_bg.png";

    @NonNull
    public static final String fenghuangPic = "wealth/lv_pic_fenghuang.png";
    @NonNull
    public static final String hanhuaPic = "wealth/lv_pic_hanhua.png";
    @NonNull
    public static final String fengPic = "wealth/lv_pic_feng.png";
    @NonNull
    public static final String zhuangyuanPic = "wealth/lv_pic_zhuangyuan.png";

    @NonNull
    public static final String giftPic = "wealth/lv_pic_gift.png";
    @NonNull

    public static final String topGiftPic = "wealth/lv_pic_topgift.png";

    @NonNull
    public static final WealthPics INSTANCE = new WealthPics();
}
