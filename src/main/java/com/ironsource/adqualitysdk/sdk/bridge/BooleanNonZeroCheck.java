/*
 * Implements an equal-to-zero test for a comparison node built on BaseComparison. checkComparison
 * reports whether the int outcome is zero, throwMismatch answers whether two values are the very
 * same object, and getSymbol decodes the operator's text. counter and toggle are static values
 * shared by all instances; each call advances them modulo 128, and their parity chooses between
 * branches. decrypt runs a block cipher over pairs of ints. It uses a per-call copy of keySchedule
 * and the shared CipherState helper, all inside CipherState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class BooleanNonZeroCheck extends BaseComparison {
    private static int toggle;
    private static int counter = 1;
    // Placeholder key schedule; the cipher reads 18 entries.
    private static int[] keySchedule = new int[18];

    public BooleanNonZeroCheck(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    final boolean checkComparison(int result) {
        int step = toggle + 109;
        counter = step % 128;
        int parity = step % 2;
        // Zero maps to 0, which differs from 1, so result 0 returns true; any other value, such as
        // -2 or 5, goes on to return false.
        if ((result == 0 ? 0 : 1) != 1) {
            int next = counter + 47;
            toggle = next % 128;
            int nextParity = next % 2;
            return true;
        }
        int next = counter + 9;
        toggle = next % 128;
        if ((next % 2 != 0 ? 96 : 12) != 96) {
            return false;
        }
        try {
            int length = ((Object[]) null).length;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    final boolean throwMismatch(Object first, Object second) {
        // Compares references with ==, not equals(). It returns true only when both arguments are
        // the same object or both are null, so two distinct objects holding equal values give
        // false.
        if ((first == second ? 1 : 0) != 1) {
            int step = toggle + 33;
            counter = step % 128;
            int parity = step % 2;
            return false;
        }
        int step = counter + 55;
        toggle = step % 128;
        int parity = step % 2;
        return true;
    }

    @Override
    public final String getSymbol() {
        int step = counter + 109;
        toggle = step % 128;
        int parity = step % 2;
        String symbol = decrypt(new int[]{1089795940, -666656381}, 1 - TextUtils.indexOf("", '0', 0)).intern();
        int next = toggle + 55;
        counter = next % 128;
        int nextParity = next % 2;
        return symbol;
    }

    // Decodes an obfuscated string literal with a 16-round Feistel cipher.
    private static String decrypt(int[] input, int length) {
        String result;
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            char[] output = new char[input.length << 1];
            // The schedule is cloned, so whatever CipherState.expand does to it stays within this
            // call and the static keySchedule is never handed to expand.
            int[] schedule = (int[]) keySchedule.clone();
            CipherState.index = 0;
            // Each pass consumes two ints as one 64-bit block split into four 16-bit halves.
            // input.length must therefore be even, or input[index + 1] runs past the end.
            while (CipherState.index < input.length) {
                block[0] = (char) (input[CipherState.index] >> 16);
                block[1] = (char) input[CipherState.index];
                block[2] = (char) (input[CipherState.index + 1] >> 16);
                block[3] = (char) input[CipherState.index + 1];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                CipherState.expand(schedule);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs left with the next schedule word, feeds it through
                    // CipherState.round, mixes that into right, then swaps the halves.
                    CipherState.right = CipherState.round(CipherState.left ^= schedule[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // This swap undoes the last round's swap before schedule words 16 and 17 are XORed
                // into right and left.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ schedule[16];
                CipherState.left ^= schedule[17];
                int finalLeft = CipherState.left;
                int finalRight = CipherState.right;
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.expand(schedule);
                // index steps by 2 ints and each int yields 2 chars, so a block lands at output
                // position index * 2; for index 2, its four chars fill output positions 4 to 7.
                output[CipherState.index << 1] = block[0];
                output[(CipherState.index << 1) + 1] = block[1];
                output[(CipherState.index << 1) + 2] = block[2];
                output[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // Only the first length chars are kept; a length above twice input.length would throw.
            result = new String(output, 0, length);
        }
        return result;
    }
}
