/*
 * Answers the AdProvider queries for the library behind MaioAds. getSdkClass returns MaioAds.class
 * directly; every string (name, both keys, version and the MaioAdapter argument) comes from
 * decodeCharsAlt, which is given a mask string, an int[] layout and a reverse flag, and is then
 * interned. Every public method writes indexA from stateA, but stateA itself is never assigned
 * here, so each call recomputes indexA from stateA's initial 1; getSdkName, for example, sets
 * indexA to 62 and then to 124. decodeCharsAlt holds ArrayState's lock because its loop index is a
 * static field of that class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import jp.maio.sdk.android.MaioAds;

public final class MaioStrings implements AdProvider {
    private static int indexA;
    private static int stateA = 1;

    @Override
    public final String getSdkName() {
        int step = stateA + 61;
        indexA = step % 128;
        int parity = step % 2;
        String intern = decodeCharsAlt("", new int[]{}, false).intern();
        int check = stateA + 123;
        indexA = check % 128;
        int checkParity = check % 2;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        int step = stateA + 103;
        indexA = step % 128;
        int parity = step % 2;
        Class<MaioAds> cls = MaioAds.class;
        int check = stateA + 123;
        indexA = check % 128;
        if ((check % 2 != 0 ? 35 : 87) != 35) {
            return cls;
        }
        int crash = 4 / 0;
        return cls;
    }

    @Override
    public final SdkNames.NamePair getSdkKeys() {
        // The first key is decoded reversed and the second is not, so two identical layouts would
        // still yield strings in opposite order.
        SdkNames.NamePair namePair = new SdkNames.NamePair(decodeCharsAlt("", new int[]{}, true).intern(), decodeCharsAlt("", new int[]{}, false).intern());
        int step = stateA + 27;
        indexA = step % 128;
        int parity = step % 2;
        return namePair;
    }

    @Override
    public final Adapter createAdapter(ApiContext apiContext) {
        MaioAdapter maioAdapter = new MaioAdapter(decodeCharsAlt("", new int[]{}, true).intern(), apiContext);
        int step = stateA + 107;
        indexA = step % 128;
        int parity = step % 2;
        return maioAdapter;
    }

    @Override
    public final String getSdkVersion() {
        int step = stateA + 71;
        indexA = step % 128;
        // Both parity branches make the same reversed decode, so the string does not depend on
        // step.
        String decodeCharsAlt = ((step % 2 != 0 ? 99 : 3) != 99 ? decodeCharsAlt("", new int[]{}, true) : decodeCharsAlt("", new int[]{}, true)).intern();
        int check = stateA + 79;
        indexA = check % 128;
        if ((check % 2 != 0 ? 16 : 24) != 16) {
            return decodeCharsAlt;
        }
        ((MaioStrings) null).superHashCode();
        return decodeCharsAlt;
    }

    // Copies a slice of the table, then optionally unmasks, rotates, reverses and shifts it.
    private static String decodeCharsAlt(String str, int[] layout, boolean reverse) {
        try {
            String result;
            byte[] bytes = str != null ? str.getBytes("") : null;
            synchronized (ArrayState.lock) {
                // layout needs at least four entries: the slice start and length in table, the
                // amount subtracted from each char, and the left-rotation count. A slice beyond
                // table's end makes the arraycopy throw.
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] source = table;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                // With a mask, each char is doubled, gets one added where the mask byte is 1, and
                // then has the previous output char subtracted. For example, slice {3, 4} with
                // mask {1, 0} gives 7, then 8 - 7 = 1; the mask must be at least as long as the
                // slice.
                if (bytes != null) {
                    char[] unmasked = new char[length];
                    ArrayState.index = 0;
                    char previous = 0;
                    while (ArrayState.index < length) {
                        if (bytes[ArrayState.index] == 1) {
                            unmasked[ArrayState.index] = (char) (((chars[ArrayState.index] << 1) + 1) - previous);
                        } else {
                            unmasked[ArrayState.index] = (char) ((chars[ArrayState.index] << 1) - previous);
                        }
                        previous = unmasked[ArrayState.index];
                        ArrayState.index++;
                    }
                    chars = unmasked;
                }
                // The first rotation chars move to the end, so "abcde" with rotation 2 becomes
                // "cdeab". A rotation larger than length makes tail negative and the copy fails.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayState.index = 0;
                    while (ArrayState.index < length) {
                        reversed[ArrayState.index] = chars[(length - ArrayState.index) - 1];
                        ArrayState.index++;
                    }
                    chars = reversed;
                }
                // The subtraction runs last and rereads layout[2], so it applies to the final
                // order of the chars.
                if (shift > 0) {
                    ArrayState.index = 0;
                    while (ArrayState.index < length) {
                        chars[ArrayState.index] = (char) (chars[ArrayState.index] - layout[2]);
                        ArrayState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns Object's identity-based hash, bypassing any override of hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * This is the pool that every layout slices from; decodeCharsAlt copies from it and never
     * writes to it.
     */
    private static char[] table = {};
}
