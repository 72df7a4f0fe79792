/*
 * Represents an if/else step in an evaluated node tree. evaluate tests the condition once and
 * evaluates exactly one branch, or yields a false DynamicValue when the condition fails and there
 * is no else branch. toString rebuilds a text form by interleaving decoded separator strings with
 * the children's own text, and picks each separator by whether a branch is a CompositeStep. equals
 * and hashCode compare the three children structurally. decode uses the static fields of
 * CipherState as scratch space while holding CipherState.lock, so all callers of that lock run one
 * at a time.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class ConditionalNode extends BaseNode {
    /**
     * All three values are XORed into every char that decode produces; only cipherSalt has an
     * initializer and none is assigned in this class, so cipherKey and cipherMask stay zero here.
     */
    private static char cipherSalt = '\u906a';
    private static long cipherKey;
    private static int cipherMask;

    /**
     * evaluate dereferences condition every time and thenNode whenever the condition is true, so
     * only elseNode may be null.
     */
    private Node condition;
    private BaseNode thenNode;
    private BaseNode elseNode;

    public ConditionalNode(Node condition, BaseNode thenNode, BaseNode elseNode) {
        this.condition = condition;
        this.thenNode = thenNode;
        this.elseNode = elseNode;
    }

    @Override
    public final DynamicValue evaluate(Scope scope, ContextHolder contextHolder) {
        // The condition is evaluated first and exactly once, so its effects on the scope happen
        // before either branch runs.
        if (this.condition.evaluate(scope, contextHolder).toBoolean()) {
            return this.thenNode.evaluate(scope, contextHolder);
        } else if (this.elseNode != null) {
            return this.elseNode.evaluate(scope, contextHolder);
        } else {
            // A false condition with no else branch yields a DynamicValue wrapping false, not one
            // wrapping null.
            return new DynamicValue(false);
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Only how the thread time compares with -1 reaches the offset, because it is collapsed to
        // -1, 0 or 1 first.
        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
        sb.append(decode(1 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1),
                "\ue9c6\u63d8\u6193\u963e", "\0\0\0\0", (char) (View.combineMeasuredStates(0, 0) + 15969),
                "\u5d08\u6ca5\u9de1\u9c53").intern());
        // append(Object) goes through String.valueOf, so a null child prints as the text null
        // rather than throwing.
        sb.append(this.condition);
        sb.append(decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 1613971148,
                "\u3429\uccc1\u959f\ue250", "\0\0\0\0", (char) (ExpandableListView.getPackedPositionType(0L) + 20629),
                "\ud684").intern());
        if (this.thenNode instanceof CompositeStep) {
            sb.append(decode(Gravity.getAbsoluteGravity(0, 0) + 1471749236, "\u744e\ub91c\u8257\u6fc9",
                    "\0\0\0\0", (char) (51586 - Color.alpha(0)), "\uf917").intern());
        } else {
            sb.append(decode(-963652566 - (ViewConfiguration.getFadingEdgeLength() >> 16), "\u2abf\u8fd4\ua2c6\u23ca",
                    "\0\0\0\0", (char) (TextUtils.indexOf("", "") + 51874), "\u6e03").intern());
        }
        sb.append(this.thenNode);
        // The else part and its separators appear only when an else branch exists; the inner test
        // and the inverted test below map the same node type to the same separator string.
        if (this.elseNode != null) {
            if (this.elseNode instanceof CompositeStep) {
                sb.append(decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1471749236,
                        "\u744e\ub91c\u8257\u6fc9", "\0\0\0\0", (char) (51586 - View.MeasureSpec.getSize(0)), "\uf917")
                        .intern());
            } else {
                sb.append(decode(-963652566 - Drawable.resolveOpacity(0, 0), "\u2abf\u8fd4\ua2c6\u23ca", "\0\0\0\0",
                        (char) (51873 - android.os.Process.getGidForName("")), "\u6e03").intern());
            }
            sb.append(decode(Gravity.getAbsoluteGravity(0, 0), "\u13e9\ua4b2\uec3a\u3190", "\0\0\0\0",
                    (char) (37100 - ExpandableListView.getPackedPositionGroup(0L)), "\uba60\ud035\u041d\u0db5").intern());
            if (!(this.elseNode instanceof CompositeStep)) {
                sb.append(decode(-963652566 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        "\u2abf\u8fd4\ua2c6\u23ca", "\0\0\0\0", (char) (View.resolveSizeAndState(0, 0, 0) + 51874),
                        "\u6e03").intern());
            } else {
                sb.append(decode(1471749236 - View.MeasureSpec.makeMeasureSpec(0, 0), "\u744e\ub91c\u8257\u6fc9",
                        "\0\0\0\0", (char) (51586 - Color.red(0)), "\uf917").intern());
            }
            sb.append(this.elseNode);
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConditionalNode conditionalNode = (ConditionalNode) obj;
        if (this.condition != null) {
            if (!this.condition.equals(conditionalNode.condition)) {
                return false;
            }
        } else if (conditionalNode.condition != null) {
            return false;
        }
        if (this.thenNode != null) {
            if (!this.thenNode.equals(conditionalNode.thenNode)) {
                return false;
            }
        } else if (conditionalNode.thenNode != null) {
            return false;
        }
        if (this.elseNode != null) {
            return this.elseNode.equals(conditionalNode.elseNode);
        }
        if (conditionalNode.elseNode != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Mixes the condition, then and else hashes with multiplier 31 over the same fields equals
        // compares; for hashes 1 and 2 and no else branch the result is (1*31+2)*31+0 = 1023.
        int hashCode = this.condition != null ? this.condition.hashCode() : 0;
        int i2 = (hashCode * 31) + (this.thenNode != null ? this.thenNode.hashCode() : 0);
        int i3 = i2 * 31;
        if (this.elseNode != null) {
            i = this.elseNode.hashCode();
        }
        return i3 + i;
    }

    // Decodes an obfuscated string literal.
    private static String decode(int offset, String state, String carry, char seed, String data) {
        // None of the three strings may be null, and state and carry are indexed modulo 4 so they
        // need four chars; the output has exactly as many chars as data.
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : null);
        char[] carryChars = (char[]) (carry != null ? carry.toCharArray() : null);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : null);
        String result;
        // CipherState.index and CipherState.mixed are static, so without the lock concurrent
        // decodes would overwrite each other's counter and intermediate value.
        synchronized (CipherState.lock) {
            char[] stateCopy = (char[]) stateChars.clone();
            char[] carryCopy = (char[]) carryChars.clone();
            stateCopy[0] = (char) (seed ^ stateCopy[0]);
            carryCopy[2] += (char) offset;
            int length = dataChars.length;
            char[] out = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                int carryIndex = (CipherState.index + 2) % 4;
                int stateIndex = (CipherState.index + 3) % 4;
                // For step i, mixed is the remainder of state[i%4]*32718 plus carry[(i+2)%4] by
                // 65535, the quotient computed from state[(i+3)%4] goes into carry[(i+3)%4], then
                // state[(i+3)%4] becomes mixed; each output char therefore depends on all earlier
                // steps.
                CipherState.mixed = (char) ((stateCopy[CipherState.index % 4] * 32718 + carryCopy[carryIndex]) % 65535);
                carryCopy[stateIndex] = (char) ((stateCopy[stateIndex] * 32718 + carryCopy[carryIndex]) / 65535);
                stateCopy[stateIndex] = CipherState.mixed;
                int position = CipherState.index;
                char encoded = dataChars[CipherState.index];
                out[position] = (char) (stateCopy[stateIndex] ^ encoded ^ cipherKey ^ cipherMask ^ cipherSalt);
                CipherState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
