/*
 * Callbacks for member changes in a group, each keyed by a String item, with a flag for the mute
 * and admin changes.
 */
package com.quadabex.magpie.ui.group;

import androidx.annotation.NonNull;

public interface GroupMemberListener {
    void onJoin(@NonNull String item);
    void onMuteChanged(@NonNull String item, boolean mute);
    void onAdminChanged(@NonNull String item, boolean admin);
    void onRemove(@NonNull String item);
}
