/*
 * Implements the division operator for numeric expression nodes. apply divides two boxed numbers,
 * choosing double, long or int arithmetic from the operand types, and getSymbol returns the
 * operator's text decoded by decrypt. Static counter and toggle advance on every call modulo 128,
 * and their parity picks between branches. decrypt runs a small state machine over four key chars
 * and four state chars, copied per call, under CharCipher.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class NumberDivision extends BinaryOperator {
    private static int keyMask;
    private static char keyChar;
    private static int counter = 1;
    private static int toggle;
    private static long cipherKey = -4014236939686360008L;

    public NumberDivision(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    public final Number apply(Number left, Number right) {
        int step = counter + 97;
        toggle = step % 128;
        int parity = step % 2;
        int fallback = 1;
        // Leaving this labeled block, by break or by falling out, means one operand is a Double,
        // so both are divided as doubles: 7.0 / 2 gives 3.5 and 1.0 / 0 gives Infinity.
        doubleResult: {
            if ((parity != 0 ? 1 : 0) != 1) {
                if ((!(left instanceof Double) ? 71 : 32) == 32) {
                    break doubleResult;
                }
            } else {
                boolean isDouble = left instanceof Double;
                try {
                    int trap = 16 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (isDouble) {
                    break doubleResult;
                }
            }
            // With no Double present, a Long on either side gives long division, and otherwise int
            // division is used. Both truncate toward zero, so 7 / 2 gives 3 and -7 / 2 gives -3,
            // and a zero divisor throws ArithmeticException.
            if ((right instanceof Double ? 94 : 31) == 31) {
                if ((!(left instanceof Long) ? 64 : 37) != 37) {
                    int next = toggle + 71;
                    counter = next % 128;
                    if (next % 2 == 0) {
                        boolean isLong = right instanceof Long;
                        int marker;
                        try {
                            int trap = 92 / 0;
                            marker = isLong ? 78 : 34;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (marker == 34) {
                            return left.intValue() / right.intValue();
                        }
                    } else if ((right instanceof Long ? 0 : fallback) != 0) {
                        return left.intValue() / right.intValue();
                    }
                }
                // Reached when left or right is a Long: Long 10 / Integer 4 gives 2L.
                return left.longValue() / right.longValue();
            }
        }
        Double result = left.doubleValue() / right.doubleValue();
        int last = counter + 79;
        toggle = last % 128;
        int lastParity = last % 2;
        return result;
    }

    @Override
    public final String getSymbol() {
        int step = toggle + 5;
        counter = step % 128;
        int parity = step % 2;
        String symbol = decrypt(883791592 - (ViewConfiguration.getTapTimeout() >> 16), "\ue8e5\uad96\u1634\uf6e5",
                "\u4c38\u8dbe\u90c5\uc84a", (char) (TextUtils.getTrimmedLength("") + 58646), "\ub93a").intern();
        int next = toggle + 45;
        counter = next % 128;
        int nextParity = next % 2;
        return symbol;
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(int shift, String keyText, String stateText, char seed, String input) {
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        char[] stateChars = (char[]) (stateText != null ? stateText.toCharArray() : stateText);
        char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
        String result;
        synchronized (CharCipher.lock) {
            // Working on clones leaves the key and state arrays built from the arguments as they
            // were, so mixing in seed and shift affects only this call's copies.
            char[] keyCopy = (char[]) keyChars.clone();
            char[] stateCopy = (char[]) stateChars.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = inputChars.length;
            char[] output = new char[length];
            CharCipher.index = 0;
            while (CharCipher.index < length) {
                // Positions cycle modulo 4: at index 0, next is 2 and last is 3; at index 1, next
                // is 3 and last is 0. So keyText and stateText need at least four chars.
                int next = (CharCipher.index + 2) % 4;
                int last = (CharCipher.index + 3) % 4;
                // The new key char is the remainder modulo 65535 of key[index % 4] * 32718 +
                // state[next]. state[last] gets the quotient of the same form built from
                // key[last].
                CharCipher.temp = (char) ((keyCopy[CharCipher.index % 4] * 32718 + stateCopy[next]) % 65535);
                stateCopy[last] = (char) ((keyCopy[last] * 32718 + stateCopy[next]) / 65535);
                keyCopy[last] = CharCipher.temp;
                int position = CharCipher.index;
                char current = inputChars[CharCipher.index];
                // The fresh key char is XORed with the input char and the static key values, and
                // the char cast keeps the low 16 bits.
                output[position] = (char) (int) (keyCopy[last] ^ current ^ cipherKey ^ keyMask ^ keyChar);
                CharCipher.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
