/*
 * Holds one reminder's titles, time, on/off state, selected days and display flags, and writes
 * them to a Parcel field by field. createFromParcel must read in exactly the order writeToParcel
 * writes. The three nullable Boolean and Int fields are each stored as a presence int followed by
 * the value only when present.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.health.drinkwater.base.BaseModel

data class ReminderModel(
    var titleHeader: String? = null,
    var titleReminder: String? = null,
    var timer: String? = null,
    var isOnReminder: Boolean? = null,
    var dateSettingReminder: ArrayList<String>? = null,
    var hintTitleReminder: String? = null,
    var isDefaultReminder: Boolean? = false,
    var positionDefaultReminder: Int? = -1,

    var isDarkUnCheckMode: Boolean = false,
    var visibilityOneTime: Boolean = false,
    var dayVisibilityOneTime: String = "",

    var isOffSwitchDate: Boolean = false,
    var isChangeTitleDefault: Boolean = false
) : BaseModel() {
    companion object CREATOR : Parcelable.Creator<ReminderModel> {
        override fun createFromParcel(parcel: Parcel)
            : ReminderModel {
            // Nullable values are preceded by a presence flag (0 = null)
            return ReminderModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReminderModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(titleHeader)
        dest.writeString(titleReminder)
        dest.writeString(timer)

        isOnReminder?.also {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }

        // A null list is still written, and createStringArrayList on the read side returns null
        // for it, so null survives the round trip.
        dest.writeStringList(dateSettingReminder)
        dest.writeString(hintTitleReminder)

        isDefaultReminder?.also {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            dest.writeInt(0)
        }

        positionDefaultReminder?.also {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: kotlin.run {
            dest.writeInt(0)
        }

        dest.writeInt(if (isDarkUnCheckMode) 1 else 0)
        dest.writeInt(if (visibilityOneTime) 1 else 0)
        dest.writeString(dayVisibilityOneTime)

        dest.writeInt(if (isOffSwitchDate) 1 else 0)
        dest.writeInt(if (isChangeTitleDefault) 1 else 0)
    }
}
