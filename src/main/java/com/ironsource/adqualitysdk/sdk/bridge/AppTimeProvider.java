/*
 * Looks up a package's first install time and last update time through the PackageManager, with 0
 * when the package is not installed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** When a package was installed and last updated; 0 when the package is unknown. */
public final class AppTimeProvider {
    private final PackageManager packageManager;

    /**
     * Fetches the PackageManager once, at construction, and reuses it for every lookup.
     */
    public AppTimeProvider(Context context) {
        this.packageManager = context.getPackageManager();
    }

    public final long getFirstInstallTime(String packageName) {
        PackageInfo info = packageInfo(packageName);
        // The times are in milliseconds since the epoch, so 0 can only mean that the package
        // lookup failed.
        return info != null ? info.firstInstallTime : 0L;
    }

    public final long getLastUpdateTime(String packageName) {
        PackageInfo info = packageInfo(packageName);
        return info != null ? info.lastUpdateTime : 0L;
    }

    /**
     * A missing package becomes null instead of an exception, and both getters then return 0.
     */
    private PackageInfo packageInfo(String packageName) {
        try {
            return this.packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
