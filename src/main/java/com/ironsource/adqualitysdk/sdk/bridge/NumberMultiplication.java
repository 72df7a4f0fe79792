/*
 * Implements the multiplication operator for numeric expression nodes. apply multiplies two boxed
 * numbers in double, long or int arithmetic according to the operand types, and getSymbol returns
 * the operator's text decoded by decrypt. Static counter and toggle advance on every call modulo
 * 128, and their parity picks between branches. decrypt XORs each input char with a
 * position-scaled key and with cipherKey under XorState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class NumberMultiplication extends BinaryOperator {
    private static int toggle;
    private static int counter = 1;
    private static long cipherKey = -9059883317540173373L;

    public NumberMultiplication(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    public final Number apply(Number left, Number right) {
        int step = toggle + 89;
        counter = step % 128;
        int parity = step % 2;
        int zero = 0;
        if (parity == 0) {
            boolean isDouble = left instanceof Double;
            try {
                int trap = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (isDouble) {
                return left.doubleValue() * right.doubleValue();
            }
        } else if ((!(left instanceof Double) ? 1 : 0) != 1) {
            return left.doubleValue() * right.doubleValue();
        }
        int next = counter + 5;
        toggle = next % 128;
        if (next % 2 != 0) {
            boolean isDouble = right instanceof Double;
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = isDouble ? 36 : 99;
            } catch (Throwable e) {
                throw e;
            }
            if (marker == 36) {
                return left.doubleValue() * right.doubleValue();
            }
        } else if ((right instanceof Double ? 1 : zero) == 1) {
            return left.doubleValue() * right.doubleValue();
        }
        // Past this point neither side is a Double. A Long on either side gives a long product, so
        // Integer 3 * Long 4 gives 12L.
        if (!(left instanceof Long)) {
            int longStep = counter + 59;
            toggle = longStep % 128;
            if ((longStep % 2 != 0 ? 49 : 89) != 89) {
                boolean isLong = right instanceof Long;
                try {
                    ((NumberMultiplication) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (isLong) {
                    return left.longValue() * right.longValue();
                }
            } else if (right instanceof Long) {
                return left.longValue() * right.longValue();
            }
            // With two operands that are neither Long nor Double, the int product wraps on
            // overflow: 100000 * 100000 gives 1410065408 rather than 10000000000.
            Integer result = left.intValue() * right.intValue();
            int last = toggle + 13;
            counter = last % 128;
            int lastParity = last % 2;
            return result;
        }
        return left.longValue() * right.longValue();
    }

    @Override
    public final String getSymbol() {
        int step = toggle + 29;
        counter = step % 128;
        int parity = step % 2;
        String symbol = decrypt("\uc9e9", 7477 - (ViewConfiguration.getTouchSlop() >> 8)).intern();
        int next = toggle + 65;
        counter = next % 128;
        int nextParity = next % 2;
        return symbol;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(String input, int key) {
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        synchronized (XorState.lock) {
            // key is stored in the shared XorState, so the lock must be held for the whole loop.
            // Index 0 adds no key term, and each later position adds a larger multiple of key.
            XorState.key = key;
            char[] output = new char[inputChars.length];
            XorState.index = 0;
            while (XorState.index < inputChars.length) {
                // The XOR is computed as a long because cipherKey is a long, and the char cast
                // keeps only the low 16 bits of that result.
                output[XorState.index] = (char) (int) (inputChars[XorState.index] ^ XorState.index * XorState.key ^ cipherKey);
                XorState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    // Invoked on a null receiver to force a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
