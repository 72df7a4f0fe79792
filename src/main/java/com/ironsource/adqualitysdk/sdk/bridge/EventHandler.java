/*
 * Callback that answers one named event. handle compares the event name with a string rebuilt from
 * a static key table and, on a match, returns the dispatcher's JSON. Any other name yields null.
 * The rebuild runs under a shared lock because its loop counters live in static fields of
 * ReverseLookupState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

import org.json.JSONObject;

final class EventHandler implements Callback {
    private Dispatcher dispatcher;

    EventHandler(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final JSONObject handle(String name, JSONObject payload) {
        // The comparison is by value through equals, and intern only makes the rebuilt string
        // canonical. A null name throws here rather than returning null.
        if (name.equals(decodeString(null, null, (KeyEvent.getMaxKeyCode() >> 16) + 127, "").intern())) {
            return this.dispatcher.buildJson();
        }
        return null;
    }

    // Restores an obfuscated string constant by reading the key table
    // backwards through the given indices.
    private static String decodeString(int[] codes, String text, int shift, String latin1) {
        try {
            byte[] bytes = latin1 != null ? latin1.getBytes("ISO-8859-1") : null;
            char[] charArray = text != null ? text.toCharArray() : null;
            // ReverseLookupState.length and index are static and shared, so the whole loop must
            // hold the lock, or concurrent calls would overwrite each other's counters.
            synchronized (ReverseLookupState.lock) {
                char[] keys = keyChars;
                int offset = keyOffset;
                // useBytes is checked first, so the char-array and int-array branches run only
                // when it is false.
                if (useBytes) {
                    ReverseLookupState.length = bytes.length;
                    char[] fromBytes = new char[ReverseLookupState.length];
                    ReverseLookupState.index = 0;
                    while (ReverseLookupState.index < ReverseLookupState.length) {
                        // Input is read from the end: for a 3-byte input, fromBytes[0] comes from
                        // bytes[2]. Each byte plus shift selects a key char, and keyOffset is then
                        // subtracted from it.
                        fromBytes[ReverseLookupState.index] = (char) (keys[bytes[(ReverseLookupState.length - 1) - ReverseLookupState.index] + shift] - offset);
                        ReverseLookupState.index++;
                    }
                    return new String(fromBytes);
                } else if (useChars) {
                    ReverseLookupState.length = charArray.length;
                    char[] fromChars = new char[ReverseLookupState.length];
                    ReverseLookupState.index = 0;
                    while (ReverseLookupState.index < ReverseLookupState.length) {
                        fromChars[ReverseLookupState.index] = (char) (keys[charArray[(ReverseLookupState.length - 1) - ReverseLookupState.index] - shift] - offset);
                        ReverseLookupState.index++;
                    }
                    return new String(fromChars);
                } else {
                    ReverseLookupState.length = codes.length;
                    char[] fromCodes = new char[ReverseLookupState.length];
                    ReverseLookupState.index = 0;
                    while (ReverseLookupState.index < ReverseLookupState.length) {
                        fromCodes[ReverseLookupState.index] = (char) (keys[codes[(ReverseLookupState.length - 1) - ReverseLookupState.index] - shift] - offset);
                        ReverseLookupState.index++;
                    }
                    return new String(fromCodes);
                }
            }
        } catch (Throwable thrown) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes,
            // leaves unwrapped through rethrow. Its RuntimeException return type lets the caller
            // write throw so the branch ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static private boolean useBytes = true;
    static private boolean useChars = true;
    static private int keyOffset = 31;
    static private char[] keyChars = new char[0];
}
