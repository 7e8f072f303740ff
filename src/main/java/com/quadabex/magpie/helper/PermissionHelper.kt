/*
 * Reports whether every given permission is granted via PermissionX; an empty argument list yields
 * true.
 */
package com.quadabex.magpie.helper

import android.content.Context
import com.permissionx.guolindev.PermissionX as PermissionChecker

fun Context.hasAllPermissions(vararg permissions: String): Boolean =
    permissions.all {
        PermissionChecker.isGranted(this, it)
    }
