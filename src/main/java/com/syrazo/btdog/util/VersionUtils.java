package com.syrazo.btdog.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class VersionUtils {

    /**
     * True when versionCode is greater than the installed app's versionCode. If the installed
     * version cannot be read, nothing counts as newer.
     */
    public static boolean isNewVersion(Context context, int versionCode) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return versionCode > pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
