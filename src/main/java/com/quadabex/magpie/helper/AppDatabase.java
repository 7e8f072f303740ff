package com.quadabex.magpie.helper;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.s_2;
import androidx.room.RoomDatabase;
import androidx.room.i_2;

import com.quadabex.magpie.model.DataGroupMessage;

/**
 * The schema holds one entity, DataGroupMessage, at version 1, and is not exported.
 */
@s_2(parameters = 0)
@androidx.room.L0_2(GroupMemberListConverter.class)
@i_2(entities = {DataGroupMessage.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    @NotNull
    public abstract GroupMessageDao dataGroupMessageDao();
}
