/*
 * Defines a node whose evaluation ignores scope and context and returns a new null-valued
 * DynamicValue after calling negate on it. Its text form is a label that decodeString rebuilds
 * from byteTable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ExpandableListView;

public final class DecodedLabelNode extends BaseNode {
    @Override
    public final DynamicValue evaluate(Scope scope, ContextHolder contextHolder) {
        DynamicValue value = new DynamicValue(null);
        value.negate();
        return value;
    }

    @Override
    public final String toString() {
        // The key, length delta, hex and m arguments all come from platform calls on fixed zero
        // inputs, not from node state.
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte key = (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int lengthDelta = -25 - ExpandableListView.getPackedPositionChild(0L);
        float complexToFloat = TypedValue.complexToFloat(0);
        String label = decodeString(key, lengthDelta,
                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1506412596,
                (short) Color.argb(0, 0, 0, 0), Drawable.resolveOpacity(0, 0) - 1765384143).intern();
        return label;
    }

    /**
     * Read backwards by decodeString; shortTable is used only when byteTable is null, and the
     * shown code never assigns it.
     */
    private static byte[] byteTable = {-14, -42, -16, 7, 5, -11, 6, -1, 12};
    private static short[] shortTable;
    private static int seedA = 1765384143;
    private static int seedB = 1506412695;
    private static int offset = 23;

    // Decodes an obfuscated string literal from the encoded table.
    private static String decodeString(byte n1, int n2, int hex, short seed, int m) {
        String result;
        // The RollingDecodeState fields are shared scratch space, so decodes run one at a time.
        synchronized (RollingDecodeState.lock) {
            StringBuilder builder = new StringBuilder();
            // len is the label length; a len of zero or less skips both the first append and the
            // loop, giving an empty string.
            int len = n2 + offset;
            // A length of -1 means the real length is stored in the table itself
            boolean lengthFromTable = len == -1;
            if (lengthFromTable) {
                if (byteTable != null) {
                    len = (byte) (byteTable[seedA + m] + offset);
                } else {
                    len = (short) (shortTable[seedA + m] + offset);
                }
            }
            if (len > 0) {
                // Decoding walks the table downward from base+len-2, where base is m+seedA,
                // starting one entry higher when the length came from the table; with base 4 and
                // len 3 it reads entry 5 and then entry 4, producing the second and third chars.
                RollingDecodeState.index = m + len - 2 + seedA + (lengthFromTable ? 1 : 0);
                RollingDecodeState.key = n1;
                RollingDecodeState.current = (char) (hex + seedB);
                builder.append(RollingDecodeState.current);
                RollingDecodeState.previous = RollingDecodeState.current;
                RollingDecodeState.counter = 1;
                while (RollingDecodeState.counter < len) {
                    if (byteTable != null) {
                        byte encoded = byteTable[RollingDecodeState.index--];
                        // Each char is the previous char plus (entry+seed) narrowed to a signed
                        // byte and XORed with key; the char cast wraps the sum.
                        RollingDecodeState.current = (char) (RollingDecodeState.previous + ((byte) (encoded + seed) ^ RollingDecodeState.key));
                    } else {
                        short encoded = shortTable[RollingDecodeState.index--];
                        RollingDecodeState.current = (char) (RollingDecodeState.previous + ((short) (encoded + seed) ^ RollingDecodeState.key));
                    }
                    builder.append(RollingDecodeState.current);
                    RollingDecodeState.previous = RollingDecodeState.current;
                    RollingDecodeState.counter++;
                }
            }
            result = builder.toString();
        }
        return result;
    }
}
