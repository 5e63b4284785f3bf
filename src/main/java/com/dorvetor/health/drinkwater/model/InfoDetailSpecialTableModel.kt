/*
 * Holds a pair of optional integers for a table row and parcels them so that null stays distinct
 * from a value.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.health.drinkwater.base.BaseModel

data class InfoDetailSpecialTableModel(
    var contentLeft: Int? = null,
    var contentRight: Int? = null
) : BaseModel() {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        contentLeft?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }
        contentRight?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoDetailSpecialTableModel> {
        override fun createFromParcel(parcel: Parcel): InfoDetailSpecialTableModel {
            return InfoDetailSpecialTableModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<InfoDetailSpecialTableModel?> {
            return arrayOfNulls(size)
        }
    }
}
