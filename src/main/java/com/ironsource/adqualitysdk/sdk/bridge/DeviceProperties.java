/*
 * Gathers device facts for reports: the value methods return one reading, and the append methods
 * write named entries into the caller's JSONObject and pass any JSONException on. Each reads
 * Android services or the runtime when called and keeps nothing between calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

/** What a report tells of the device: screen, locale, carrier, memory, storage, battery and network. */
final class DeviceProperties {
    private DeviceProperties() {
    }

    /** The screen's diagonal in inches. */
    static double getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Pixels divided by dots per inch gives inches on each axis, and hypot gives the diagonal;
        // 1080 by 1920 pixels at 400 dpi is 2.7 by 4.8 inches, about 5.51.
        return Math.hypot(metrics.widthPixels / metrics.xdpi, metrics.heightPixels / metrics.ydpi);
    }

    static boolean isTablet(Context context) {
        // The mask keeps only the size bits of screenLayout, so large and extra-large screens both
        // pass the check.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    static String getLocale() {
        return Locale.getDefault().toString();
    }

    static String getCarrierName(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // An empty name stands for a device without a telephony service.
        return telephony != null ? telephony.getNetworkOperatorName() : "";
    }

    static void appendScreenInfo(Context context, JSONObject json) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        json.put("screenWidth", metrics.widthPixels);
        json.put("screenHeight", metrics.heightPixels);
        json.put("screenDensity", metrics.density);
    }

    static void appendConsentInfo(Context context, JSONObject json, boolean consent) throws JSONException {
        json.put("consent", consent);
    }

    static void appendMemoryInfo(JSONObject json) throws JSONException {
        Runtime runtime = Runtime.getRuntime();
        json.put("maxMemory", runtime.maxMemory());
        json.put("freeMemory", runtime.freeMemory());
    }

    static void appendStorageInfo(JSONObject json) throws JSONException {
        // Measures the filesystem that holds the data directory, where the app's own files live.
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        json.put("totalStorage", stat.getTotalBytes());
        json.put("freeStorage", stat.getAvailableBytes());
    }

    static void appendBatteryInfo(Context context, JSONObject json) throws JSONException {
        // Registering a null receiver returns the last battery broadcast without subscribing to
        // later ones; no entries are written when it is null.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // The level is scaled to a percentage, so 45 of 50 gives 90; a missing or zero scale
            // gives -1.
            json.put("batteryLevel", scale > 0 ? level * 100 / scale : -1);
            // Any nonzero plugged value means the device draws external power.
            json.put("charging", battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
        }
    }

    static void appendNetworkInfo(Context context, JSONObject json) throws JSONException {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity != null ? connectivity.getActiveNetworkInfo() : null;
        // Reports "none" when there is no active network or it isn't connected.
        json.put("connection", network != null && network.isConnected() ? network.getTypeName() : "none");
    }

    static void appendRuntimeInfo(JSONObject json) throws JSONException {
        json.put("processors", Runtime.getRuntime().availableProcessors());
    }
}
