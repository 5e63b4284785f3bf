/*
 * Carries a feedback message with four category flags and converts it to and from a Parcel,
 * storing each Boolean as an Int.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.health.drinkwater.base.BaseModel

data class FeedbackModel(
    var content: String = "",
    var isFeatureQuality: Boolean = false,
    var isCrash: Boolean = false,
    var isBug: Boolean = false,
    var isOthers: Boolean = false
) : BaseModel() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        // Booleans are written as 1 or 0. The reader treats any non-zero value as true.
        parcel.writeInt(if (isFeatureQuality) 1 else 0)
        parcel.writeInt(if (isCrash) 1 else 0)
        parcel.writeInt(if (isBug) 1 else 0)
        parcel.writeInt(if (isOthers) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackModel> {
        override fun createFromParcel(parcel: Parcel): FeedbackModel {
            // Constructor arguments are evaluated left to right, so the reads match the write
            // order: content, then feature quality, crash, bug and others.
            return FeedbackModel(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FeedbackModel?> {
            return arrayOfNulls(size)
        }
    }
}
