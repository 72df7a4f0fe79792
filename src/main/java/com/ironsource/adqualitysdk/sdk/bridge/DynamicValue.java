/*
 * Wraps one arbitrary object so rule code can read it as a boolean or a number. It also carries
 * three flags whose setters return the same instance, so calls can be chained. finalized and
 * negated can only be switched on, while the enabled flag can be set either way. toString puts
 * String values between two constants built by decodeString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class DynamicValue {
    private static long seed = 8277325321599680563L;
    private boolean finalized;
    private boolean negated;
    private boolean enabledFlag;
    private Object value;

    public DynamicValue(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * Null is false and a Boolean is itself. An Integer, Long or Double is true when nonzero, a
     * String is true when non-empty, and any other type is true. For example, Integer 0 and ""
     * give false, while 0.5 or a List give true.
     */
    public final boolean toBoolean() {
        char c = 'U';
        if (this.value == null) {
            return false;
        }
        if ((this.value instanceof Boolean ? (char) 20 : c) != 'U') {
            return ((Boolean) this.value).booleanValue();
        }
        if (this.value instanceof Integer) {
            return ((Integer) this.value).intValue() != 0;
        }
        if ((this.value instanceof Long ? '1' : (char) 15) != 15) {
            return ((Long) this.value).longValue() != 0;
        }
        if (this.value instanceof Double) {
            return ((Double) this.value).doubleValue() != 0.0d;
        }
        return !(this.value instanceof String) || !TextUtils.isEmpty((String) this.value);
    }

    /**
     * Only Integer, Long and Double come back, as the same object; a Float, a non-number or null
     * gives null.
     */
    public final Number toNumber() {
        if ((this.value instanceof Integer ? '?' : 29) != 29) {
            return (Integer) this.value;
        }
        if ((this.value instanceof Long ? '3' : (char) 14) != 14) {
            return (Long) this.value;
        }
        if (!(this.value instanceof Double)) {
            return null;
        }
        return (Double) this.value;
    }

    public final boolean getEnabledFlag() {
        return this.enabledFlag;
    }

    public final DynamicValue setEnabledFlag(boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        return this;
    }

    public final boolean isFinalized() {
        return this.finalized;
    }

    public final DynamicValue markFinalized() {
        this.finalized = true;
        return this;
    }

    public final boolean isNegated() {
        return this.negated;
    }

    public final DynamicValue negate() {
        this.negated = true;
        return this;
    }

    @Override
    public final String toString() {
        StringBuilder sb;
        // Only String values get the two surrounding constants; anything else, null included, is
        // appended as is.
        if ((this.value instanceof String ? 'I' : ' ') != ' ') {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(decodeString("", 15727 - (ViewConfiguration.getScrollBarSize() >> 8)).intern());
            sb2.append(this.value);
            sb2.append(decodeString("", 15727 + (Process.myPid() >> 22)).intern());
            return sb2.toString();
        }
        sb = new StringBuilder();
        sb.append(this.value);
        return sb.toString();
    }

    // Decodes an obfuscated string constant by XOR with a position-dependent key.
    private static String decodeString(String str, int key) {
        char[] source;
        String result;
        // The loop index and key sit in shared static fields, so the lock keeps concurrent calls
        // from mixing them.
        synchronized (XorState.lock) {
            XorState.keyValue = key;
            if ((str != null ? '0' : 26) != 26) {
                source = str.toCharArray();
            } else {
                source = null;
            }
            char[] decoded = new char[source.length];
            XorState.index = 0;
            while (XorState.index < source.length) {
                // Each char is XORed with its index times the key and with the static seed, then
                // cut to 16 bits by the cast.
                decoded[XorState.index] = (char) (int) (source[XorState.index] ^ XorState.index * XorState.keyValue ^ seed);
                XorState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
