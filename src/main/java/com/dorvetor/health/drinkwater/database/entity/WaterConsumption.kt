/*
 * Room row for one drink entry, plus a conversion into WaterConsumptionModel.
 */
package com.dorvetor.health.drinkwater.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvetor.health.drinkwater.model.WaterConsumptionModel

/**
 * Leaving waterConsumptionId at 0 makes Room generate it on insert. day_id is indexed because the
 * per-day queries filter and delete by it.
 */
@Entity(tableName = "water_consumptions")
data class WaterConsumption(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "water_consumption_id")
    val waterConsumptionId: Long = 0L,
    @ColumnInfo(name = "day_id", index = true)
    val dayId: String = "",
    @ColumnInfo(name = "drink_type")
    var drinkType: Int = 0,
    @ColumnInfo(name = "drink_amount")
    var drinkAmount: String = "",
    @ColumnInfo(name = "drink_time")
    var drinkTime: String = ""
) {

    /**
     * Copies every column into a new model, and drinkTime goes into the model's drinkTimer.
     */
    fun makeWaterConsumptionModel(): WaterConsumptionModel {
        return WaterConsumptionModel().apply {
            this.waterConsumptionId = this@WaterConsumption.waterConsumptionId
            this.drinkType = this@WaterConsumption.drinkType
            this.drinkTimer = this@WaterConsumption.drinkTime
            this.dayId = this@WaterConsumption.dayId
            this.drinkAmount = this@WaterConsumption.drinkAmount
        }
    }
}
