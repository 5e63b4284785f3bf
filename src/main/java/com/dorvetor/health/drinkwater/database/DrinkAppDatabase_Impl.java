/*
 * Implements the Room database over two tables, water_consumption and water_goal, each keyed by an
 * autoincrement id and indexed on day_id. Room calls createOpenHelper to build an open helper
 * whose delegate creates the tables on first open, checks their shape on each open, and passes
 * create, open and destructive-migration events to the registered callbacks. The invalidation
 * tracker watches both tables. The two DAOs are built on first request and then reused.
 * clearAllTables empties both tables in one transaction.
 */
package com.dorvetor.health.drinkwater.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dorvetor.health.drinkwater.database.dao.WaterConsumptionDao;
import com.dorvetor.health.drinkwater.database.dao.WaterConsumptionDao_Impl;
import com.dorvetor.health.drinkwater.database.dao.WaterGoalDao;
import com.dorvetor.health.drinkwater.database.dao.WaterGoalDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the shape room-compiler 2.6.1 generates: Room.databaseBuilder(...).build() loads
 * "<Database class name>_Impl" by reflection. The tables carry the names the committed *Dao_Impl
 * classes query (water_consumption, water_goal), with the columns of the WaterConsumption and
 * WaterGoal entities.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DrinkAppDatabase_Impl extends DrinkAppDatabase {
    /** Any fixed string: written to room_master_table on create and checked on every open. */
    private static final String IDENTITY_HASH = "drink-app-database-v1";

    // Built by waterConsumptionDao() on first call. It is volatile so the unlocked first read
    // there sees a fully built instance.
    private volatile WaterConsumptionDao _waterConsumptionDao;

    private volatile WaterGoalDao _waterGoalDao;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The delegate's 1 is the schema version. IDENTITY_HASH is passed twice, as the current
        // and the legacy hash, and RoomOpenHelper compares it with the row stored in
        // room_master_table.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The column names, types and NOT NULL flags here must match onValidateSchema
                // exactly, or every open fails validation.
                db.execSQL("CREATE TABLE IF NOT EXISTS `water_consumption` (`water_consumption_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `day_id` TEXT NOT NULL, `drink_type` INTEGER NOT NULL, `drink_amount` TEXT NOT NULL, `drink_time` TEXT NOT NULL)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_water_consumption_day_id` ON `water_consumption` (`day_id`)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `water_goal` (`water_goal_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `water_goal_value` INTEGER NOT NULL, `day_id` TEXT NOT NULL)");
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_water_goal_day_id` ON `water_goal` (`day_id`)");
                // room_master_table keeps the identity hash under the fixed id 42, and INSERT OR
                // REPLACE keeps it to a single row.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs on a destructive migration, and the callbacks are told only after both
                // tables are gone.
                db.execSQL("DROP TABLE IF EXISTS `water_consumption`");
                db.execSQL("DROP TABLE IF EXISTS `water_goal`");
                // mCallbacks is read into a local once so the loop works on one list; the null
                // check covers a database with no callbacks.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // The connection is stored and the invalidation tracker set up before the user
                // onOpen callbacks run.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                // Each Column gives its name, SQL type, not-null flag and primary-key position (1
                // for the id, 0 for the rest). TableInfo.equals compares these with what
                // TableInfo.read finds in the file.
                final HashMap<String, TableInfo.Column> _columnsWaterConsumption = new HashMap<String, TableInfo.Column>(5);
                _columnsWaterConsumption.put("water_consumption_id", new TableInfo.Column("water_consumption_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterConsumption.put("day_id", new TableInfo.Column("day_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterConsumption.put("drink_type", new TableInfo.Column("drink_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterConsumption.put("drink_amount", new TableInfo.Column("drink_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterConsumption.put("drink_time", new TableInfo.Column("drink_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWaterConsumption = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWaterConsumption = new HashSet<TableInfo.Index>(1);
                // A non-unique index on day_id in ascending order, matching the CREATE INDEX
                // statement in createAllTables.
                _indicesWaterConsumption.add(new TableInfo.Index("index_water_consumption_day_id", false, Arrays.asList("day_id"), Arrays.asList("ASC")));
                final TableInfo _infoWaterConsumption = new TableInfo("water_consumption", _columnsWaterConsumption, _foreignKeysWaterConsumption, _indicesWaterConsumption);
                final TableInfo _existingWaterConsumption = TableInfo.read(db, "water_consumption");
                // A mismatch returns false with the expected and the found shapes. The water_goal
                // table is then not checked at all.
                if (!_infoWaterConsumption.equals(_existingWaterConsumption)) {
                    return new RoomOpenHelper.ValidationResult(false, "water_consumption(com.dorvetor.health.drinkwater.database.entity.WaterConsumption).\n Expected:\n" + _infoWaterConsumption + "\n Found:\n" + _existingWaterConsumption);
                }
                final HashMap<String, TableInfo.Column> _columnsWaterGoal = new HashMap<String, TableInfo.Column>(3);
                _columnsWaterGoal.put("water_goal_id", new TableInfo.Column("water_goal_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterGoal.put("water_goal_value", new TableInfo.Column("water_goal_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsWaterGoal.put("day_id", new TableInfo.Column("day_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysWaterGoal = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesWaterGoal = new HashSet<TableInfo.Index>(1);
                _indicesWaterGoal.add(new TableInfo.Index("index_water_goal_day_id", false, Arrays.asList("day_id"), Arrays.asList("ASC")));
                final TableInfo _infoWaterGoal = new TableInfo("water_goal", _columnsWaterGoal, _foreignKeysWaterGoal, _indicesWaterGoal);
                final TableInfo _existingWaterGoal = TableInfo.read(db, "water_goal");
                if (!_infoWaterGoal.equals(_existingWaterGoal)) {
                    return new RoomOpenHelper.ValidationResult(false, "water_goal(com.dorvetor.health.drinkwater.database.entity.WaterGoal).\n Expected:\n" + _infoWaterGoal + "\n Found:\n" + _existingWaterGoal);
                }
                // Both tables matched, so the result is valid and carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The database file name and the RoomOpenHelper callback are put into the configuration
        // that the builder's factory opens.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty and only the two
        // named tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "water_consumption", "water_goal");
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the DELETE statements and VACUUM can
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes commit together or not at all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `water_consumption`");
            _db.execSQL("DELETE FROM `water_goal`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // This runs in finally, so it happens even when a delete throws. The checkpoint writes
            // the WAL back into the main file before VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes that its implementation reports it
        // needs.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(WaterConsumptionDao.class, WaterConsumptionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(WaterGoalDao.class, WaterGoalDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // There are no auto-migrations: both the spec set and the migration list below are empty.
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        return new ArrayList<Migration>();
    }

    @Override
    public WaterConsumptionDao waterConsumptionDao() {
        // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
        // check under the lock stops two threads from each building one.
        if (_waterConsumptionDao != null) {
            return _waterConsumptionDao;
        }
        synchronized (this) {
            if (_waterConsumptionDao == null) {
                _waterConsumptionDao = new WaterConsumptionDao_Impl(this);
            }
            return _waterConsumptionDao;
        }
    }

    @Override
    public WaterGoalDao waterGoalDao() {
        // Same pattern as waterConsumptionDao(), locking on this database instance.
        if (_waterGoalDao != null) {
            return _waterGoalDao;
        }
        synchronized (this) {
            if (_waterGoalDao == null) {
                _waterGoalDao = new WaterGoalDao_Impl(this);
            }
            return _waterGoalDao;
        }
    }
}
