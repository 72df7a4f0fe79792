/*
 * Keeps four values of request state, a count, an index, a finished flag and a limit, and exposes
 * them through final getters and through callFunction. Subclasses set all four at once with
 * setState or put them back with reset. callFunction maps a property name to the matching getter
 * by comparing the name with strings built by decode. decode builds text by indexing a static
 * character table, and rethrow lets it pass on checked exceptions without declaring them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public abstract class PagedRequest extends AbstractRequest implements Invocable {
    private static boolean useChars = true;
    private static int tableShift = 195;
    private static int branchSeed = 1;
    private static int branchState;
    private static boolean useBytes = true;
    private static char[] table = {};
    /**
     * The four state fields are protected, so subclasses may also write them directly instead of
     * going through setState or reset.
     */
    protected int count;
    protected boolean finished;
    protected int index;
    protected int limit;

    /**
     * Resets the fields to one of two value sets, chosen by the parity of branchState + 41, a
     * static counter shared by every instance. The even case stores index 1, finished true and
     * limit 1. The odd case stores zeros and false.
     */
    protected void reset() {
        int step = branchState + 41;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 52 : 0) != 0) {
            count = 0;
            index = 1;
            finished = true;
            limit = 1;
        } else {
            count = 0;
            index = 0;
            finished = false;
            limit = 0;
        }
    }

    public final int getCount() {
        int step = branchState + 11;
        branchSeed = step % 128;
        int parity = step % 2;
        // Only count is read here; the counter arithmetic around it changes the static fields but
        // not the result.
        int value = count;
        int next = branchState + 5;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return value;
    }

    public final int getIndex() {
        int step = branchState + 59;
        branchSeed = step % 128;
        int parity = step % 2;
        int index = this.index;
        int next = branchState + 39;
        branchSeed = next % 128;
        int nextParity = next % 2;
        return index;
    }

    public final boolean isFinished() {
        int step = branchState + 121;
        branchSeed = step % 128;
        boolean value;
        if ((step % 2 == 0 ? 49 : 0) != 49) {
            value = finished;
        } else {
            value = finished;
            try {
                int unused = 32 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final int getLimit() {
        int step = branchState + 15;
        branchSeed = step % 128;
        int value;
        if ((step % 2 == 0 ? 12 : 56) != 56) {
            value = limit;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            value = limit;
        }
        int next = branchSeed + 81;
        branchState = next % 128;
        int parity = next % 2;
        return value;
    }

    /**
     * Writes the four fields as given, with no check or clamping, so a negative count or an index
     * past limit is stored unchanged.
     */
    protected final void setState(int count, int index, boolean finished, int limit) {
        int step = branchState + 13;
        branchSeed = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            this.count = count;
            this.index = index;
            this.finished = finished;
            this.limit = limit;
        } else {
            this.count = count;
            this.index = index;
            this.finished = finished;
            this.limit = limit;
            try {
                int unused = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Returns the value of the named property, or null for an unknown name.
    @Override
    public Object callFunction(String name, List<Object> args, CallContext context, Scope scope) {
        // property stays -1 unless a name matches, and the chain below then returns null.
        int property = -1;
        // Switching on hashCode first means decode runs at most once per call, and only for a name
        // whose hash matches a case. The equals call then rules out other strings with the same
        // hash. A null name throws at hashCode.
        int hashCode = name.hashCode();
        int miss = 0;
        switch (hashCode) {
            case -1364618692:
                // A match selects property 3, which is answered by getLimit.
                if (name.equals(decode(null, null, TextUtils.indexOf("", "") + 127,
                        "")
                        .intern())) {
                    int step = branchSeed + 111;
                    branchState = step % 128;
                    int parity = step % 2;
                    property = 3;
                }
                break;
            case 40343229:
                {
                    // This case breaks out unless the name equals the decoded string, and
                    // otherwise selects property 2, which is answered by isFinished.
                    if ((name.equals(decode(null, null, TextUtils.lastIndexOf("", '0', 0, 0) + 128,
                            "")
                            .intern()) ? 1 : miss) != 1) {
                        break;
                    }
                    int step = branchState + 59;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    property = 2;
                    break;
                }
            case 624599687:
                // The ternary gives 0 on a match, so property 0, answered by getCount, is chosen
                // only when equals is true.
                if ((name.equals(decode(null, null, View.combineMeasuredStates(0, 0) + 127,
                        "")
                        .intern()) ? 0 : 1) != 1) {
                    int step = branchState + 17;
                    branchSeed = step % 128;
                    int parity = step % 2;
                    property = 0;
                }
                break;
            case 1655843769:
                // A match selects property 1, which is answered by getIndex.
                if (name.equals(decode(null, null, (ViewConfiguration.getLongPressTimeout() >> 16) + 127,
                        "")
                        .intern())) {
                    property = 1;
                }
                break;
            default:
                break;
        }
        // The property numbers map as 0 count, 1 index, 2 finished and 3 limit, and results come
        // back boxed as Integer or Boolean. args, context and scope are not read. For example, a
        // name that passes the 1655843769 case gives property 1 and returns getIndex().
        if (property != 0) {
            if (property != 1) {
                if (property != 2) {
                    if (property != 3) {
                        return null;
                    }
                    return getLimit();
                }
                return isFinished();
            }
            return getIndex();
        }
        return getCount();
    }

    // Decodes an encoded string by reverse lookup into the character table.
    private static String decode(int[] codes, String chars, int offset, String encoded) {
        // Any throwable, including a checked UnsupportedEncodingException from getBytes, goes
        // through rethrow, so the method needs no throws clause.
        try {
            byte[] bytes = encoded != null ? encoded.getBytes("") : null;
            char[] input = chars != null ? chars.toCharArray() : null;
            String result;
            // TableCipherState holds the loop index and length as static fields, so the lock
            // serializes every decode that uses them.
            synchronized (TableCipherState.lock) {
                char[] source = table;
                int shift = tableShift;
                // The static flags pick one input form in the order bytes, chars, codes, and only
                // the chosen argument is read.
                if (useBytes) {
                    char[] output = new char[TableCipherState.length = bytes.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        // Input is read from its last element to its first, so for a three-element
                        // input output[0] comes from the element at position 2. Each element plus
                        // offset indexes the table, and tableShift is subtracted from the
                        // looked-up char.
                        output[TableCipherState.index] = (char) (source[bytes[TableCipherState.length - 1 - TableCipherState.index] + offset] - shift);
                        TableCipherState.index++;
                    }
                    return new String(output);
                }
                if (useChars) {
                    char[] output = new char[TableCipherState.length = input.length];
                    TableCipherState.index = 0;
                    while (TableCipherState.index < TableCipherState.length) {
                        // The char and int-array forms subtract offset, rather than add it, before
                        // the table lookup.
                        output[TableCipherState.index] = (char) (source[input[TableCipherState.length - 1 - TableCipherState.index] - offset] - shift);
                        TableCipherState.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[TableCipherState.length = codes.length];
                TableCipherState.index = 0;
                while (TableCipherState.index < TableCipherState.length) {
                    output[TableCipherState.index] = (char) (source[codes[TableCipherState.length - 1 - TableCipherState.index] - offset] - shift);
                    TableCipherState.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves as it is, whatever its type.
        // The RuntimeException return type lets callers write throw rethrow(x), and the method
        // never returns normally.
        throw (T) thrown;
    }

    public abstract static class BaseRequest extends AbstractRequest {}

    /** The base of the builders that rules use to set up a cursor's subclasses. */
    public abstract static class ChildNode extends AbstractRequest {
    }
}
