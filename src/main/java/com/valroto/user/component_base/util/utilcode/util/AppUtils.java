/*
 * Asks the package manager for a package's info and treats the NameNotFoundException it throws for
 * an unknown name as not installed.
 */
package com.valroto.user.component_base.util.utilcode.util;

import android.content.pm.PackageManager;

import com.valroto.user.base.App;

public final class AppUtils {
    private AppUtils() {
    }

    /** Whether the package is installed on this device. */
    public static boolean isAppInstalled(String packageName) {
        try {
            App.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
