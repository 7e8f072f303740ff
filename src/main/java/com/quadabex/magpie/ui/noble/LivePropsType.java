/*
 * Enumerates seven prop kinds, each with a Chinese display title and a multiChoice flag; only
 * MEDAL sets the flag to true. Entries are built once from values() in the static initializer.
 */
package com.quadabex.magpie.ui.noble;

import androidx.annotation.NonNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LivePropsType {
    BUBBLE("聊聊底纹", false),
    MEDAL("勋章", true),
    MOUNT("入场坐骑", false),
    AVATAR("资料卡头像边框", false),
    ENTRANCE("入场条", false),
    GIFT_PLATE("礼物托盘", false),
    MSG_AVATAR("聊聊头像边框", false);

    @NonNull
    private final String title;
    private final boolean multiChoice;
    private static final /* synthetic */ EnumEntries $ENTRIES;

    /**
     * Both values are fixed per constant when the class loads, and they never change afterward
     * because the fields are final.
     */
    private LivePropsType(String title, boolean multiChoice) {
        this.title = title;
        this.multiChoice = multiChoice;
    }

    public final boolean getMultiChoice() {
        return this.multiChoice;
    }

    @NonNull
    public final String getTitle() {
        return this.title;
    }

    @NonNull
    public static EnumEntries<LivePropsType> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
