/*
 * Implements AdProvider for the ads library whose entry class is VASAds. It reports a name, a key
 * pair, a version and that class, and it creates a VerizonHandler bound to an ApiContext. Each
 * string comes from a table-lookup decode that matches ClickWrapper's but uses this class's own
 * table and keyOffset, under the same CipherState lock. Results are interned, and the counters
 * advance and pick branches on each call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;

import com.verizon.ads.VASAds;

public final class VerizonAdapter implements AdProvider {

    @Override
    public final String getSdkName() {
        int step = callCounter + 3;
        callState = step % 128;

        int parity = step % 2;
        // The null array and prefix are never read while useBytes is true, because the payload
        // branch returns first.
        String name = decode(null, null, Gravity.getAbsoluteGravity(0, 0) + 127,
                "")
                .intern();

        int next = callCounter + 115;
        callState = next % 128;

        int nextParity = next % 2;
        return name;
    }

    // Rolling counters that drive the opaque branches.
    private static int callState = 1;

    private static int callCounter;

    // Select which input the decoder reads.
    private static boolean useBytes = true;

    private static boolean useChars = true;

    /**
     * Subtracted from every table entry read by decode. For example, an entry of 100 yields char
     * 48.
     */
    private static int keyOffset = 52;

    /**
     * Lookup table for this class's decode. It is separate from the table in ClickWrapper.
     */
    private static char[] charTable = {};

    @Override
    public final Class getSdkClass() {
        int step = callCounter + 113;
        callState = step % 128;
        Class<VASAds> sdkClass;
        if ((step % 2 == 0 ? 76 : 35) != 76) {
            sdkClass = VASAds.class;
        } else {
            sdkClass = VASAds.class;
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }

        int next = callState + 77;
        callCounter = next % 128;

        int nextParity = next % 2;
        return sdkClass;
    }

    @Override
    public final SdkNames.NamePair getSdkKeys() {
        SdkNames.NamePair namePair = new SdkNames.NamePair(decode(null, null, 126 - TextUtils.indexOf("", '0'),
                "")
                .intern(), decode(null, null, ImageFormat.getBitsPerPixel(0) + 128, "").intern());

        int step = callCounter + 23;
        callState = step % 128;

        if ((step % 2 == 0 ? 25 : 15) != 25) {
            return namePair;
        }
        try {
            int quotient = 13 / 0;
            return namePair;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Adapter createAdapter(ApiContext adConfig) {
        VerizonHandler handler = new VerizonHandler(decode(null, null, 127 - TextUtils.indexOf("", ""), "")
                .intern(), adConfig);

        int step = callCounter + 45;
        callState = step % 128;

        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return handler;
        }
        try {
            ((VerizonAdapter) null).superHashCode();
            return handler;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final String getSdkVersion() {

        int step = callCounter + 77;
        callState = step % 128;
        int parity = step % 2;

        String version = decode(null, null, -16777089 - Color.rgb(0, 0, 0), "")
                .intern();
        int next = callCounter + 123;
        callState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            return version;
        }
        try {
            ((VerizonAdapter) null).superHashCode();
            return version;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Maps each input code, read back to front, through the char table.
    private static String decode(int[] array, String prefix, int key, String payload) {
        try {
            byte[] payloadBytes = (byte[]) (payload != null ? payload.getBytes("") : payload);
            char[] prefixChars = (char[]) (prefix != null ? prefix.toCharArray() : prefix);
            String result;
            // ClickWrapper's decode takes the same CipherState lock, so decodes in both classes
            // are serialized against each other.
            synchronized (CipherState.lock) {
                char[] table = charTable;
                int offset = keyOffset;
                if (useBytes) {
                    CipherState.length = payloadBytes.length;
                    char[] decoded = new char[CipherState.length];
                    CipherState.index = 0;
                    while (CipherState.index < CipherState.length) {
                        // Bytes are read from the end. For a payload of [5, -1] with key 127, the
                        // first output char comes from table[126] and the second from table[132].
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
     * Throws the given Throwable unchecked by casting it to the inferred type T. The method never
     * returns normally; its RuntimeException return type only lets callers write "throw
     * rethrow(...)".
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
