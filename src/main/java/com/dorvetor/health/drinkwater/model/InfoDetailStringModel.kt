/*
 * Carries one entry of an info detail screen and moves it through an Android Parcel. The entry
 * holds a color resource, an optional position number, optional title and content resource ids, a
 * table flag, an optional list of table rows and a first-header flag. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must always be changed together. Table rows are written and rebuilt through
 * InfoDetailSpecialTableModel's own writeToParcel and createFromParcel, with a row count written
 * before them.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.health.drinkwater.R
import com.dorvetor.health.drinkwater.base.BaseModel

data class InfoDetailStringModel(
    var colorResId: Int = R.color.color_special_text_drink_water_info_1,
    var numberPosition: Int? = null,
    var titleResId: Int? = null,
    var contentResId: Int? = null,
    var isTable: Boolean = false,
    var listTable: ArrayList<InfoDetailSpecialTableModel>? = null,
    var isFirstHeader: Boolean = false
) : BaseModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(colorResId)
        // A nullable int is written as a presence marker followed by its value: null writes just
        // 0, and numberPosition 3 writes 1 then 3.
        if (numberPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numberPosition!!)
        }
        if (titleResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleResId!!)
        }
        if (contentResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contentResId!!)
        }
        parcel.writeInt(if (isTable) 1 else 0)
        // The list is written as a marker, then its size, then each row in order, so an empty list
        // writes 1, 0 and is read back as an empty list, not as null.
        if (listTable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listTable!!.size)
            for (item in listTable!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isFirstHeader) 1 else 0)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoDetailStringModel> {
        override fun createFromParcel(parcel: Parcel): InfoDetailStringModel {
            // Each read here must match the order of the writes in writeToParcel, because a single
            // missing or extra read shifts every later field.
            val specialColorSource = parcel.readInt()

            val numberSpecialString: Int?
            if (parcel.readInt() == 0) {
                numberSpecialString = null
            } else {
                numberSpecialString = parcel.readInt()
            }

            val specialSource: Int?
            if (parcel.readInt() == 0) {
                specialSource = null
            } else {
                specialSource = parcel.readInt()
            }

            val contentSource: Int?
            if (parcel.readInt() == 0) {
                contentSource = null
            } else {
                contentSource = parcel.readInt()
            }

            val isSpecialTable: Boolean
            // Any nonzero value is read as true, matching the 1 or 0 written for isTable.
            if (parcel.readInt() == 0) {
                isSpecialTable = false
            } else {
                isSpecialTable = true
            }

            val arrayListSpecialTable: ArrayList<InfoDetailSpecialTableModel>? =
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val al = arrayListOf<InfoDetailSpecialTableModel>()
                    val size = parcel.readInt()
                    // The loop reads exactly the number of rows given by the size that was
                    // written, and each row reads its own fields from the same parcel.
                    for (i in 0 until size)
                        al.add(InfoDetailSpecialTableModel.createFromParcel(parcel))
                    al
                }

            val isFirstTextTop: Boolean
            if (parcel.readInt() == 0) {
                isFirstTextTop = false
            } else {
                isFirstTextTop = true
            }

            return InfoDetailStringModel(
                specialColorSource,
                numberSpecialString,
                specialSource,
                contentSource,
                isSpecialTable,
                arrayListSpecialTable,
                isFirstTextTop
            )
        }

        /**
         * Android uses this to create arrays when it unparcels a collection of these models.
         */
        override fun newArray(size: Int): Array<InfoDetailStringModel?> {
            return arrayOfNulls(size)
        }
    }
}
