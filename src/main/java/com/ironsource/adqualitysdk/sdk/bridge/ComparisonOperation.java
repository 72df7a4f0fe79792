/*
 * Supplies comparison nodes in an expression tree with the error they raise when two operands
 * cannot be compared. throwMismatch always throws a RuntimeException whose message is two decoded
 * text pieces interleaved with the two operands, so it never returns normally. decodeString turns
 * a character array into text by undoing a 16-round block routine over pairs of characters, using
 * four fixed 16-bit keys and the lock and index of CharState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

public abstract class ComparisonOperation extends BaseComparison {

    private static char keyB = 0x776;
    private static char keyD = 0x6b0a;
    private static char keyA = 0xad8c;
    private static char keyC = 0x547b;

    public ComparisonOperation(Node node, Node node2, SessionTag tag) {
        super(node, node2, tag);
    }

    @Override
    final boolean throwMismatch(Object obj, Object obj2) {
        throw new RuntimeException(new StringBuilder()
                .append(decodeString("",
                15 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern())
                .append(obj)
                .append(decodeString("",
                5 - Color.green(0)).intern())
                .append(obj2)
                .toString());
    }

    private static String decodeString(String str, int i) {
        char[] cArr;
        if (str != null) {
            cArr = str.toCharArray();
        } else {
            cArr = null;
        }
        // Chars are read two at a time, so the input length must be even, and the final String
        // keeps only the first i chars, so i must not exceed that length.
        char[] cArr2 = cArr;
        synchronized (CharState.lock) {
            char[] iArr = new char[cArr2.length];
            CharState.index = 0;
            char[] iArr2 = new char[2];
            while (CharState.index < cArr2.length) {
                iArr2[0] = cArr2[CharState.index];
                iArr2[1] = cArr2[CharState.index + 1];
                int i2 = 58224;
                // Each of the 16 rounds subtracts a mixed value from the second half and then from
                // the first. The round constant starts at 58224 and drops by 40503 each round,
                // wrapping as an int.
                for (int i3 = 0; i3 < 16; i3++) {
                    iArr2[1] -= (iArr2[0] + i2) ^ ((iArr2[0] << 4) + keyD) ^ ((iArr2[0] >>> 5) + keyC);
                    iArr2[0] -= (iArr2[1] + i2) ^ ((iArr2[1] << 4) + keyB) ^ ((iArr2[1] >>> 5) + keyA);
                    i2 -= 40503;
                }
                iArr[CharState.index] = iArr2[0];
                iArr[CharState.index + 1] = iArr2[1];
                CharState.index += 2;
            }
            return new String(iArr, 0, i);
        }
    }

}
