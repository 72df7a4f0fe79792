/*
 * Runs a list of child nodes in order as one block, all in one Scope built over the caller's
 * scope. Evaluation stops early and returns the current DynamicValue when a child reports its
 * enabled flag, finalized or negated. Otherwise the last child's value is returned, or a
 * null-wrapping value when there are no children. equals and hashCode work on the child array
 * element by element. toString wraps each child's text between strings decoded at run time, and
 * most methods also step the shared static counters flowCounter and flowState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.Arrays;
import java.util.List;

public final class CompositeStep extends BaseNode {

    /**
     * flowCounter and flowState are static, so every instance shares them; each update adds a
     * constant and keeps the result modulo 128.
     */
    private static int flowCounter = 1;
    /**
     * Mixed into every decoded character by decryptString and also passed to DecodeBuffer.prepare.
     */
    private static long decodeKey = -1294376129244215780L;
    private static int flowState;
    /**
     * Holds the children in the list's order; the array is separate from the list, so later
     * changes to the list do not affect this node.
     */
    private BaseNode[] handlers;

    public CompositeStep(List<BaseNode> list) {
        // The array is sized exactly to the list, so toArray fills this array instead of
        // allocating another.
        BaseNode[] baseNodeArr = new BaseNode[list.size()];
        this.handlers = baseNodeArr;
        list.toArray(baseNodeArr);
    }

    @Override
    public final DynamicValue evaluate(Scope scope, ContextHolder session) {
        // The starting value, returned as-is when the handler array is empty.
        DynamicValue handle = new DynamicValue(null);
        // This one Scope is passed to every child in the loop, so all of them see the same scope
        // object.
        Scope scope2 = new Scope(scope);
        BaseNode[] baseNodeArr = this.handlers;
        int length = baseNodeArr.length;
        for (int i = 0; i < length; i++) {
            // The counter's parity picks between two branches; both evaluate the current child and
            // return at once if its enabled flag is set.
            int i11 = flowState + 75;
            flowCounter = i11 % 128;
            if (i11 % 2 != 0) {
                handle = baseNodeArr[i].evaluate(scope2, session);
                if (handle.getEnabledFlag()) {
                    return handle;
                }
            } else {
                handle = baseNodeArr[i].evaluate(scope2, session);
                boolean enabled = handle.getEnabledFlag();
                int length1 = ((Object[]) null).length;
                if (enabled) {
                    return handle;
                }
            }
            int i12 = flowCounter + 25;
            flowState = i12 % 128;
            int i13 = i12 % 2;
            // Stop at the first step that is finalized or negated
            if (handle.isFinalized() || handle.isNegated()) {
                return handle;
            }
        }
        // Reached only when no child stopped the loop; for example, with three children and none
        // stopping, the third child's value is returned.
        return handle;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        // A decoded prefix opens the text; the int argument comes from platform calls made at run
        // time.
        sb2.append(decryptString("", TextUtils.getOffsetAfter("", 0)).intern());
        BaseNode[] baseNodeArr = this.handlers;
        int length = baseNodeArr.length;
        int i12 = flowCounter + 23;
        flowState = i12 % 128;
        int i13 = i12 % 2;
        for (int i14 = 0; i14 < length; i14++) {
            BaseNode baseNode = baseNodeArr[i14];
            // Each child's text is placed between two decoded pieces, in array order.
            sb2.append(decryptString("", ViewConfiguration.getMaximumFlingVelocity() >> 16).intern());
            sb2.append(baseNode.toString());
            sb2.append(decryptString("", View.resolveSizeAndState(0, 0, 0)).intern());
        }
        // A decoded suffix closes the text after the last child.
        String sb3 = sb2.append(decryptString("", View.getDefaultSize(0, 0)).intern()).toString();
        int i16 = flowState + 45;
        flowCounter = i16 % 128;
        if (i16 % 2 != 0) {
            return sb3;
        }
        ((CompositeStep) null).superHashCode();
        return sb3;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without comparing children.
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int i11 = flowCounter + 121;
            flowState = i11 % 128;
            int i12 = i11 % 2;
            // Requires the exact same runtime class, not just a compatible type.
            if (getClass() == obj.getClass()) {
                CompositeStep that = (CompositeStep) obj;
                if (this.handlers != null) {
                    int i13 = flowCounter + 113;
                    flowState = i13 % 128;
                    int i14 = i13 % 2;
                    // Arrays.equals checks both lengths and then each pair of elements with
                    // equals, so order matters.
                    return Arrays.equals(this.handlers, that.handlers);
                }
                // When both child arrays are null, the objects count as equal.
                if (that.handlers == null) {
                    int i13 = flowCounter + 79;
                    flowState = i13 % 128;
                    int i14 = i13 % 2;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i11 = flowState + 3;
        flowCounter = i11 % 128;
        int i12 = i11 % 2;
        // A null array hashes to 0; otherwise Arrays.hashCode is used, which matches the
        // Arrays.equals test in equals.
        if (this.handlers != null) {
            int i13 = flowState + 89;
            flowCounter = i13 % 128;
            int hashCode;
            if (i13 % 2 == 0) {
                hashCode = Arrays.hashCode(this.handlers);
                int i14 = 22 / 0;
            } else {
                hashCode = Arrays.hashCode(this.handlers);
            }
            int i15 = flowState + 81;
            flowCounter = i15 % 128;
            int i16 = i15 % 2;
            return hashCode;
        }
        return 0;
    }

    // Decodes an obfuscated string constant
    private static String decryptString(String str, int i11) {
        // A null input is passed on as a null array to DecodeBuffer.prepare.
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        // The lock guards DecodeBuffer.position and DecodeBuffer.temp, which are static and shared
        // by every caller.
        synchronized (DecodeBuffer.lock) {
            char[] chars = DecodeBuffer.prepare(decodeKey, charArray, i11);
            int i12 = 4;
            DecodeBuffer.position = 4;
            // The first four characters act as key material; each later character at position p is
            // XORed with chars[p % 4] and with (p - 4) * decodeKey cut to a char. For example, p =
            // 5 uses chars[1] and 1 * decodeKey.
            while (DecodeBuffer.position < chars.length) {
                DecodeBuffer.temp = DecodeBuffer.position - i12;
                chars[DecodeBuffer.position] = (char) (chars[DecodeBuffer.position] ^ (chars[DecodeBuffer.position % i12] ^ (DecodeBuffer.temp * decodeKey)));
                DecodeBuffer.position++;
                i12 = 4;
            }
            // The four key characters are left out of the result.
            str = new String(chars, 4, chars.length - 4);
        }
        return str;
    }

    /**
     * Calls the superclass hashCode, not this class's array-based version.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
