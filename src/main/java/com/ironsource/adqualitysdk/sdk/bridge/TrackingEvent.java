/*
 * Pairs a JSON payload with a string id, which defaults to a random UUID, and serialises both into
 * a new JSONObject under two decoded key names. The key names come from a local routine that
 * XOR-mixes a working buffer with a fixed seed. The getters also roll static counters modulo 128
 * while returning their fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackingEvent {
    /**
     * Fixed seed; multiples of it are mixed into every decoded char after the first four.
     */
    private static long hashSeed = 3366135861249712886L;
    private static int stateIndex;
    private static int stateIndex2 = 1;
    private String id;
    private JSONObject data;

    /**
     * Uses a random type-4 UUID string, so two events built from the same data still get distinct
     * ids.
     */
    TrackingEvent(JSONObject data) {
        this(data, UUID.randomUUID().toString());
    }

    /**
     * Stores the data reference as given, so later changes to that JSONObject appear in toJson.
     */
    TrackingEvent(JSONObject data, String id) {
        this.data = data;
        this.id = id;
    }

    /**
     * Builds a fresh object on each call, with the payload under one key and the id under the
     * other.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        // The shift leaves an offset of zero whenever the slop is below 256; the key on the next
        // line likewise gets zero while the delay is below 65536.
        json.put(decodeString("", ViewConfiguration.getWindowTouchSlop() >> 8).intern(), this.data);
        json.put(decodeString("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern(), this.id);
        int counter = stateIndex2 + 25;
        stateIndex = counter % 128;
        int parity = counter % 2;
        return json;
    }

    public final JSONObject getData() {
        int counter = stateIndex2 + 77;
        stateIndex = counter % 128;
        JSONObject result;
        if (counter % 2 == 0) {
            result = this.data;
        } else {
            result = this.data;
            int length = ((Object[]) null).length;
        }

        return result;
    }

    public final String getId() {
        int counter = stateIndex + 101;
        stateIndex2 = counter % 128;
        String result;
        if (counter % 2 != 0) {
            result = this.id;
        } else {
            result = this.id;
            ((TrackingEvent) null).superHashCode();
        }

        counter = stateIndex + 13;
        stateIndex2 = counter % 128;
        int parity = counter % 2;
        return result;
    }

    // Decodes an obfuscated string constant using the seed as XOR key.
    private static String decodeString(String encoded, int offset) {
        char[] chars = encoded != null ? encoded.toCharArray() : (char[]) null;
        synchronized (DecodeBuffer.lock) {
            // DecodeBuffer.decode produces the working buffer, whose first four chars act as a
            // repeating key for the rest.
            char[] decoded = DecodeBuffer.decode(hashSeed, chars, offset);
            DecodeBuffer.index = 4;

            while (DecodeBuffer.index < decoded.length) {
                DecodeBuffer.keyIndex = DecodeBuffer.index - 4;
                // Each char from index 4 onward is XORed with key char index%4 and with keyIndex
                // times the seed, truncated to 16 bits; at index 6 that means key char 2 and
                // 2*hashSeed.
                decoded[DecodeBuffer.index] = (char) (decoded[DecodeBuffer.index] ^ decoded[DecodeBuffer.index % 4] ^ DecodeBuffer.keyIndex * hashSeed);
                ++DecodeBuffer.index;
            }

            // The four key chars are dropped, so a buffer of n chars yields a string of n-4.
            return new String(decoded, 4, decoded.length - 4);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
