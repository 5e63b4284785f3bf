/*
 * Builds and hands out one Room database holding the water_consumptions and water_goals tables,
 * and the two DAOs come from it. getInstance creates the database on its first call and returns
 * that same object after that.
 */
package com.dorvetor.health.drinkwater.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.dorvetor.health.drinkwater.MyApplication
import com.dorvetor.health.drinkwater.database.dao.WaterConsumptionDao
import com.dorvetor.health.drinkwater.database.dao.WaterGoalDao
import com.dorvetor.health.drinkwater.database.entity.WaterConsumption
import com.dorvetor.health.drinkwater.database.entity.WaterGoal

@Database(entities = [WaterConsumption::class, WaterGoal::class], version = 1, exportSchema = false)
abstract class DrinkAppDatabase : RoomDatabase() {

    abstract fun waterConsumptionDao(): WaterConsumptionDao
    abstract fun waterGoalDao(): WaterGoalDao

    companion object {
        /**
         * Volatile, so a thread that skips the lock still sees a fully built instance.
         */
        @Volatile
        private var INSTANCE: DrinkAppDatabase? = null

        fun getInstance(): DrinkAppDatabase {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context = MyApplication.get()).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): DrinkAppDatabase {
            // Main-thread queries are allowed, so Room does not throw when a blocking DAO call
            // runs on the UI thread.
            return Room.databaseBuilder(context.applicationContext,
                DrinkAppDatabase::class.java, "drink_app_database")
                .allowMainThreadQueries()
                .build()
        }
    }
}
