/*
 * Logs each error with a short hash. Once setSettings has supplied a SettingsHolder, it also posts
 * a JSON report through that holder's result callback. The holder is read under the class lock but
 * used outside it, so building the JSON never holds the lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reports the SDK's own errors: logs them and hands them on to the SDK's result callback.
 */
public final class SdkErrorReporter {
    private static SettingsHolder settings;

    private SdkErrorReporter() {
    }

    /** Where reports go from now on: the result callback of the SDK's settings. */
    public static synchronized void setSettings(SettingsHolder holder) {
        settings = holder;
    }

    public static void report(String tag, String message, Throwable error, boolean fatal) {
        // The hash is the hex form of the message's hashCode, so identical messages share a hash.
        // A null message hashes as the text "null".
        report(tag, message, Integer.toHexString(String.valueOf(message).hashCode()), error, null, fatal);
    }

    public static void report(String tag, String message, String hash, Throwable error) {
        report(tag, message, hash, error, null, false);
    }

    public static void report(String tag, String message, String hash, Throwable error, JSONObject extra,
                              boolean fatal) {
        AndroidLog.error(tag, message + " [" + hash + "]", error);
        SettingsHolder holder;
        synchronized (SdkErrorReporter.class) {
            holder = settings;
        }
        if (holder != null) {
            try {
                // The extra object is copied through its text, so the added keys never land in the
                // caller's JSON. putOpt leaves out "error" when there is no throwable.
                JSONObject report = extra != null ? new JSONObject(extra.toString()) : new JSONObject();
                report.put("tag", tag).put("message", message).put("hash", hash).put("fatal", fatal)
                        .putOpt("error", error != null ? Log.getStackTraceString(error) : null);
                holder.sendResult(tag, report);
            } catch (JSONException e) {
                AndroidLog.error(tag, message, e);
            }
        }
    }
}
