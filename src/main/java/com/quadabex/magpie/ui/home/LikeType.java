/*
 * Defines two like states, Like and DisLike, and exposes them as an entries list built once from
 * values().
 */
package com.quadabex.magpie.ui.home;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LikeType {
    Like, DisLike;

    @NonNull
    public static EnumEntries<LikeType> getEntries() {
        return $ENTRIES;
    }

    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
