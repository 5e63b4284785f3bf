/*
 * Packs a list of TypeCupsWaterSave items into a Parcel and rebuilds it, using a leading item
 * count followed by each item's own parcel data. Reading relies on TypeCupsWaterSave's creator
 * consuming exactly what its writeToParcel produced, otherwise every later item is read from the
 * wrong offset.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.health.drinkwater.base.BaseModel

data class ListTypeCupsWaterModel(
    var listTypeCupsWater: List<TypeCupsWaterSave> = emptyList()
) : BaseModel() {
    companion object CREATOR : Parcelable.Creator<ListTypeCupsWaterModel> {
        override fun createFromParcel(parcel: Parcel): ListTypeCupsWaterModel {
            val listSize = parcel.readInt()
            val list = ArrayList<TypeCupsWaterSave>(listSize)
            for (i in 0 until listSize) {
                list.add(TypeCupsWaterSave.CREATOR.createFromParcel(parcel))
            }

            // The rebuilt value is an ArrayList, though the field is typed as a read-only List.
            return ListTypeCupsWaterModel(list)
        }

        override fun newArray(size: Int): Array<ListTypeCupsWaterModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listTypeCupsWater.also {
            dest.writeInt(it.size)

            it.forEach { model ->
                model.writeToParcel(dest, flags)
            }
        }
    }
}
