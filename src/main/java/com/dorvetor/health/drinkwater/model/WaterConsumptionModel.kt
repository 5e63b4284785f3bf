/*
 * Represents one water consumption entry: an id, a day key, a drink type, an amount and a time
 * kept as strings, and a unit label defaulting to "ml". It also carries four boolean flags. It is
 * made Parcelable by writing the fields in declaration order and reading them back in the same
 * order.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable

import com.dorvetor.health.drinkwater.base.BaseModel

data class WaterConsumptionModel(
    var waterConsumptionId: Long = 0,
    var dayId: String = "",
    var drinkType: Int = 0,
    var drinkAmount: String = "",
    var drinkTimer: String = "",
    var isItemNextReminders: Boolean = false,
    var isHistoryData: Boolean = false,
    var isEmptyReminder: Boolean = false,
    var isOffNotice: Boolean = false,
    var typeStringWaterUnit: String = "ml"
) : BaseModel() {

    companion object CREATOR : Parcelable.Creator<WaterConsumptionModel> {
        /**
         * Reads the fields in exactly the order writeToParcel writes them. Each readString() is
         * forced non-null with !!. This holds for parcels written below, because the written
         * fields are non-null Strings, but a null string in the parcel would throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): WaterConsumptionModel {
            return WaterConsumptionModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WaterConsumptionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(waterConsumptionId)
        parcel.writeString(dayId)
        parcel.writeInt(drinkType)
        parcel.writeString(drinkAmount)
        parcel.writeString(drinkTimer)
        parcel.writeInt(if (isItemNextReminders) 1 else 0)
        parcel.writeInt(if (isHistoryData) 1 else 0)
        parcel.writeInt(if (isEmptyReminder) 1 else 0)
        parcel.writeInt(if (isOffNotice) 1 else 0)
        parcel.writeString(typeStringWaterUnit)
    }
}
