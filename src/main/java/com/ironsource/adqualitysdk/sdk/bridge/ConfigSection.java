/*
 * Builds one configuration section from a JSONObject. Besides the interned name, it reads an API
 * URL string, an enabled flag, a tag list, an item list, an entry map and an event-rule map, each
 * under a key produced by decode. Absent arrays or objects are replaced with empty collections
 * through ensureList and ensureMap. ConfigNode reads these collections through getEntries,
 * getMappings, getTags and getItems. The getters hand back the stored references and do not copy
 * them. The static counters are shared by all instances and are rewritten by the accessors.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigSection {
    // Control-flow counters updated on each call.
    private static int flowIndex = 1;
    private static int flowState;
    private static int[] cipherKeys = {};

    private boolean enabled;
    private Map<String, ConfigEntry> entries;
    private List<ItemDescriptor> items;
    private String name;
    private String apiUrl;
    private List<String> tags;
    private Map<String, EventRule> mappings;

    /**
     * ownerName is used only to build each EventRule, which also receives its own mapping key.
     */
    public ConfigSection(final String ownerName, String name, JSONObject data) {
        this.name = StringPool.intern(name);
        // The second argument of decode is how many decoded chars are kept:
        // getScrollDefaultDelay() is a small positive number of milliseconds, so shifting it right
        // by 16 gives 0 and the length is 5.
        this.apiUrl = StringPool.intern(data.optString(decode(new int[]{},
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 5).intern()));
        int[] enabledKey = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // Uptime is positive on a running device, so the sign term is 1 and the key length is 9 -
        // 1 = 8.
        this.enabled = data.optBoolean(decode(enabledKey, 9 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern());
        // Each array slot is read with optString, and collectNonNull receives the reader;
        // ensureList supplies an empty list if the array is absent.
        this.tags = ensureList(JsonUtils.collectNonNull(data.optJSONArray(decode(new int[]{},
                7 - (android.os.Process.myTid() >> 22)).intern()), new JsonUtils.ArrayElementReader() {
            @Override
            public final Object readAt(JSONArray array, int index) {
                return array.optString(index);
            }
        }));
        // Each element becomes an ItemDescriptor built from optJSONObject at that index.
        this.items = ensureList(JsonUtils.collectNonNull(data.optJSONArray(decode(new int[]{},
                5 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()), new JsonUtils.ArrayElementReader() {
            @Override
            public final Object readAt(JSONArray array, int index) {
                return new ItemDescriptor(array.optJSONObject(index));
            }
        }));
        // getPackedPositionGroup(0L) is 0, so the key length is 6; each value under the object
        // becomes a ConfigEntry.
        this.entries = ensureMap(JsonUtils.toMap(data.optJSONObject(decode(new int[]{},
                6 - ExpandableListView.getPackedPositionGroup(0L)).intern()), new JsonUtils.ValueReader() {
            @Override
            public final Object read(JSONObject object, String key) {
                return new ConfigEntry(object.optJSONObject(key));
            }
        }));
        // getBitsPerPixel(0) returns -1 for the unknown format, so the key length is -1 + 8 = 7.
        this.mappings = ensureMap(JsonUtils.toMap(data.optJSONObject(decode(new int[]{},
                ImageFormat.getBitsPerPixel(0) + 8).intern()), new JsonUtils.ValueReader() {
            @Override
            public final Object read(JSONObject object, String key) {
                return new EventRule(ownerName, key, object.optJSONObject(key));
            }
        }));
    }

    /**
     * Returns the given list itself, or a new empty ArrayList when it is null; the counter updates
     * stay in 0..127 through % 128.
     */
    private static <T> List<T> ensureList(List<T> list) {
        int i = flowIndex + 55;
        flowState = i % 128;
        int i1 = i % 2;
        if (list == null) {
            return new ArrayList();
        }
        int i2 = flowState + 9;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return list;
    }

    /**
     * A null map becomes a new empty HashMap, so ConfigNode can call get on getEntries and
     * getMappings without a null check.
     */
    private static <K, V> Map<K, V> ensureMap(Map<K, V> map) {
        int i = flowIndex + 49;
        flowState = i % 128;
        if (i % 2 != 0) {
            int crash = 79 / 0;
        }
        if (map != null) {
            int i2 = flowState + 75;
            flowIndex = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            return map;
        }
        return new HashMap();
    }

    public final String getName() {
        int i = flowState + 15;
        flowIndex = i % 128;
        int i1 = i % 2;
        String name = this.name;
        int i2 = flowState + 29;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return name;
    }

    public final String getApiUrl() {
        int i = flowIndex + 17;
        flowState = i % 128;
        int i1 = i % 2;
        String apiUrl = this.apiUrl;
        int i2 = flowIndex + 51;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return apiUrl;
    }

    public final boolean isEnabled() {
        int i = flowState + 45;
        flowIndex = i % 128;
        boolean enabled = this.enabled;
        if (i % 2 == 0) {
            int crash = 98 / 0;
        }
        return enabled;
    }

    public final List<String> getTags() {
        int i = flowIndex + 85;
        flowState = i % 128;
        int i1 = i % 2;
        List<String> tags = this.tags;
        int i2 = flowState + 35;
        flowIndex = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return tags;
    }

    public final Map<String, EventRule> getMappings() {
        int i = flowState + 81;
        flowIndex = i % 128;
        int i1 = i % 2;
        Map<String, EventRule> mappings = this.mappings;
        int i2 = flowIndex + 115;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return mappings;
    }

    public final List<ItemDescriptor> getItems() {
        int i = flowIndex + 85;
        flowState = i % 128;
        int i1 = i % 2;
        List<ItemDescriptor> items = this.items;
        int i2 = flowIndex + 29;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return items;
    }

    public final Map<String, ConfigEntry> getEntries() {
        int i = flowIndex + 7;
        flowState = i % 128;
        Map<String, ConfigEntry> entries = this.entries;
        if (i % 2 != 0) {
            throw null;
        }
        return entries;
    }

    // Decodes an encrypted string constant block by block.
    private static String decode(int[] data, int length) {
        String result;
        // The CipherState fields are static and shared, so the whole decode runs under its lock;
        // otherwise two threads would overwrite index, left and right in the middle of a block.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so 4 input ints yield 8 output chars.
            char[] out = new char[data.length << 1];
            // shuffleKeys receives a per-call copy, so the static cipherKeys array stays the same
            // for the next decode.
            int[] keys = (int[]) cipherKeys.clone();
            CipherState.index = 0;
            while (CipherState.index < data.length) {
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                // Two consecutive ints form one block, whose left and right 32-bit halves are
                // rebuilt from four 16-bit chars.
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.shuffleKeys(keys);
                // Each of the 16 rounds XORs a round key into left, passes it through mix, XORs
                // that into right, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.mix(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                // The last swap is undone, then keys[16] and keys[17] are XORed into right and
                // left.
                CipherState.right = swap ^ keys[16];
                CipherState.left ^= keys[17];
                int i2 = CipherState.left;
                int i3 = CipherState.right;
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.shuffleKeys(keys);
                // The block starting at int index k fills chars 2k through 2k+3 of out.
                out[CipherState.index << 1] = block[0];
                out[(CipherState.index << 1) + 1] = block[1];
                out[(CipherState.index << 1) + 2] = block[2];
                out[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // Only the first length chars are kept, and length must not exceed out.length or the
            // String constructor throws StringIndexOutOfBoundsException.
            result = new String(out, 0, length);
        }
        return result;
    }
}
