package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class NullNode extends Node {
    private static char[] table;
    private static char shift;
    private static int counter;
    private static NullNode INSTANCE;
    private static int index;

    static {
        index = 1;
        initTables();
        INSTANCE = new NullNode();
        int i = counter + 71;
        index = i % 128;
    }

    public NullNode() {
        super(SessionTag.create("", -1));
    }

    public static synchronized NullNode getInstance() {
        int i = counter + 47;
        index = i % 128;
        NullNode instance = INSTANCE;
        if (i % 2 == 0) {
            int trap = 71 / 0;
        }
        int j = index + 73;
        counter = j % 128;
        if (j % 2 != 0) {
            ((NullNode) null).superHashCode();
        }
        return instance;
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder context) {
        DynamicValue result = new DynamicValue(null);
        int i = counter + 33;
        index = i % 128;
        if (i % 2 != 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final String toString() {
        int i = counter + 81;
        index = i % 128;
        String text = decodeString(4 - TextUtils.indexOf("", "", 0, 0), "\u0001\0\u00bf\u00bf",
                (byte) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 83)).intern();
        int j = index + 89;
        counter = j % 128;
        return text;
    }

    // Decodes char pairs against a square lookup table.
    private static String decodeString(int length, String encoded, byte base) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CipherState2.lock) {
            char[] lookup = table;
            char size = shift;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - base);
            }
            if (length > 1) {
                CipherState2.pos = 0;
                while (CipherState2.pos < length) {
                    CipherState2.first = chars[CipherState2.pos];
                    CipherState2.second = chars[CipherState2.pos + 1];
                    if (CipherState2.first == CipherState2.second) {
                        decoded[CipherState2.pos] = (char) (CipherState2.first - base);
                        decoded[CipherState2.pos + 1] = (char) (CipherState2.second - base);
                    } else {
                        CipherState2.row1 = CipherState2.first / size;
                        CipherState2.col1 = CipherState2.first % size;
                        CipherState2.row2 = CipherState2.second / size;
                        CipherState2.col2 = CipherState2.second % size;
                        if (CipherState2.col1 == CipherState2.col2) {
                            CipherState2.row1 = (CipherState2.row1 + size - 1) % size;
                            CipherState2.row2 = (CipherState2.row2 + size - 1) % size;
                            int firstIndex = CipherState2.row1 * size + CipherState2.col1;
                            int secondIndex = CipherState2.row2 * size + CipherState2.col2;
                            decoded[CipherState2.pos] = lookup[firstIndex];
                            decoded[CipherState2.pos + 1] = lookup[secondIndex];
                        } else if (CipherState2.row1 == CipherState2.row2) {
                            CipherState2.col1 = (CipherState2.col1 + size - 1) % size;
                            CipherState2.col2 = (CipherState2.col2 + size - 1) % size;
                            int firstIndex = CipherState2.row1 * size + CipherState2.col1;
                            int secondIndex = CipherState2.row2 * size + CipherState2.col2;
                            decoded[CipherState2.pos] = lookup[firstIndex];
                            decoded[CipherState2.pos + 1] = lookup[secondIndex];
                        } else {
                            int firstIndex = CipherState2.row1 * size + CipherState2.col2;
                            int secondIndex = CipherState2.row2 * size + CipherState2.col1;
                            decoded[CipherState2.pos] = lookup[firstIndex];
                            decoded[CipherState2.pos + 1] = lookup[secondIndex];
                        }
                    }
                    CipherState2.pos += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }

    static void initTables() {
        shift = '\u0002';
        table = new char[]{'n', 'u', 'l', 'o'};
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
