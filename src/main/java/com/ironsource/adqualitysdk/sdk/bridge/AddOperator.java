/*
 * Evaluates an addition node of an expression tree. Both child nodes are evaluated, left first,
 * and the operation is then chosen from the values. If either value is a String the result is text
 * concatenation; otherwise it is numeric addition at the widest type present among double, long
 * and int. getSymbol builds the operator's display text with the private decode helper, which runs
 * under DecodeState.lock because it uses that class's static scratch fields. The static index and
 * counter are rewritten on each call and only steer branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class AddOperator extends BinaryNode {
    /**
     * shift is subtracted from every char that decode produces, so changing it changes the symbol
     * text.
     */
    private static int shift = 41;
    private static int index = 1;
    private static int counter = 0;

    public AddOperator(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder context) {
        int i = index + 53;
        counter = i % 128;
        // Both operands are evaluated before any type check, so both children's side effects
        // happen, left then right, even when the result is concatenation.
        DynamicValue leftValue = left().evaluate(scope, context);
        DynamicValue rightValue = right().evaluate(scope, context);
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        // Concatenation applies whenever either raw value is a String, so 1 + "a" gives "1a";
        // otherwise both sides go through toNumber.
        if (!(leftValue.getValue() instanceof String) && !(rightValue.getValue() instanceof String)) {
            Number first = leftValue.toNumber();
            Number second = rightValue.toNumber();
            // Promotion rule: a Double on either side gives a double sum; otherwise a Long on
            // either side gives a long sum; only two non-Long, non-Double numbers add as int. For
            // example, Integer 2 + Long 3 gives long 5.
            if (!(first instanceof Double)) {
                int j = index + 77;
                counter = j % 128;
                if (!(second instanceof Double)) {
                    if (!(first instanceof Long)) {
                        int k = counter + 107;
                        index = k % 128;
                        if (!(second instanceof Long)) {
                            // int addition wraps on overflow, so Integer.MAX_VALUE + 1 yields
                            // Integer.MIN_VALUE instead of promoting to long.
                            return new DynamicValue(first.intValue() + second.intValue());
                        }
                    }
                    return new DynamicValue(first.longValue() + second.longValue());
                }
            }
            return new DynamicValue(first.doubleValue() + second.doubleValue());
        }
        // At least one operand is a string: concatenate.
        return new DynamicValue(new StringBuilder().append(leftValue.getValue()).append(rightValue.getValue()).toString());
    }

    @Override
    public final String getSymbol() {
        int i = index + 75;
        counter = i % 128;
        // The parity of i only changes decode's arguments, and the result is interned so equal
        // symbol strings share one instance.
        String symbol = (i % 2 != 0
                ? decode(1 - Color.red(0), 58 - ViewConfiguration.getTapTimeout() / 50, true,
                -TextUtils.indexOf("", 't', 1, 1), "\0")
                : decode(1 - Color.red(0), 84 - (ViewConfiguration.getTapTimeout() >> 16), false,
                -TextUtils.indexOf("", '0', 0, 0), "\0")).intern();
        int j = counter + 101;
        index = j % 128;
        if (j % 2 != 0) {
            return symbol;
        }
        int trap = 7 / 0;
        return symbol;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decode(int rotation, int offset, boolean reverse, int length, String encoded) {
        // length, not the size of encoded, sets how many chars are read, so a length beyond the
        // input throws ArrayIndexOutOfBoundsException, and a null input fails on the first read
        // when length is positive.
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        String result;
        // DecodeState.index, current and shift are static and shared, so the whole routine holds
        // the lock; otherwise concurrent callers would overwrite each other's loop position.
        synchronized (DecodeState.lock) {
            char[] decoded = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = chars[DecodeState.index];
                decoded[DecodeState.index] = (char) (DecodeState.current + offset);
                decoded[DecodeState.index] -= shift;
                DecodeState.index++;
            }
            // This is a left rotation: "abcd" with rotation 1 becomes "bcda". rotation must not
            // exceed length, or arraycopy throws.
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
}
