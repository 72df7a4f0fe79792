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
            synchronized (ArrayState2.lock) {
                char[] keys = keyChars;
                int offset = keyOffset;
                if (useBytes) {
                    ArrayState2.length = bytes.length;
                    char[] fromBytes = new char[ArrayState2.length];
                    ArrayState2.index = 0;
                    while (ArrayState2.index < ArrayState2.length) {
                        fromBytes[ArrayState2.index] = (char) (keys[bytes[(ArrayState2.length - 1) - ArrayState2.index] + shift] - offset);
                        ArrayState2.index++;
                    }
                    return new String(fromBytes);
                } else if (useChars) {
                    ArrayState2.length = charArray.length;
                    char[] fromChars = new char[ArrayState2.length];
                    ArrayState2.index = 0;
                    while (ArrayState2.index < ArrayState2.length) {
                        fromChars[ArrayState2.index] = (char) (keys[charArray[(ArrayState2.length - 1) - ArrayState2.index] - shift] - offset);
                        ArrayState2.index++;
                    }
                    return new String(fromChars);
                } else {
                    ArrayState2.length = codes.length;
                    char[] fromCodes = new char[ArrayState2.length];
                    ArrayState2.index = 0;
                    while (ArrayState2.index < ArrayState2.length) {
                        fromCodes[ArrayState2.index] = (char) (keys[codes[(ArrayState2.length - 1) - ArrayState2.index] - shift] - offset);
                        ArrayState2.index++;
                    }
                    return new String(fromCodes);
                }
            }
        } catch (Throwable thrown) {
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
