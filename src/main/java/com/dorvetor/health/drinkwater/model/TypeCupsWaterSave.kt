/*
 * Describes one water cup entry: a type number, an optional amount, optional drink-time text, and
 * flags for selection, cup display and the delete or add-item states. It is serialized to an
 * Android Parcel by writeToParcel and rebuilt by CREATOR.createFromParcel from one shared
 * positional layout. Booleans travel as the ints 1 or 0, the amount as a presence flag plus value,
 * and timerDrink as a string after the amount.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.health.drinkwater.base.BaseModel

data class TypeCupsWaterSave(
    var typeWater: Int = 0,
    var isSelected: Boolean = false,
    var valueWater: Int? = null,
    var timerDrink: String? = null,
    var isCup: Boolean = false,
    var isShowDelete: Boolean = false,
    var isItemShowAllDelete: Boolean = false,
    var isItemAddType: Boolean = false
) : BaseModel() {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TypeCupsWaterSave> {
            override fun createFromParcel(parcel: Parcel): TypeCupsWaterSave {
                // Any int other than 0 reads back as true. The valueWater branch consumes one int
                // when the amount is absent and two when present, so a stored 250 takes the ints 1
                // and 250 before timerDrink is read.
                return TypeCupsWaterSave(
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<out TypeCupsWaterSave?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeWater)
        parcel.writeInt(if (isSelected) 1 else 0)
        // A leading 0/1 marks whether the nullable value follows
        val valueWater = this.valueWater
        if (valueWater == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(valueWater)
        }
        parcel.writeString(timerDrink)
        parcel.writeInt(if (isCup) 1 else 0)
        parcel.writeInt(if (isShowDelete) 1 else 0)
        parcel.writeInt(if (isItemShowAllDelete) 1 else 0)
        parcel.writeInt(if (isItemAddType) 1 else 0)
    }

}
