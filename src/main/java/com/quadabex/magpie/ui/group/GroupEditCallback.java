package com.quadabex.magpie.ui.group;

import androidx.annotation.NonNull;

import com.quadabex.magpie.model.DataGroup;

public interface GroupEditCallback {
    /**
     * Every callback except onGroupUpdated identifies the group by string.
     */
    void onDelete(@NonNull String item);
    void onGroupUpdated(@NonNull DataGroup item);
    void onRename(@NonNull String item);
    void onSelect(@NonNull String item);
}
