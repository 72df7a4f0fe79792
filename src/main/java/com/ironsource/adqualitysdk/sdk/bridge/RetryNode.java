/*
 * Implements a loop in the evaluated node tree: evaluate runs the optional initial step, then
 * repeats condition, body and optional retry step. A body value that reports isFinalized ends the
 * loop, a value whose enabled flag is set is returned at once, and otherwise the loop ends with a
 * null-valued DynamicValue. toString rebuilds text from decoded separators and the children, and
 * equals and hashCode compare all four children. decode works like the helper in ConditionalNode
 * and shares CipherState's lock and static scratch fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;

/**
 * Loop node. The initial step runs once. Then, while the condition is true, the body runs
 * and the retry step runs after each body pass.
 */
public final class RetryNode extends BaseNode {
    /**
     * All three are XORed into each decoded char; only cipherKey is initialized and none is
     * assigned here, so cipherMask and cipherSalt stay zero.
     */
    private static int cipherMask;
    private static char cipherSalt;
    private static long cipherKey = 2306068857228481392L;
    private Node initial;
    private Node retry;
    private BaseNode body;
    private Node condition;

    /**
     * The argument order differs from the field order: the second argument is the condition and
     * the third is the retry step. Only the initial and retry steps may be null, because condition
     * and body are evaluated without a null check.
     */
    public RetryNode(Node initial, Node condition, Node retry, BaseNode body) {
        this.initial = initial;
        this.condition = condition;
        this.retry = retry;
        this.body = body;
    }

    @Override
    public final DynamicValue evaluate(Scope scope, ContextHolder contextHolder) {
        // The initial step's result is discarded, so it runs only for its effects on the scope.
        evaluateOrEmpty(this.initial, scope, contextHolder);
        // The condition is tested before every pass, so a condition that is false at the start
        // means the body never runs.
        while (this.condition.evaluate(scope, contextHolder).toBoolean()) {
            DynamicValue dynamicValue = this.body.evaluate(scope, contextHolder);
            // Finalized is checked before the enabled flag, so a finalized body value ends the
            // loop with a null result even when its flag is set, and the retry step is skipped.
            if (dynamicValue.isFinalized()) {
                break;
            }
            // Returning here also skips the retry step for this pass.
            if (dynamicValue.getEnabledFlag()) {
                return dynamicValue;
            }
            // The retry step runs after each completed body pass and before the next condition
            // test.
            evaluateOrEmpty(this.retry, scope, contextHolder);
        }
        return new DynamicValue(null);
    }

    /**
     * A null step yields a null-valued DynamicValue instead of throwing.
     */
    private static DynamicValue evaluateOrEmpty(Node node, Scope scope, ContextHolder contextHolder) {
        return node != null ? node.evaluate(scope, contextHolder) : new DynamicValue(null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decode(-1413995555 - TextUtils.indexOf("", "", 0, 0), "\udd80\ub823\udbab\uca2a",
                "\ud370\u56b1\ucd68\u2000", (char) (10971 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                "\u4feb\u9919\u52c1\u53b4\uce2c").intern());
        // A null initial or retry step is left out, but the decoded separators around it are still
        // appended. Condition and body are appended even when null.
        if (this.initial != null) {
            sb.append(this.initial);
        }
        // This offset and the seed below come from platform values reduced by shifts or signs, not
        // from node state.
        int priorityShift = android.os.Process.getThreadPriority(0) + 20 >> 6;
        long uptimeMillis = SystemClock.uptimeMillis();
        sb.append(decode(priorityShift, "\ue976\ub918\u7d89\ua75d", "\ud370\u56b1\ucd68\u2000",
                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 23932), "\uae6e\u5a16").intern());
        sb.append(this.condition);
        // Reuses the state, carry and data strings of the previous separator; only the offset and
        // seed expressions differ.
        sb.append(decode(-1 - android.os.Process.getGidForName(""), "\ue976\ub918\u7d89\ua75d",
                "\ud370\u56b1\ucd68\u2000", (char) (Color.red(0) + 23933), "\uae6e\u5a16").intern());
        if (this.retry != null) {
            sb.append(this.retry);
        }
        sb.append(decode(TextUtils.indexOf("", ""), "\u7667\uef97\u3088\u18ff", "\ud370\u56b1\ucd68\u2000",
                (char) (65328 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), "\u6da2\uebca").intern());
        // The body comes last, with no trailing separator.
        sb.append(this.body);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        RetryNode retryNode = (RetryNode) obj;
        if (this.initial != null) {
            if (!this.initial.equals(retryNode.initial)) return false;
        } else if (retryNode.initial != null) return false;
        // Each of the four fields is compared null-safely: two nulls match, and a null never
        // matches a non-null.
        if (this.condition != null ? !this.condition.equals(retryNode.condition) : retryNode.condition != null) {
            return false;
        }
        if (this.retry != null) {
            if (!this.retry.equals(retryNode.retry)) return false;
        } else if (retryNode.retry != null) return false;
        if (this.body != null) {
            return this.body.equals(retryNode.body);
        }
        if (retryNode.body != null) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (this.initial != null) {
            hashCode = this.initial.hashCode();
        } else {
            hashCode = 0;
        }
        int i = this.condition == null ? 0 : this.condition.hashCode();
        // Combines initial, condition, retry and body in that order with a multiplier of 31.
        // Keep it in step with equals, which compares the same four fields.
        int i2 = ((hashCode * 31) + i) * 31;
        int hashCode2 = this.retry != null ? this.retry.hashCode() : 0;
        // With hashes 1, 2 and 3 for initial, condition and body and no retry step, the result is
        // ((1*31+2)*31+0)*31+3 = 31716.
        int i3 = (i2 + hashCode2) * 31;
        BaseNode baseNode = this.body;
        int i4 = 0;
        if (baseNode != null) {
            i4 = this.body.hashCode();
        }
        return i3 + i4;
    }

    // Decodes an obfuscated string literal.
    private static String decode(int offset, String state, String carry, char seed, String data) {
        // This is the same routine as ConditionalNode's decode but XORs with this class's own
        // cipher fields; it locks the same CipherState.lock, so decodes from both classes never
        // interleave.
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : null);
        char[] carryChars = (char[]) (carry != null ? carry.toCharArray() : null);
        char[] stateChars = (char[]) (state != null ? state.toCharArray() : null);
        String result;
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
                // Multiply-with-carry step: the remainder becomes the new value of state slot
                // (i+3)%4 and the quotient becomes the carry in that slot.
                CipherState.mixed = (char) ((stateCopy[CipherState.index % 4] * 32718 + carryCopy[carryIndex]) % 65535);
                carryCopy[stateIndex] = (char) ((stateCopy[stateIndex] * 32718 + carryCopy[carryIndex]) / 65535);
                stateCopy[stateIndex] = CipherState.mixed;
                int position = CipherState.index;
                char encoded = dataChars[CipherState.index];
                // The long cipherKey takes part in the XOR in full, and the char cast keeps only
                // the low 16 bits of the combined result.
                out[position] = (char) (stateCopy[stateIndex] ^ encoded ^ cipherKey ^ cipherMask ^ cipherSalt);
                CipherState.index++;
            }
            result = new String(out);
        }
        return result;
    }
}
