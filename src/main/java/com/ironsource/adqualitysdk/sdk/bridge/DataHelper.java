package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** String and JSON helpers that SdkBridge hands to the rules. */
final class DataHelper {
    private DataHelper() {
    }

    /** The two strings one after the other; a missing one counts as empty. */
    static String merge(String first, String second) {
        return (first != null ? first : "") + (second != null ? second : "");
    }

    static long getTimestamp() {
        return System.currentTimeMillis();
    }

    /** The parts of the input between the delimiters (a plain string, not a pattern). */
    static List<String> split(String input, String delimiter) {
        if (input == null || delimiter == null || delimiter.isEmpty()) {
            return input == null ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(input));
        }
        List<String> parts = new ArrayList<String>();
        int start = 0;
        for (int end = input.indexOf(delimiter); end >= 0; end = input.indexOf(delimiter, start)) {
            parts.add(input.substring(start, end));
            start = end + delimiter.length();
        }
        parts.add(input.substring(start));
        return parts;
    }

    static int indexOf(String input, String search) {
        return input == null || search == null ? -1 : input.indexOf(search);
    }

    /** A deep copy, or null when there is nothing to copy. */
    static JSONObject copy(JSONObject json) {
        try {
            return json == null ? null : new JSONObject(json.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    /** Whether the object holds anything. */
    static boolean isValid(JSONObject json) {
        return json != null && json.length() > 0;
    }

    /** The first of the keys that the JSON text holds. */
    static String extract(String json, JSONArray keys) {
        return JsonUtils.firstPresentKey(parse(json), keys);
    }

    /** The value, as text, under the first of the keys that the JSON text holds. */
    static String extractValue(String json, JSONArray keys) {
        JSONObject object = parse(json);
        String key = JsonUtils.firstPresentKey(object, keys);
        return key != null ? object.optString(key) : null;
    }

    /** Every one of the keys that the JSON text holds, in the keys' order. */
    static List<String> toStringList(String json, JSONArray keys) {
        JSONObject object = parse(json);
        List<String> present = new ArrayList<String>();
        for (int i = 0; object != null && keys != null && i < keys.length(); i++) {
            if (object.has(keys.optString(i))) {
                present.add(keys.optString(i));
            }
        }
        return present;
    }

    private static JSONObject parse(String json) {
        try {
            return json == null ? null : new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }
}
