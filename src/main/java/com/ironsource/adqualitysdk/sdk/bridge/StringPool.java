/*
 * Returns one shared instance per distinct string value: the first caller's object is stored in a
 * static map and handed to every later caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class StringPool {
    private static Map<String, String> cache = new HashMap();

    public static String intern(String str) {
        String cached = cache.get(str);
        if ((cached == null ? 22 : 'C') != 'C') {
            cache.put(str, str);
        } else {
            str = cached;
        }
        return str;
    }
}
