/*
 * Runs the SQL behind MessagingDao against RoomEntity, MessageEntity, ArMessageEntity and the two
 * remote-key tables. The constructor builds one insertion adapter or shared DELETE statement per
 * write, and those objects are reused on every call, while each read acquires a fresh
 * RoomSQLiteQuery. Suspend methods pass their work to CoroutinesRoom.execute, and the caller
 * suspends until it finishes. Flow methods re-run their query whenever Room reports a write to the
 * listed tables. PagingSource methods page with LIMIT and OFFSET over a fixed query. Every reader
 * maps SQL NULL to null for nullable fields and reads 0/1 integer columns as booleans.
 */
package com.example.uppapp.core.data.local.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.core.core.data.local.models.messages.ArMessageEntity;
import com.example.core.core.data.local.models.messages.GetRoomResponse;
import com.example.core.core.data.local.models.messages.MessageEntity;
import com.example.core.core.data.local.models.messages.MessageRoomRemoteKeys;
import com.example.core.core.data.local.models.messages.RoomEntity;
import com.example.core.core.data.local.models.messages.RoomRemoteKeyMediator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of MessagingDao over the RoomEntity, MessageEntity, ArMessageEntity and
 * remote-key tables that ArRoomDatabase_Impl creates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessagingDao_Impl implements MessagingDao {
  // The database that every adapter, shared statement and query below is created against. Each
  // write method also opens and ends its own transaction on it.
  private final RoomDatabase __db;

  // Writes RoomEntity rows with INSERT OR IGNORE. A row that breaks a key or unique constraint is
  // skipped and the stored row keeps its old values, so a room whose fields changed is not updated
  // by inserting it again unless the stored row was deleted first.
  private final EntityInsertionAdapter<RoomEntity> __insertionAdapterOfRoomEntity_1;

  // Shared DELETE for RoomEntity with no WHERE clause, used by clearMessageRooms. It removes every
  // room for every userId.
  private final SharedSQLiteStatement __preparedStmtOfClearMessageRooms;

  // Writes ArMessageEntity rows with INSERT OR IGNORE, so the same skip-on-conflict rule as for
  // rooms applies to these messages.
  private final EntityInsertionAdapter<ArMessageEntity> __insertionAdapterOfArMessageEntity_1;

  // Deletes from MessageEntity, not ArMessageEntity, matching on the text uuid column. Its one
  // placeholder is bound on each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageByUuiId;

  // INSERT OR REPLACE for MessageRoomRemoteKeys. On a conflict the stored row is deleted and the
  // new one written, so the keys inserted last win.
  private final EntityInsertionAdapter<MessageRoomRemoteKeys> __insertionAdapterOfMessageRoomRemoteKeys;

  // Empties MessageRoomRemoteKeys entirely, for clearAllMessageRemoteKeys.
  private final SharedSQLiteStatement __preparedStmtOfClearAllMessageRemoteKeys;

  // INSERT OR REPLACE for RoomRemoteKeyMediator, with the same last-write-wins rule as the message
  // keys.
  private final EntityInsertionAdapter<RoomRemoteKeyMediator> __insertionAdapterOfRoomRemoteKeyMediator;

  // Empties RoomRemoteKeyMediator entirely, for clearMessageRoomsRemoteKeys.
  private final SharedSQLiteStatement __preparedStmtOfClearMessageRoomsRemoteKeys;

  // INSERT OR REPLACE for MessageEntity. Its localId goes through nullif, so a value of 0 asks
  // SQLite for a new key.
  private final EntityInsertionAdapter<MessageEntity> __insertionAdapterOfMessageEntity;

  public MessagingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapters are built once here and reused. The insert methods call them inside their own
    // transactions, and each adapter binds and executes its statement once per entity in the list
    // it is given.
    this.__insertionAdapterOfRoomEntity_1 = new EntityInsertionAdapter<RoomEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `RoomEntity` (`id`,`userId`,`canReply`,`created`,`description`,`displayImage`,`isGroup`,`name`,`state`,`lastMessage`,`lastMessageTime`,`lastMessageId`,`otherParticipant`,`unread`,`numParticiapnts`,`updated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomEntity value) {
        // Placeholders are bound in the order of the column list, from 1 to 16. id is a primitive
        // long and is always bound; every other field binds SQL NULL when its Kotlin value is
        // null.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserId());
        }
        // A nullable Boolean stays three-valued in storage: null is written as NULL, true as 1 and
        // false as 0. The readers turn any non-zero integer back into true, so a stored 1
        // round-trips as true.
        final Integer _tmp3;
        if (value.getCanReply() == null) {
          _tmp3 = null;
        } else {
          _tmp3 = value.getCanReply() ? 1 : 0;
        }
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        if (value.getCreated() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCreated());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        if (value.getDisplayImage() == null) {
          stmt.bindNull(6);
        } else {
          // displayImage is bound as an integer with bindLong, and the readers read it back with
          // getLong.
          stmt.bindLong(6, value.getDisplayImage());
        }
        final Integer _tmp7;
        if (value.isGroup() == null) {
          _tmp7 = null;
        } else {
          _tmp7 = value.isGroup() ? 1 : 0;
        }
        if (_tmp7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp7);
        }
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        if (value.getState() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getState());
        }
        if (value.getLastMessage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastMessage());
        }
        if (value.getLastMessageTime() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getLastMessageTime());
        }
        if (value.getLastMessageId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getLastMessageId());
        }
        if (value.getOtherParticipant() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getOtherParticipant());
        }
        if (value.getUnread() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getUnread());
        }
        if (value.getNumParticiapnts() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getNumParticiapnts());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getUpdated());
        }
      }
    };
    // The DELETE is compiled when first acquired and then reused through acquire and release,
    // instead of being recompiled on every clear.
    this.__preparedStmtOfClearMessageRooms = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomEntity";
        return _query;
      }
    };
    this.__insertionAdapterOfArMessageEntity_1 = new EntityInsertionAdapter<ArMessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ArMessageEntity` (`id`,`attachments`,`content`,`numReadBy`,`readBy`,`room`,`sender`,`created`,`updated`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArMessageEntity value) {
        // id is the only column always bound with a value. The other eight columns bind NULL for a
        // null field.
        stmt.bindLong(1, value.getId());
        if (value.getAttachments() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAttachments());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getNumReadBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNumReadBy());
        }
        if (value.getReadBy() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReadBy());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(6);
        } else {
          // room and sender are numbers in this table, bound with bindLong, while MessageEntity
          // stores its own room and sender as text.
          stmt.bindLong(6, value.getRoom());
        }
        if (value.getSender() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getSender());
        }
        if (value.getCreated() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUpdated());
        }
      }
    };
    this.__preparedStmtOfDeleteMessageByUuiId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageEntity WHERE uuid = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfMessageRoomRemoteKeys = new EntityInsertionAdapter<MessageRoomRemoteKeys>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `MessageRoomRemoteKeys` (`messageId`,`prevKey`,`nextKey`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRoomRemoteKeys value) {
        // messageId is a primitive and always bound. prevKey and nextKey bind NULL when absent,
        // and getMessageRemoteKeyById reads that NULL back as a null Integer.
        stmt.bindLong(1, value.getMessageId());
        if (value.getPrevKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNextKey());
        }
      }
    };
    this.__preparedStmtOfClearAllMessageRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageRoomRemoteKeys";
        return _query;
      }
    };
    this.__insertionAdapterOfRoomRemoteKeyMediator = new EntityInsertionAdapter<RoomRemoteKeyMediator>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RoomRemoteKeyMediator` (`roomId`,`pKey`,`nKey`,`resourceKey`,`prevKey`,`nextKey`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RoomRemoteKeyMediator value) {
        // roomId and resourceKey are primitives, so they are always bound. pKey, nKey, prevKey and
        // nextKey may each be NULL.
        stmt.bindLong(1, value.getRoomId());
        if (value.getPKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPKey());
        }
        if (value.getNKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNKey());
        }
        stmt.bindLong(4, value.getResourceKey());
        if (value.getPrevKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getNextKey());
        }
      }
    };
    this.__preparedStmtOfClearMessageRoomsRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RoomRemoteKeyMediator";
        return _query;
      }
    };
    this.__insertionAdapterOfMessageEntity = new EntityInsertionAdapter<MessageEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a bound localId of 0 into NULL, so SQLite picks the row's integer key
        // itself. For example, with rows 1 to 5 stored and none ever deleted, inserting localId 0
        // stores the row as 6. Inserting localId 3 conflicts with row 3, so REPLACE overwrites
        // that row.
        return "INSERT OR REPLACE INTO `MessageEntity` (`localId`,`messageId`,`roomId`,`uuid`,`attatchments`,`content`,`numReadBy`,`readBy`,`readReceipts`,`room`,`sender`,`messageHasBeenSent`,`isRead`,`created`,`updated`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageEntity value) {
        // Binding 0 here is what makes nullif return NULL. Any other value is written as the row's
        // key.
        stmt.bindLong(1, value.getLocalId());
        if (value.getMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getMessageId());
        }
        if (value.getRoomId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRoomId());
        }
        if (value.getUuid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUuid());
        }
        if (value.getAttatchments() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAttatchments());
        }
        if (value.getContent() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getContent());
        }
        if (value.getNumReadBy() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getNumReadBy());
        }
        if (value.getReadBy() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReadBy());
        }
        if (value.getReadReceipts() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getReadReceipts());
        }
        if (value.getRoom() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getRoom());
        }
        if (value.getSender() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSender());
        }
        // messageHasBeenSent and isRead are non-null booleans and are always written as 1 or 0.
        // The isRead = 0 and isRead = ? filters below rely on exactly these two values.
        final int _tmp12 = value.getMessageHasBeenSent() ? 1 : 0;
        stmt.bindLong(12, _tmp12);
        final int _tmp13 = value.isRead() ? 1 : 0;
        stmt.bindLong(13, _tmp13);
        if (value.getCreated() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getCreated());
        }
        if (value.getUpdated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getUpdated());
        }
      }
    };
  }

  @Override
  public PagingSource<Integer, RoomEntity> getAllMessageRooms(final Long userId) {
    // Rooms of one user, with the newest lastMessageTime first. SQLite sorts NULL below every
    // value, so rooms with no lastMessageTime come last in this descending order. A null userId
    // binds NULL, and userId = NULL is never true in SQL, so that source pages no rows at all.
    final String _sql = "SELECT * FROM RoomEntity WHERE userId = ? ORDER BY lastMessageTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    // LimitOffsetPagingSource loads each page with its own LIMIT and OFFSET over this query and
    // invalidates itself when Room reports a write to RoomEntity. convertRows therefore sees only
    // the rows of one page at a time.
    return new LimitOffsetPagingSource<RoomEntity>(_statement, __db, "RoomEntity") {
      @Override
      protected List<RoomEntity> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page, not once per row.
        // getColumnIndexOrThrow throws if a column is missing, so a schema without one fails here
        // instead of mapping a field from the wrong column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfCanReply = CursorUtil.getColumnIndexOrThrow(cursor, "canReply");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
        final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(cursor, "displayImage");
        final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(cursor, "isGroup");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessage");
        final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageTime");
        final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageId");
        final int _cursorIndexOfOtherParticipant = CursorUtil.getColumnIndexOrThrow(cursor, "otherParticipant");
        final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
        final int _cursorIndexOfNumParticiapnts = CursorUtil.getColumnIndexOrThrow(cursor, "numParticiapnts");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        // convertRows gets only one page's rows, so the list is sized to that page's count.
        final List<RoomEntity> _result = new ArrayList<RoomEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final RoomEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final Long _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
          }
          final Boolean _tmpCanReply;
          final Integer _tmpCanReply_int;
          if (cursor.isNull(_cursorIndexOfCanReply)) {
            _tmpCanReply_int = null;
          } else {
            _tmpCanReply_int = cursor.getInt(_cursorIndexOfCanReply);
          }
          // For example, a stored 1 reads as true, 0 as false and NULL as null; any other non-zero
          // value also reads as true.
          _tmpCanReply = _tmpCanReply_int == null ? null : _tmpCanReply_int != 0;
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final String _tmpDescription;
          if (cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = cursor.getString(_cursorIndexOfDescription);
          }
          final Long _tmpDisplayImage;
          if (cursor.isNull(_cursorIndexOfDisplayImage)) {
            _tmpDisplayImage = null;
          } else {
            _tmpDisplayImage = cursor.getLong(_cursorIndexOfDisplayImage);
          }
          final Boolean _tmpIsGroup;
          final Integer _tmpIsGroup_int;
          if (cursor.isNull(_cursorIndexOfIsGroup)) {
            _tmpIsGroup_int = null;
          } else {
            _tmpIsGroup_int = cursor.getInt(_cursorIndexOfIsGroup);
          }
          _tmpIsGroup = _tmpIsGroup_int == null ? null : _tmpIsGroup_int != 0;
          final String _tmpName;
          if (cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = cursor.getString(_cursorIndexOfName);
          }
          final String _tmpState;
          if (cursor.isNull(_cursorIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = cursor.getString(_cursorIndexOfState);
          }
          final String _tmpLastMessage;
          if (cursor.isNull(_cursorIndexOfLastMessage)) {
            _tmpLastMessage = null;
          } else {
            _tmpLastMessage = cursor.getString(_cursorIndexOfLastMessage);
          }
          final Long _tmpLastMessageTime;
          if (cursor.isNull(_cursorIndexOfLastMessageTime)) {
            _tmpLastMessageTime = null;
          } else {
            _tmpLastMessageTime = cursor.getLong(_cursorIndexOfLastMessageTime);
          }
          final Long _tmpLastMessageId;
          if (cursor.isNull(_cursorIndexOfLastMessageId)) {
            _tmpLastMessageId = null;
          } else {
            _tmpLastMessageId = cursor.getLong(_cursorIndexOfLastMessageId);
          }
          final String _tmpOtherParticipant;
          if (cursor.isNull(_cursorIndexOfOtherParticipant)) {
            _tmpOtherParticipant = null;
          } else {
            _tmpOtherParticipant = cursor.getString(_cursorIndexOfOtherParticipant);
          }
          final Integer _tmpUnread;
          if (cursor.isNull(_cursorIndexOfUnread)) {
            _tmpUnread = null;
          } else {
            _tmpUnread = cursor.getInt(_cursorIndexOfUnread);
          }
          final Integer _tmpNumParticiapnts;
          if (cursor.isNull(_cursorIndexOfNumParticiapnts)) {
            _tmpNumParticiapnts = null;
          } else {
            _tmpNumParticiapnts = cursor.getInt(_cursorIndexOfNumParticiapnts);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          // The arguments follow the table's column order, the same order in which the RoomEntity
          // insert binds them.
          _item = new RoomEntity(_tmpId,_tmpUserId,_tmpCanReply,_tmpCreated,_tmpDescription,_tmpDisplayImage,_tmpIsGroup,_tmpName,_tmpState,_tmpLastMessage,_tmpLastMessageTime,_tmpLastMessageId,_tmpOtherParticipant,_tmpUnread,_tmpNumParticiapnts,_tmpUpdated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getAllRooms(final Long userId, final Continuation<? super List<RoomEntity>> continuation) {
    // Same query and NULL rule as getAllMessageRooms, but every matching room is read at once in a
    // suspend call instead of page by page.
    final String _sql = "SELECT * FROM RoomEntity WHERE userId = ? ORDER BY lastMessageTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: the read runs on Room's query executor without a transaction, and the calling
    // coroutine suspends until the whole list is built.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RoomEntity>>() {
      @Override
      public List<RoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCanReply = CursorUtil.getColumnIndexOrThrow(_cursor, "canReply");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayImage");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTime");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfOtherParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "otherParticipant");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfNumParticiapnts = CursorUtil.getColumnIndexOrThrow(_cursor, "numParticiapnts");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final List<RoomEntity> _result = new ArrayList<RoomEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Boolean _tmpCanReply;
            final Integer _tmpCanReply_int;
            if (_cursor.isNull(_cursorIndexOfCanReply)) {
              _tmpCanReply_int = null;
            } else {
              _tmpCanReply_int = _cursor.getInt(_cursorIndexOfCanReply);
            }
            _tmpCanReply = _tmpCanReply_int == null ? null : _tmpCanReply_int != 0;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpDisplayImage;
            if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
              _tmpDisplayImage = null;
            } else {
              _tmpDisplayImage = _cursor.getLong(_cursorIndexOfDisplayImage);
            }
            final Boolean _tmpIsGroup;
            final Integer _tmpIsGroup_int;
            if (_cursor.isNull(_cursorIndexOfIsGroup)) {
              _tmpIsGroup_int = null;
            } else {
              _tmpIsGroup_int = _cursor.getInt(_cursorIndexOfIsGroup);
            }
            _tmpIsGroup = _tmpIsGroup_int == null ? null : _tmpIsGroup_int != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final Long _tmpLastMessageTime;
            if (_cursor.isNull(_cursorIndexOfLastMessageTime)) {
              _tmpLastMessageTime = null;
            } else {
              _tmpLastMessageTime = _cursor.getLong(_cursorIndexOfLastMessageTime);
            }
            final Long _tmpLastMessageId;
            if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
              _tmpLastMessageId = null;
            } else {
              _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            }
            final String _tmpOtherParticipant;
            if (_cursor.isNull(_cursorIndexOfOtherParticipant)) {
              _tmpOtherParticipant = null;
            } else {
              _tmpOtherParticipant = _cursor.getString(_cursorIndexOfOtherParticipant);
            }
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final Integer _tmpNumParticiapnts;
            if (_cursor.isNull(_cursorIndexOfNumParticiapnts)) {
              _tmpNumParticiapnts = null;
            } else {
              _tmpNumParticiapnts = _cursor.getInt(_cursorIndexOfNumParticiapnts);
            }
            final Long _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _item = new RoomEntity(_tmpId,_tmpUserId,_tmpCanReply,_tmpCreated,_tmpDescription,_tmpDisplayImage,_tmpIsGroup,_tmpName,_tmpState,_tmpLastMessage,_tmpLastMessageTime,_tmpLastMessageId,_tmpOtherParticipant,_tmpUnread,_tmpNumParticiapnts,_tmpUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the statement to
          // Room's pool even if mapping a row throws. Releasing it here fits because this query
          // runs only once.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<RoomEntity>> getRoomDetail(final long roomId) {
    // Matches on id and emits a list instead of one entity. The list is empty while no room has
    // that id and is filled once a matching row is written.
    final String _sql = "SELECT * FROM RoomEntity WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    // false: no transaction. The flow runs call() once when collected and again each time Room
    // reports a write to RoomEntity; writes to other tables do not trigger a re-run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RoomEntity"}, new Callable<List<RoomEntity>>() {
      @Override
      public List<RoomEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCanReply = CursorUtil.getColumnIndexOrThrow(_cursor, "canReply");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayImage");
          final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
          final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTime");
          final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
          final int _cursorIndexOfOtherParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "otherParticipant");
          final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
          final int _cursorIndexOfNumParticiapnts = CursorUtil.getColumnIndexOrThrow(_cursor, "numParticiapnts");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final List<RoomEntity> _result = new ArrayList<RoomEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RoomEntity _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            final Boolean _tmpCanReply;
            final Integer _tmpCanReply_int;
            if (_cursor.isNull(_cursorIndexOfCanReply)) {
              _tmpCanReply_int = null;
            } else {
              _tmpCanReply_int = _cursor.getInt(_cursorIndexOfCanReply);
            }
            _tmpCanReply = _tmpCanReply_int == null ? null : _tmpCanReply_int != 0;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Long _tmpDisplayImage;
            if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
              _tmpDisplayImage = null;
            } else {
              _tmpDisplayImage = _cursor.getLong(_cursorIndexOfDisplayImage);
            }
            final Boolean _tmpIsGroup;
            final Integer _tmpIsGroup_int;
            if (_cursor.isNull(_cursorIndexOfIsGroup)) {
              _tmpIsGroup_int = null;
            } else {
              _tmpIsGroup_int = _cursor.getInt(_cursorIndexOfIsGroup);
            }
            _tmpIsGroup = _tmpIsGroup_int == null ? null : _tmpIsGroup_int != 0;
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpState;
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmpState = null;
            } else {
              _tmpState = _cursor.getString(_cursorIndexOfState);
            }
            final String _tmpLastMessage;
            if (_cursor.isNull(_cursorIndexOfLastMessage)) {
              _tmpLastMessage = null;
            } else {
              _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
            }
            final Long _tmpLastMessageTime;
            if (_cursor.isNull(_cursorIndexOfLastMessageTime)) {
              _tmpLastMessageTime = null;
            } else {
              _tmpLastMessageTime = _cursor.getLong(_cursorIndexOfLastMessageTime);
            }
            final Long _tmpLastMessageId;
            if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
              _tmpLastMessageId = null;
            } else {
              _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
            }
            final String _tmpOtherParticipant;
            if (_cursor.isNull(_cursorIndexOfOtherParticipant)) {
              _tmpOtherParticipant = null;
            } else {
              _tmpOtherParticipant = _cursor.getString(_cursorIndexOfOtherParticipant);
            }
            final Integer _tmpUnread;
            if (_cursor.isNull(_cursorIndexOfUnread)) {
              _tmpUnread = null;
            } else {
              _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
            }
            final Integer _tmpNumParticiapnts;
            if (_cursor.isNull(_cursorIndexOfNumParticiapnts)) {
              _tmpNumParticiapnts = null;
            } else {
              _tmpNumParticiapnts = _cursor.getInt(_cursorIndexOfNumParticiapnts);
            }
            final Long _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _item = new RoomEntity(_tmpId,_tmpUserId,_tmpCanReply,_tmpCreated,_tmpDescription,_tmpDisplayImage,_tmpIsGroup,_tmpName,_tmpState,_tmpLastMessage,_tmpLastMessageTime,_tmpLastMessageId,_tmpOtherParticipant,_tmpUnread,_tmpNumParticiapnts,_tmpUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The same bound statement serves every re-run of
          // the flow, so it is released in finalize, when the callable itself is
          // garbage-collected.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getUnreadMessagesForRoom(final long roomId, final Continuation<? super List<MessageEntity>> continuation) {
    // isRead = 0 matches rows written with isRead false, since inserts store the flag as 0 or 1.
    // There is no ORDER BY, so rows come back in whatever order SQLite reads them.
    final String _sql = "SELECT * FROM MessageEntity WHERE roomId = ? AND isRead = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfNumReadBy = CursorUtil.getColumnIndexOrThrow(_cursor, "numReadBy");
          final int _cursorIndexOfReadBy = CursorUtil.getColumnIndexOrThrow(_cursor, "readBy");
          final int _cursorIndexOfReadReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "readReceipts");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfMessageHasBeenSent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHasBeenSent");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            final long _tmpLocalId;
            // localId is a primitive read without a null check, so each returned entity carries
            // its stored key. Passing such an entity back to insertMessages replaces that row
            // instead of adding a new one.
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final Long _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            final Long _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpAttatchments;
            if (_cursor.isNull(_cursorIndexOfAttatchments)) {
              _tmpAttatchments = null;
            } else {
              _tmpAttatchments = _cursor.getString(_cursorIndexOfAttatchments);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Integer _tmpNumReadBy;
            if (_cursor.isNull(_cursorIndexOfNumReadBy)) {
              _tmpNumReadBy = null;
            } else {
              _tmpNumReadBy = _cursor.getInt(_cursorIndexOfNumReadBy);
            }
            final String _tmpReadBy;
            if (_cursor.isNull(_cursorIndexOfReadBy)) {
              _tmpReadBy = null;
            } else {
              _tmpReadBy = _cursor.getString(_cursorIndexOfReadBy);
            }
            final String _tmpReadReceipts;
            if (_cursor.isNull(_cursorIndexOfReadReceipts)) {
              _tmpReadReceipts = null;
            } else {
              _tmpReadReceipts = _cursor.getString(_cursorIndexOfReadReceipts);
            }
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final boolean _tmpMessageHasBeenSent;
            // Read without a null check, because the MessageEntity insert always binds these two
            // flags as 1 or 0.
            _tmpMessageHasBeenSent = _cursor.getInt(_cursorIndexOfMessageHasBeenSent) != 0;
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _item = new MessageEntity(_tmpLocalId,_tmpMessageId,_tmpRoomId,_tmpUuid,_tmpAttatchments,_tmpContent,_tmpNumReadBy,_tmpReadBy,_tmpReadReceipts,_tmpRoom,_tmpSender,_tmpMessageHasBeenSent,_tmpIsRead,_tmpCreated,_tmpUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<GetRoomResponse>> getRoomsV() {
    // Each room comes with its newest stored message. The unread messages are filled in by
    // getRooms, so they are left null here.
    final String _sql = "SELECT * FROM RoomEntity";
    // No WHERE and no ORDER BY: rooms of every userId are returned in whatever order SQLite reads
    // them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // true: each run goes through Room's transaction path. The flow re-runs on writes to
    // MessageEntity as well as RoomEntity, because each room's newest message is part of the
    // result.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"MessageEntity", "RoomEntity"}, new Callable<List<GetRoomResponse>>() {
      @Override
      public List<GetRoomResponse> call() throws Exception {
        // One transaction spans the room query and all the per-room message queries, so the rooms
        // and their last messages are read from one consistent state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfCanReply = CursorUtil.getColumnIndexOrThrow(_cursor, "canReply");
            final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayImage");
            final int _cursorIndexOfIsGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "isGroup");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
            final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
            final int _cursorIndexOfLastMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageTime");
            final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessageId");
            final int _cursorIndexOfOtherParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "otherParticipant");
            final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
            final int _cursorIndexOfNumParticiapnts = CursorUtil.getColumnIndexOrThrow(_cursor, "numParticiapnts");
            final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
            // One entry per room row, including rooms that have no stored message.
            final List<GetRoomResponse> _result = new ArrayList<GetRoomResponse>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final RoomEntity _room;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final Long _tmpUserId;
              if (_cursor.isNull(_cursorIndexOfUserId)) {
                _tmpUserId = null;
              } else {
                _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
              }
              final Boolean _tmpCanReply;
              final Integer _tmpCanReply_int;
              if (_cursor.isNull(_cursorIndexOfCanReply)) {
                _tmpCanReply_int = null;
              } else {
                _tmpCanReply_int = _cursor.getInt(_cursorIndexOfCanReply);
              }
              _tmpCanReply = _tmpCanReply_int == null ? null : _tmpCanReply_int != 0;
              final Long _tmpCreated;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmpCreated = null;
              } else {
                _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final Long _tmpDisplayImage;
              if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
                _tmpDisplayImage = null;
              } else {
                _tmpDisplayImage = _cursor.getLong(_cursorIndexOfDisplayImage);
              }
              final Boolean _tmpIsGroup;
              final Integer _tmpIsGroup_int;
              if (_cursor.isNull(_cursorIndexOfIsGroup)) {
                _tmpIsGroup_int = null;
              } else {
                _tmpIsGroup_int = _cursor.getInt(_cursorIndexOfIsGroup);
              }
              _tmpIsGroup = _tmpIsGroup_int == null ? null : _tmpIsGroup_int != 0;
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final String _tmpLastMessage;
              if (_cursor.isNull(_cursorIndexOfLastMessage)) {
                _tmpLastMessage = null;
              } else {
                _tmpLastMessage = _cursor.getString(_cursorIndexOfLastMessage);
              }
              final Long _tmpLastMessageTime;
              if (_cursor.isNull(_cursorIndexOfLastMessageTime)) {
                _tmpLastMessageTime = null;
              } else {
                _tmpLastMessageTime = _cursor.getLong(_cursorIndexOfLastMessageTime);
              }
              final Long _tmpLastMessageId;
              if (_cursor.isNull(_cursorIndexOfLastMessageId)) {
                _tmpLastMessageId = null;
              } else {
                _tmpLastMessageId = _cursor.getLong(_cursorIndexOfLastMessageId);
              }
              final String _tmpOtherParticipant;
              if (_cursor.isNull(_cursorIndexOfOtherParticipant)) {
                _tmpOtherParticipant = null;
              } else {
                _tmpOtherParticipant = _cursor.getString(_cursorIndexOfOtherParticipant);
              }
              final Integer _tmpUnread;
              if (_cursor.isNull(_cursorIndexOfUnread)) {
                _tmpUnread = null;
              } else {
                _tmpUnread = _cursor.getInt(_cursorIndexOfUnread);
              }
              final Integer _tmpNumParticiapnts;
              if (_cursor.isNull(_cursorIndexOfNumParticiapnts)) {
                _tmpNumParticiapnts = null;
              } else {
                _tmpNumParticiapnts = _cursor.getInt(_cursorIndexOfNumParticiapnts);
              }
              final Long _tmpUpdated;
              if (_cursor.isNull(_cursorIndexOfUpdated)) {
                _tmpUpdated = null;
              } else {
                _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
              }
              _room = new RoomEntity(_tmpId,_tmpUserId,_tmpCanReply,_tmpCreated,_tmpDescription,_tmpDisplayImage,_tmpIsGroup,_tmpName,_tmpState,_tmpLastMessage,_tmpLastMessageTime,_tmpLastMessageId,_tmpOtherParticipant,_tmpUnread,_tmpNumParticiapnts,_tmpUpdated);
              // One extra query per room, run inside the same transaction, so N rooms cost N + 1
              // queries per emission. created DESC LIMIT 1 keeps the newest message. SQLite sorts
              // NULL below every value, so a message with a NULL created is picked only if the
              // room has no timestamped message. When two messages share the same created value,
              // SQLite decides which one is returned.
              final String _lastSql = "SELECT * FROM MessageEntity WHERE roomId = ? ORDER BY created DESC LIMIT 1";
              // Acquired and released inside the loop, so each room takes its own statement from
              // Room's pool and returns it before the next room is read.
              final RoomSQLiteQuery _lastStatement = RoomSQLiteQuery.acquire(_lastSql, 1);
              _lastStatement.bindLong(1, _room.getId());
              final Cursor _lastCursor = DBUtil.query(__db, _lastStatement, false, null);
              try {
                final int _lastcursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_lastCursor, "localId");
                final int _lastcursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_lastCursor, "messageId");
                final int _lastcursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_lastCursor, "roomId");
                final int _lastcursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_lastCursor, "uuid");
                final int _lastcursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_lastCursor, "attatchments");
                final int _lastcursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_lastCursor, "content");
                final int _lastcursorIndexOfNumReadBy = CursorUtil.getColumnIndexOrThrow(_lastCursor, "numReadBy");
                final int _lastcursorIndexOfReadBy = CursorUtil.getColumnIndexOrThrow(_lastCursor, "readBy");
                final int _lastcursorIndexOfReadReceipts = CursorUtil.getColumnIndexOrThrow(_lastCursor, "readReceipts");
                final int _lastcursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_lastCursor, "room");
                final int _lastcursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_lastCursor, "sender");
                final int _lastcursorIndexOfMessageHasBeenSent = CursorUtil.getColumnIndexOrThrow(_lastCursor, "messageHasBeenSent");
                final int _lastcursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_lastCursor, "isRead");
                final int _lastcursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_lastCursor, "created");
                final int _lastcursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_lastCursor, "updated");
                final MessageEntity _lastMessage;
                // moveToFirst is false for a room with no messages. That room is still listed,
                // with a null last message.
                if(_lastCursor.moveToFirst()) {
                  final long _lasttmpLocalId;
                  _lasttmpLocalId = _lastCursor.getLong(_lastcursorIndexOfLocalId);
                  final Long _lasttmpMessageId;
                  if (_lastCursor.isNull(_lastcursorIndexOfMessageId)) {
                    _lasttmpMessageId = null;
                  } else {
                    _lasttmpMessageId = _lastCursor.getLong(_lastcursorIndexOfMessageId);
                  }
                  final Long _lasttmpRoomId;
                  if (_lastCursor.isNull(_lastcursorIndexOfRoomId)) {
                    _lasttmpRoomId = null;
                  } else {
                    _lasttmpRoomId = _lastCursor.getLong(_lastcursorIndexOfRoomId);
                  }
                  final String _lasttmpUuid;
                  if (_lastCursor.isNull(_lastcursorIndexOfUuid)) {
                    _lasttmpUuid = null;
                  } else {
                    _lasttmpUuid = _lastCursor.getString(_lastcursorIndexOfUuid);
                  }
                  final String _lasttmpAttatchments;
                  if (_lastCursor.isNull(_lastcursorIndexOfAttatchments)) {
                    _lasttmpAttatchments = null;
                  } else {
                    _lasttmpAttatchments = _lastCursor.getString(_lastcursorIndexOfAttatchments);
                  }
                  final String _lasttmpContent;
                  if (_lastCursor.isNull(_lastcursorIndexOfContent)) {
                    _lasttmpContent = null;
                  } else {
                    _lasttmpContent = _lastCursor.getString(_lastcursorIndexOfContent);
                  }
                  final Integer _lasttmpNumReadBy;
                  if (_lastCursor.isNull(_lastcursorIndexOfNumReadBy)) {
                    _lasttmpNumReadBy = null;
                  } else {
                    _lasttmpNumReadBy = _lastCursor.getInt(_lastcursorIndexOfNumReadBy);
                  }
                  final String _lasttmpReadBy;
                  if (_lastCursor.isNull(_lastcursorIndexOfReadBy)) {
                    _lasttmpReadBy = null;
                  } else {
                    _lasttmpReadBy = _lastCursor.getString(_lastcursorIndexOfReadBy);
                  }
                  final String _lasttmpReadReceipts;
                  if (_lastCursor.isNull(_lastcursorIndexOfReadReceipts)) {
                    _lasttmpReadReceipts = null;
                  } else {
                    _lasttmpReadReceipts = _lastCursor.getString(_lastcursorIndexOfReadReceipts);
                  }
                  final String _lasttmpRoom;
                  if (_lastCursor.isNull(_lastcursorIndexOfRoom)) {
                    _lasttmpRoom = null;
                  } else {
                    _lasttmpRoom = _lastCursor.getString(_lastcursorIndexOfRoom);
                  }
                  final String _lasttmpSender;
                  if (_lastCursor.isNull(_lastcursorIndexOfSender)) {
                    _lasttmpSender = null;
                  } else {
                    _lasttmpSender = _lastCursor.getString(_lastcursorIndexOfSender);
                  }
                  final boolean _lasttmpMessageHasBeenSent;
                  _lasttmpMessageHasBeenSent = _lastCursor.getInt(_lastcursorIndexOfMessageHasBeenSent) != 0;
                  final boolean _lasttmpIsRead;
                  _lasttmpIsRead = _lastCursor.getInt(_lastcursorIndexOfIsRead) != 0;
                  final Long _lasttmpCreated;
                  if (_lastCursor.isNull(_lastcursorIndexOfCreated)) {
                    _lasttmpCreated = null;
                  } else {
                    _lasttmpCreated = _lastCursor.getLong(_lastcursorIndexOfCreated);
                  }
                  final Long _lasttmpUpdated;
                  if (_lastCursor.isNull(_lastcursorIndexOfUpdated)) {
                    _lasttmpUpdated = null;
                  } else {
                    _lasttmpUpdated = _lastCursor.getLong(_lastcursorIndexOfUpdated);
                  }
                  _lastMessage = new MessageEntity(_lasttmpLocalId,_lasttmpMessageId,_lasttmpRoomId,_lasttmpUuid,_lasttmpAttatchments,_lasttmpContent,_lasttmpNumReadBy,_lasttmpReadBy,_lasttmpReadReceipts,_lasttmpRoom,_lasttmpSender,_lasttmpMessageHasBeenSent,_lasttmpIsRead,_lasttmpCreated,_lasttmpUpdated);
                } else {
                  _lastMessage = null;
                }
                // The third argument is always null here, whatever the room holds.
                _result.add(new GetRoomResponse(_room, _lastMessage, null));
              } finally {
                _lastCursor.close();
                _lastStatement.release();
              }
            }
            // Marked successful only after every room is read. If any mapping throws, this step is
            // skipped and endTransaction rolls the transaction back before the error reaches the
            // flow.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The room cursor is closed before the transaction ends, whichever way the block
            // exits.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The outer statement lives as long as the flow's callable and is released when that
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<MessageEntity>> getMessagesByRoomIdPaged(final long roomId, final int pageSize, final int offset) {
    // Manual paging: localId DESC lists the highest local keys first. With pageSize 20, offset 0
    // returns the room's 20 highest localIds and offset 20 returns the next 20. The same LIMIT and
    // OFFSET are re-run on every write, so a message inserted with a higher localId pushes every
    // later row down one place in the window. A pageSize below 0 removes the limit in SQLite.
    final String _sql = "SELECT * FROM MessageEntity WHERE roomId = ? ORDER BY localId DESC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // The flow re-runs this page on every write to MessageEntity, including writes for other
    // rooms, because invalidation is tracked per table and not per room.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"MessageEntity"}, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfNumReadBy = CursorUtil.getColumnIndexOrThrow(_cursor, "numReadBy");
          final int _cursorIndexOfReadBy = CursorUtil.getColumnIndexOrThrow(_cursor, "readBy");
          final int _cursorIndexOfReadReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "readReceipts");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfMessageHasBeenSent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHasBeenSent");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final Long _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            final Long _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpAttatchments;
            if (_cursor.isNull(_cursorIndexOfAttatchments)) {
              _tmpAttatchments = null;
            } else {
              _tmpAttatchments = _cursor.getString(_cursorIndexOfAttatchments);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Integer _tmpNumReadBy;
            if (_cursor.isNull(_cursorIndexOfNumReadBy)) {
              _tmpNumReadBy = null;
            } else {
              _tmpNumReadBy = _cursor.getInt(_cursorIndexOfNumReadBy);
            }
            final String _tmpReadBy;
            if (_cursor.isNull(_cursorIndexOfReadBy)) {
              _tmpReadBy = null;
            } else {
              _tmpReadBy = _cursor.getString(_cursorIndexOfReadBy);
            }
            final String _tmpReadReceipts;
            if (_cursor.isNull(_cursorIndexOfReadReceipts)) {
              _tmpReadReceipts = null;
            } else {
              _tmpReadReceipts = _cursor.getString(_cursorIndexOfReadReceipts);
            }
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final boolean _tmpMessageHasBeenSent;
            _tmpMessageHasBeenSent = _cursor.getInt(_cursorIndexOfMessageHasBeenSent) != 0;
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _item = new MessageEntity(_tmpLocalId,_tmpMessageId,_tmpRoomId,_tmpUuid,_tmpAttatchments,_tmpContent,_tmpNumReadBy,_tmpReadBy,_tmpReadReceipts,_tmpRoom,_tmpSender,_tmpMessageHasBeenSent,_tmpIsRead,_tmpCreated,_tmpUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public PagingSource<Integer, ArMessageEntity> getAllRoomMessages(final long roomId) {
    // Filters on the numeric room column, with the newest created first. SQLite sorts NULL below
    // every value, so rows with no created time come last in this descending order.
    final String _sql = "SELECT * FROM ArMessageEntity WHERE room = ? ORDER BY created DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    // Pages are loaded with LIMIT and OFFSET over this query, and the source invalidates itself
    // only when ArMessageEntity is written.
    return new LimitOffsetPagingSource<ArMessageEntity>(_statement, __db, "ArMessageEntity") {
      @Override
      protected List<ArMessageEntity> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAttachments = CursorUtil.getColumnIndexOrThrow(cursor, "attachments");
        final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
        final int _cursorIndexOfNumReadBy = CursorUtil.getColumnIndexOrThrow(cursor, "numReadBy");
        final int _cursorIndexOfReadBy = CursorUtil.getColumnIndexOrThrow(cursor, "readBy");
        final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(cursor, "room");
        final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(cursor, "sender");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(cursor, "created");
        final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
        final List<ArMessageEntity> _result = new ArrayList<ArMessageEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final ArMessageEntity _item;
          final long _tmpId;
          _tmpId = cursor.getLong(_cursorIndexOfId);
          final String _tmpAttachments;
          if (cursor.isNull(_cursorIndexOfAttachments)) {
            _tmpAttachments = null;
          } else {
            _tmpAttachments = cursor.getString(_cursorIndexOfAttachments);
          }
          final String _tmpContent;
          if (cursor.isNull(_cursorIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = cursor.getString(_cursorIndexOfContent);
          }
          final Integer _tmpNumReadBy;
          if (cursor.isNull(_cursorIndexOfNumReadBy)) {
            _tmpNumReadBy = null;
          } else {
            _tmpNumReadBy = cursor.getInt(_cursorIndexOfNumReadBy);
          }
          final String _tmpReadBy;
          if (cursor.isNull(_cursorIndexOfReadBy)) {
            _tmpReadBy = null;
          } else {
            _tmpReadBy = cursor.getString(_cursorIndexOfReadBy);
          }
          // room is read back as a number, matching the bindLong used by the ArMessageEntity
          // insert.
          final Long _tmpRoom;
          if (cursor.isNull(_cursorIndexOfRoom)) {
            _tmpRoom = null;
          } else {
            _tmpRoom = cursor.getLong(_cursorIndexOfRoom);
          }
          final Long _tmpSender;
          if (cursor.isNull(_cursorIndexOfSender)) {
            _tmpSender = null;
          } else {
            _tmpSender = cursor.getLong(_cursorIndexOfSender);
          }
          final Long _tmpCreated;
          if (cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = cursor.getLong(_cursorIndexOfCreated);
          }
          final Long _tmpUpdated;
          if (cursor.isNull(_cursorIndexOfUpdated)) {
            _tmpUpdated = null;
          } else {
            _tmpUpdated = cursor.getLong(_cursorIndexOfUpdated);
          }
          _item = new ArMessageEntity(_tmpId,_tmpAttachments,_tmpContent,_tmpNumReadBy,_tmpReadBy,_tmpRoom,_tmpSender,_tmpCreated,_tmpUpdated);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object insertAllMessageRoom(final List<RoomEntity> rooms, final Continuation<? super Unit> continuation) {
    // true: runs on Room's transaction path. The explicit transaction makes the whole list one
    // commit. If insert throws, setTransactionSuccessful is skipped and endTransaction rolls every
    // row back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows that hit a constraint are skipped by INSERT OR IGNORE without failing the batch,
          // so the rest of the list is still stored. An empty list commits an empty transaction.
          __insertionAdapterOfRoomEntity_1.insert(rooms);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearMessageRooms(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in finally after
        // endTransaction, so it goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMessageRooms.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows removed, but that count is dropped. The
          // call resolves to Unit either way, including on a table that is already empty.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearMessageRooms.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllMessages(final List<ArMessageEntity> messages, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // ArMessageEntity rows that conflict with a stored row are skipped under INSERT OR
          // IGNORE, so a message whose content changed does not overwrite its stored copy. The
          // rest of the list is still committed.
          __insertionAdapterOfArMessageEntity_1.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteMessageByUuiId(final String messageUuid, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The uuid is bound on the shared statement on each call, and the statement is released in
        // finally after the transaction ends.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageByUuiId.acquire();
        int _argIndex = 1;
        // A null uuid binds NULL, and uuid = NULL is never true in SQL, so no row is deleted.
        if (messageUuid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageUuid);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteMessageByUuiId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getMessage(final String messageUuiId, final Continuation<? super List<MessageEntity>> continuation) {
    // Returns every MessageEntity row with this uuid as a list. A null uuid binds NULL and matches
    // nothing, so the list is empty, just as it is for an unknown uuid.
    final String _sql = "SELECT * FROM MessageEntity WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageUuiId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageUuiId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfNumReadBy = CursorUtil.getColumnIndexOrThrow(_cursor, "numReadBy");
          final int _cursorIndexOfReadBy = CursorUtil.getColumnIndexOrThrow(_cursor, "readBy");
          final int _cursorIndexOfReadReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "readReceipts");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfMessageHasBeenSent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHasBeenSent");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final Long _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            final Long _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpAttatchments;
            if (_cursor.isNull(_cursorIndexOfAttatchments)) {
              _tmpAttatchments = null;
            } else {
              _tmpAttatchments = _cursor.getString(_cursorIndexOfAttatchments);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Integer _tmpNumReadBy;
            if (_cursor.isNull(_cursorIndexOfNumReadBy)) {
              _tmpNumReadBy = null;
            } else {
              _tmpNumReadBy = _cursor.getInt(_cursorIndexOfNumReadBy);
            }
            final String _tmpReadBy;
            if (_cursor.isNull(_cursorIndexOfReadBy)) {
              _tmpReadBy = null;
            } else {
              _tmpReadBy = _cursor.getString(_cursorIndexOfReadBy);
            }
            final String _tmpReadReceipts;
            if (_cursor.isNull(_cursorIndexOfReadReceipts)) {
              _tmpReadReceipts = null;
            } else {
              _tmpReadReceipts = _cursor.getString(_cursorIndexOfReadReceipts);
            }
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final boolean _tmpMessageHasBeenSent;
            _tmpMessageHasBeenSent = _cursor.getInt(_cursorIndexOfMessageHasBeenSent) != 0;
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _item = new MessageEntity(_tmpLocalId,_tmpMessageId,_tmpRoomId,_tmpUuid,_tmpAttatchments,_tmpContent,_tmpNumReadBy,_tmpReadBy,_tmpReadReceipts,_tmpRoom,_tmpSender,_tmpMessageHasBeenSent,_tmpIsRead,_tmpCreated,_tmpUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertAllMessageRemoteKeys(final List<MessageRoomRemoteKeys> remoteKey, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // REPLACE keeps the batch from failing when a row conflicts on a key. The stored row is
          // replaced by the new one inside the single transaction, and a throw rolls back the
          // whole list.
          __insertionAdapterOfMessageRoomRemoteKeys.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearAllMessageRemoteKeys(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllMessageRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          // Removes every row, so the message remote keys for all rooms are cleared, not just one
          // room's.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearAllMessageRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getMessageRemoteKeyById(final long messageId, final Continuation<? super MessageRoomRemoteKeys> continuation) {
    // Looks up one key row by messageId. The statement is released in finally once this single
    // read ends.
    final String _sql = "SELECT * FROM MessageRoomRemoteKeys WHERE messageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, messageId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageRoomRemoteKeys>() {
      @Override
      public MessageRoomRemoteKeys call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final MessageRoomRemoteKeys _result;
          // Only the first matching row is read. When no row matches, null is returned to the
          // coroutine.
          if(_cursor.moveToFirst()) {
            final long _tmpMessageId;
            _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result = new MessageRoomRemoteKeys(_tmpMessageId,_tmpPrevKey,_tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMessageRoomRemoteKey(final List<RoomRemoteKeyMediator> remoteKeys, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Uses the same all-or-nothing commit as the other inserts. On a conflict the stored
          // RoomRemoteKeyMediator row is replaced.
          __insertionAdapterOfRoomRemoteKeyMediator.insert(remoteKeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clearMessageRoomsRemoteKeys(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearMessageRoomsRemoteKeys.acquire();
        __db.beginTransaction();
        try {
          // Empties RoomRemoteKeyMediator with one statement; the row count is not passed back.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearMessageRoomsRemoteKeys.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getMessageRoomRemoteKeys(final long roomId, final Continuation<? super RoomRemoteKeyMediator> continuation) {
    // Looks up the key row for one room. Like the message-key lookup, its statement is released
    // after this one read.
    final String _sql = "SELECT * FROM RoomRemoteKeyMediator WHERE roomId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, roomId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RoomRemoteKeyMediator>() {
      @Override
      public RoomRemoteKeyMediator call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfPKey = CursorUtil.getColumnIndexOrThrow(_cursor, "pKey");
          final int _cursorIndexOfNKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nKey");
          final int _cursorIndexOfResourceKey = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final RoomRemoteKeyMediator _result;
          // Only the first matching row is read, so if several rows share a roomId the rest are
          // ignored. With no matching row the result is null.
          if(_cursor.moveToFirst()) {
            final long _tmpRoomId;
            _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            final Integer _tmpPKey;
            if (_cursor.isNull(_cursorIndexOfPKey)) {
              _tmpPKey = null;
            } else {
              _tmpPKey = _cursor.getInt(_cursorIndexOfPKey);
            }
            final Integer _tmpNKey;
            if (_cursor.isNull(_cursorIndexOfNKey)) {
              _tmpNKey = null;
            } else {
              _tmpNKey = _cursor.getInt(_cursorIndexOfNKey);
            }
            final long _tmpResourceKey;
            // resourceKey is read without a null check, matching the primitive that the insert
            // always binds.
            _tmpResourceKey = _cursor.getLong(_cursorIndexOfResourceKey);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            // The constructor takes only roomId, pKey and nKey. resourceKey, prevKey and nextKey
            // are set afterwards through setters, so all six stored columns reach the returned
            // object.
            _result = new RoomRemoteKeyMediator(_tmpRoomId,_tmpPKey,_tmpNKey);
            _result.setResourceKey(_tmpResourceKey);
            _result.setPrevKey(_tmpPrevKey);
            _result.setNextKey(_tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getMessagesBySentStatus(final boolean isMessageRead, final Continuation<? super List<MessageEntity>> continuation) {
    final String _sql = "SELECT * FROM MessageEntity WHERE isRead = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The flag is bound as 1 for true and 0 for false and compared with isRead, which
    // insertMessages writes from the same boolean. For example, passing false returns every stored
    // row whose isRead is 0, across all rooms.
    final int _tmpArg = isMessageRead ? 1 : 0;
    _statement.bindLong(_argIndex, _tmpArg);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MessageEntity>>() {
      @Override
      public List<MessageEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "localId");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "roomId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfAttatchments = CursorUtil.getColumnIndexOrThrow(_cursor, "attatchments");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfNumReadBy = CursorUtil.getColumnIndexOrThrow(_cursor, "numReadBy");
          final int _cursorIndexOfReadBy = CursorUtil.getColumnIndexOrThrow(_cursor, "readBy");
          final int _cursorIndexOfReadReceipts = CursorUtil.getColumnIndexOrThrow(_cursor, "readReceipts");
          final int _cursorIndexOfRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "room");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfMessageHasBeenSent = CursorUtil.getColumnIndexOrThrow(_cursor, "messageHasBeenSent");
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
          final List<MessageEntity> _result = new ArrayList<MessageEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MessageEntity _item;
            final long _tmpLocalId;
            _tmpLocalId = _cursor.getLong(_cursorIndexOfLocalId);
            final Long _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getLong(_cursorIndexOfMessageId);
            }
            final Long _tmpRoomId;
            if (_cursor.isNull(_cursorIndexOfRoomId)) {
              _tmpRoomId = null;
            } else {
              _tmpRoomId = _cursor.getLong(_cursorIndexOfRoomId);
            }
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final String _tmpAttatchments;
            if (_cursor.isNull(_cursorIndexOfAttatchments)) {
              _tmpAttatchments = null;
            } else {
              _tmpAttatchments = _cursor.getString(_cursorIndexOfAttatchments);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final Integer _tmpNumReadBy;
            if (_cursor.isNull(_cursorIndexOfNumReadBy)) {
              _tmpNumReadBy = null;
            } else {
              _tmpNumReadBy = _cursor.getInt(_cursorIndexOfNumReadBy);
            }
            final String _tmpReadBy;
            if (_cursor.isNull(_cursorIndexOfReadBy)) {
              _tmpReadBy = null;
            } else {
              _tmpReadBy = _cursor.getString(_cursorIndexOfReadBy);
            }
            final String _tmpReadReceipts;
            if (_cursor.isNull(_cursorIndexOfReadReceipts)) {
              _tmpReadReceipts = null;
            } else {
              _tmpReadReceipts = _cursor.getString(_cursorIndexOfReadReceipts);
            }
            final String _tmpRoom;
            if (_cursor.isNull(_cursorIndexOfRoom)) {
              _tmpRoom = null;
            } else {
              _tmpRoom = _cursor.getString(_cursorIndexOfRoom);
            }
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            final boolean _tmpMessageHasBeenSent;
            _tmpMessageHasBeenSent = _cursor.getInt(_cursorIndexOfMessageHasBeenSent) != 0;
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            final Long _tmpUpdated;
            if (_cursor.isNull(_cursorIndexOfUpdated)) {
              _tmpUpdated = null;
            } else {
              _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated);
            }
            _item = new MessageEntity(_tmpLocalId,_tmpMessageId,_tmpRoomId,_tmpUuid,_tmpAttatchments,_tmpContent,_tmpNumReadBy,_tmpReadBy,_tmpReadReceipts,_tmpRoom,_tmpSender,_tmpMessageHasBeenSent,_tmpIsRead,_tmpCreated,_tmpUpdated);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertMessages(final List<MessageEntity> messages, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each entity is bound in turn. Entities with localId 0 get a new key through nullif,
          // and any other localId replaces the row that holds that key. The transaction makes the
          // list one commit, so a failure part way through stores nothing.
          __insertionAdapterOfMessageEntity.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Empty, because every column here maps straight to a long, int, string or 0/1 flag and no type
  // converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
