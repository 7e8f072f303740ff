/*
 * Stores and loads DataGroupMessage objects in the DataGroupMessage SQLite table through Room.
 * Each message's sender profile, optional payload and optional sender setting are flattened into
 * extra columns. Every overridden method passes a Callable to CoroutinesRoom.execute along with
 * the caller's Continuation, so the caller suspends until Room has run the callable and resumes
 * with its result. Writes use one insert adapter, one delete adapter and three reusable compiled
 * statements, all built once in the constructor against the shared __db, and each write runs
 * inside an explicit transaction. Both read methods rebuild rows with identical mapping code,
 * which must stay in step with the insert binding.
 */
package com.quadabex.magpie.helper;

import androidx.sqlite.db.SupportSQLiteStatement;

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

import androidx.annotation.NonNull;

import androidx.room.util.DBUtil;

/**
 * Each override takes a Continuation and returns Object, which is how a Kotlin suspend function
 * looks from Java, so Kotlin callers simply suspend until the database work finishes. The class is
 * final and holds no state besides the database and the SQL helpers made from it.
 */
public final class DataGroupMessageDaoImpl extends GroupMessageDao {
    /**
     * Every adapter and shared statement is tied to this database. Each write begins, marks and
     * ends its transaction on this same instance.
     */
    public final RoomDatabase __db;
    /**
     * Deletes rows by matching only client_id; used by deleteMessage.
     */
    public final EntityDeletionOrUpdateAdapter<com.quadabex.magpie.model.DataGroupMessage> __deletionAdapterOfDataGroupMessage;
    /**
     * Writes whole messages and replaces a conflicting row; used by save.
     */
    public final EntityInsertionAdapter<com.quadabex.magpie.model.DataGroupMessage> __insertionAdapterOfDataGroupMessage;
    /**
     * Reusable compiled delete of every row in one conversation; deleteByConversation acquires and
     * releases it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteByConversation;
    /**
     * Reusable compiled delete of a conversation's rows whose msg_status is 0; backs
     * deleteFailedByConversation.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteSentByConversation;
    /**
     * Reusable compiled update that sets msg_status for one client_id; backs updateMessageStatus.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateMsgStatus;

    /**
     * Only creates the five helpers and keeps the database. No SQL runs here, so building the
     * object touches no table.
     */
    public DataGroupMessageDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        // Binds one message to the 23-placeholder insert below; save calls it once for each list
        // element.
        this.__insertionAdapterOfDataGroupMessage = new EntityInsertionAdapter<com.quadabex.magpie.model.DataGroupMessage>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // The 23 columns listed here match bind indices 1 through 23 below by position, so
                // adding or reordering a column means changing both the list and every index after
                // it. OR REPLACE means a row that clashes on a unique or primary key is replaced
                // rather than failing the insert.
                return "INSERT OR REPLACE INTO `DataGroupMessage` (`client_id`,`content`,`conversation_id`,`id`,`scene`,`time`,`type`,`is_unreadable`,`msg_status`,`ext`,`fromavatar`,`fromgender`,`fromid`,`fromnickname`,`fromextra`,`payloadurl`,`payloadheight`,`payloadwidth`,`payloadseconds`,`payloadsize`,`payloadthumb_url`,`payloadpath_local`,`name_card`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Expects the message to carry a non-null client_id, conversation_id and sender
            // profile, with a non-null profile id, because those are bound without checks. Every
            // nullable value becomes SQL NULL rather than a default.
            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DataGroupMessage entity) {
                statement.bindString(1, entity.getClient_id());
                // content, like every nullable field, is stored as SQL NULL rather than an empty
                // string, so the read side can tell a missing value from an empty one.
                if (entity.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getContent());
                }

                statement.bindString(3, entity.getConversation_id());
                // All four are bound as integers without null checks. scene and type come back
                // through getInt while id and time use getLong, so scene and type must fit in an
                // int to round-trip.
                statement.bindLong(4, entity.getId());
                statement.bindLong(5, entity.getScene());
                statement.bindLong(6, entity.getTime());
                statement.bindLong(7, entity.getType());
                // Booleans are stored as 0/1, null stays null
                Integer unreadable;
                if (entity.is_unreadable() == null) {
                    unreadable = null;
                } else {
                    unreadable = entity.is_unreadable() ? 1 : 0;
                }

                if (unreadable == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, unreadable);
                }

                // msg_status may be NULL. Such rows match neither the msg_status = 0 delete nor
                // the msg_status != 0 read, because SQL comparisons with NULL are never true.
                if (entity.getMsg_status() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, entity.getMsg_status());
                }

                if (entity.getExt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getExt());
                }

                // The sender profile is dereferenced directly, so a message without one throws
                // here. Its fields fill the from-prefixed columns 11 to 15.
                DataGroupChatMemberProfile from = entity.getFrom();
                if (from.getAvatar() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, from.getAvatar());
                }

                if (from.getGender() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, from.getGender());
                }

                statement.bindString(13, from.getId());
                if (from.getNickname() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, from.getNickname());
                }

                if (from.getExtra() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, from.getExtra());
                }

                // The payload is optional. When present, each of its seven fields is bound
                // separately to columns 16 to 22. For example, a payload with url, height and
                // width set and the rest null stores three values and four NULLs.
                DataGroupChatPayload payload = entity.getPayload();
                if (payload != null) {
                    if (payload.getUrl() == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, payload.getUrl());
                    }

                    if (payload.getHeight() == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindLong(17, payload.getHeight());
                    }

                    if (payload.getWidth() == null) {
                        statement.bindNull(18);
                    } else {
                        statement.bindLong(18, payload.getWidth());
                    }

                    if (payload.getSeconds() == null) {
                        statement.bindNull(19);
                    } else {
                        statement.bindLong(19, payload.getSeconds());
                    }

                    if (payload.getSize() == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindLong(20, payload.getSize());
                    }

                    if (payload.getThumb_url() == null) {
                        statement.bindNull(21);
                    } else {
                        statement.bindString(21, payload.getThumb_url());
                    }

                    if (payload.getPath_local() == null) {
                        statement.bindNull(22);
                    } else {
                        statement.bindString(22, payload.getPath_local());
                    }
                } else {
                    // With no payload, all seven columns are stored as NULL, and the read side
                    // turns that back into a null payload. A payload whose seven fields are all
                    // null is stored the same way and also reads back as null.
                    statement.bindNull(16);
                    statement.bindNull(17);
                    statement.bindNull(18);
                    statement.bindNull(19);
                    statement.bindNull(20);
                    statement.bindNull(21);
                    statement.bindNull(22);
                }

                // Only the name card is persisted from the sender setting. A null setting and a
                // setting with a null name card both store NULL in column 23, and both read back
                // as a null setting.
                DataGroupChatMemberSetting fromSettings = entity.getFrom_settings();
                if (fromSettings != null) {
                    if (fromSettings.getName_card() == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindString(23, fromSettings.getName_card());
                    }
                } else {
                    statement.bindNull(23);
                }

            }
        };
        // Only client_id is bound, so any message object carrying the right client_id deletes the
        // stored row, whatever its other fields hold.
        this.__deletionAdapterOfDataGroupMessage = new EntityDeletionOrUpdateAdapter<com.quadabex.magpie.model.DataGroupMessage>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // If several rows shared one client_id, all of them would be removed.
                return "DELETE FROM `DataGroupMessage` WHERE `client_id` = ?";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DataGroupMessage entity) {
                statement.bindString(1, entity.getClient_id());
            }
        };
        // Deletes every row of a conversation regardless of msg_status, including NULL ones. The
        // statement object is reused across calls through acquire and release.
        this.__preparedStmtOfDeleteByConversation = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM DataGroupMessage WHERE conversation_id = ?";
            }
        };
        this.__preparedStmtOfDeleteSentByConversation = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Matches only a msg_status of exactly 0. Rows with NULL or any other status
                // survive: for example, of statuses 0, 1 and NULL, the last two are kept.
                return "DELETE FROM DataGroupMessage WHERE conversation_id = ? AND msg_status = 0";
            }
        };
        // Placeholder 1 is the new status and placeholder 2 is the client_id, the same order in
        // which updateMessageStatus binds them.
        this.__preparedStmtOfUpdateMsgStatus = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "UPDATE DataGroupMessage SET msg_status = ? WHERE client_id = ?";
            }
        };
    }

    /**
     * Empty because nothing here needs a type converter. Booleans and the nested profile, payload
     * and setting are mapped column by column in this class.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Deletes all of one conversation's rows in a transaction and completes with Unit. A
     * conversation with no rows simply deletes nothing.
     */
    @Override
    public Object deleteByConversation(final String conversationId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Borrows the shared compiled statement. The outer finally gives it back even when
                // the transaction or the delete throws, so the next caller can reuse it.
                SupportSQLiteStatement statement = DataGroupMessageDaoImpl.this.__preparedStmtOfDeleteByConversation.acquire();
                statement.bindString(1, conversationId);

                Unit result;
                try {
                    // The transaction begins inside the try, so a failure to begin still releases
                    // the statement.
                    DataGroupMessageDaoImpl.this.__db.beginTransaction();

                    try {
                        // executeUpdateDelete returns the number of rows removed, and that number
                        // is dropped here.
                        statement.executeUpdateDelete();
                        // Without this mark, endTransaction rolls the delete back, so it must come
                        // after the update and before the inner finally.
                        DataGroupMessageDaoImpl.this.__db.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        DataGroupMessageDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    DataGroupMessageDaoImpl.this.__preparedStmtOfDeleteByConversation.release(statement);
                }

                return result;
            }
        }, $completion);
    }

    /**
     * Deletes the row whose client_id equals the given message's client_id, inside a transaction.
     * If nothing matches, nothing changes and no error is raised.
     */
    @Override
    public Object deleteMessage(final DataGroupMessage message, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // No shared statement is used here, so the transaction is the only thing the
                // finally has to close.
                DataGroupMessageDaoImpl.this.__db.beginTransaction();

                Unit result;
                try {
                    // handle binds the entity and runs the delete; its affected-row count is not
                    // passed back to the caller.
                    DataGroupMessageDaoImpl.this.__deletionAdapterOfDataGroupMessage.handle(message);
                    DataGroupMessageDaoImpl.this.__db.setTransactionSuccessful();
                    result = Unit.INSTANCE;
                } finally {
                    DataGroupMessageDaoImpl.this.__db.endTransaction();
                }

                return result;
            }
        }, $completion);
    }

    /**
     * Removes a conversation's rows whose msg_status is 0 and leaves other statuses and NULL
     * statuses. It follows the same acquire, transaction, release order as deleteByConversation.
     */
    @Override
    public Object deleteFailedByConversation(final String conversationId, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                // Borrows the msg_status = 0 statement; the outer finally releases it like the
                // other shared statements.
                SupportSQLiteStatement statement = DataGroupMessageDaoImpl.this.__preparedStmtOfDeleteSentByConversation.acquire();
                statement.bindString(1, conversationId);

                Unit result;
                try {
                    DataGroupMessageDaoImpl.this.__db.beginTransaction();

                    try {
                        statement.executeUpdateDelete();
                        DataGroupMessageDaoImpl.this.__db.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        DataGroupMessageDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    DataGroupMessageDaoImpl.this.__preparedStmtOfDeleteSentByConversation.release(statement);
                }

                return result;
            }
        }, $completion);
    }

    /**
     * Loads every message of one conversation, highest msg_status first and, within one status,
     * newest time first. For example, statuses 1, 0, 1 with times 5, 9, 7 come out as (1,7),
     * (1,5), (0,9). SQLite places NULL statuses last in this descending order.
     */
    @Override
    public Object getConversationMessages(final String imId, final Continuation<? super List<DataGroupMessage>> $completion) {
        // The query object is taken from Room's pool here and released in the callable's finally,
        // so it is bound once and used for a single execution.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DataGroupMessage WHERE conversation_id = ? ORDER BY msg_status DESC, time DESC", 1);
        // The conversation id is bound as text at placeholder 1; the 1 passed to acquire is the
        // argument count.
        query.bindString(1, imId);
        // Passed to execute so that cancelling the calling coroutine can cancel the running query.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        // false means the read is not wrapped in a transaction, unlike the writes, which all pass
        // true.
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<DataGroupMessage>>() {
            @Override
            @NonNull
            public List<DataGroupMessage> call() throws Exception {
                // The false flag tells DBUtil not to copy the cursor before rows are read from it.
                Cursor cursor = DBUtil.query(DataGroupMessageDaoImpl.this.__db, query, false, null);

                List<DataGroupMessage> messages;
                try {
                    // Column positions are looked up once, before the loop. A missing column
                    // throws here instead of producing wrong data, so a renamed column fails fast.
                    int clientIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "client_id");
                    int contentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int conversationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sceneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scene");
                    int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int unreadableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_unreadable");
                    int msgStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "msg_status");
                    int extIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ext");
                    int avatarIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromavatar");
                    int genderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromgender");
                    int fromIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromid");
                    int nicknameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromnickname");
                    int extraIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromextra");
                    int urlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadurl");
                    int heightIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadheight");
                    int widthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadwidth");
                    int secondsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadseconds");
                    int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadsize");
                    int thumbUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadthumb_url");
                    int pathLocalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadpath_local");
                    int nameCardIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name_card");
                    // The list is sized from the row count so it does not grow while being filled.
                    ArrayList<DataGroupMessage> result = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        // client_id, conversation_id, id, scene, time, type and fromid are read
                        // without null checks, matching the insert side, which binds them
                        // unconditionally.
                        String clientId = cursor.getString(clientIdIndex);
                        String content;
                        // Nullable text columns are checked with isNull first, so a NULL stays
                        // null instead of going through getString.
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
                        // is_unreadable becomes a nullable Boolean. NULL stays null, 0 gives
                        // false, and any other number gives true, so a stored 2 also reads as
                        // true.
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
                        // A NULL msg_status stays null rather than becoming 0, so it is not
                        // mistaken for status 0.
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
                        // Nullable integers such as gender are checked with isNull, because getInt
                        // on a NULL column would give 0, which cannot be told apart from a stored
                        // 0.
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

                        // The profile is always built, even when all its optional columns are
                        // NULL, so every loaded message has a non-null sender.
                        DataGroupChatMemberProfile from = new DataGroupChatMemberProfile(avatar, gender, fromId, nickname, extra);
                        Long seconds;
                        Long size;
                        DataGroupChatPayload payload;
                        // The embedded payload is absent only when all of its columns are null
                        if (cursor.isNull(urlIndex) && cursor.isNull(heightIndex) && cursor.isNull(widthIndex) && cursor.isNull(secondsIndex) && cursor.isNull(sizeIndex) && cursor.isNull(thumbUrlIndex) && cursor.isNull(pathLocalIndex)) {
                            // A payload saved with all seven fields null comes back as null, not
                            // as an empty payload.
                            payload = null;
                        } else {
                            // Any single non-null column is enough. A row with only payloadurl set
                            // yields a payload whose other six fields are null.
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

                            // seconds and size are read with getLong, matching how they are bound;
                            // height and width use getInt.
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
                        // Only a non-null name_card creates a setting object here.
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

                        // The constructor order differs from the column order: the profile sits
                        // fourth, and payload and setting come before ext, so match arguments by
                        // type and name when editing.
                        result.add(new DataGroupMessage(clientId, content, conversationId, from, id, scene, time, type, unreadable, msgStatus, payload, fromSettings, ext));
                    }

                    messages = result;
                } finally {
                    // The cursor is closed and the query released even if mapping throws. The
                    // pooled query must not be touched afterwards.
                    cursor.close();
                    query.release();
                }

                return messages;
            }
        }, $completion);
    }

    /**
     * Loads a conversation's messages whose msg_status is anything other than 0. NULL statuses are
     * excluded too, and with no ORDER BY the rows come back in whatever order SQLite returns them.
     */
    @Override
    public Object getSentMessages(final String imId, final Continuation<? super List<DataGroupMessage>> $completion) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DataGroupMessage WHERE conversation_id = ? AND msg_status != 0", 1);
        query.bindString(1, imId);
        // Same cancellation setup as getConversationMessages.
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<DataGroupMessage>>() {
            @Override
            @NonNull
            public List<DataGroupMessage> call() throws Exception {
                Cursor cursor = DBUtil.query(DataGroupMessageDaoImpl.this.__db, query, false, null);

                List<DataGroupMessage> messages;
                try {
                    // Same column lookups and row mapping as getConversationMessages. Any change
                    // to the table or to the insert binding must be made in both copies.
                    int clientIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "client_id");
                    int contentIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "content");
                    int conversationIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "conversation_id");
                    int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sceneIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "scene");
                    int timeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int typeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int unreadableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "is_unreadable");
                    int msgStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "msg_status");
                    int extIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "ext");
                    int avatarIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromavatar");
                    int genderIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromgender");
                    int fromIdIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromid");
                    int nicknameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromnickname");
                    int extraIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromextra");
                    int urlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadurl");
                    int heightIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadheight");
                    int widthIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadwidth");
                    int secondsIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadseconds");
                    int sizeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadsize");
                    int thumbUrlIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadthumb_url");
                    int pathLocalIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "payloadpath_local");
                    int nameCardIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name_card");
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

                        // As in the other read method, only a non-null name_card produces a
                        // setting.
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

                        // Same constructor order as the other read method: profile fourth, ext
                        // last.
                        result.add(new DataGroupMessage(clientId, content, conversationId, from, id, scene, time, type, unreadable, msgStatus, payload, fromSettings, ext));
                    }

                    messages = result;
                } finally {
                    cursor.close();
                    query.release();
                }

                return messages;
            }
        }, $completion);
    }

    /**
     * Inserts the whole list in one transaction, so if any row throws, endTransaction rolls back
     * the earlier rows of the same call.
     */
    @Override
    public Object save(final List<DataGroupMessage> messages, final Continuation<? super Long[]> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long[]>() {
            @Override
            @NonNull
            public Long[] call() throws Exception {
                DataGroupMessageDaoImpl.this.__db.beginTransaction();

                Long[] ids;
                try {
                    // Returns one row id per message in list order. For example, three messages
                    // give a three-element array, and an empty list gives an empty array.
                    ids = DataGroupMessageDaoImpl.this.__insertionAdapterOfDataGroupMessage.insertAndReturnIdsArrayBox(messages);
                    // Marked successful only after every insert has returned. An exception skips
                    // this step and the rows are rolled back.
                    DataGroupMessageDaoImpl.this.__db.setTransactionSuccessful();
                } finally {
                    DataGroupMessageDaoImpl.this.__db.endTransaction();
                }

                // ids is assigned only when the insert finishes, so on failure the exception
                // propagates and no partial ids are returned.
                return ids;
            }
        }, $completion);
    }

    /**
     * Sets msg_status for the row with this client_id inside a transaction. An unknown client_id
     * changes nothing and raises no error.
     */
    @Override
    public Object updateMessageStatus(final String clientId, final int status, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            @NonNull
            public Unit call() throws Exception {
                SupportSQLiteStatement statement = DataGroupMessageDaoImpl.this.__preparedStmtOfUpdateMsgStatus.acquire();
                statement.bindLong(1, status);
                statement.bindString(2, clientId);

                Unit result;
                try {
                    DataGroupMessageDaoImpl.this.__db.beginTransaction();

                    try {
                        // The affected-row count is discarded, so callers cannot tell whether a
                        // row matched.
                        statement.executeUpdateDelete();
                        DataGroupMessageDaoImpl.this.__db.setTransactionSuccessful();
                        result = Unit.INSTANCE;
                    } finally {
                        DataGroupMessageDaoImpl.this.__db.endTransaction();
                    }
                } finally {
                    // Released in the outer finally, as in the delete methods, so the shared
                    // statement stays reusable after a failure.
                    DataGroupMessageDaoImpl.this.__preparedStmtOfUpdateMsgStatus.release(statement);
                }

                return result;
            }
        }, $completion);
    }
}
