package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Array helpers for the field and method searches.
 */
final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** Whether a search may look at the class: its name is not on the skip list. */
    static boolean isAllowed(Class type, List<String> skipList) {
        return skipList == null || !skipList.contains(type.getName());
    }

    static Field[] concatFields(Field[] first, Field[] second) {
        return concat(first, second);
    }

    static Method[] concatMethods(Method[] first, Method[] second) {
        return concat(first, second);
    }

    private static <T> T[] concat(T[] first, T[] second) {
        T[] all = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }
}
