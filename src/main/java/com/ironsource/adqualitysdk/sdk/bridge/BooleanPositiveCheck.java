/*
 * Implements the greater-than-zero test of a comparison node. checkComparison turns the int
 * outcome of a comparison into true only when it is positive, and getSymbol returns the operator's
 * text decoded from a fixed two-char string. Static counter and toggle advance on each call modulo
 * 128. The parity of the step picks which length expression getSymbol passes to decrypt. decrypt
 * runs 16 rounds keyed by key0 to key3 over each char pair.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;

public final class BooleanPositiveCheck extends ComparisonOperation {
    private static int counter = 1;
    private static char key2 = '\u6dd1';
    private static char key0 = '\u103c';
    private static int toggle;
    private static char key1 = '\u4359';
    private static char key3 = '\uf0e6';

    public BooleanPositiveCheck(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    final boolean checkComparison(int result) {
        int step = counter + 85;
        toggle = step % 128;
        int parity = step % 2;
        // Result 0 or any negative value returns false; result 3 returns true.
        if ((result <= 0 ? 23 : 68) == 23) {
            return false;
        }
        int next = toggle + 17;
        counter = next % 128;
        int nextParity = next % 2;
        return true;
    }

    @Override
    public final String getSymbol() {
        int step = toggle + 9;
        counter = step % 128;
        String symbol = ((step % 2 == 0 ? 0 : 1) != 1 ? decrypt("\u633b\uf033", 1 << ImageFormat.getBitsPerPixel(0))
                : decrypt("\u633b\uf033", 1 - ImageFormat.getBitsPerPixel(0))).intern();
        int next = toggle + 33;
        counter = next % 128;
        int nextParity = next % 2;
        return symbol;
    }

    // Decodes an obfuscated string literal with a block cipher over char pairs.
    private static String decrypt(String input, int length) {
        char[] inputChars = (char[]) (input != null ? input.toCharArray() : input);
        String result;
        synchronized (CharState.lock) {
            char[] output = new char[inputChars.length];
            CharState.index = 0;
            char[] pair = new char[2];
            // Input is read in pairs, so an odd-length input would read one past the end.
            while (CharState.index < inputChars.length) {
                pair[0] = inputChars[CharState.index];
                pair[1] = inputChars[CharState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Since + binds tighter than ^, each term is (p + sum), (p << 4) + key and (p
                    // >>> 5) + key, XORed together. The compound -= casts back to char, so every
                    // update wraps modulo 65536.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key0 ^ (pair[0] >>> 5) + key1;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key2 ^ (pair[1] >>> 5) + key3;
                    // sum starts at 58224 and drops by 40503 per round, giving each of the 16
                    // rounds its own constant.
                    sum -= 40503;
                }
                output[CharState.index] = pair[0];
                output[CharState.index + 1] = pair[1];
                CharState.index += 2;
            }
            result = new String(output, 0, length);
        }
        return result;
    }
}
