/*
 * Implements the Room data access for the water_goal table, where each row holds an id, a goal
 * value and a day_id. The constructor builds the write helpers once: insert adapters, an update
 * adapter and a reusable update-by-day statement. Every suspend method reuses these through
 * CoroutinesRoom.execute and wraps its own begin/commit/end transaction. Reads come in two forms:
 * blocking calls that query once and free their statement, and Flows that re-run a pre-bound query
 * whenever water_goal is invalidated. All read paths map cursor rows the same way, turning a NULL
 * day_id into a null string.
 */
package com.dorvetor.health.drinkwater.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvetor.health.drinkwater.database.entity.WaterGoal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterGoalDao_Impl implements WaterGoalDao {
  // The one database shared by every adapter, statement and query below; the adapters are bound to
  // it at construction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WaterGoal> __insertAdapterOfWaterGoal;

  private final EntityInsertionAdapter<WaterGoal> __insertReplaceAdapterOfWaterGoal;

  private final EntityDeletionOrUpdateAdapter<WaterGoal> __updateAdapterOfWaterGoal;

  private final SharedSQLiteStatement __preparedStmtOfUpdateWaterGoalValueByDayId;

  public WaterGoalDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWaterGoal = new EntityInsertionAdapter<WaterGoal>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a new goal with the default id 0 is inserted
        // without an explicit id and SQLite can assign one to an integer primary key.
        return "INSERT OR ABORT INTO `water_goal` (`water_goal_id`,`water_goal_value`,`day_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final WaterGoal value) {
        stmt.bindLong(1, value.getWaterGoalId());
        stmt.bindLong(2, value.getWaterGoalValue());
        // A null dayId is bound with bindNull because bindString rejects null; the other two
        // fields are primitives and are bound directly.
        if (value.getDayId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDayId());
        }
      }
    };
    this.__insertReplaceAdapterOfWaterGoal = new EntityInsertionAdapter<WaterGoal>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts on a unique or primary key is deleted and the new
        // row inserted in its place, instead of the statement failing.
        return "INSERT OR REPLACE INTO `water_goal` (`water_goal_id`,`water_goal_value`,`day_id`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final WaterGoal value) {
        stmt.bindLong(1, value.getWaterGoalId());
        stmt.bindLong(2, value.getWaterGoalValue());
        if (value.getDayId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDayId());
        }
      }
    };
    this.__updateAdapterOfWaterGoal = new EntityDeletionOrUpdateAdapter<WaterGoal>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 1 to 3 overwrite every column and parameter 4 selects the row, so the same id
        // is bound twice; a goal whose id matches no row changes nothing.
        return "UPDATE OR ABORT `water_goal` SET `water_goal_id` = ?,`water_goal_value` = ?,`day_id` = ? WHERE `water_goal_id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final WaterGoal value) {
        stmt.bindLong(1, value.getWaterGoalId());
        stmt.bindLong(2, value.getWaterGoalValue());
        if (value.getDayId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDayId());
        }
        // The WHERE id comes from the same getter as the SET id; for a goal with id 5 the row is
        // written as `SET water_goal_id = 5 ... WHERE water_goal_id = 5`.
        stmt.bindLong(4, value.getWaterGoalId());
      }
    };
    // A SharedSQLiteStatement is compiled once and handed out by acquire; each acquire must be
    // paired with release so the statement can be reused.
    this.__preparedStmtOfUpdateWaterGoalValueByDayId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE water_goal SET water_goal_value = ? WHERE day_id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final WaterGoal waterGoal, final Continuation<? super Unit> continuation) {
    // The true flag runs the body inside a transaction context. As the Dao declares, a goal whose
    // id already exists replaces that row; a failing insert rethrows after endTransaction rolls back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertReplaceAdapterOfWaterGoal.insert(waterGoal);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertWaterGoalDummyList(final List<WaterGoal> listWaterGoal,
      final Continuation<? super Unit> continuation) {
    // The whole list is written in one transaction, so an exception on any element rolls back the
    // rows already inserted; an empty list just commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertReplaceAdapterOfWaterGoal.insert(listWaterGoal);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final WaterGoal waterGoal, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWaterGoal.handle(waterGoal);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Sets the value on every row with that day_id, not just one; a null dayId binds NULL, and
  // `day_id = NULL` matches no row, so nothing is updated.
  @Override
  public Object updateWaterGoalValueByDayId(final String dayId, final int newWaterGoalValue,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction starts, and the outer finally releases it
        // even when the update or commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWaterGoalValueByDayId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newWaterGoalValue);
        _argIndex = 2;
        if (dayId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dayId);
        }
        try {
          __db.beginTransaction();
          try {
            // The count of changed rows is discarded, so a day with no goal row is not reported to
            // the caller.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateWaterGoalValueByDayId.release(_stmt);
        }
      }
    }, continuation);
  }

  // The statement is bound once here, outside the Callable, and the Flow re-runs it each time
  // water_goal changes; false means each run is not wrapped in a transaction.
  @Override
  public Flow<WaterGoal> getWaterGoalByDayId(final String dayId) {
    final String _sql = "SELECT * FROM water_goal WHERE day_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dayId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"water_goal"}, new Callable<WaterGoal>() {
      @Override
      public WaterGoal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWaterGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "water_goal_id");
          final int _cursorIndexOfWaterGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "water_goal_value");
          final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "day_id");
          final WaterGoal _result;
          // Only the first row is read; with no matching row the Flow emits null, and if several
          // rows share the day_id the rest are ignored.
          if(_cursor.moveToFirst()) {
            final long _tmpWaterGoalId;
            _tmpWaterGoalId = _cursor.getLong(_cursorIndexOfWaterGoalId);
            final int _tmpWaterGoalValue;
            _tmpWaterGoalValue = _cursor.getInt(_cursorIndexOfWaterGoalValue);
            final String _tmpDayId;
            if (_cursor.isNull(_cursorIndexOfDayId)) {
              _tmpDayId = null;
            } else {
              _tmpDayId = _cursor.getString(_cursorIndexOfDayId);
            }
            _result = new WaterGoal(_tmpWaterGoalId,_tmpWaterGoalValue,_tmpDayId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each Flow emission reuses the same bound statement, so it cannot be released after a
      // query; it is returned to the pool only when this Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<WaterGoal> getListWaterGoal() {
    // day_id is compared as text, so the order is by character value, not by any date it may hold.
    final String _sql = "SELECT * FROM water_goal ORDER BY day_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWaterGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "water_goal_id");
      final int _cursorIndexOfWaterGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "water_goal_value");
      final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "day_id");
      // The cursor's row count presizes the list; an empty table yields an empty list, never null.
      final List<WaterGoal> _result = new ArrayList<WaterGoal>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WaterGoal _item;
        final long _tmpWaterGoalId;
        _tmpWaterGoalId = _cursor.getLong(_cursorIndexOfWaterGoalId);
        final int _tmpWaterGoalValue;
        _tmpWaterGoalValue = _cursor.getInt(_cursorIndexOfWaterGoalValue);
        final String _tmpDayId;
        if (_cursor.isNull(_cursorIndexOfDayId)) {
          _tmpDayId = null;
        } else {
          _tmpDayId = _cursor.getString(_cursorIndexOfDayId);
        }
        _item = new WaterGoal(_tmpWaterGoalId,_tmpWaterGoalValue,_tmpDayId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Flow queries, this one runs once, so its statement goes back to the pool right
      // after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public Flow<List<WaterGoal>> getListWaterGoalParagraphDays(final String startDayId,
      final String endDayId) {
    // Both ends are inclusive and compared as text; if startDayId sorts after endDayId, or either
    // is null, no row matches and an empty list is emitted.
    final String _sql = "SELECT * FROM water_goal WHERE day_id >= ? AND day_id <= ? ORDER BY day_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDayId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDayId);
    }
    _argIndex = 2;
    if (endDayId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDayId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"water_goal"}, new Callable<List<WaterGoal>>() {
      @Override
      public List<WaterGoal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWaterGoalId = CursorUtil.getColumnIndexOrThrow(_cursor, "water_goal_id");
          final int _cursorIndexOfWaterGoalValue = CursorUtil.getColumnIndexOrThrow(_cursor, "water_goal_value");
          final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "day_id");
          final List<WaterGoal> _result = new ArrayList<WaterGoal>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaterGoal _item;
            final long _tmpWaterGoalId;
            _tmpWaterGoalId = _cursor.getLong(_cursorIndexOfWaterGoalId);
            final int _tmpWaterGoalValue;
            _tmpWaterGoalValue = _cursor.getInt(_cursorIndexOfWaterGoalValue);
            final String _tmpDayId;
            if (_cursor.isNull(_cursorIndexOfDayId)) {
              _tmpDayId = null;
            } else {
              _tmpDayId = _cursor.getString(_cursorIndexOfDayId);
            }
            _item = new WaterGoal(_tmpWaterGoalId,_tmpWaterGoalValue,_tmpDayId);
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

  // The entity only has long, int and String columns, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
