package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Reports the SDK's own errors: logs them and hands them on to the SDK's result callback.
 */
public final class ErrorReporter2 {
    private ErrorReporter2() {
    }

    public static void report(String tag, String message, Throwable error, boolean fatal) {
        report(tag, message, Integer.toHexString(String.valueOf(message).hashCode()), error, null, fatal);
    }

    public static void report(String tag, String message, String hash, Throwable error) {
        report(tag, message, hash, error, null, false);
    }

    public static void report(String tag, String message, String hash, Throwable error, JSONObject extra,
                              boolean fatal) {
        Logger2.error(tag, message + " [" + hash + "]", error);
    }
}
