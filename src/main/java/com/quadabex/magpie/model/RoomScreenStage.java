/*
 * Five ordered screen stages. getEntries returns one list built once from values(), so reordering
 * the constants changes both their ordinals and that list.
 */
package com.quadabex.magpie.model;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RoomScreenStage {
    NONE,
    PREPARE,
    PK,
    DAMAGE,
    FINISH;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NonNull
    public static EnumEntries<RoomScreenStage> getEntries() {
        return $ENTRIES;
    }
}
