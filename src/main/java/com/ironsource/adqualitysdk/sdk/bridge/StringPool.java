package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class StringPool {
    private static Map<String, String> cache = new HashMap();

    public static String intern(String str) {
        String str2 = (String) cache.get(str);
        if ((str2 == null ? 22 : 'C') != 'C') {
            cache.put(str, str);
        } else {
            str = str2;
        }
        return str;
    }
}
