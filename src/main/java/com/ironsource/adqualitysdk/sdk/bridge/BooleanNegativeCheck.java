/*
 * Implements the less-than-zero test of a comparison node. checkComparison reports whether the int
 * outcome of a comparison is negative, and getSymbol supplies the operator's text. The constructor
 * passes both operands and the session tag straight to ComparisonOperation. counter and toggle are
 * static step values shared by every instance. Each call advances them modulo 128, and their
 * parity picks between branches. getSymbol builds its text through decrypt, which XOR-decodes
 * cipherTable while holding a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class BooleanNegativeCheck extends ComparisonOperation {
    private static long cipherKey = -1743548893240096271L;
    private static int counter = 1;
    private static int toggle;
    private static char[] cipherTable = {'\ud7ba'};

    public BooleanNegativeCheck(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    final boolean checkComparison(int result) {
        // When step is even, a negative result returns true at once: result -4 gives true, while 0
        // or 7 falls through to return false.
        int step = counter + 111;
        toggle = step % 128;
        if ((step % 2 != 0 ? 15 : 39) != 15) {
            if (result < 0) {
                return true;
            }
        } else {
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = result < 0 ? 23 : 5;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 5) {
                return true;
            }
        }
        int next = toggle + 63;
        counter = next % 128;
        if (next % 2 == 0) {
            try {
                ((BooleanNegativeCheck) null).superHashCode();
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    @Override
    public final String getSymbol() {
        int step = counter + 121;
        toggle = step % 128;
        char seed;
        int offset;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            seed = (char) (55173 - TextUtils.indexOf("", '0'));
            offset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
        } else {
            seed = (char) (55173 << TextUtils.indexOf("", '\0'));
            offset = ViewConfiguration.getMinimumFlingVelocity() + 35;
        }
        return decrypt(seed, offset, -(byte) KeyEvent.getModifierMetaStateMask()).intern();
    }

    // Decodes an obfuscated string literal.
    private static String decrypt(char seed, int offset, int length) {
        String result;
        // The lock guards PositionKeyState.index, which is shared by every call.
        synchronized (PositionKeyState.lock) {
            char[] output = new char[length];
            PositionKeyState.index = 0;
            while (PositionKeyState.index < length) {
                // Each output char is the table entry at index + offset, XORed with index times
                // cipherKey and with seed, and the char cast keeps its low 16 bits. So positions
                // offset through offset + length - 1 must be valid positions in cipherTable.
                output[PositionKeyState.index] = (char) (int) (cipherTable[PositionKeyState.index + offset] ^ PositionKeyState.index * cipherKey ^ seed);
                PositionKeyState.index++;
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
