/*
 * Lists the five main tabs, each with a fixed lowercase string value, and exposes the constants as
 * an entries list built once in the static initializer.
 */
package com.quadabex.magpie.ui.main;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TAB {
    Home("home"),
    Feed("feed"),
    Message("message"),
    Stream("stream"),
    Mine("mine");

    private static final /* synthetic */ EnumEntries $ENTRIES;
    @NonNull
    private final String value;

    private TAB(String value) {
        this.value = value;
    }

    @NonNull
    public final String getValue() {
        return this.value;
    }

    @NonNull
    public static EnumEntries<TAB> getEntries() {
        return $ENTRIES;
    }

    static {
        // Runs after all five constants exist, so values() returns each of them.
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
