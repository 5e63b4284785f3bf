package com.dorvetor.health.drinkwater.security

import android.content.Context
import com.dorvetor.health.drinkwater.utils.PermissionGrantUtils

/**
 * True when every listed permission is already held; it only checks and never requests. Uses the
 * same API 33 storage mapping as [PermissionGrantUtils.checkSelfPermission].
 */
fun Context.checkSelfPermissionCompat(permissions: List<String>): Boolean =
    PermissionGrantUtils.checkSelfPermission(this, permissions.toTypedArray())
