/*
 * Holds an image resource id, an image title and an ads-item flag, and writes them to a Parcel and
 * reads them back in one fixed order. The id is preceded by a 0/1 presence marker, the title
 * relies on writeString to carry null, and the flag is written as 1 or 0.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.health.drinkwater.base.BaseModel

data class InfoTopModel(
    var imgSrc: Int? = null,
    var titleImg: String? = null,
    var isAdsItem: Boolean = false
) : BaseModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (imgSrc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imgSrc!!)
        }
        parcel.writeString(titleImg)
        parcel.writeInt(if (isAdsItem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoTopModel> {
        override fun createFromParcel(parcel: Parcel): InfoTopModel {
            // Kotlin evaluates arguments from left to right, so the reads happen in the write
            // order: marker, optional id, string, then flag.
            return InfoTopModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) false else true
            )
        }

        override fun newArray(size: Int): Array<InfoTopModel?> {
            return arrayOfNulls(size)
        }
    }
}
