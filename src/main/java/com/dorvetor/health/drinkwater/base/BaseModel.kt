/*
 * Abstract Parcelable parent, so subclasses can be written into a Bundle or a Parcel.
 */
package com.dorvetor.health.drinkwater.base

import android.os.Parcelable

abstract class BaseModel : Parcelable
