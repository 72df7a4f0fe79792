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
        synchronized (GridCipherState.lock) {
            char[] lookup = table;
            char size = shift;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (chars[length] - base);
            }
            if (length > 1) {
                GridCipherState.pos = 0;
                while (GridCipherState.pos < length) {
                    GridCipherState.first = chars[GridCipherState.pos];
                    GridCipherState.second = chars[GridCipherState.pos + 1];
                    if (GridCipherState.first == GridCipherState.second) {
                        decoded[GridCipherState.pos] = (char) (GridCipherState.first - base);
                        decoded[GridCipherState.pos + 1] = (char) (GridCipherState.second - base);
                    } else {
                        GridCipherState.row1 = GridCipherState.first / size;
                        GridCipherState.col1 = GridCipherState.first % size;
                        GridCipherState.row2 = GridCipherState.second / size;
                        GridCipherState.col2 = GridCipherState.second % size;
                        if (GridCipherState.col1 == GridCipherState.col2) {
                            GridCipherState.row1 = (GridCipherState.row1 + size - 1) % size;
                            GridCipherState.row2 = (GridCipherState.row2 + size - 1) % size;
                            int firstIndex = GridCipherState.row1 * size + GridCipherState.col1;
                            int secondIndex = GridCipherState.row2 * size + GridCipherState.col2;
                            decoded[GridCipherState.pos] = lookup[firstIndex];
                            decoded[GridCipherState.pos + 1] = lookup[secondIndex];
                        } else if (GridCipherState.row1 == GridCipherState.row2) {
                            GridCipherState.col1 = (GridCipherState.col1 + size - 1) % size;
                            GridCipherState.col2 = (GridCipherState.col2 + size - 1) % size;
                            int firstIndex = GridCipherState.row1 * size + GridCipherState.col1;
                            int secondIndex = GridCipherState.row2 * size + GridCipherState.col2;
                            decoded[GridCipherState.pos] = lookup[firstIndex];
                            decoded[GridCipherState.pos + 1] = lookup[secondIndex];
                        } else {
                            int firstIndex = GridCipherState.row1 * size + GridCipherState.col2;
                            int secondIndex = GridCipherState.row2 * size + GridCipherState.col1;
                            decoded[GridCipherState.pos] = lookup[firstIndex];
                            decoded[GridCipherState.pos + 1] = lookup[secondIndex];
                        }
                    }
                    GridCipherState.pos += 2;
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
