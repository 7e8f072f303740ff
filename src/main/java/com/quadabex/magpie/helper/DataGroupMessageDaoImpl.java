package com.quadabex.magpie.helper;

import C2.i_2;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.quadabex.magpie.model.DataGroupChatMemberProfile;
import com.quadabex.magpie.model.DataGroupChatMemberSetting;
import com.quadabex.magpie.model.DataGroupChatPayload;
import com.quadabex.magpie.model.DataGroupMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import v.O_2;

import z2.b_2;

/**
 * Room data-access object for the DataGroupMessage table. The sender profile, media payload and
 * sender name card are flattened into prefixed columns of that single table, so every write and
 * every read below must list the same 23 columns.
 */
public final class DataGroupMessageDaoImpl extends GroupMessageDao {
    public final RoomDatabase __db;
    public final EntityDeletionOrUpdateAdapter<com.quadabex.magpie.model.DataGroupMessage> __deletionAdapterOfDataGroupMessage;
    public final EntityInsertionAdapter<com.quadabex.magpie.model.DataGroupMessage> __insertionAdapterOfDataGroupMessage;
    public final SharedSQLiteStatement __preparedStmtOfDeleteByConversation;
    public final SharedSQLiteStatement __preparedStmtOfDeleteSentByConversation;
    public final SharedSQLiteStatement __preparedStmtOfUpdateMsgStatus;

    public DataGroupMessageDaoImpl(@O_2 final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDataGroupMessage = new EntityInsertionAdapter<com.quadabex.magpie.model.DataGroupMessage>(__db) {
            @Override
            @O_2
            public String e() {
                // SQLite's OR REPLACE deletes any stored row that conflicts on a primary or unique
                // key before inserting, so writing a message that is already stored overwrites it
                // instead of failing.
                return "INSERT OR REPLACE INTO `DataGroupMessage` (`client_id`,`content`,`conversation_id`,`id`,`scene`,`time`,`type`,`is_unreadable`,`msg_status`,`ext`,`fromavatar`,`fromgender`,`fromid`,`fromnickname`,`fromextra`,`payloadurl`,`payloadheight`,`payloadwidth`,`payloadseconds`,`payloadsize`,`payloadthumb_url`,`payloadpath_local`,`name_card`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Bind positions 1 to 23 follow the column list in the INSERT text exactly. Adding,
            // removing or reordering a column means changing both, or values land silently in the
            // wrong columns.
            @Override
            public void i(@O_2 final i_2 statement, @O_2 final DataGroupMessage entity) {
                // client_id (1), conversation_id (3) and fromid (13) have no null branch, unlike
                // the nullable columns, so the entity is expected to supply them.
                statement.f0(1, entity.getClient_id());
                if (entity.getContent() == null) {
                    statement.v0(2);
                } else {
                    statement.f0(2, entity.getContent());
                }

                statement.f0(3, entity.getConversation_id());
                statement.l0(4, entity.getId());
                statement.l0(5, entity.getScene());
                statement.l0(6, entity.getTime());
                statement.l0(7, entity.getType());
                // Booleans are stored as 0/1, null stays null
                Integer unreadable;
                if (entity.is_unreadable() == null) {
                    unreadable = null;
                } else {
                    unreadable = entity.is_unreadable() ? 1 : 0;
                }

                if (unreadable == null) {
                    statement.v0(8);
                } else {
                    statement.l0(8, unreadable);
                }

                if (entity.getMsg_status() == null) {
                    statement.v0(9);
                } else {
                    statement.l0(9, entity.getMsg_status());
                }

                if (entity.getExt() == null) {
                    statement.v0(10);
                } else {
                    statement.f0(10, entity.getExt());
                }

                // getFrom() is dereferenced with no null check, so a message with a null sender
                // throws NullPointerException here. Payload and from_settings, by contrast, may be
                // null.
                DataGroupChatMemberProfile from = entity.getFrom();
                if (from.getAvatar() == null) {
                    statement.v0(11);
                } else {
                    statement.f0(11, from.getAvatar());
                }

                if (from.getGender() == null) {
                    statement.v0(12);
                } else {
                    statement.l0(12, from.getGender());
                }

                statement.f0(13, from.getId());
                if (from.getNickname() == null) {
                    statement.v0(14);
                } else {
                    statement.f0(14, from.getNickname());
                }

                if (from.getExtra() == null) {
                    statement.v0(15);
                } else {
                    statement.f0(15, from.getExtra());
                }

                // A null payload writes all seven payload columns as null. A payload whose seven
                // fields are all null is written the same way and is read back as a null payload,
                // not an empty object.
                DataGroupChatPayload payload = entity.getPayload();
                if (payload != null) {
                    if (payload.getUrl() == null) {
                        statement.v0(16);
                    } else {
                        statement.f0(16, payload.getUrl());
                    }

                    if (payload.getHeight() == null) {
                        statement.v0(17);
                    } else {
                        statement.l0(17, payload.getHeight());
                    }

                    if (payload.getWidth() == null) {
                        statement.v0(18);
                    } else {
                        statement.l0(18, payload.getWidth());
                    }

                    if (payload.getSeconds() == null) {
                        statement.v0(19);
                    } else {
                        statement.l0(19, payload.getSeconds());
                    }

                    if (payload.getSize() == null) {
                        statement.v0(20);
                    } else {
                        statement.l0(20, payload.getSize());
                    }

                    if (payload.getThumb_url() == null) {
                        statement.v0(21);
                    } else {
                        statement.f0(21, payload.getThumb_url());
                    }

                    if (payload.getPath_local() == null) {
                        statement.v0(22);
                    } else {
                        statement.f0(22, payload.getPath_local());
                    }
                } else {
                    statement.v0(16);
                    statement.v0(17);
                    statement.v0(18);
                    statement.v0(19);
                    statement.v0(20);
                    statement.v0(21);
                    statement.v0(22);
                }

                // Only the name card is persisted from the sender settings. Settings holding a
                // null name card are stored the same as absent settings and read back as null.
                DataGroupChatMemberSetting fromSettings = entity.getFrom_settings();
                if (fromSettings != null) {
                    if (fromSettings.getName_card() == null) {
                        statement.v0(23);
                    } else {
                        statement.f0(23, fromSettings.getName_card());
                    }
                } else {
                    statement.v0(23);
                }

            }
        };
        this.__deletionAdapterOfDataGroupMessage = new EntityDeletionOrUpdateAdapter<com.quadabex.magpie.model.DataGroupMessage>(__db) {
            @Override
            @O_2
            public String e() {
                // Matches on client_id alone; every other field of the passed message is ignored,
                // and a client_id with no stored row deletes nothing.
                return "DELETE FROM `DataGroupMessage` WHERE `client_id` = ?";
            }

            @Override
            public void i(@O_2 final i_2 statement, @O_2 final DataGroupMessage entity) {
                statement.f0(1, entity.getClient_id());
            }
        };
        this.__preparedStmtOfDeleteByConversation = new SharedSQLiteStatement(__db) {
            @Override
            @O_2
            public String e() {
                // Removes every message of the conversation, whatever its msg_status.
                return "DELETE FROM DataGroupMessage WHERE conversation_id = ?";
            }
        };
        this.__preparedStmtOfDeleteSentByConversation = new SharedSQLiteStatement(__db) {
            @Override
            @O_2
            public String e() {
                // Only rows whose msg_status is exactly 0 match. Rows with NULL msg_status remain,
                // since NULL = 0 is not true in SQL.
                return "DELETE FROM DataGroupMessage WHERE conversation_id = ? AND msg_status = 0";
            }
        };
        this.__preparedStmtOfUpdateMsgStatus = new SharedSQLiteStatement(__db) {
            @Override
            @O_2
            public String e() {
                // The new status is parameter 1 and the client_id parameter 2; updateMessageStatus
                // binds them in that order. An unknown client_id changes no row and raises no
                // error.
                return "UPDATE DataGroupMessage SET msg_status = ? WHERE client_id = ?";
            }
        };
    }

    /**
     * Empty because no type converters are used; the Boolean is_unreadable field is mapped to 0/1
     * by hand in the binding and reading code.
     */
    @O_2
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Deletes all stored messages of one conversation in a single statement.
     */
    @Override
    public Object deleteByConversation(final String conversationId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.c(this.__db, true, new Callable<Unit>() {
            @Override
            @O_2
            public Unit call() throws Exception {
                // The statement is obtained and bound before the try. The outer finally runs on
                // every path, after the inner one, so the h call is reached even when execution
                // throws.
                i_2 statement = DataGroupMessageDaoImpl.this.__preparedStmtOfDeleteByConversation.b();
                statement.f0(1, conversationId);

                Unit result;
                try {
                    DataGroupMessageDaoImpl.this.__db.e();

                    try {
                        statement.q();
                        DataGroupMessageDaoImpl.this.__db.Q();
                        result = Unit.a;
                    } finally {
                        DataGroupMessageDaoImpl.this.__db.k();
                    }
                } finally {
                    DataGroupMessageDaoImpl.this.__preparedStmtOfDeleteByConversation.h(statement);
                }

                return result;
            }
        }, $completion);
    }

    /**
     * Removes the one row whose client_id equals the message's, using the DELETE text set up in
     * the constructor.
     */
    @Override
    public Object deleteMessage(final DataGroupMessage message, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.c(this.__db, true, new Callable<Unit>() {
            @Override
            @O_2
            public Unit call() throws Exception {
                DataGroupMessageDaoImpl.this.__db.e();

                Unit result;
                try {
                    DataGroupMessageDaoImpl.this.__deletionAdapterOfDataGroupMessage.j(message);
                    DataGroupMessageDaoImpl.this.__db.Q();
                    result = Unit.a;
                } finally {
                    DataGroupMessageDaoImpl.this.__db.k();
                }

                return result;
            }
        }, $completion);
    }

    /**
     * Removes only this conversation's rows whose msg_status is 0; rows with any other status, or
     * with NULL, are kept.
     */
    @Override
    public Object deleteFailedByConversation(final String conversationId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.c(this.__db, true, new Callable<Unit>() {
            @Override
            @O_2
            public Unit call() throws Exception {
                i_2 statement = DataGroupMessageDaoImpl.this.__preparedStmtOfDeleteSentByConversation.b();
                statement.f0(1, conversationId);

                Unit result;
                try {
                    DataGroupMessageDaoImpl.this.__db.e();

                    try {
                        statement.q();
                        DataGroupMessageDaoImpl.this.__db.Q();
                        result = Unit.a;
                    } finally {
                        DataGroupMessageDaoImpl.this.__db.k();
                    }
                } finally {
                    DataGroupMessageDaoImpl.this.__preparedStmtOfDeleteSentByConversation.h(statement);
                }

                return result;
            }
        }, $completion);
    }

    /**
     * Returns one conversation's messages, highest msg_status first and newest time first within
     * each status. SQLite orders NULL below every value, so NULL-status rows come last under DESC.
     * Example: statuses 2, 0 and NULL with equal times return in that order.
     */
    @Override
    public Object getConversationMessages(final String imId, final Continuation<? super List<DataGroupMessage>> $completion) {
        RoomSQLiteQuery query = RoomSQLiteQuery.d("SELECT * FROM DataGroupMessage WHERE conversation_id = ? ORDER BY msg_status DESC, time DESC", 1);
        query.f0(1, imId);
        CancellationSignal signal = b_2.a();
        return CoroutinesRoom.b(this.__db, false, signal, new Callable<List<DataGroupMessage>>() {
            @Override
            @O_2
            public List<DataGroupMessage> call() throws Exception {
                Cursor cursor = b_2.f(DataGroupMessageDaoImpl.this.__db, query, false, null);

                List<DataGroupMessage> messages;
                try {
                    int clientIdIndex = z2.a_2.e(cursor, "client_id");
                    int contentIndex = z2.a_2.e(cursor, "content");
                    int conversationIdIndex = z2.a_2.e(cursor, "conversation_id");
                    int idIndex = z2.a_2.e(cursor, "id");
                    int sceneIndex = z2.a_2.e(cursor, "scene");
                    int timeIndex = z2.a_2.e(cursor, "time");
                    int typeIndex = z2.a_2.e(cursor, "type");
                    int unreadableIndex = z2.a_2.e(cursor, "is_unreadable");
                    int msgStatusIndex = z2.a_2.e(cursor, "msg_status");
                    int extIndex = z2.a_2.e(cursor, "ext");
                    int avatarIndex = z2.a_2.e(cursor, "fromavatar");
                    int genderIndex = z2.a_2.e(cursor, "fromgender");
                    int fromIdIndex = z2.a_2.e(cursor, "fromid");
                    int nicknameIndex = z2.a_2.e(cursor, "fromnickname");
                    int extraIndex = z2.a_2.e(cursor, "fromextra");
                    int urlIndex = z2.a_2.e(cursor, "payloadurl");
                    int heightIndex = z2.a_2.e(cursor, "payloadheight");
                    int widthIndex = z2.a_2.e(cursor, "payloadwidth");
                    int secondsIndex = z2.a_2.e(cursor, "payloadseconds");
                    int sizeIndex = z2.a_2.e(cursor, "payloadsize");
                    int thumbUrlIndex = z2.a_2.e(cursor, "payloadthumb_url");
                    int pathLocalIndex = z2.a_2.e(cursor, "payloadpath_local");
                    int nameCardIndex = z2.a_2.e(cursor, "name_card");
                    ArrayList<DataGroupMessage> result = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        // client_id, conversation_id and fromid are read without a null check,
                        // matching the write side, which binds them without a null branch.
                        String clientId = cursor.getString(clientIdIndex);
                        String content;
                        if (cursor.isNull(contentIndex)) {
                            content = null;
                        } else {
                            content = cursor.getString(contentIndex);
                        }

                        String conversationId = cursor.getString(conversationIdIndex);
                        long id = cursor.getLong(idIndex);
                        int scene = cursor.getInt(sceneIndex);
                        long time = cursor.getLong(timeIndex);
                        int type = cursor.getInt(typeIndex);
                        Integer unreadableValue;
                        // Any nonzero stored value reads as true, so 2 becomes true; NULL stays
                        // null, keeping the three states the insert adapter writes.
                        if (cursor.isNull(unreadableIndex)) {
                            unreadableValue = null;
                        } else {
                            unreadableValue = cursor.getInt(unreadableIndex);
                        }

                        Boolean unreadable;
                        if (unreadableValue == null) {
                            unreadable = null;
                        } else {
                            boolean isUnreadable;
                            if (unreadableValue != 0) {
                                isUnreadable = true;
                            } else {
                                isUnreadable = false;
                            }

                            unreadable = isUnreadable;
                        }

                        Integer msgStatus;
                        if (cursor.isNull(msgStatusIndex)) {
                            msgStatus = null;
                        } else {
                            msgStatus = cursor.getInt(msgStatusIndex);
                        }

                        String ext;
                        if (cursor.isNull(extIndex)) {
                            ext = null;
                        } else {
                            ext = cursor.getString(extIndex);
                        }

                        String avatar;
                        if (cursor.isNull(avatarIndex)) {
                            avatar = null;
                        } else {
                            avatar = cursor.getString(avatarIndex);
                        }

                        Integer gender;
                        if (cursor.isNull(genderIndex)) {
                            gender = null;
                        } else {
                            gender = cursor.getInt(genderIndex);
                        }

                        String fromId = cursor.getString(fromIdIndex);
                        String nickname;
                        if (cursor.isNull(nicknameIndex)) {
                            nickname = null;
                        } else {
                            nickname = cursor.getString(nicknameIndex);
                        }

                        String extra;
                        if (cursor.isNull(extraIndex)) {
                            extra = null;
                        } else {
                            extra = cursor.getString(extraIndex);
                        }

                        // The sender profile is built for every row, even when all its nullable
                        // columns are NULL, so a loaded message always has a non-null sender, as
                        // the insert adapter requires.
                        DataGroupChatMemberProfile from = new DataGroupChatMemberProfile(avatar, gender, fromId, nickname, extra);
                        Long seconds;
                        Long size;
                        DataGroupChatPayload payload;
                        // The embedded payload is absent only when all of its columns are null
                        if (cursor.isNull(urlIndex) && cursor.isNull(heightIndex) && cursor.isNull(widthIndex) && cursor.isNull(secondsIndex) && cursor.isNull(sizeIndex) && cursor.isNull(thumbUrlIndex) && cursor.isNull(pathLocalIndex)) {
                            payload = null;
                        } else {
                            String url;
                            if (cursor.isNull(urlIndex)) {
                                url = null;
                            } else {
                                url = cursor.getString(urlIndex);
                            }

                            Integer height;
                            if (cursor.isNull(heightIndex)) {
                                height = null;
                            } else {
                                height = cursor.getInt(heightIndex);
                            }

                            Integer width;
                            if (cursor.isNull(widthIndex)) {
                                width = null;
                            } else {
                                width = cursor.getInt(widthIndex);
                            }

                            if (cursor.isNull(secondsIndex)) {
                                seconds = null;
                            } else {
                                seconds = cursor.getLong(secondsIndex);
                            }

                            if (cursor.isNull(sizeIndex)) {
                                size = null;
                            } else {
                                size = cursor.getLong(sizeIndex);
                            }

                            String thumbUrl;
                            if (cursor.isNull(thumbUrlIndex)) {
                                thumbUrl = null;
                            } else {
                                thumbUrl = cursor.getString(thumbUrlIndex);
                            }

                            String pathLocal;
                            if (cursor.isNull(pathLocalIndex)) {
                                pathLocal = null;
                            } else {
                                pathLocal = cursor.getString(pathLocalIndex);
                            }

                            // Argument order url, height, width, seconds, size, thumbUrl,
                            // pathLocal matches the payload column order used in the INSERT.
                            payload = new DataGroupChatPayload(url, height, width, seconds, size, thumbUrl, pathLocal);
                        }

                        // Settings are null exactly when name_card is NULL, so a stored name card
                        // always yields a settings object holding it.
                        DataGroupChatMemberSetting fromSettings;
                        if (cursor.isNull(nameCardIndex)) {
                            fromSettings = null;
                        } else {
                            String nameCard;
                            if (cursor.isNull(nameCardIndex)) {
                                nameCard = null;
                            } else {
                                nameCard = cursor.getString(nameCardIndex);
                            }

                            fromSettings = new DataGroupChatMemberSetting(nameCard);
                        }

                        // Constructor order differs from column order: from comes fourth, and ext
                        // comes last after payload and fromSettings. Swapping two String arguments
                        // here would still compile.
                        result.add(new DataGroupMessage(clientId, content, conversationId, from, id, scene, time, type, unreadable, msgStatus, payload, fromSettings, ext));
                    }

                    messages = result;
                } finally {
                    // Runs even when reading a row throws, so the cursor is closed on every path.
                    cursor.close();
                    query.E();
                }

                return messages;
            }
        }, $completion);
    }

    /**
     * Returns the conversation's rows with msg_status other than 0, in no guaranteed order since
     * there is no ORDER BY. A NULL msg_status makes != yield NULL, so those rows are excluded too.
     * These rows and those removed by deleteFailedByConversation never overlap; NULL-status rows
     * belong to neither.
     */
    @Override
    public Object getSentMessages(final String imId, final Continuation<? super List<DataGroupMessage>> $completion) {
        RoomSQLiteQuery query = RoomSQLiteQuery.d("SELECT * FROM DataGroupMessage WHERE conversation_id = ? AND msg_status != 0", 1);
        query.f0(1, imId);
        CancellationSignal signal = b_2.a();
        return CoroutinesRoom.b(this.__db, false, signal, new Callable<List<DataGroupMessage>>() {
            @Override
            @O_2
            public List<DataGroupMessage> call() throws Exception {
                // This row mapping repeats getConversationMessages; a change to the column set
                // must be made in both and in the insert adapter.
                Cursor cursor = b_2.f(DataGroupMessageDaoImpl.this.__db, query, false, null);

                List<DataGroupMessage> messages;
                try {
                    int clientIdIndex = z2.a_2.e(cursor, "client_id");
                    int contentIndex = z2.a_2.e(cursor, "content");
                    int conversationIdIndex = z2.a_2.e(cursor, "conversation_id");
                    int idIndex = z2.a_2.e(cursor, "id");
                    int sceneIndex = z2.a_2.e(cursor, "scene");
                    int timeIndex = z2.a_2.e(cursor, "time");
                    int typeIndex = z2.a_2.e(cursor, "type");
                    int unreadableIndex = z2.a_2.e(cursor, "is_unreadable");
                    int msgStatusIndex = z2.a_2.e(cursor, "msg_status");
                    int extIndex = z2.a_2.e(cursor, "ext");
                    int avatarIndex = z2.a_2.e(cursor, "fromavatar");
                    int genderIndex = z2.a_2.e(cursor, "fromgender");
                    int fromIdIndex = z2.a_2.e(cursor, "fromid");
                    int nicknameIndex = z2.a_2.e(cursor, "fromnickname");
                    int extraIndex = z2.a_2.e(cursor, "fromextra");
                    int urlIndex = z2.a_2.e(cursor, "payloadurl");
                    int heightIndex = z2.a_2.e(cursor, "payloadheight");
                    int widthIndex = z2.a_2.e(cursor, "payloadwidth");
                    int secondsIndex = z2.a_2.e(cursor, "payloadseconds");
                    int sizeIndex = z2.a_2.e(cursor, "payloadsize");
                    int thumbUrlIndex = z2.a_2.e(cursor, "payloadthumb_url");
                    int pathLocalIndex = z2.a_2.e(cursor, "payloadpath_local");
                    int nameCardIndex = z2.a_2.e(cursor, "name_card");
                    ArrayList<DataGroupMessage> result = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String clientId = cursor.getString(clientIdIndex);
                        String content;
                        if (cursor.isNull(contentIndex)) {
                            content = null;
                        } else {
                            content = cursor.getString(contentIndex);
                        }

                        String conversationId = cursor.getString(conversationIdIndex);
                        long id = cursor.getLong(idIndex);
                        int scene = cursor.getInt(sceneIndex);
                        long time = cursor.getLong(timeIndex);
                        int type = cursor.getInt(typeIndex);
                        Integer unreadableValue;
                        if (cursor.isNull(unreadableIndex)) {
                            unreadableValue = null;
                        } else {
                            unreadableValue = cursor.getInt(unreadableIndex);
                        }

                        Boolean unreadable;
                        if (unreadableValue == null) {
                            unreadable = null;
                        } else {
                            boolean isUnreadable;
                            if (unreadableValue != 0) {
                                isUnreadable = true;
                            } else {
                                isUnreadable = false;
                            }

                            unreadable = isUnreadable;
                        }

                        Integer msgStatus;
                        if (cursor.isNull(msgStatusIndex)) {
                            msgStatus = null;
                        } else {
                            msgStatus = cursor.getInt(msgStatusIndex);
                        }

                        String ext;
                        if (cursor.isNull(extIndex)) {
                            ext = null;
                        } else {
                            ext = cursor.getString(extIndex);
                        }

                        String avatar;
                        if (cursor.isNull(avatarIndex)) {
                            avatar = null;
                        } else {
                            avatar = cursor.getString(avatarIndex);
                        }

                        Integer gender;
                        if (cursor.isNull(genderIndex)) {
                            gender = null;
                        } else {
                            gender = cursor.getInt(genderIndex);
                        }

                        String fromId = cursor.getString(fromIdIndex);
                        String nickname;
                        if (cursor.isNull(nicknameIndex)) {
                            nickname = null;
                        } else {
                            nickname = cursor.getString(nicknameIndex);
                        }

                        String extra;
                        if (cursor.isNull(extraIndex)) {
                            extra = null;
                        } else {
                            extra = cursor.getString(extraIndex);
                        }

                        DataGroupChatMemberProfile from = new DataGroupChatMemberProfile(avatar, gender, fromId, nickname, extra);
                        Long seconds;
                        Long size;
                        DataGroupChatPayload payload;
                        // The embedded payload is absent only when all of its columns are null
                        if (cursor.isNull(urlIndex) && cursor.isNull(heightIndex) && cursor.isNull(widthIndex) && cursor.isNull(secondsIndex) && cursor.isNull(sizeIndex) && cursor.isNull(thumbUrlIndex) && cursor.isNull(pathLocalIndex)) {
                            payload = null;
                        } else {
                            String url;
                            if (cursor.isNull(urlIndex)) {
                                url = null;
                            } else {
                                url = cursor.getString(urlIndex);
                            }

                            Integer height;
                            if (cursor.isNull(heightIndex)) {
                                height = null;
                            } else {
                                height = cursor.getInt(heightIndex);
                            }

                            Integer width;
                            if (cursor.isNull(widthIndex)) {
                                width = null;
                            } else {
                                width = cursor.getInt(widthIndex);
                            }

                            if (cursor.isNull(secondsIndex)) {
                                seconds = null;
                            } else {
                                seconds = cursor.getLong(secondsIndex);
                            }

                            if (cursor.isNull(sizeIndex)) {
                                size = null;
                            } else {
                                size = cursor.getLong(sizeIndex);
                            }

                            String thumbUrl;
                            if (cursor.isNull(thumbUrlIndex)) {
                                thumbUrl = null;
                            } else {
                                thumbUrl = cursor.getString(thumbUrlIndex);
                            }

                            String pathLocal;
                            if (cursor.isNull(pathLocalIndex)) {
                                pathLocal = null;
                            } else {
                                pathLocal = cursor.getString(pathLocalIndex);
                            }

                            payload = new DataGroupChatPayload(url, height, width, seconds, size, thumbUrl, pathLocal);
                        }

                        DataGroupChatMemberSetting fromSettings;
                        if (cursor.isNull(nameCardIndex)) {
                            fromSettings = null;
                        } else {
                            String nameCard;
                            if (cursor.isNull(nameCardIndex)) {
                                nameCard = null;
                            } else {
                                nameCard = cursor.getString(nameCardIndex);
                            }

                            fromSettings = new DataGroupChatMemberSetting(nameCard);
                        }

                        result.add(new DataGroupMessage(clientId, content, conversationId, from, id, scene, time, type, unreadable, msgStatus, payload, fromSettings, ext));
                    }

                    messages = result;
                } finally {
                    cursor.close();
                    query.E();
                }

                return messages;
            }
        }, $completion);
    }

    /**
     * Every message goes through the OR REPLACE insert, so a message conflicting with a stored row
     * replaces it. The k call sits in finally, so it runs even when binding a message throws.
     */
    @Override
    public Object insertAll(final List<DataGroupMessage> messages, final Continuation<? super Long[]> $completion) {
        return CoroutinesRoom.c(this.__db, true, new Callable<Long[]>() {
            @Override
            @O_2
            public Long[] call() throws Exception {
                DataGroupMessageDaoImpl.this.__db.e();

                Long[] ids;
                try {
                    ids = DataGroupMessageDaoImpl.this.__insertionAdapterOfDataGroupMessage.p(messages);
                    DataGroupMessageDaoImpl.this.__db.Q();
                } finally {
                    DataGroupMessageDaoImpl.this.__db.k();
                }

                return ids;
            }
        }, $completion);
    }

    /**
     * Changes msg_status only. Moving a status to or from 0 moves the row between getSentMessages
     * results and what deleteFailedByConversation removes.
     */
    @Override
    public Object updateMessageStatus(final String clientId, final int status, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.c(this.__db, true, new Callable<Unit>() {
            @Override
            @O_2
            public Unit call() throws Exception {
                i_2 statement = DataGroupMessageDaoImpl.this.__preparedStmtOfUpdateMsgStatus.b();
                statement.l0(1, status);
                statement.f0(2, clientId);

                Unit result;
                try {
                    DataGroupMessageDaoImpl.this.__db.e();

                    try {
                        statement.q();
                        DataGroupMessageDaoImpl.this.__db.Q();
                        result = Unit.a;
                    } finally {
                        DataGroupMessageDaoImpl.this.__db.k();
                    }
                } finally {
                    DataGroupMessageDaoImpl.this.__preparedStmtOfUpdateMsgStatus.h(statement);
                }

                return result;
            }
        }, $completion);
    }
}
