/*
 * Evaluates an assignment. The value node is evaluated, its raw value is bound in the scope under
 * the key node's name, and the same DynamicValue is returned, so an assignment can sit inside a
 * larger expression. toString joins key and value with a decoded separator, and equals and
 * hashCode combine both parts.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

public final class PutNode extends Node {
    private VariableNode key;
    private Node value;

    public PutNode(VariableNode keyNode, Node valueNode, SessionTag tag) {
        super(tag);
        this.key = keyNode;
        this.value = valueNode;
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder context) {
        // The value is evaluated before the binding is written, so an expression that reads the
        // same name sees its old binding; the key node is never evaluated, only its name is used.
        DynamicValue result = this.value.evaluate(scope, context);
        // The unwrapped object is stored, not the DynamicValue.
        scope.put(this.key.getKey(), result.getValue());
        return result;
    }

    @Override
    public final String toString() {
        return this.key + decryptString("", 3 - (ViewConfiguration.getEdgeSlop() >> 16)).intern() + this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            PutNode that = (PutNode)other;
            if (this.key != null) {
                if (!this.key.equals(that.key)) {
                    return false;
                }
            } else if (that.key != null) {
                return false;
            }

            if (this.value == null) {
                return that.value == null;
            } else {
                return this.value.equals(that.value);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key == null ? 0 : this.key.hashCode();
        // Mixes the two hashes: a key hash of 2 and a value hash of 5 give 31 * 2 + 5 = 67.
        return 31 * keyHash + (this.value == null ? 0 : this.value.hashCode());
    }

    private static char keyOne = '\uedd7';
    private static char keyTwo = '\ue3ef';
    private static char keyThree = '\u670d';
    private static char keyFour = '\u74e1';

    // Decodes an obfuscated string literal, two characters per block over 16 rounds.
    private static String decryptString(String encoded, int length) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String result;
        synchronized (CharState.lock) {
            // Characters are decoded two at a time over 16 rounds, each round updating the second
            // then the first, with sum starting at 58224 and dropping by 40503 per round.
            char[] output = new char[input.length];
            CharState.index = 0;
            char[] pair = new char[2];
            while (CharState.index < input.length) {
                pair[0] = input[CharState.index];
                pair[1] = input[CharState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + keyTwo) ^ ((pair[0] >>> 5) + keyOne);
                    pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + keyThree) ^ ((pair[1] >>> 5) + keyFour);
                    sum -= 40503;
                }
                output[CharState.index] = pair[0];
                output[CharState.index + 1] = pair[1];
                CharState.index += 2;
            }
            // Only the first length decoded characters are kept, which drops any padding in the
            // last pair.
            result = new String(output, 0, length);
        }
        return result;
    }
}
