package com.quadabex.magpie.helper;

import B9.k_2;

import com.quadabex.magpie.model.FamilyMsg;

/**
 * Listener for incoming family messages and for updates to the member count.
 */
public interface FamilyMsgListener {
    void onFamilyMessage(@k_2 FamilyMsg familyMsg);

    void onMemberCountUpdated(int count);
}
