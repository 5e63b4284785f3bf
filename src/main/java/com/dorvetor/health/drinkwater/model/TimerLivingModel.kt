/*
 * Carries five daily schedule times as text, defaulting from 08:00 at wake-up to 22:00 at sleep,
 * and passes them through an Android Parcel in one fixed field order shared by writeToParcel and
 * CREATOR.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.health.drinkwater.base.BaseModel

data class TimerLivingModel(
    var timer_wake_up: String = "08:00",
    var time_break_fast: String = "08:30",
    var time_lunch: String = "12:00",
    var time_dinner: String = "19:00",
    var time_sleep: String = "22:00"
) : BaseModel() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimerLivingModel> {
            override fun createFromParcel(parcel: Parcel): TimerLivingModel {
                // Strings are read in the write order wake-up, breakfast, lunch, dinner, sleep,
                // and each is forced non-null with !!, so a parcel holding null in any of the five
                // slots throws here.
                return TimerLivingModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<TimerLivingModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timer_wake_up)
        parcel.writeString(time_break_fast)
        parcel.writeString(time_lunch)
        parcel.writeString(time_dinner)
        parcel.writeString(time_sleep)
    }
}
