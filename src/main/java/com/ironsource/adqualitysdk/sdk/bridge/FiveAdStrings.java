/*
 * Answers the AdProvider queries for the library behind FiveAd. getSdkClass returns FiveAd.class
 * directly; the name, both keys, the version and the string handed to FiveAdAdapter are each
 * produced by the private decrypt and then interned. Each public method moves the static counters
 * stateA and indexA, reading one and writing the other, and % 128 keeps both in 0..127. decrypt
 * reads the static table and charOffset, and holds ReverseLookupState's lock because its loop
 * index and length are static fields of that class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.five_corp.ad.FiveAd;

public final class FiveAdStrings implements AdProvider {
    private static int stateA;
    /**
     * Because this starts true and nothing here changes it, decrypt takes the byte branch, and the
     * char and int[] branches run only if it is set false.
     */
    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int indexA = 1;

    @Override
    public final String getSdkName() {
        int step = indexA + 19;
        stateA = step % 128;
        // The parity of step picks which of two shift expressions is passed to decrypt.
        return decrypt(null, null, (step % 2 != 0 ? 84 : 6) != 6 ? 78 / TextUtils.indexOf("", "", 1) : 127 - TextUtils.indexOf("", "", 0), "").intern();
    }

    @Override
    public final Class getSdkClass() {
        // Each call feeds one counter into the other; starting from stateA 0, indexA becomes 21
        // and then stateA becomes (21 + 97) % 128 = 118.
        int step = stateA + 21;
        indexA = step % 128;
        int parity = step % 2;
        Class<FiveAd> cls = FiveAd.class;
        int check = indexA + 97;
        stateA = check % 128;
        if ((check % 2 != 0 ? 4 : 28) != 28) {
            ((FiveAdStrings) null).superHashCode();
            return cls;
        }
        return cls;
    }

    @Override
    public final SdkNames.NamePair getSdkKeys() {
        // View.MeasureSpec.makeMeasureSpec(0, 0) packs size 0 with mode UNSPECIFIED, which is 0,
        // so both keys are decoded with shift 127.
        SdkNames.NamePair namePair = new SdkNames.NamePair(decrypt(null, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, "").intern(), decrypt(null, null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, "").intern());
        int step = indexA + 55;
        stateA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return namePair;
        }
        int crash = 16 / 0;
        return namePair;
    }

    @Override
    public final Adapter createAdapter(ApiContext apiContext) {
        // A long-press timeout below 65536 ms shifts right by 16 to 0, which keeps the shift at
        // 127.
        FiveAdAdapter fiveAdAdapter = new FiveAdAdapter(decrypt(null, null, 127 - (ViewConfiguration.getLongPressTimeout() >> 16), "").intern(), apiContext);
        int step = stateA + 1;
        indexA = step % 128;
        if ((step % 2 == 0 ? 89 : 94) != 94) {
            int length = ((Object[]) null).length;
            return fiveAdAdapter;
        }
        return fiveAdAdapter;
    }

    @Override
    public final String getSdkVersion() {
        int step = stateA + 107;
        indexA = step % 128;
        int parity = step % 2;
        String intern = decrypt(null, null, MotionEvent.axisFromString("") + 128, "").intern();
        int check = indexA + 73;
        stateA = check % 128;
        int checkParity = check % 2;
        return intern;
    }

    // Maps each encoded value, read back to front, through the lookup table.
    private static String decrypt(int[] codes, String str, int shift, String str2) {
        try {
            byte[] bytes = str2 != null ? str2.getBytes("") : null;
            char[] charArray = str != null ? str.toCharArray() : null;
            String result;
            synchronized (ReverseLookupState.lock) {
                char[] source = table;
                int offset = charOffset;
                // The byte branch adds shift to each code, while the char and int[] branches
                // subtract it. For example, bytes {3, 5} with shift 127 and offset 20 give
                // decoded[0] = table[132] - 20 and decoded[1] = table[130] - 20.
                if (useBytes) {
                    // The length goes into the shared static field so that the loop bound and
                    // index live together under the same lock.
                    char[] decoded = new char[ReverseLookupState.length = bytes.length];
                    ReverseLookupState.index = 0;
                    while (ReverseLookupState.index < ReverseLookupState.length) {
                        decoded[ReverseLookupState.index] = (char) (source[bytes[ReverseLookupState.length - 1 - ReverseLookupState.index] + shift] - offset);
                        ReverseLookupState.index++;
                    }
                    return new String(decoded);
                }
                if (useChars) {
                    char[] decoded = new char[ReverseLookupState.length = charArray.length];
                    ReverseLookupState.index = 0;
                    while (ReverseLookupState.index < ReverseLookupState.length) {
                        decoded[ReverseLookupState.index] = (char) (source[charArray[ReverseLookupState.length - 1 - ReverseLookupState.index] - shift] - offset);
                        ReverseLookupState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[ReverseLookupState.length = codes.length];
                ReverseLookupState.index = 0;
                while (ReverseLookupState.index < ReverseLookupState.length) {
                    decoded[ReverseLookupState.index] = (char) (source[codes[ReverseLookupState.length - 1 - ReverseLookupState.index] - shift] - offset);
                    ReverseLookupState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }

    private static char[] table = {};
    /**
     * Subtracted from every table entry that decrypt reads.
     */
    private static int charOffset = 20;
}
