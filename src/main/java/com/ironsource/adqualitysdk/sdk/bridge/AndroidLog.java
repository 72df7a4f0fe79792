/*
 * Thin wrappers over android.util.Log, one per level, plus a send form that uses the app key as
 * the tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/**
 * The SDK's log: android.util.Log under the tag that Logger builds.
 */
public final class AndroidLog {
    private AndroidLog() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    /**
     * Note the levels: the plain log form writes at info, while the form with a Throwable writes
     * at warning.
     */
    public static void log(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    /** Logs a message of the app with the given key. */
    public static void send(String appKey, String message, String detail, boolean verbose) {
        // Verbose messages go out at DEBUG and others at INFO; a null key becomes the tag "null";
        // the message and detail are joined by one space.
        Log.println(verbose ? Log.DEBUG : Log.INFO, String.valueOf(appKey), message + " " + detail);
    }

    public static void sendWithBody(String appKey, String message, String detail, String body, boolean verbose) {
        // The body is appended after the detail, so the message "m", detail "d" and body "b" give
        // the text "m d b".
        send(appKey, message, detail + " " + body, verbose);
    }
}
