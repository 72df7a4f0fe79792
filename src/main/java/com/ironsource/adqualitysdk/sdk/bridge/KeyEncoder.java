package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Builds the keys that values are stored and looked up under, and tells the time they are
 * stamped with.
 */
public final class KeyEncoder {
    private KeyEncoder() {
    }

    public static String encode(String... parts) {
        StringBuilder key = new StringBuilder();
        for (String part : parts) {
            if (key.length() > 0) {
                key.append(':');
            }
            key.append(part);
        }
        return key.toString();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
