/*
 * Lets a caller decide whether a member item is allowed and react when one is selected.
 */
package com.quadabex.magpie.ui.family;

import androidx.annotation.NonNull;

public interface MemberActionListener {
    boolean isMemberAllowed(@NonNull MemberGroup item);
    void onMemberSelected(@NonNull MemberGroup item);
}
