/*
 * Enumerates permission kinds, starting with None. The enum has no fields or behavior besides
 * getEntries, which returns the constants in declaration order.
 */
package com.quadabex.magpie.ui.wealth;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PermissionTypeEnum {
    /**
     * None comes first, so its ordinal is 0; any code that stores or compares ordinals depends on
     * this order staying fixed.
     */
    None,
    LiveShowLabel,
    LiveRankFirst,
    EnterLiveEffect,
    AmountReCharge,
    FastReport,
    Disturb,
    HideLiveLeve,
    Anonymous,
    GiftLevel,
    AvoidKick,
    ExclusiveEnterEffect,
    ShoutWheat,
    ExclusiveVIP,
    ExclusiveGift,
    SuperKing,
    SuperManager,
    MysteryManIntro;

    private static final EnumEntries<PermissionTypeEnum> $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<PermissionTypeEnum> getEntries() {
        return $ENTRIES;
    }
}
