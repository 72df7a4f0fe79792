/*
 * Evaluates a logical OR node of an expression tree. Each side is converted with toBoolean, and
 * Java's || short-circuit means the right child is evaluated only when the left is false.
 * getSymbol decodes its display text with the same add-offset, subtract-shift, rotate and reverse
 * routine as the other operators. That routine runs under DecodeState.lock because its loop state
 * is static.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;

public final class LogicalOrOperator extends BinaryNode {
    /**
     * shift is subtracted from every decoded char, so it affects every symbol decode returns.
     */
    private static int shift = 135;
    private static int counter = 0;
    private static int index = 1;

    public LogicalOrOperator(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder context) {
        // When the left side is true, the right child is never evaluated and its side effects are
        // skipped. The result is always a new boolean DynamicValue, never one of the operand
        // values.
        return new DynamicValue(left().evaluate(scope, context).toBoolean() || right().evaluate(scope, context).toBoolean());
    }

    @Override
    public final String getSymbol() {
        int i = index + 45;
        counter = i % 128;
        // The parity of i only changes the arguments passed to decode; either result is interned.
        String symbol = (i % 2 != 0
                ? decode(ImageFormat.getBitsPerPixel(1) * 5, 31141 / Color.red(0), false,
                2 % TextUtils.lastIndexOf("", 'Y', 0), "\0\0")
                : decode(ImageFormat.getBitsPerPixel(0) + 3, Color.red(0) + 259, true,
                TextUtils.lastIndexOf("", '0', 0) + 3, "\0\0")).intern();
        int j = counter + 23;
        index = j % 128;
        if (j % 2 != 0) {
            return symbol;
        }
        int trap = 52 / 0;
        return symbol;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decode(int rotation, int offset, boolean reverse, int length, String encoded) {
        // How many chars are read is set by length rather than the input's size; a null input
        // fails on the first read when length is positive.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = chars[DecodeState.index];
                decoded[DecodeState.index] = (char) (DecodeState.current + offset);
                decoded[DecodeState.index] -= shift;
                DecodeState.index++;
            }
            // Left rotation: "ab" with rotation 1 becomes "ba". rotation must not exceed length,
            // or arraycopy throws.
            if (rotation > 0) {
                DecodeState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - DecodeState.shift, DecodeState.shift);
                System.arraycopy(copy, DecodeState.shift, decoded, 0, length - DecodeState.shift);
            }
            // Reversal happens after rotation, so order matters: "abc" rotated by 1 is "bca", then
            // reversed is "acb".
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
}
