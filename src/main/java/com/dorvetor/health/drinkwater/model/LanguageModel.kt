/*
 * Describes one language option: a title, an optional icon resource id, a Locale, and flags for
 * automatic choice and checked state. It is written to a Parcel and read back in the same fixed
 * order. The optional icon is preceded by a 0/1 presence marker. The Locale goes through Java
 * serialization.
 */
package com.dorvetor.health.drinkwater.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvetor.health.drinkwater.base.BaseModel
import java.util.Locale

data class LanguageModel(
    var titleLanguageString: String? = null,
    var icon: Int? = null,
    var locale: Locale,
    var isAuto: Boolean = false,
    var isChecked: Boolean = false
) : BaseModel(), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(titleLanguageString)
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon!!)
        }
        // locale is non-null, so it needs no presence marker, and createFromParcel casts the value
        // that readSerializable returns back to Locale.
        parcel.writeSerializable(locale)
        parcel.writeInt(if (isAuto) 1 else 0)
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageModel> {
        override fun createFromParcel(parcel: Parcel): LanguageModel {
            // The arguments are read from left to right in the order writeToParcel wrote them, and
            // a nonzero int for either flag becomes true.
            return LanguageModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as Locale,
                if (parcel.readInt() == 0) false else true,
                if (parcel.readInt() == 0) false else true
            )
        }

        override fun newArray(size: Int): Array<LanguageModel?> {
            return arrayOfNulls(size)
        }
    }
}
