/*
 * Packs a list of reminders into a Parcel and rebuilds it. writeToParcel writes the element count
 * and then each ReminderModel in order. createFromParcel reads that count and calls
 * ReminderModel's creator that many times, so the per-item layout must match on both sides.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.health.drinkwater.base.BaseModel

data class ListReminderSave(
    var listReminder: ArrayList<ReminderModel> = ArrayList()
) : BaseModel() {
    companion object CREATOR : Parcelable.Creator<ListReminderSave> {
        override fun createFromParcel(parcel: Parcel): ListReminderSave {
            val listReminder = parcel.readInt()
            val list = ArrayList<ReminderModel>(listReminder)
            // A count of 0 skips the loop and yields an empty list, mirroring an empty
            // listReminder on the write side.
            for (i in 0 until listReminder) {
                list.add(ReminderModel.createFromParcel(parcel))
            }

            return ListReminderSave(list)
        }

        override fun newArray(size: Int): Array<ListReminderSave?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listReminder.also {
            dest.writeInt(it.size)

            it.forEach { model ->
                model.writeToParcel(dest, flags)
            }
        }
    }
}
