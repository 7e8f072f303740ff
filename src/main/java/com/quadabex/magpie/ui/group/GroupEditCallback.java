/*
 * Callbacks for the results of group editing. Kick, quit and disband receive a String item; an
 * update delivers the new DataGroup.
 */
package com.quadabex.magpie.ui.group;

import androidx.annotation.NonNull;

import com.quadabex.magpie.model.DataGroup;

public interface GroupEditCallback {
    void onKick(@NonNull String item);
    void onGroupUpdated(@NonNull DataGroup item);
    void onQuit(@NonNull String item);
    void onDisband(@NonNull String item);
}
