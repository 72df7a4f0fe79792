/*
 * Pairs a prefix string with an integer code. Instances come only from create, which returns null
 * while AppState reports the app as inactive. toString joins the prefix, a one-char decoded string
 * and the code. decode XORs every char after the first four with one of those four and with its
 * offset times decodeKey, under the lock of the shared DecodeBuffer.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

public final class SessionTag {
    // Control-flow counters updated on each call.
    private static int flowState;
    private static long decodeKey = 4433092915621521951L;
    private static int flowIndex = 1;
    private String prefix;
    private int code;

    /**
     * Callers must handle a null return, which comes back whenever
     * AppState.getInstance().isActive() is false.
     */
    public static SessionTag create(String prefix, int code) {
        int i = flowState + 83;
        flowIndex = i % 128;
        if ((i % 2 == 0 ? 'Z' : 'b') == 'b') {
            if (!AppState.getInstance().isActive()) {
                int i2 = flowState + 111;
                flowIndex = i2 % 128;
                int i3 = i2 % 2;
                return null;
            }
        } else {
            AppState.getInstance().isActive();
            throw null;
        }
        return new SessionTag(prefix, code);
    }

    private SessionTag(String str, int i) {
        this.prefix = str;
        this.code = i;
    }

    public final int getCode() {
        int i = flowIndex + 73;
        flowState = i % 128;
        int i1 = i % 2;
        int code = this.code;
        int i2 = flowIndex + 105;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return code;
    }

    @Override
    public final String toString() {
        // getPackedPositionType(0L) is 0, so decode keeps one char; for example, prefix "s" and
        // code 3 yield "s", that char, then "3".
        String str = this.prefix + decode("", ExpandableListView.getPackedPositionType(0L) + 1).intern() + this.code;
        int i = flowIndex + 83;
        flowState = i % 128;
        int i1 = i % 2;
        return str;
    }

    // Decodes an encrypted string constant with the class key.
    private static String decode(String str, int i) {
        char[] charArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (DecodeBuffer.lock) {
            char[] buffer = DecodeBuffer.prepare(decodeKey, charArray, i);
            DecodeBuffer.index = 4;
            while (DecodeBuffer.index < buffer.length) {
                DecodeBuffer.offset = DecodeBuffer.index - 4;
                // At index 5 the offset is 1, so the char is XORed with buffer[1] and decodeKey;
                // the cast keeps only the low 16 bits of the long result.
                buffer[DecodeBuffer.index] = (char) (int) (buffer[DecodeBuffer.index] ^ buffer[DecodeBuffer.index % 4] ^ DecodeBuffer.offset * decodeKey);
                DecodeBuffer.index++;
            }
            result = new String(buffer, 4, buffer.length - 4);
        }
        return result;
    }
}
