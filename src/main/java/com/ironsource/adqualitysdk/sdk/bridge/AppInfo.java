/*
 * Reads the host app's version name, with "" standing in for both a missing name and a package
 * that cannot be found.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

/** The host app's version name, or "" when it has none. */
final class AppInfo {
    private AppInfo() {
    }

    static String getVersionName(Context context) {
        try {
            // versionName can be null for a package without one, so null is turned into "" as
            // well.
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
