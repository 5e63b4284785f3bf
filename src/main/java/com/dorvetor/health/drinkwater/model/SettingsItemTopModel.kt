/*
 * Holds one settings row's title, optional icon resource, value text and two goal-reached flags,
 * and flattens them into an Android Parcel. writeToParcel writes the fields in declaration order,
 * and CREATOR.createFromParcel reads them back in that same order, so both must change together
 * whenever a field is added, removed or moved.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.health.drinkwater.base.BaseModel

data class SettingsItemTopModel(
    var title: String? = null,
    var iconTop: Int? = null,
    var valueItem: String? = null,
    var isCheckedGoalReached: Boolean = false,
    var isItemSwitchGoalReached: Boolean = false
) : BaseModel() {

    companion object{
        @JvmField
        val CREATOR = object :Parcelable.Creator<SettingsItemTopModel>{
            override fun createFromParcel(parcel: Parcel): SettingsItemTopModel {
                // Reads must mirror writeToParcel exactly: for iconTop a flag int is read first
                // and the icon int only when that flag is non-zero, so the ints [1, 5] give 5 and
                // [0] gives null.
                return SettingsItemTopModel(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<out SettingsItemTopModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // A leading 0/1 marks whether the nullable value follows
        val imgSrc = this.iconTop
        if (imgSrc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imgSrc)
        }
        parcel.writeString(valueItem)
        parcel.writeInt(if(isCheckedGoalReached) 1 else 0)
        parcel.writeInt(if(isItemSwitchGoalReached) 1 else 0)
    }
}
