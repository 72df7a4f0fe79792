/*
 * Provides a node whose evaluation always yields a newly created null DynamicValue, marked
 * finalized, regardless of scope or context. toString produces fixed text through decodeString,
 * which maps encoded input through the static table. The input can be bytes, chars or int codes,
 * and static flags pick the form: the first enabled flag wins, with int codes used when both flags
 * are off.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

public final class NullEvaluator extends BaseNode {
    private static int counter = 1;
    private static int offset = 20;
    private static int counter2;
    /**
     * useBytes is tested before useChars, so with both true the byte path runs and any chars
     * argument is ignored.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;
    /**
     * Lookup table indexed by each input value adjusted by base; offset is then subtracted from
     * the looked-up char.
     */
    private static char[] table = {'v', '\u0086', 'y', 'u', '\u007f', 'O'};

    @Override
    public final DynamicValue evaluate(Scope scope, ContextHolder context) {
        // Each call builds a new instance, so callers never share a result object.
        DynamicValue result = new DynamicValue(null);
        result.markFinalized();
        int i = counter + 25;
        counter2 = i % 128;
        if (i % 2 == 0) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    @Override
    public final String toString() {
        int i = counter + 21;
        counter2 = i % 128;
        // Only the byte string is passed, with null codes and chars, so this call depends on
        // useBytes being true.
        String text = decodeString(null, null, TextUtils.indexOf("", "", 0, 0) + 127, "\u0086\u0085\u0084\u0083\u0082\u0081")
                .intern();
        int j = counter + 103;
        counter2 = j % 128;
        return text;
    }

    // Maps each code, read back to front, through the table.
    private static String decodeString(int[] codes, String chars, int base, String bytes) {
        try {
            // ISO-8859-1 maps each char from 0 to 255 to one byte. Java bytes are signed, so a
            // char of 200 becomes -56, and base is added to bring indices into table range.
            byte[] encodedBytes = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
            char[] encodedChars = chars != null ? chars.toCharArray() : null;
            String result;
            // ReverseLookupState fields are shared static scratch, so every branch runs under this lock.
            synchronized (ReverseLookupState.lock) {
                char[] lookup = table;
                int shift = offset;
                if (useBytes) {
                    char[] decoded = new char[ReverseLookupState.length = encodedBytes.length];
                    ReverseLookupState.index = 0;
                    while (ReverseLookupState.index < ReverseLookupState.length) {
                        // Output position i takes the input at length - 1 - i, so output is built
                        // back to front; for three bytes, decoded[0] comes from the last byte.
                        decoded[ReverseLookupState.index] = (char) (lookup[encodedBytes[ReverseLookupState.length - 1 - ReverseLookupState.index] + base] - shift);
                        ReverseLookupState.index++;
                    }
                    return new String(decoded);
                }
                if (useChars) {
                    char[] decoded = new char[ReverseLookupState.length = encodedChars.length];
                    ReverseLookupState.index = 0;
                    while (ReverseLookupState.index < ReverseLookupState.length) {
                        // Unlike the byte path, the char and int-code paths subtract base instead
                        // of adding it.
                        decoded[ReverseLookupState.index] = (char) (lookup[encodedChars[ReverseLookupState.length - 1 - ReverseLookupState.index] - base] - shift);
                        ReverseLookupState.index++;
                    }
                    return new String(decoded);
                }
                char[] decoded = new char[ReverseLookupState.length = codes.length];
                ReverseLookupState.index = 0;
                while (ReverseLookupState.index < ReverseLookupState.length) {
                    decoded[ReverseLookupState.index] = (char) (lookup[codes[ReverseLookupState.length - 1 - ReverseLookupState.index] - base] - shift);
                    ReverseLookupState.index++;
                }
                result = new String(decoded);
            }
            return result;
        } catch (Throwable e) {
            // Any failure, including the checked UnsupportedEncodingException from getBytes, is
            // rethrown as the original object without wrapping.
            throw sneakyThrow(e);
        }
    }

    /**
     * Casting to the generic T lets a checked exception be thrown without being declared. The
     * method never returns normally, and its RuntimeException return type lets callers write throw
     * sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
