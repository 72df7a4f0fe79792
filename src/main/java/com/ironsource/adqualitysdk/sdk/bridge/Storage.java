/*
 * Keeps string values in a private SharedPreferences file that the constructor opens once. It
 * offers single-key reads, writes and removals, plus counts and bounded lookups over keys that
 * share a prefix. Writes use commit, so each put or remove reaches the file before it returns.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.HashMap;
import java.util.Map;

/**
 * TimedCache's store: a private SharedPreferences file of string values (the key is not used).
 */
public final class Storage {
    private SharedPreferences preferences;

    public Storage(Context context, String fileName, String key) {
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public final String get(String key) {
        // Returns null when the key is absent.
        return this.preferences.getString(key, null);
    }

    public final void put(String key, String value) {
        this.preferences.edit().putString(key, value).commit();
    }

    public final void remove(String key) {
        this.preferences.edit().remove(key).commit();
    }

    /** How many keys start with the prefix. */
    public final int count(String prefix) {
        int count = 0;
        for (String key : this.preferences.getAll().keySet()) {
            if (key.startsWith(prefix)) {
                count++;
            }
        }
        return count;
    }

    /** Up to limit entries whose keys start with the prefix. */
    public final HashMap<String, String> entries(String prefix, int limit) {
        HashMap<String, String> entries = new HashMap<String, String>();
        for (Map.Entry<String, ?> entry : this.preferences.getAll().entrySet()) {
            // The limit is checked before each entry, so a limit of zero or less gives an empty
            // map. When there are more matches than the limit, which ones are kept follows
            // getAll's unspecified order.
            if (entries.size() >= limit) {
                break;
            }
            // Non-string values under a matching key are skipped and do not count toward the
            // limit.
            if (entry.getKey().startsWith(prefix) && entry.getValue() instanceof String) {
                entries.put(entry.getKey(), (String) entry.getValue());
            }
        }
        return entries;
    }
}
