/*
 * Answers the AdProvider queries for the library behind MyTargetManager. That class is returned
 * directly, while the name, keys, version and the string given to MyTargetBridge are decoded by
 * decodeChars and interned. The public methods pass the static counters stateA and indexA back and
 * forth, each kept in 0..127 by % 128, so what one call sees depends on the calls made before it.
 * decodeChars holds ArrayState's lock for its whole run, because its loop index is a static field
 * of that class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.my.target.common.MyTargetManager;

public final class MyTargetStrings implements AdProvider {
    private static int stateA = 1;
    private static int indexA;

    @Override
    public final String getSdkName() {
        // Starting from stateA 1, step is 108, which is even, so the reversed decode is chosen;
        // stateA then becomes (108 + 61) % 128 = 41.
        int step = stateA + 107;
        indexA = step % 128;
        String intern = ((step % 2 != 0 ? 20 : 98) != 20 ? decodeChars("", new int[]{}, true) : decodeChars("", new int[]{}, false)).intern();
        int check = indexA + 61;
        stateA = check % 128;
        int parity = check % 2;
        return intern;
    }

    @Override
    public final Class getSdkClass() {
        // Both branches assign the same class, so only indexA changes from call to call.
        int step = stateA + 31;
        indexA = step % 128;
        Class<MyTargetManager> cls;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            cls = MyTargetManager.class;
            ((MyTargetStrings) null).superHashCode();
        } else {
            cls = MyTargetManager.class;
        }
        return cls;
    }

    @Override
    public final SdkNames.NamePair getSdkKeys() {
        // The two key strings differ only in the reverse flag given to decodeChars.
        SdkNames.NamePair namePair = new SdkNames.NamePair(decodeChars("", new int[]{}, true).intern(), decodeChars("", new int[]{}, false).intern());
        int step = stateA + 77;
        indexA = step % 128;
        int parity = step % 2;
        return namePair;
    }

    @Override
    public final Adapter createAdapter(ApiContext apiContext) {
        MyTargetBridge myTargetBridge = new MyTargetBridge(decodeChars("", new int[]{}, false).intern(), apiContext);
        int step = indexA + 71;
        stateA = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            ((MyTargetStrings) null).superHashCode();
            return myTargetBridge;
        }
        return myTargetBridge;
    }

    @Override
    public final String getSdkVersion() {
        int step = stateA + 119;
        indexA = step % 128;
        int parity = step % 2;
        String decodeChars = decodeChars("", new int[]{}, false).intern();
        int check = indexA + 39;
        stateA = check % 128;
        int checkParity = check % 2;
        return decodeChars;
    }

    // Copies a slice of the table, then optionally unmasks, rotates, reverses and shifts it.
    private static String decodeChars(String str, int[] layout, boolean reverse) {
        try {
            String result;
            byte[] bytes = str != null ? str.getBytes("") : null;
            synchronized (ArrayState.lock) {
                int start = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] source = table;
                char[] chars = new char[length];
                System.arraycopy(source, start, chars, 0, length);
                // Each mask step subtracts the previous output, and char arithmetic wraps modulo
                // 65536. For example, slice {5, 2} with mask {0, 1} gives 10, then 5 - 10, which
                // is stored as 65531.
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
                // A rotation equal to length leaves the order unchanged, and "abcd" with rotation
                // 1 becomes "bcda".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayState.index = 0;
                    while (ArrayState.index < length) {
                        reversed[ArrayState.index] = chars[(length - ArrayState.index) - 1];
                        ArrayState.index++;
                    }
                    chars = reversed;
                }
                // With shift 1 the subtraction turns "bcda" into "abc`", because it acts on each
                // char after every reordering step.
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
        // The erased cast lets a checked exception escape without being declared.
        throw (T) thrown;
    }

    /**
     * Returns the identity hash from Object rather than any overridden hashCode.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * The shared source for every decodeChars slice; the copy made at the start of decodeChars
     * leaves it unchanged.
     */
    private static char[] table = {};
}
