/*
 * Lists each guard privilege as a constant carrying a display title, a description and two
 * drawable resource ids: a small logo and a larger picture. Several constants share a logo id,
 * such as the three entry levels and the three gift privileges, so the logo alone does not
 * identify a privilege. Entry effects and medals come in per-level variants. getEntries exposes
 * the constants in declaration order.
 */
package com.quadabex.magpie.ui.stream.guard;

import androidx.annotation.NonNull;

import com.quadabex.magpie.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum GuardPrivilege {
    /**
     * Each constant passes title, desc, logo and picture in that order, matching the constructor.
     * The strings are shown as written, so editing them changes user-facing text.
     */
    IntoLevel0("专属入场", "成为初爱守护后可获得，进入本直播间时会在直播间中展示", R.drawable.ic_guard_privilege_entry, R.drawable.img_guard_entry_level0),
    IntoLevel1("专属入场", "成为真爱守护后可获得，进入本直播间时会在直播间中展示", R.drawable.ic_guard_privilege_entry, R.drawable.img_guard_entry_level1),
    IntoLevelTop("专属入场", "成为至爱守护后可获得，进入本直播间时会在直播间中展示", R.drawable.ic_guard_privilege_entry, R.drawable.img_guard_entry_level_top),
    /**
     * This description embeds a newline, so it can render on two lines, unlike the otherwise
     * similar SuperLoveTower text.
     */
    LoveTower("爱之城堡", "周开通守护后，在礼物栏自动解锁此礼物，\n在“礼物面板-特权”标签下查看", R.drawable.ic_guard_privilege_gift, R.drawable.img_guard_love_tower),
    SuperLoveTower("黄金爱之城堡", "月、年开通守护后，在礼物栏自动解锁此礼物，在“礼物面板-特权”标签下查看", R.drawable.ic_guard_privilege_gift, R.drawable.img_guard_super_love_tower),
    Shop("守护商城", "成为守护后，即可通过为主播送礼获得守护积分，守护积分可用于兑换礼物", R.drawable.ic_guard_privilege_shop, R.drawable.img_guard_shop),
    MedalLevel0("专属勋章", "成为初爱守护后，在贡献榜和公聊区均可展示守护标识", R.drawable.ic_guard_privilege_medal, R.drawable.img_guard_medal_level0),
    MedalLevel1("专属勋章", "成为真爱守护后，在贡献榜和公聊区均可展示守护标识", R.drawable.ic_guard_privilege_medal, R.drawable.img_guard_medal_level1),
    MedalLevelTop("专属勋章", "成为至爱守护后，在贡献榜和公聊区均可展示守护标识", R.drawable.ic_guard_privilege_medal, R.drawable.img_guard_medal_level_top),
    Fans("粉丝团加速","成为真爱、至爱守护之后，直播间内的送礼亲密度1.2倍加成", R.drawable.ic_guard_privilege_fans, R.drawable.img_guard_fans),
    CustomMedal("自定义勋章", "成为至爱守护后，可在主播直播间内自定义勋章文字", R.drawable.ic_guard_privilege_custom_medal, R.drawable.img_guard_custom_medal),
    Silence("防禁言&防踢", "成为至爱守护后，获得防止被主播、管理员禁言，踢出的特权", R.drawable.ic_guard_privilege_silence, R.drawable.img_guard_silence),
    PrivilegeGift("为你包机礼物", "成为至爱守护且周贡献钻石大于50万钻石即可解锁“为你包机”礼物特权", R.drawable.ic_guard_privilege_gift, R.drawable.img_guard_privilege_gift),
    Head("资料卡守护头像", "成为至爱守护后可获得，可在主播资料卡左侧展示", R.drawable.ic_guard_privilege_head, R.drawable.img_guard_head);
    /**
     * Built once from values(), so it keeps declaration order; reordering the constants changes
     * the order callers see.
     */
    private static final EnumEntries<GuardPrivilege> $ENTRIES =
            EnumEntriesKt.enumEntries(values());
    private final int logo;
    private final int picture;
    @NonNull
    private final String desc;
    @NonNull
    private final String title;

    GuardPrivilege(String title,final String desc,final int logo, final int picture) {
        this.title = title;
        this.desc = desc;
        this.logo = logo;
        this.picture = picture;
    }

    public final int getLogo() {
        return logo;
    }

    public final int getPicture() {
        return picture;
    }

    @NonNull
    public final String getDesc() {
        return desc;
    }

    @NonNull
    public final String getTitle() {
        return title;
    }

    @NonNull
    public static EnumEntries<GuardPrivilege> getEntries() {
        return $ENTRIES;
    }
}
