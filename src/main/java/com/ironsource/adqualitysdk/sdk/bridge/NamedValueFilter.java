/*
 * Reads a named value from the current session. Evaluation encodes the pooled parameter name,
 * through KeyEncoder, with a constant from decodeKey, then wraps whatever the session lookup
 * returns in a DynamicValue. equals and hashCode depend only on that name, so filters for the same
 * name act as equal map keys.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

public final class NamedValueFilter extends Node {
    private static int mixA;
    private static char mixChar;
    private static long mixLong = -7225179023605999335L;
    private String paramName;

    public NamedValueFilter(String name, SessionTag session) {
        super(session);
        this.paramName = StringPool.intern(name);
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder context) {
        return new DynamicValue(context.getSession().lookup(KeyEncoder.encode(this.paramName, decodeKey(Color.rgb(0, 0, 0) + 16777216, "", "", (char) (52293 + (ViewConfiguration.getJumpTapTimeout() >> 16)), "").intern())));
    }

    @Override
    public final String toString() {
        return this.paramName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null is rejected, and only objects of exactly this class are compared: by name, with two
        // null names counting as equal.
        if ((obj == null ? 30 : 'R') != 30) {
            if (getClass() == obj.getClass()) {
                NamedValueFilter namedValueFilter = (NamedValueFilter) obj;
                if (this.paramName != null) {
                    return this.paramName.equals(namedValueFilter.paramName);
                }
                return namedValueFilter.paramName == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        char c;
        if (this.paramName == null) {
            c = '\'';
        } else {
            c = '4';
        }
        // A null name hashes to 0 and any other name to its own hash, which keeps hashCode
        // consistent with equals.
        if (c != '4') {
            return 0;
        }
        return this.paramName.hashCode();
    }

    // Decodes an obfuscated string constant with a rolling two-array key stream.
    private static String decodeKey(int shift, String key, String state, char seed, String input) {
        char[] inputChars = input != null ? input.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        String result;
        synchronized (CharCipherState.lock) {
            // The key and state arrays are cloned, so the caller's strings stay untouched while
            // these four-slot buffers change.
            char[] keyCopy = (char[]) keyChars.clone();
            char[] stateCopy = (char[]) stateChars.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) shift;
            int length = inputChars.length;
            char[] output = new char[length];
            CharCipherState.index = 0;
            while (CharCipherState.index < length) {
                int next = (CharCipherState.index + 2) % 4;
                int last = (CharCipherState.index + 3) % 4;
                // For index i the new key char is (key[i%4]*32718 + state[(i+2)%4]) mod 65535. The
                // carry for slot (i+3)%4 goes into state, and the new char replaces key[(i+3)%4].
                CharCipherState.current = (char) ((keyCopy[CharCipherState.index % 4] * 32718 + stateCopy[next]) % 65535);
                stateCopy[last] = (char) ((keyCopy[last] * 32718 + stateCopy[next]) / 65535);
                keyCopy[last] = CharCipherState.current;
                // Each output char mixes that key char with the input char and the three static
                // mix fields.
                output[CharCipherState.index] = (char) (int) (keyCopy[last] ^ inputChars[CharCipherState.index] ^ mixLong ^ mixA ^ mixChar);
                CharCipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }
}
