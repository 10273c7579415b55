/*
 * Reports this app's own version code and version name, read from the package manager's entry for
 * its package.
 */
package com.brimedor.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class VersionUtils {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields a blank PackageInfo, so callers then get version code 0
            // and a null version name.
            return new PackageInfo();
        }
    }

    public static int getCurrVersion(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getCurrVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }
}
