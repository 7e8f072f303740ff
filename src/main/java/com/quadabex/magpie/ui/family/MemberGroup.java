/*
 * Mutable holder that pairs a User with a DataGroup. Either may be null, and both can be replaced
 * after construction; MemberActionListener receives this type.
 */
package com.quadabex.magpie.ui.family;

import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;

import com.quadabex.magpie.model.DataGroup;
import com.quadabex.magpie.model.User;

@StabilityInferred(parameters = 0)
public final class MemberGroup {

    @Nullable
    public DataGroup group;

    @Nullable
    public User user;

    /**
     * The user comes first and the group second, which is the reverse of the field order.
     */
    public MemberGroup(@Nullable User user, @Nullable DataGroup group) {
        this.user = user;
        this.group = group;
    }

    @Nullable
    public final DataGroup getGroup() {
        return this.group;
    }

    @Nullable
    public final User getUser() {
        return this.user;
    }

    public final void setGroup(@Nullable DataGroup dataGroup) {
        this.group = dataGroup;
    }

    public final void setUser(@Nullable User user) {
        this.user = user;
    }
}
