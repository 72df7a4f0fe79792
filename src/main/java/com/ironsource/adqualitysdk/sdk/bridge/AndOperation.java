/*
 * Evaluates a logical AND of two child nodes in an expression tree and supplies the operator's
 * display symbol. doEvaluate converts each child's result to a boolean and wraps the outcome in a
 * DynamicValue. getSymbol builds its text through decodeString, a character-mixing routine that
 * holds a shared lock while it writes the index and state fields of CharCipherState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class AndOperation extends BinaryNode {

    private static char key;
    private static int seed;
    private static long adder = 9045406529619674445L;
    private static int sequence = 1;
    private static int cursor;

    public AndOperation(Node node, Node node2, SessionTag tag) {
        super(node, node2, tag);
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder contextHolder) {
        // Java's && short-circuits, so when the left operand is false the right node is never
        // evaluated and none of its side effects happen.
        return new DynamicValue(left().evaluate(scope, contextHolder).toBoolean()
                && right().evaluate(scope, contextHolder).toBoolean());
    }

    @Override
    public final String getSymbol() {
        int i = cursor + 9;
        sequence = i % 128;
        int i2 = i % 2;
        String a = decodeString(View.getDefaultSize(0, 0), "", "",
                (char) (View.getDefaultSize(0, 0) + 993), "").intern();
        int i3 = sequence + 109;
        cursor = i3 % 128;
        int i4 = i3 % 2;
        return a;
    }

    /**
     * str seeds a four-slot multiplier ring whose first char is XORed with c, str2 seeds a
     * four-slot carry ring whose third char is raised by i, and str3 is the payload, so the output
     * has the payload's length. Both rings are cloned, so the caller's arrays stay unchanged. A
     * null argument makes the clone or length access throw a NullPointerException, and str needs
     * at least four chars and str2 at least three.
     */
    private static String decodeString(int i, String str, String str2, char c, String str3) {
        char[] cArr;
        char[] cArr2;
        char[] cArr8;
        if (str3 != null) {
            cArr = str3.toCharArray();
        } else {
            cArr = null;
        }
        char[] cArr3 = cArr;
        if (str2 != null) {
            cArr2 = str2.toCharArray();
        } else {
            cArr2 = null;
        }
        char[] cArr4 = cArr2;
        if (str != null) {
            cArr8 = str.toCharArray();
        } else {
            cArr8 = null;
        }
        // The lock serializes use of the static index and state fields, which every call
        // overwrites; without it, two threads decoding at once would move each other's loop
        // position.
        synchronized (CharCipherState.lock) {
            char[] cArr5 = (char[]) cArr8.clone();
            char[] cArr6 = (char[]) cArr4.clone();
            cArr5[0] = (char) (c ^ cArr5[0]);
            cArr6[2] += (char) i;
            char[] cArr7 = new char[cArr3.length];
            for (CharCipherState.index = 0; CharCipherState.index < cArr3.length; CharCipherState.index++) {
                int i2 = (CharCipherState.index + 2) % 4;
                int i3 = (CharCipherState.index + 3) % 4;
                // Multiply-with-carry step: the new state is (multiplier slot index%4 × 32718 +
                // carry) mod 65535 and the new carry is the quotient of slot (index+3)%4 × 32718
                // plus carry by 65535. The slots rotate by one per character, and each output char
                // is the new state XORed with the payload char and the static adder, seed and key
                // values.
                CharCipherState.state = (char) ((cArr5[CharCipherState.index % 4] * 32718 + cArr6[i2]) % 65535);
                cArr6[i3] = (char) ((cArr5[i3] * 32718 + cArr6[i2]) / 65535);
                cArr5[i3] = CharCipherState.state;
                cArr7[CharCipherState.index] = (char) (int) (cArr5[i3] ^ cArr3[CharCipherState.index] ^ adder ^ seed ^ key);
            }
            return new String(cArr7);
        }
    }

}
