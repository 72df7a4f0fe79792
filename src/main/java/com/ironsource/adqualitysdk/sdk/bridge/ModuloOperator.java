/*
 * Implements the remainder operator for BinaryOperator. apply receives two already-converted
 * Numbers and computes first % second at the widest type present among double, long and int.
 * getSymbol decodes its display text with the shared shift, rotate and reverse routine under
 * DecodeState.lock. The static index and counter are updated on each call and only steer branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;

public final class ModuloOperator extends BinaryOperator {
    private static int counter = 0;
    /**
     * keyShift is the amount subtracted from each char in decode.
     */
    private static int keyShift = 103;
    private static int index = 1;

    public ModuloOperator(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    public final Number apply(Number first, Number second) {
        // Type choice: a Double on either side uses double remainder, else a Long on either side
        // uses long remainder, else int. The integer paths throw ArithmeticException when second
        // is zero, while the double path yields NaN.
        if (!(first instanceof Double)) {
            int i = counter + 39;
            index = i % 128;
            boolean secondIsDouble;
            if (i % 2 == 0) {
                secondIsDouble = second instanceof Double;
                ((ModuloOperator) null).superHashCode();
            } else {
                secondIsDouble = second instanceof Double;
            }
            if (!secondIsDouble) {
                if (!(first instanceof Long) && !(second instanceof Long)) {
                    // Java's % keeps the sign of the dividend, so -7 % 3 gives -1 and 7 % -3 gives
                    // 1.
                    return first.intValue() % second.intValue();
                }
                return first.longValue() % second.longValue();
            }
        }
        // The double remainder also keeps the dividend's sign, so 5.5 % 2 gives 1.5.
        Double result = first.doubleValue() % second.doubleValue();
        int i = counter + 91;
        index = i % 128;
        return result;
    }

    @Override
    public final String getSymbol() {
        int i = counter + 25;
        index = i % 128;
        String symbol = decode(KeyEvent.normalizeMetaState(0) + 1, 139 - TextUtils.lastIndexOf("", '0', 0), true,
                (Process.myTid() >> 22) + 1, "\0").intern();
        int j = index + 91;
        counter = j % 128;
        return symbol;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decode(int rotation, int offset, boolean reverse, int length, String encoded) {
        // length, not the input's size, sets how many chars are read; a null encoded fails on the
        // first read when length is positive.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = chars[DecodeState.index];
                decoded[DecodeState.index] = (char) (DecodeState.current + offset);
                decoded[DecodeState.index] -= keyShift;
                DecodeState.index++;
            }
            // Left rotation: "abcd" with rotation 2 becomes "cdab". rotation must not exceed
            // length, or arraycopy throws.
            if (rotation > 0) {
                DecodeState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(copy, DecodeState.shift, decoded, 0, length - DecodeState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    reversed[DecodeState.index] = decoded[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Returns the superclass hashCode implementation for this instance.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
