/*
 * Seven stages: NONE, then a pre-stage followed by its main stage for each of GIFT, EGG and KILL.
 * getEntries returns one cached list in declaration order.
 */
package com.quadabex.magpie.model;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomStarStage {
    NONE,
    GIFT_PRE,
    GIFT,
    EGG_PRE,
    EGG,
    KILL_PRE,
    KILL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<RoomStarStage> getEntries() {
        return $ENTRIES;
    }
}
