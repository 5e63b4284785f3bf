/*
 * Checks and requests runtime permissions for an activity, a fragment or a plain context, and each
 * entry point follows the same path: report success below API 23, rewrite the list on API 33 and
 * above, then test each permission. On API 33+ every WRITE_EXTERNAL_STORAGE entry is swapped for
 * the three READ_MEDIA permissions, so callers can pass the old storage permission on any version.
 * The two verify overloads start a system request for whatever is missing and return false,
 * leaving the outcome to the permission result callback for the given request code.
 * checkSelfPermission only reports. No state is kept between calls.
 */
package com.dorvetor.health.drinkwater.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment

object PermissionGrantUtils {

    /**
     * Returns true when every listed permission is already held, and an empty array also gives
     * true without a request. Otherwise it asks only for the missing ones and returns false at
     * once; the outcome arrives later in the activity's onRequestPermissionsResult with
     * permsRequestCode.
     */
    fun verify(
        activity: Activity?,
        permissions: Array<String>,
        permsRequestCode: Int
    ): Boolean {

        //CHECK VERSION SDK
        if (underAPI23())
            // Below API 23 permissions are granted at install time, so there is nothing to check
            // or request.
            return true

        // A null activity can neither check nor request, so it is reported as not granted.
        if (activity == null) return false

        var permissions = permissions
        //CHECK VERSION SDK >= 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionNotFilter = ArrayList<String>()
            for (permission in permissions) {
                // Order is kept and only this entry is expanded: [CAMERA, WRITE_EXTERNAL_STORAGE]
                // becomes [CAMERA, READ_MEDIA_IMAGES, READ_MEDIA_AUDIO, READ_MEDIA_VIDEO].
                // Duplicates are not removed.
                if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    permissionNotFilter.add(Manifest.permission.READ_MEDIA_IMAGES)
                    permissionNotFilter.add(Manifest.permission.READ_MEDIA_AUDIO)
                    permissionNotFilter.add(Manifest.permission.READ_MEDIA_VIDEO)
                } else {
                    permissionNotFilter.add(permission)
                }
            }
            permissions = permissionNotFilter.toTypedArray()
        }

        val permissionsToRequest = ArrayList<String>()
        var somePermissionsDenied = false

        for (i in permissions.indices) {
            // Only permissions not currently granted are collected, so the request never asks
            // again for ones the user already allowed.
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permissions[i])
                if (!somePermissionsDenied && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    somePermissionsDenied = true
                }
            }
        }

        val requestPermissions = permissionsToRequest.toTypedArray()
        return if (requestPermissions.isNotEmpty()) {
            // The request is asynchronous; returning false tells the caller to wait for the result
            // callback instead of going on.
            ActivityCompat.requestPermissions(activity, requestPermissions, permsRequestCode)
            false
        } else {
            true
        }
    }

    /**
     * Same contract as the activity overload, but the request goes through the fragment, so the
     * fragment's own onRequestPermissionsResult receives the result.
     */
    fun verify(
        fragment: Fragment,
        permissions: Array<String>,
        permsRequestCode: Int
    ): Boolean {

        //CHECK VERSION SDK
        if (underAPI23())
            return true

        var permissions = permissions
        //CHECK VERSION SDK >= 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionNotFilter = ArrayList<String>()
            for (permission in permissions) {
                if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    permissionNotFilter.add(Manifest.permission.READ_MEDIA_IMAGES)
                    permissionNotFilter.add(Manifest.permission.READ_MEDIA_AUDIO)
                    permissionNotFilter.add(Manifest.permission.READ_MEDIA_VIDEO)
                } else {
                    permissionNotFilter.add(permission)
                }
            }
            permissions = permissionNotFilter.toTypedArray()
        }

        val permissionsToRequest = ArrayList<String>()
        var somePermissionsDenied = false

        for (i in permissions.indices) {
            // A detached fragment has no context. The null result never equals PERMISSION_GRANTED,
            // so every permission is treated as missing, no request is made and false is returned.
            val hasAllPermissionCondition = if (fragment.context != null) {
                // PermissionChecker can also return PERMISSION_DENIED_APP_OP; any value other than
                // PERMISSION_GRANTED counts as missing.
                PermissionChecker.checkSelfPermission(fragment.context!!, permissions[i])
            } else null

            if (hasAllPermissionCondition != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permissions[i])
                if (!somePermissionsDenied && fragment.shouldShowRequestPermissionRationale(permissions[i])) {
                    somePermissionsDenied = true
                }
            }
        }

        val requestPermissions = permissionsToRequest.toTypedArray()
        return if (requestPermissions.isNotEmpty()) {
            if (fragment.context != null) fragment.requestPermissions(requestPermissions, permsRequestCode)
            false
        } else {
            true
        }
    }

    /**
     * Reports whether all permissions are held, without prompting. It stops at the first missing
     * one, and an empty array returns true. A null context returns false on API 23 and above.
     */
    fun checkSelfPermission(context: Context?, permissions: Array<String>): Boolean {
        if (underAPI23()) {
            return true
        }

        if (context == null)
            return false

        var permissions = permissions
        //CHECK VERSION SDK >= 33
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionNotFilter = ArrayList<String>()
            for (permission in permissions) {
                if (permission == Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                    permissionNotFilter.add(Manifest.permission.READ_MEDIA_IMAGES)
                    permissionNotFilter.add(Manifest.permission.READ_MEDIA_AUDIO)
                    permissionNotFilter.add(Manifest.permission.READ_MEDIA_VIDEO)
                } else {
                    permissionNotFilter.add(permission)
                }
            }
            permissions = permissionNotFilter.toTypedArray()
        }

        for (i in permissions.indices) {
            if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED)
                return false
        }

        return true
    }

    /**
     * Build.VERSION_CODES.M is API 23, where runtime permissions begin.
     */
    private fun underAPI23(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
}
