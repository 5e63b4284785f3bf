/*
 * Holds a dated drinking record with its goal amount and list of water entries, and flattens it
 * into a Parcel and back. writeToParcel and createFromParcel must keep the same field order,
 * because Parcel reads carry no field names.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.health.drinkwater.base.BaseModel

data class DrinkRecordWaterModel(
    var drinkRecordId: Long = 0L,
    var date: String = "",
    var goalAmount: Int = 0,
    var drinkList: List<WaterConsumptionModel> = listOf()
) : BaseModel() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(drinkRecordId)
        parcel.writeString(date)
        parcel.writeInt(goalAmount)
        // The count goes first so the reader knows how many nested entries follow. For example, it
        // writes 3 and then three entries.
        parcel.writeInt(drinkList.size)
        drinkList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DrinkRecordWaterModel> {

        override fun createFromParcel(parcel: Parcel): DrinkRecordWaterModel {
            val id = parcel.readLong()
            val date = parcel.readString()!!
            val goalAmount = parcel.readInt()
            val size = parcel.readInt()
            val drinkList = ArrayList<WaterConsumptionModel>(size)
            for (i in 0 until size) {
                // Each entry reads its own fields from the shared parcel position, in list order.
                drinkList.add(WaterConsumptionModel.CREATOR.createFromParcel(parcel))
            }
            return DrinkRecordWaterModel(id, date, goalAmount, drinkList)
        }

        override fun newArray(size: Int): Array<DrinkRecordWaterModel?> {
            return arrayOfNulls(size)
        }
    }
}
