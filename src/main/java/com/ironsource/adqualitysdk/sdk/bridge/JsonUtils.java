/*
 * Static helpers for org.json trees: they cut string values to a maximum length through nested
 * objects and arrays, copy and merge objects, turn arrays and objects into Java lists and maps,
 * test a string against regex lists, and build a small object of four numeric stats. Truncation
 * runs truncateStringsIn to truncateValue to truncateAny, which recurses through truncateStrings
 * and truncateArray to truncateArrayItem and writes shortened strings back in place. toList and
 * getStringMap pass callbacks to the generic collectNonNull and toMap. Nearly every method also
 * rewrites the shared static fields slotIndex and slotCounter, whose parity chooses between
 * branches, and all key and log text comes from decryptString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Shared counters, each assignment reduced modulo 128 so they stay in 0..127; methods read one
     * and write the other, so one call's arithmetic carries into the next call's branch choice.
     */
    private static int slotIndex;
    /**
     * Mixed into every character decryptString produces, multiplied by that character's offset.
     */
    private static long xorKey = 5738863730102375534L;
    private static int slotCounter = 1;

    /**
     * Replaces json[key] only when truncateAny returns a string; nested containers are edited in
     * place and give null, so nothing is written back. An empty result is stored as null, which
     * JSONObject.put treats as removing the key.
     */
    private static void truncateValue(JSONObject json, String key, int maxLen) throws JSONException {
        slotIndex = (slotCounter + 81) % 128;
        int i = slotIndex % 2;
        String truncated = truncateAny(json.opt(key), maxLen);
        if (truncated == null) {
            return;
        }
        json.put(key, (truncated.equals("") ? 23 : 77) == 23 ? null : truncated);
        slotIndex = (slotCounter + 19) % 128;
        int i2 = slotIndex % 2;
    }

    /**
     * Reports whether s fully matches any regex in patterns, since String.matches anchors both
     * ends: "banner_top" matches "banner.*" but not "banner". Null input gives false; an invalid
     * pattern makes matches throw PatternSyntaxException.
     */
    public static boolean matchesAny(String s, JSONArray patterns) {
        if (s == null || patterns == null) {
            return false;
        }
        slotIndex = (slotCounter + 41) % 128;
        int j = slotIndex % 2 != 0 ? 1 : 0;
        for (; j < patterns.length(); j++) {
            slotCounter = (slotIndex + 117) % 128;
            int i3 = slotCounter % 2;
            if (s.matches(patterns.optString(j))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first entry of keys, in array order, that json holds, or null if none does or
     * either argument is null; for keys ["a","b"] and json {"b":1,"a":2} it returns "a".
     */
    public static String firstPresentKey(JSONObject json, JSONArray keys) {
        if (json == null || keys == null) {
            return null;
        }
        slotIndex = (slotCounter + 69) % 128;
        int i2 = slotIndex % 2;
        for (int i3 = 0; i3 < keys.length(); i3++) {
            slotCounter = (slotIndex + 91) % 128;
            int i4 = slotCounter % 2;
            String key = keys.optString(i3);
            if (json.has(key)) {
                slotCounter = (slotIndex + 101) % 128;
                if (slotCounter % 2 == 0) {
                    int i5 = 89 / 0;
                }
                return key;
            }
        }
        return null;
    }

    /**
     * Objects and arrays are shortened in place and yield null, non-string leaves such as numbers
     * yield null so callers leave them alone, and a string yields itself when it fits or its first
     * maxLen chars plus a decoded suffix.
     */
    private static String truncateAny(Object value, int maxLen) throws JSONException {
        slotIndex = (slotCounter + 123) % 128;
        if (slotIndex % 2 != 0) {
            boolean isObject = value instanceof JSONObject;
            Object[] objArr = null;
            int length = objArr.length;
            if (isObject) {
                truncateStrings((JSONObject) value, maxLen);
                return null;
            }
        } else if (value instanceof JSONObject) {
            truncateStrings((JSONObject) value, maxLen);
            return null;
        }
        if (value instanceof JSONArray) {
            truncateArray((JSONArray) value, maxLen);
            return null;
        } else if (!(value instanceof String)) {
            return null;
        } else {
            slotCounter = (slotIndex + 121) % 128;
            if (slotCounter % 2 != 0) {
                if (((String) value).length() <= maxLen) {
                    return (String) value;
                }
            } else {
                int valueLength = ((String) value).length();
                Object[] objArr = null;
                int length = objArr.length;
                if (valueLength <= maxLen) {
                    return (String) value;
                }
            }
            // Example: with maxLen 4, "abcdefg" becomes "abcd" followed by the suffix, so the
            // result can be longer than maxLen; a negative maxLen makes substring throw.
            return new StringBuilder().append(((String) value).substring(0, maxLen)).append(decryptString("", KeyEvent.getDeadChar(0, 0)).intern()).toString();
        }
    }

    /**
     * Nested objects go through truncateStringsIn with no skip list, so the skippedKeys a caller
     * passes affect only the top level.
     */
    private static void truncateStrings(JSONObject json, int maxLen) {
        slotCounter = (slotIndex + 125) % 128;
        int i = slotCounter % 2;
        truncateStringsIn(json, maxLen, null);
        slotIndex = (slotCounter + 75) % 128;
        int i2 = slotIndex % 2;
    }

    /**
     * Writes the shortened string back at the same index; a null result means a container already
     * edited in place or a non-string, so the element is left untouched. Unlike truncateValue, an
     * empty string is written as is.
     */
    private static void truncateArrayItem(JSONArray array, int index, int maxLen) throws JSONException {
        String truncated = truncateAny(array.opt(index), maxLen);
        if (truncated == null) {
            return;
        }
        slotIndex = (slotCounter + 107) % 128;
        int i = slotIndex % 2;
        array.put(index, truncated);
        slotIndex = (slotCounter + 33) % 128;
        int i2 = slotIndex % 2;
    }

    /**
     * Visits the indexes in order; put at an existing index does not change the length, so the
     * loop covers each element once.
     */
    private static void truncateArray(JSONArray array, int maxLen) throws JSONException {
        slotCounter = (slotIndex + 71) % 128;
        int i2 = slotCounter % 2;
        for (int i = 0; i < array.length(); i++) {
            truncateArrayItem(array, i, maxLen);
        }
        slotIndex = (slotCounter + 63) % 128;
        if (slotIndex % 2 != 0) {
            int i3 = 59 / 0;
        }
    }

    /**
     * Applies reader to each index in order and keeps only non-null results, so the list can be
     * shorter than the array; a null array gives null rather than an empty list. Example: a reader
     * returning null for index 1 of a three-element array yields a two-element list.
     */
    public static <T> List<T> collectNonNull(JSONArray array, ArrayElementReader<T> reader) {
        slotIndex = (slotCounter + 23) % 128;
        if (slotIndex % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            if (array == null) {
                return null;
            }
        } else if (array == null) {
            return null;
        }
        List<T> out = new ArrayList<T>();
        int i3 = 0;
        while (i3 < array.length()) {
            slotIndex = (slotCounter + 31) % 128;
            T value;
            if (slotIndex % 2 != 0) {
                value = reader.readAt(array, i3);
                ((JsonUtils) null).superHashCode();
            } else {
                value = reader.readAt(array, i3);
            }
            if (value != null) {
                out.add(value);
                slotIndex = (slotCounter + 41) % 128;
                int i4 = slotIndex % 2;
            }
            i3++;
            slotIndex = (slotCounter + 95) % 128;
            int i5 = slotIndex % 2;
        }
        return out;
    }

    /**
     * Builds a HashMap from every key of json through reader, keeping null values as entries; a
     * null json gives null, and key order is not kept.
     */
    public static <T> Map<String, T> toMap(JSONObject json, ValueReader<T> reader) {
        slotIndex = (slotCounter + 111) % 128;
        int i = slotIndex % 2;
        if (json == null) {
            return null;
        }
        Map<String, T> out = new HashMap<String, T>();
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            slotCounter = (slotIndex + 19) % 128;
            int i2 = slotCounter % 2;
            String key = it.next();
            out.put(key, reader.read(json, key));
            slotCounter = (slotIndex + 83) % 128;
            int i4 = slotCounter % 2;
        }
        return out;
    }

    /**
     * A null array gives null; otherwise toList builds the list, and its cast does not convert
     * elements to String.
     */
    private static List<String> toStringList(JSONArray arr) {
        slotIndex = (slotCounter + 23) % 128;
        if (slotIndex % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
            if (arr != null) {
                return toList(arr);
            }
        } else if (arr != null) {
            return toList(arr);
        }
        slotCounter = (slotIndex + 121) % 128;
        int i2 = slotCounter % 2;
        return null;
    }

    /**
     * Copies every top-level key of src into dst, overwriting existing ones, and returns the same
     * dst object, so callers see dst changed. A null src returns dst as is; otherwise dst must be
     * non-null. A JSONException on one key is logged and the loop moves on to the next key.
     */
    public static JSONObject mergeInto(JSONObject dst, JSONObject src, boolean removeKey) {
        int i = (src == null ? '+' : '?') == '+' ? 1 : 0;
        if (i == 1) {
            return dst;
        }
        Iterator<String> it = src.keys();
        while (it.hasNext()) {
            slotCounter = (slotIndex + 85) % 128;
            if (slotCounter % 2 == 0) {
                try {
                    String key = it.next();
                    dst.put(key, src.get(key));
                    int i1 = 24 / 0;
                    continue;
                } catch (JSONException e) {
                    AndroidLog.log(decryptString("", Color.blue(0)).intern(), decryptString("", Color.red(0)).intern(), e);
                }
            } else {
                try {
                    String key2 = it.next();
                    dst.put(key2, src.get(key2));
                } catch (JSONException e2) {
                    AndroidLog.log(decryptString("", Color.blue(0)).intern(), decryptString("", Color.red(0)).intern(), e2);
                }
            }
        }
        // With removeKey true, JsonKeys.REMOVABLE_KEY is dropped after merging, even when src
        // supplied it.
        if (!removeKey ? false : true) {
            dst.remove(JsonKeys.REMOVABLE_KEY);
            slotCounter = (slotIndex + 117) % 128;
            int i2 = slotCounter % 2;
        }
        return dst;
    }

    /**
     * Reads each element with opt; JSON null entries come back as JSONObject.NULL rather than Java
     * null, so collectNonNull keeps them.
     */
    public static <T> List<T> toList(JSONArray arr) {
        List<T> result = collectNonNull(arr, new ArrayElementReader<T>() {
            @Override
            public final T readAt(JSONArray array, int i) {
                return (T) array.opt(i);
            }
        });
        slotCounter = (slotIndex + 85) % 128;
        int i = slotCounter % 2;
        return result;
    }

    /**
     * Visits each top-level name of json, skipping names found in skippedKeys, and shortens string
     * values there or below; a null skippedKeys skips nothing.
     */
    public static void truncateStringsIn(JSONObject json, int maxLen, List<String> skippedKeys) {
        try {
            JSONArray names = json.names();
            // names() is null for an empty object, so there is nothing to visit.
            if (names == null) {
                return;
            }
            int i = 0;
            while (i < names.length()) {
                slotIndex = (slotCounter + 49) % 128;
                String key = names.optString(i);
                if (slotIndex % 2 != 0) {
                    Object[] objArr = null;
                    int length = objArr.length;
                }
                if (skippedKeys == null) {
                    truncateValue(json, key, maxLen);
                } else {
                    slotCounter = (slotIndex + 83) % 128;
                    int i3 = slotCounter % 2;
                    if ((skippedKeys.contains(key) ? 24 : 79) != 24) {
                        truncateValue(json, key, maxLen);
                    }
                }
                i++;
            }
        } catch (JSONException e) {
            // A JSONException ends the walk at that key, leaving earlier keys already truncated,
            // and is only logged.
            AndroidLog.log(decryptString("", ViewConfiguration.getScrollBarFadeDuration() >> 16).intern(), decryptString("", ViewConfiguration.getWindowTouchSlop() >> 8).intern(), e);
        }
    }

    /**
     * Passes false, so JsonKeys.REMOVABLE_KEY stays in the copy.
     */
    public static JSONObject copyWithoutKey(JSONObject json) {
        slotCounter = (slotIndex + 23) % 128;
        int i = slotCounter % 2;
        JSONObject result = copyWithoutKeyOption(json, false);
        slotIndex = (slotCounter + 69) % 128;
        int i2 = slotIndex % 2;
        return result;
    }

    /**
     * Merges src into dst without dropping JsonKeys.REMOVABLE_KEY and returns dst itself.
     */
    public static JSONObject merge(JSONObject dst, JSONObject src) {
        slotIndex = (slotCounter + 33) % 128;
        int i = slotIndex % 2;
        JSONObject result = mergeInto(dst, src, false);
        slotIndex = (slotCounter + 49) % 128;
        int i2 = slotIndex % 2;
        return result;
    }

    /**
     * Makes an independent copy by serializing json and parsing the text back, so changes to the
     * result do not reach the original. A null json, or text that fails to parse, gives a fresh
     * empty object instead of null.
     */
    public static JSONObject copyWithoutKeyOption(JSONObject json, boolean removeKey) {
        int i = 75;
        slotIndex = (slotCounter + 85) % 128;
        if (slotIndex % 2 != 0) {
            try {
                Object[] objArr = null;
                int length = objArr.length;
                if (json == null) {
                    i = 2;
                }
            } catch (Throwable th) {
                throw th;
            }
        } else if (json == null) {
            i = 11;
        }
        // i keeps 75 only when json was non-null; any other value takes the empty-object path.
        if (i != 75) {
            JSONObject empty = new JSONObject();
            slotCounter = (slotIndex + 91) % 128;
            int i5 = slotCounter % 2;
            return empty;
        }
        try {
            JSONObject result = new JSONObject(new String(json.toString()));
            if (removeKey) {
                slotIndex = (slotCounter + 113) % 128;
                int i4 = slotIndex % 2;
                result.remove(JsonKeys.REMOVABLE_KEY);
            }
            return result;
        } catch (JSONException e) {
            JSONObject empty = new JSONObject();
            slotCounter = (slotIndex + 91) % 128;
            int i5 = slotCounter % 2;
            return empty;
        }
    }

    /**
     * Returns defaultValue when key is absent or not an array; json itself must be non-null
     * because optJSONArray is called on it.
     */
    public static List<String> getStringList(JSONObject json, String key, List<String> defaultValue) {
        slotCounter = (slotIndex + 19) % 128;
        int i = slotCounter % 2;
        JSONArray arr = json.optJSONArray(key);
        if (arr == null) {
            return defaultValue;
        }
        List<String> list = toStringList(arr);
        slotIndex = (slotCounter + 89) % 128;
        int i2 = slotIndex % 2;
        return list;
    }

    /**
     * optString(k, null) turns numbers and booleans into their text form; a null json gives a null
     * map.
     */
    public static Map<String, String> getStringMap(JSONObject json) {
        Map<String, String> map = toMap(json, new ValueReader<String>() {
            @Override
            public final String read(JSONObject j, String k) {
                return j.optString(k, null);
            }
        });
        slotCounter = (slotIndex + 71) % 128;
        int i = slotCounter % 2;
        return map;
    }

    /**
     * Fills a new object with four numeric entries under decoded keys. When rx is -1 or below,
     * each entry is set to -1 instead of the inputs, so the other arguments are ignored. A
     * JSONException is logged and the object built so far is returned, which may then hold fewer
     * entries.
     */
    public static JSONObject buildStatsJson(int inBytes, int outBytes, long rx, long tx) {
        JSONObject j = new JSONObject();
        if ((rx <= -1L ? 31 : 'U') == 31) {
            try {
                String key = decryptString("", ViewConfiguration.getPressedStateDuration() >> 16).intern();
                j.put(key, -1);
                String key2 = decryptString("", TextUtils.lastIndexOf("", '0') + 1).intern();
                j.put(key2, -1);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                String key3 = decryptString("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1).intern();
                j.put(key3, -1);
                String key4 = decryptString("", Gravity.getAbsoluteGravity(0, 0)).intern();
                j.put(key4, -1);
            } catch (JSONException e) {
                String tag = decryptString("", Color.blue(0)).intern();
                float minVolume = AudioTrack.getMinVolume();
                AndroidLog.log(tag, decryptString("", minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1).intern(), e);
                return j;
            }
            slotCounter = (slotIndex + 5) % 128;
            int i3 = slotCounter % 2;
            return j;
        }
        slotCounter = (slotIndex + 115) % 128;
        int i4 = slotCounter % 2;
        try {
            String key5 = decryptString("", TextUtils.lastIndexOf("", '0') + 1).intern();
            j.put(key5, inBytes);
            String key6 = decryptString("", TextUtils.lastIndexOf("", '0') + 1).intern();
            j.put(key6, outBytes);
            String key7 = decryptString("", View.MeasureSpec.getSize(0)).intern();
            j.put(key7, rx);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String key8 = decryptString("", (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1).intern();
            j.put(key8, tx);
            return j;
        } catch (JSONException e2) {
            String tag = decryptString("", Color.blue(0)).intern();
            float minVolume = AudioTrack.getMinVolume();
            AndroidLog.log(tag, decryptString("", minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1).intern(), e2);
        }
        return j;
    }

    // Decodes an obfuscated string constant; the first four chars of the decoded buffer act as the XOR key.
    private static String decryptString(String toDecrypt, int decryptionKey) {
        char[] ctoDecrypt = toDecrypt != null ? toDecrypt.toCharArray() : null;
        String temp;
        // StringDecoder.index and offset are shared static fields, so decoding holds
        // StringDecoder.lock; without it two threads would overwrite each other's loop position.
        synchronized (StringDecoder.lock) {
            char[] decryptedArray = StringDecoder.decode(xorKey, ctoDecrypt, decryptionKey);
            StringDecoder.index = 4;
            // From index 4 on, each char is XORed with one of the first four chars (index % 4) and
            // with offset times xorKey, cut to 16 bits; the first four chars are then left out of
            // the returned string.
            while (StringDecoder.index < decryptedArray.length) {
                StringDecoder.offset = StringDecoder.index - 4;
                decryptedArray[StringDecoder.index] = (char) (int) (decryptedArray[StringDecoder.index] ^ decryptedArray[StringDecoder.index % 4] ^ StringDecoder.offset * xorKey);
                StringDecoder.index++;
            }
            temp = new String(decryptedArray, 4, decryptedArray.length - 4);
        }
        return temp;
    }

    /**
     * Callback for collectNonNull: returns the value to keep for one index, or null to omit it.
     */
    public interface ArrayElementReader<T> {
        T readAt(JSONArray array, int index);
    }

    /**
     * Callback for toMap: yields the map value for one key; a null result is stored as is.
     */
    public interface ValueReader<T> {
        T read(JSONObject json, String key);
    }

    /**
     * Returns Object's identity-based hashCode for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
