/*
 * Reads the device's Android release string and writes the API level and the app's target SDK
 * level into a caller's JSON object under fixed keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** The Android release that the device runs. */
final class PlatformInfo {
    private PlatformInfo() {
    }

    static String getVersion() {
        return Build.VERSION.RELEASE;
    }

    static void appendTo(Context context, JSONObject json) throws JSONException {
        json.put("apiLevel", Build.VERSION.SDK_INT);
        json.put("targetSdk", context.getApplicationInfo().targetSdkVersion);
    }
}
