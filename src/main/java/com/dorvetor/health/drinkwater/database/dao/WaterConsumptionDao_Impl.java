/*
 * Implements WaterConsumptionDao with Room for the water_consumption table, whose rows hold a long
 * id, a day id, an integer drink type, and drink amount and drink time stored as text. The
 * constructor prepares the insert, replace, update and delete statements once against the shared
 * RoomDatabase, and each write method later uses one of them inside its own transaction.
 * Suspending writes pass their work to CoroutinesRoom.execute, while the one blocking delete runs
 * on the caller's thread. Read methods bind their arguments up front and return a Flow that reruns
 * the SELECT and rebuilds the result whenever water_consumption is reported as changed.
 */
package com.dorvetor.health.drinkwater.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvetor.health.drinkwater.database.entity.WaterConsumption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaterConsumptionDao_Impl implements WaterConsumptionDao {
  // Database that every statement and query here runs against; it supplies the transactions and
  // the table-change notifications the Flows listen to.
  private final RoomDatabase __db;

  // Used by insert; OR ABORT makes a key conflict fail the statement and roll back the surrounding
  // transaction, leaving the stored row untouched.
  private final EntityInsertionAdapter<WaterConsumption> __insertionAdapterOfWaterConsumption;

  // Used by insertWaterConsumptionsDummyList; OR REPLACE removes a stored row whose key clashes
  // with an incoming one and writes the new row, so re-inserting the same ids does not fail.
  private final EntityInsertionAdapter<WaterConsumption> __insertionAdapterOfWaterConsumption_1;

  // Used by update; rows are matched by water_consumption_id only.
  private final EntityDeletionOrUpdateAdapter<WaterConsumption> __updateAdapterOfWaterConsumption;

  // Compiled once and lent out through acquire and release, so repeated deletes reuse one
  // statement instead of recompiling the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWaterConsumptionByWaterConsumptionId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteWaterConsumptionByDayId;

  public WaterConsumptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWaterConsumption = new EntityInsertionAdapter<WaterConsumption>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a model with id 0 never stores 0 as its key; when
        // the column is the rowid key, SQLite picks the next id. An id of 7 passes through as 7.
        return "INSERT OR ABORT INTO `water_consumption` (`water_consumption_id`,`day_id`,`drink_type`,`drink_amount`,`drink_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final WaterConsumption value) {
        // Parameter indexes follow the column list above; each nullable text field binds NULL
        // rather than a string when it is null.
        stmt.bindLong(1, value.getWaterConsumptionId());
        if (value.getDayId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDayId());
        }
        stmt.bindLong(3, value.getDrinkType());
        if (value.getDrinkAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDrinkAmount());
        }
        if (value.getDrinkTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDrinkTime());
        }
      }
    };
    this.__insertionAdapterOfWaterConsumption_1 = new EntityInsertionAdapter<WaterConsumption>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same column list and bindings as the plain insert; only the conflict clause differs.
        return "INSERT OR REPLACE INTO `water_consumption` (`water_consumption_id`,`day_id`,`drink_type`,`drink_amount`,`drink_time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final WaterConsumption value) {
        stmt.bindLong(1, value.getWaterConsumptionId());
        if (value.getDayId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDayId());
        }
        stmt.bindLong(3, value.getDrinkType());
        if (value.getDrinkAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDrinkAmount());
        }
        if (value.getDrinkTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDrinkTime());
        }
      }
    };
    this.__updateAdapterOfWaterConsumption = new EntityDeletionOrUpdateAdapter<WaterConsumption>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is both set and matched with the same value, so an update never moves a row to
        // another id; a model whose id matches no row changes nothing and raises no error.
        return "UPDATE OR ABORT `water_consumption` SET `water_consumption_id` = ?,`day_id` = ?,`drink_type` = ?,`drink_amount` = ?,`drink_time` = ? WHERE `water_consumption_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final WaterConsumption value) {
        stmt.bindLong(1, value.getWaterConsumptionId());
        if (value.getDayId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDayId());
        }
        stmt.bindLong(3, value.getDrinkType());
        if (value.getDrinkAmount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDrinkAmount());
        }
        if (value.getDrinkTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDrinkTime());
        }
        // Parameter 6 feeds the WHERE clause and must carry the same id as parameter 1.
        stmt.bindLong(6, value.getWaterConsumptionId());
      }
    };
    this.__preparedStmtOfDeleteWaterConsumptionByWaterConsumptionId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM water_consumption WHERE water_consumption_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteWaterConsumptionByDayId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM water_consumption WHERE day_id = ?";
        return _query;
      }
    };
  }

  // Seen from Java as a suspend function: the Continuation resumes the caller once the write
  // finishes. The true flag makes Room run the callable in its transaction context, off the
  // caller's thread.
  @Override
  public Object insert(final WaterConsumption waterConsumptionModel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // endTransaction commits only if setTransactionSuccessful ran first, so an exception from
        // the insert skips that call and the row is rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfWaterConsumption.insert(waterConsumptionModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // All list elements are written in one transaction, so a failure partway through leaves none of
  // them stored.
  @Override
  public Object insertWaterConsumptionsDummyList(final List<WaterConsumption> listWaterConsumptions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its one compiled statement once per element, in list
          // order.
          __insertionAdapterOfWaterConsumption_1.insert(listWaterConsumptions);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Applies every column of the model to the row with the same id, within one transaction.
  @Override
  public Object update(final WaterConsumption waterConsumptionModel,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfWaterConsumption.handle(waterConsumptionModel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking, not suspending: it runs and commits on the calling thread before returning.
  @Override
  public void deleteWaterConsumptionByWaterConsumptionId(final long idToDelete) {
    // Room's guard against running this blocking statement while a suspending transaction is in
    // progress.
    __db.assertNotSuspendingTransaction();
    // The borrowed statement must go back through release in the finally below, even when the
    // delete throws, or later callers cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaterConsumptionByWaterConsumptionId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idToDelete);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteWaterConsumptionByWaterConsumptionId.release(_stmt);
    }
  }

  // Suspending delete of every row of one day, run in a single transaction so the rows vanish
  // together.
  @Override
  public Object deleteWaterConsumptionByDayId(final String dayId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWaterConsumptionByDayId.acquire();
        int _argIndex = 1;
        // A null day id binds NULL, and day_id = NULL is never true in SQL, so nothing is deleted.
        if (dayId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dayId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released only after the transaction ends, so the statement is not handed to another
          // caller while still in use.
          __preparedStmtOfDeleteWaterConsumptionByDayId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Streams one day's rows; a null day id matches nothing, so the Flow emits empty lists.
  @Override
  public Flow<List<WaterConsumption>> getListWaterConsumptionByDayId(final String dayId) {
    // drink_time is ordered as stored text, character by character: "9:00" sorts after "10:00".
    final String _sql = "SELECT * FROM water_consumption WHERE day_id = ? ORDER BY drink_time ASC";
    // Borrows a pooled query object sized for one argument; it is held for the Flow's lifetime and
    // returned in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dayId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayId);
    }
    // false means the read runs outside a transaction; the table array names what Room watches, so
    // any write to water_consumption, including those above, triggers a fresh query and emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"water_consumption"}, new Callable<List<WaterConsumption>>() {
      @Override
      @NonNull
      public List<WaterConsumption> call() throws Exception {
        // No cursor copy and no cancellation signal; the cursor is read directly and closed in the
        // finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong field.
          final int _cursorIndexOfWaterConsumptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "water_consumption_id");
          final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "day_id");
          final int _cursorIndexOfDrinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "drink_type");
          final int _cursorIndexOfDrinkAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "drink_amount");
          final int _cursorIndexOfDrinkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drink_time");
          // The row count presizes the list so it does not grow during the loop.
          final List<WaterConsumption> _result = new ArrayList<WaterConsumption>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterConsumption _item;
            final long _tmpWaterConsumptionId;
            _tmpWaterConsumptionId = _cursor.getLong(_cursorIndexOfWaterConsumptionId);
            final String _tmpDayId;
            // Text columns can be NULL, so each is checked before getString and mapped to a Java
            // null.
            if (_cursor.isNull(_cursorIndexOfDayId)) {
              _tmpDayId = null;
            } else {
              _tmpDayId = _cursor.getString(_cursorIndexOfDayId);
            }
            final int _tmpDrinkType;
            _tmpDrinkType = _cursor.getInt(_cursorIndexOfDrinkType);
            final String _tmpDrinkAmount;
            if (_cursor.isNull(_cursorIndexOfDrinkAmount)) {
              _tmpDrinkAmount = null;
            } else {
              _tmpDrinkAmount = _cursor.getString(_cursorIndexOfDrinkAmount);
            }
            final String _tmpDrinkTime;
            if (_cursor.isNull(_cursorIndexOfDrinkTime)) {
              _tmpDrinkTime = null;
            } else {
              _tmpDrinkTime = _cursor.getString(_cursorIndexOfDrinkTime);
            }
            // Constructor arguments follow the table's column order: id, day id, drink type,
            // amount, time.
            _item = new WaterConsumption(_tmpWaterConsumptionId,_tmpDayId,_tmpDrinkType,_tmpDrinkAmount,_tmpDrinkTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Runs only when the callable is garbage-collected, because the Flow may rerun the query any
      // number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams every row, grouped by day id.
  @Override
  public Flow<List<WaterConsumption>> getAllListWaterConsumption() {
    // Rows sharing a day id come back in an order SQL leaves unspecified; no second sort key is
    // given.
    final String _sql = "SELECT * FROM water_consumption ORDER BY day_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"water_consumption"}, new Callable<List<WaterConsumption>>() {
      @Override
      @NonNull
      public List<WaterConsumption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWaterConsumptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "water_consumption_id");
          final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "day_id");
          final int _cursorIndexOfDrinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "drink_type");
          final int _cursorIndexOfDrinkAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "drink_amount");
          final int _cursorIndexOfDrinkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drink_time");
          final List<WaterConsumption> _result = new ArrayList<WaterConsumption>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterConsumption _item;
            final long _tmpWaterConsumptionId;
            _tmpWaterConsumptionId = _cursor.getLong(_cursorIndexOfWaterConsumptionId);
            final String _tmpDayId;
            if (_cursor.isNull(_cursorIndexOfDayId)) {
              _tmpDayId = null;
            } else {
              _tmpDayId = _cursor.getString(_cursorIndexOfDayId);
            }
            final int _tmpDrinkType;
            _tmpDrinkType = _cursor.getInt(_cursorIndexOfDrinkType);
            final String _tmpDrinkAmount;
            if (_cursor.isNull(_cursorIndexOfDrinkAmount)) {
              _tmpDrinkAmount = null;
            } else {
              _tmpDrinkAmount = _cursor.getString(_cursorIndexOfDrinkAmount);
            }
            final String _tmpDrinkTime;
            if (_cursor.isNull(_cursorIndexOfDrinkTime)) {
              _tmpDrinkTime = null;
            } else {
              _tmpDrinkTime = _cursor.getString(_cursorIndexOfDrinkTime);
            }
            _item = new WaterConsumption(_tmpWaterConsumptionId,_tmpDayId,_tmpDrinkType,_tmpDrinkAmount,_tmpDrinkTime);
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

  // Streams the set of day ids that currently have at least one row.
  @Override
  public Flow<List<String>> getDistinctDayIds() {
    // Without ORDER BY the order of ids is unspecified, and rows with a NULL day id add a single
    // null entry.
    final String _sql = "SELECT DISTINCT day_id FROM water_consumption";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"water_consumption"}, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // The only column is read by position 0, since there is no name lookup for it.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getString(0);
            }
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

  // Streams the sum of all drink amounts, or null when the table is empty.
  @Override
  public Flow<Integer> getTotalDrinkAmount() {
    // Amounts are stored as text, so each is cast before summing; "250" and "300" give 550. SQLite
    // casts text by its leading number, so "12.7" counts as 12 and text with no leading digits
    // counts as 0.
    final String _sql = "SELECT SUM(CAST(drink_amount AS INTEGER)) FROM water_consumption";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"water_consumption"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate returns one row even on an empty table, but its SUM is NULL then, which
          // the isNull branch maps to a null Integer.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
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

  // Same sum as getTotalDrinkAmount limited to one day; a null or unknown day id yields null
  // instead of 0.
  @Override
  public Flow<Integer> getTotalDrinkAmountByDayId(final String dayId) {
    // Two rows of "200" and "150" on the requested day give 350.
    final String _sql = "SELECT SUM(CAST(drink_amount AS INTEGER)) FROM water_consumption WHERE day_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (dayId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"water_consumption"}, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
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

  // Streams rows whose day id lies between the two bounds, both inclusive, in day id order.
  @Override
  public Flow<List<WaterConsumption>> getWaterConsumptionsParagraphDays(final String startDayId,
      final String endDayId) {
    // Bounds are compared as text: with start "3" and end "5", day id "10" is left out because
    // "10" sorts before "3". A start above the end, or either bound null, yields an empty list.
    final String _sql = "SELECT * FROM water_consumption WHERE day_id >= ? AND day_id <= ? ORDER BY day_id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startDayId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startDayId);
    }
    // The second placeholder takes the end bound; each index must match its ? in the SQL.
    _argIndex = 2;
    if (endDayId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endDayId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[] {"water_consumption"}, new Callable<List<WaterConsumption>>() {
      @Override
      @NonNull
      public List<WaterConsumption> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWaterConsumptionId = CursorUtil.getColumnIndexOrThrow(_cursor, "water_consumption_id");
          final int _cursorIndexOfDayId = CursorUtil.getColumnIndexOrThrow(_cursor, "day_id");
          final int _cursorIndexOfDrinkType = CursorUtil.getColumnIndexOrThrow(_cursor, "drink_type");
          final int _cursorIndexOfDrinkAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "drink_amount");
          final int _cursorIndexOfDrinkTime = CursorUtil.getColumnIndexOrThrow(_cursor, "drink_time");
          final List<WaterConsumption> _result = new ArrayList<WaterConsumption>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final WaterConsumption _item;
            final long _tmpWaterConsumptionId;
            _tmpWaterConsumptionId = _cursor.getLong(_cursorIndexOfWaterConsumptionId);
            final String _tmpDayId;
            if (_cursor.isNull(_cursorIndexOfDayId)) {
              _tmpDayId = null;
            } else {
              _tmpDayId = _cursor.getString(_cursorIndexOfDayId);
            }
            final int _tmpDrinkType;
            _tmpDrinkType = _cursor.getInt(_cursorIndexOfDrinkType);
            final String _tmpDrinkAmount;
            if (_cursor.isNull(_cursorIndexOfDrinkAmount)) {
              _tmpDrinkAmount = null;
            } else {
              _tmpDrinkAmount = _cursor.getString(_cursorIndexOfDrinkAmount);
            }
            final String _tmpDrinkTime;
            if (_cursor.isNull(_cursorIndexOfDrinkTime)) {
              _tmpDrinkTime = null;
            } else {
              _tmpDrinkTime = _cursor.getString(_cursorIndexOfDrinkTime);
            }
            _item = new WaterConsumption(_tmpWaterConsumptionId,_tmpDayId,_tmpDrinkType,_tmpDrinkAmount,_tmpDrinkTime);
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

  // Returns an empty list: no type converters are needed, as every column maps directly to a long,
  // int or String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
