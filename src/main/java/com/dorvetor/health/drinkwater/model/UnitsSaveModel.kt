/*
 * Holds a weight value, a weight type code and a water type code, defaulting to 60.0, 2 and 0. It
 * flattens them to a Parcel as one double followed by two ints, and CREATOR reads them back in
 * that same order.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable

import com.dorvetor.health.drinkwater.base.BaseModel

data class UnitsSaveModel(var weight_value: Double = 60.0, var weight_type: Int = 2, var water_type: Int = 0) :
    BaseModel() {

    companion object CREATOR : Parcelable.Creator<UnitsSaveModel> {
        override fun createFromParcel(parcel: Parcel): UnitsSaveModel {
            return UnitsSaveModel(
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UnitsSaveModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel's read order, or the values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(weight_value)
        parcel.writeInt(weight_type)
        parcel.writeInt(water_type)
    }
}
