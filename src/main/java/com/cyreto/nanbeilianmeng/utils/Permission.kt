/*
 * Checks Android runtime permissions through ContextCompat and reports whether one permission, or
 * any of several, is currently denied.
 */
package com.cyreto.nanbeilianmeng.utils

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

object Permission {
    fun lacksPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) == PackageManager.PERMISSION_DENIED
    }

    fun lacksPermissions(mContexts: Context, mPermissions: Array<String?>): Boolean {

        for (s in mPermissions) {
            // Returns true at the first denied permission; an empty array yields false, and a null
            // entry throws.
            if (lacksPermission(mContexts, s!!)) {
                return true
            }
        }

        return false
    }


}
