/*
 * Three touch states, with getEntries giving Kotlin's EnumEntries list over them.
 */
package com.quadabex.magpie.ui.chat;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TouchFlag {
    none,
    longPress,
    releaseCancel;

    @NonNull
    public static EnumEntries<TouchFlag> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() when the class loads, so getEntries does not copy the array on each
     * call.
     */
    private static final EnumEntries<TouchFlag> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
