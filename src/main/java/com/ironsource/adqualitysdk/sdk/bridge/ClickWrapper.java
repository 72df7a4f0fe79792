/*
 * Wraps a View.OnClickListener so that each click goes first to a ClickCallback and then to the
 * listener kept by ListenerHolder. onClick calls dispatchClick inside a try block, so anything the
 * callback throws is passed to SdkErrorReporter.report with two strings built by decode, and the
 * wrapped listener still gets the click afterwards. The decode helper, its table and the counters
 * are static, so every instance of the class shares them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class ClickWrapper extends ListenerHolder<View.OnClickListener> implements View.OnClickListener {

    /**
     * Gets each click before the wrapped listener does. It is set only in the constructor and is
     * not checked for null, so a null callback makes every click take the reporting path in the
     * catch block.
     */
    private ClickCallback callback;

    public interface ClickCallback {
        void dispatchClick(ClickWrapper clickWrapper, View view);
    }

    /**
     * The listener is handed to ListenerHolder and read back through getListener. A null listener
     * is accepted because onClick checks for null before forwarding.
     */
    public ClickWrapper(View.OnClickListener listener, ClickCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {

        int step = callCounter + 91;
        callState = step % 128;
        int parity = step % 2;
        int zero = 0;

        // Catching Throwable rather than Exception means even an Error from the callback cannot
        // keep the click from the wrapped listener.
        try {
            this.callback.dispatchClick(this, view);
        } catch (Throwable error) {
            // Both reported strings are decoded and then interned before they are handed to the
            // reporter together with the caught error.
            SdkErrorReporter.report(decode(null, null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127,
                    "")
                    .intern(),
                    decode(null, null, 126 - TextUtils.indexOf("", '0', 0),
                    "")
                    .intern(), error, false);
        }

        // Forwarding comes after the callback, so the callback always sees the click first. With
        // no wrapped listener the click stops here.
        if ((getListener() != null ? 1 : zero) != 0) {
            int next = callState + 71;
            callCounter = next % 128;
            // Whichever branch the counter parity picks, the wrapped listener receives the same
            // view.
            if ((next % 2 != 0 ? 47 : 20) != 20) {
                getListener().onClick(view);
                try {
                    ((ClickWrapper) null).superHashCode();
                } catch (Throwable error) {
                    throw error;
                }
            } else {
                getListener().onClick(view);
            }
        }
    }

    // Rolling counters that drive the opaque branches.
    private static int callCounter;

    private static int callState = 1;

    /**
     * Lookup table used by decode. Each output char is an entry of this table minus keyOffset.
     */
    private static char[] charTable = {};

    // Select which input the decoder reads.
    private static boolean useChars = true;

    /**
     * decode checks this flag first, so while it is true the payload bytes are the only input and
     * the prefix and int array are never read.
     */
    private static boolean useBytes = true;

    /**
     * Subtracted from every table entry that decode reads. For example, an entry of 100 becomes
     * char 65 ('A').
     */
    private static int keyOffset = 35;

    // Maps each input code, read back to front, through the char table.
    private static String decode(int[] array, String prefix, int key, String payload) {
        // Worked example for a two-code byte input [x0, x1] with key k: output[0] = table[x1 + k]
        // - offset and output[1] = table[x0 + k] - offset. The char and int-array paths subtract k
        // instead of adding it.
        try {
            byte[] payloadBytes = (byte[]) (payload != null ? payload.getBytes("") : payload);
            char[] prefixChars = (char[]) (prefix != null ? prefix.toCharArray() : prefix);
            String result;
            // CipherState's index and length are shared static fields, so the lock keeps two
            // concurrent decode calls from overwriting each other's loop position.
            synchronized (CipherState.lock) {
                char[] table = charTable;
                int offset = keyOffset;
                if (useBytes) {
                    CipherState.length = payloadBytes.length;
                    char[] decoded = new char[CipherState.length];
                    CipherState.index = 0;
                    while (CipherState.index < CipherState.length) {
                        // Java bytes are signed, so the key moves them onto table indices. For
                        // example, byte -1 with key 127 reads table[126].
                        decoded[CipherState.index] = (char) (table[payloadBytes[CipherState.length - 1 - CipherState.index] + key] - offset);
                        CipherState.index++;
                    }
                    return new String(decoded);
                }

                if (useChars) {
                    CipherState.length = prefixChars.length;
                    char[] decoded = new char[CipherState.length];
                    CipherState.index = 0;
                    while (CipherState.index < CipherState.length) {
                        decoded[CipherState.index] = (char) (table[prefixChars[CipherState.length - 1 - CipherState.index] - key] - offset);
                        CipherState.index++;
                    }
                    return new String(decoded);
                }
                CipherState.length = array.length;
                char[] decoded = new char[CipherState.length];
                CipherState.index = 0;

                while (CipherState.index < CipherState.length) {
                    decoded[CipherState.index] = (char) (table[array[CipherState.length - 1 - CipherState.index] - key] - offset);
                    CipherState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Throws the given Throwable unchecked by casting it to the inferred type T. The
     * RuntimeException return type only lets callers write "throw rethrow(...)"; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }

    /**
     * Returns the hash code from the superclass implementation.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
