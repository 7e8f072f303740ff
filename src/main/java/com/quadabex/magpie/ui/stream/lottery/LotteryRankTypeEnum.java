/*
 * Maps each lottery rank period to the string it carries: "day" for Daily and "week" for Week.
 * getEntries returns both constants in declaration order. Changing a string changes what getValue
 * gives callers while the constant names stay the same.
 */
package com.quadabex.magpie.ui.stream.lottery;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LotteryRankTypeEnum {
    Daily("day"),
    Week("week");

    private static final EnumEntries<LotteryRankTypeEnum> $ENTRIES =
            EnumEntriesKt.enumEntries(values());
    @NonNull
    private final String value;

    LotteryRankTypeEnum(String value) {
        this.value = value;
    }

    @NonNull
    public final String getValue() {
        return value;
    }

    @NonNull
    public static EnumEntries<LotteryRankTypeEnum> getEntries() {
        return $ENTRIES;
    }
}
