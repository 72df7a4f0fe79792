/*
 * Wraps one node and evaluates to exactly what that node evaluates to, in the same scope and
 * context. toString surrounds the inner node's text with two decoded fragments. equals and
 * hashCode delegate to the inner node.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class PassThroughNode extends Node {
    private Node inner;

    public PassThroughNode(Node innerNode, SessionTag tag) {
        super(tag);
        // The constructor accepts null. A null inner node makes evaluation throw
        // NullPointerException, while equals and hashCode handle it.
        this.inner = innerNode;
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder context) {
        // The inner node's DynamicValue is returned as is, with no new wrapper.
        return this.inner.evaluate(scope, context);
    }

    @Override
    public final String toString() {
        return decryptText((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1,
                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 196, false,
                (android.os.Process.myPid() >> 22) + 1, "").intern()
                + this.inner
                + decryptText(TextUtils.indexOf("", "", 0, 0) + 1, TextUtils.getOffsetBefore("", 0) + 197, false,
                1 - KeyEvent.keyCodeFromString(""), "").intern();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            PassThroughNode that = (PassThroughNode)other;
            if (this.inner != null) {
                return this.inner.equals(that.inner);
            } else {
                return that.inner == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A wrapper and its inner node share a hash code but are never equal, because equals
        // requires the same class.
        return this.inner != null ? this.inner.hashCode() : 0;
    }

    /**
     * Subtracted after offset is added, so each character moves by offset minus this value,
     * wrapping in char arithmetic.
     */
    private static int charShift = 156;

    // Decodes an obfuscated string literal: shift each character, then optionally rotate and reverse.
    private static String decryptText(int rotation, int offset, boolean reverse, int length, String encoded) {
        char[] input = encoded != null ? encoded.toCharArray() : null;
        String decoded;
        synchronized (ShiftState.lock) {
            // Only the first length input characters are read, so length must not exceed the input
            // length, and rotation must not exceed length.
            char[] result = new char[length];
            ShiftState.index = 0;
            while (ShiftState.index < length) {
                ShiftState.current = input[ShiftState.index];
                result[ShiftState.index] = (char)(ShiftState.current + offset);
                result[ShiftState.index] -= charShift;
                ShiftState.index++;
            }
            // Rotates left by rotation places: with length 4 and rotation 1, "abcd" becomes
            // "bcda", because the first character is copied to the end and the rest move forward.
            if (rotation > 0) {
                ShiftState.rotation = rotation;
                char[] temp = new char[length];
                System.arraycopy(result, 0, temp, 0, length);
                System.arraycopy(temp, 0, result, length - ShiftState.rotation, ShiftState.rotation);
                System.arraycopy(temp, ShiftState.rotation, result, 0, length - ShiftState.rotation);
            }
            // Reversal runs after the rotation, so with both steps "abcd" ends as "adcb".
            if (reverse) {
                char[] reversed = new char[length];
                ShiftState.index = 0;
                while (ShiftState.index < length) {
                    reversed[ShiftState.index] = result[length - ShiftState.index - 1];
                    ShiftState.index++;
                }
                result = reversed;
            }
            decoded = new String(result);
        }
        return decoded;
    }
}
