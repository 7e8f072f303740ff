/*
 * Keeps one Room database open for the current UserMgr user, named "sm_" plus the user id, and
 * closes the old one when the user changes.
 */
package com.quadabex.magpie.helper

import androidx.room.Room
import com.quadabex.magpie.SmApplication
import com.quadabex.magpie.storage.UserMgr

/**
 * 每个用户独立的本地聊天数据库
 */
object ChatDatabaseHolder {

    private var currentUserId: String? = null
    private var database: AppDatabase? = null

    fun openUserDatabase() {
        // With no user, the current database stays as it is; the same user returns early so the
        // database is not reopened.
        val userId = UserMgr.user?.id ?: return
        if (currentUserId == userId) return
        database?.close()
        currentUserId = userId
        database = Room.databaseBuilder(
            SmApplication.instance,
            AppDatabase::class.java,
            "sm_${userId}"
        ).build()
    }

    fun getDao(): GroupMessageDao? = database?.dataGroupMessageDao()

    fun closeDatabase() {
        database?.close()
        database = null
        currentUserId = null
    }
}
