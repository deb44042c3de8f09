/*
 * Checks each named permission against the application context and stops at the first one not
 * granted. With no arguments the loop never runs and the result is true.
 */
package com.valroto.user.component_base.util.utilcode.util;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.valroto.user.base.App;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True only when every permission is granted. */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(App.getInstance(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
