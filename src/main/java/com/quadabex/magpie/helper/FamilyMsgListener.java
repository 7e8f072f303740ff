/*
 * Callbacks for an incoming FamilyMsg and for an updated member count.
 */
package com.quadabex.magpie.helper;

import org.jetbrains.annotations.NotNull;

import com.quadabex.magpie.model.FamilyMsg;

public interface FamilyMsgListener {
    void onFamilyMessage(@NotNull FamilyMsg familyMsg);

    void onMemberCountUpdated(int count);
}
