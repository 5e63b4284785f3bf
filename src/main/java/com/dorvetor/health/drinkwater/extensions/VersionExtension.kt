package com.dorvetor.health.drinkwater.extensions

import android.os.Build

/** Android 7.0 (API 24) or later. */
fun isNPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

/** Android 9 (API 28) or later. */
fun isPPlus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
