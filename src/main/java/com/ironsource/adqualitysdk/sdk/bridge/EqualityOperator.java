/*
 * Implements an equality comparison on top of BaseComparison. checkComparison maps an integer
 * comparison result to a boolean, and throwMismatch decides from reference identity alone.
 * getSymbol decodes its display text by XOR against a fixed key, using StringDecoder's shared
 * static state under its lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.ExpandableListView;

public final class EqualityOperator extends BaseComparison {
    private static int counter = 1;
    private static int keyShift = 0;
    private static long key = 1913380481941432836L;

    public EqualityOperator(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    final boolean checkComparison(int result) {
        // Returns false only for 0 and true for any other result, so both -1 and 1 give true.
        if (result == 0) {
            int i = keyShift + 9;
            counter = i % 128;
            return false;
        }
        int i = counter + 13;
        keyShift = i % 128;
        return true;
    }

    @Override
    final boolean throwMismatch(Object first, Object second) {
        int i = keyShift + 57;
        counter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
            // Only reference identity is tested, with no equals call, so two null arguments or the
            // same object give false and everything else gives true.
            if (first == second) {
                return false;
            }
        } else if (first == second) {
            return false;
        }
        int j = counter + 111;
        keyShift = j % 128;
        if (j % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        return true;
    }

    @Override
    public final String getSymbol() {
        int i = counter + 109;
        keyShift = i % 128;
        String symbol = decodeString("\u7e0b\u227b\u7e2a\u226e\u5d3c\uc842",
                ExpandableListView.getPackedPositionType(i % 2 != 0 ? 1L : 0L)).intern();
        int j = keyShift + 9;
        counter = j % 128;
        if (j % 2 == 0) {
            int trap = 15 / 0;
        }
        return symbol;
    }

    // XORs each char after the 4-char header with the header and the key.
    private static String decodeString(String encoded, int mode) {
        // buildTable's output is treated as a 4-char header followed by the payload. Each payload
        // char at pos is XORed with header char pos % 4 and with (pos - 4) * key, truncated to a
        // char. For the first payload char, at pos 4, the key term is 0.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // StringDecoder.pos and offset are shared statics, so the loop must hold the lock for its
        // whole run.
        synchronized (StringDecoder.lock) {
            char[] decoded = StringDecoder.buildTable(key, chars, mode);
            StringDecoder.pos = 4;
            while (StringDecoder.pos < decoded.length) {
                StringDecoder.offset = StringDecoder.pos - 4;
                decoded[StringDecoder.pos] = (char) (int) (decoded[StringDecoder.pos] ^ decoded[StringDecoder.pos % 4] ^ StringDecoder.offset * key);
                StringDecoder.pos++;
            }
            // The 4 header chars are dropped from the returned text.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
