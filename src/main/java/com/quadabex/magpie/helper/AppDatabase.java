/*
 * Room database definition holding one entity table, using a list type converter, with a single
 * accessor for its DAO; the generated implementation class supplies the concrete behavior.
 */
package com.quadabex.magpie.helper;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.RoomDatabase;
import androidx.room.Database;

import com.quadabex.magpie.model.DataGroupMessage;

@StabilityInferred(parameters = 0)
@androidx.room.TypeConverters(GroupMemberListConverter.class)
@Database(entities = {DataGroupMessage.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    @NotNull
    public abstract GroupMessageDao dataGroupMessageDao();
}
