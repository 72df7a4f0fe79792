/*
 * Reads one element out of a container value in an expression tree. The key node is evaluated
 * first, then the container node, and the element is picked by container type: JSON objects and
 * maps are looked up by the key's raw value, while JSON arrays, lists and object arrays use the
 * key converted to an int. Unsupported containers and exceptions are logged through Logger with
 * the context tag and yield a DynamicValue wrapping null instead of an error. decode builds the
 * log message text from the static encodedChars table under the BitShiftState lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class GetOperation extends Operation {
    private static int cursor;
    private static int sequence = 1;
    private static char[] encodedChars = {};

    public GetOperation(Node node, Node node2, SessionTag tag) {
        super(node, node2, tag);
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder contextHolder) {
        // The key is evaluated outside the try, so an exception from the key node reaches the
        // caller instead of being logged.
        DynamicValue key = getKey().evaluate(scope, contextHolder);
        DynamicValue dynamicValue = null;
        try {
            Object value = getContainer().evaluate(scope, contextHolder).getValue();
            if (value instanceof JSONObject) {
                // opt returns null for a missing name instead of throwing, so a missing key gives
                // a null element. A key that is not a String fails the cast, and that exception is
                // logged by the catch below.
                return new DynamicValue(((JSONObject) value).opt((String) key.getValue()));
            }
            if (value instanceof JSONArray) {
                // JSONArray.opt returns null for an out-of-range index, whereas the List and array
                // branches below throw, so the same out-of-range key ends in the catch block for
                // those containers.
                return new DynamicValue(((JSONArray) value).opt(key.toNumber().intValue()));
            }
            if (value instanceof Map) {
                // The Map branch alone stores its result and falls through to the shared return
                // below; a map without the key gives a DynamicValue wrapping null.
                dynamicValue = new DynamicValue(((Map) value).get(key.getValue()));
            } else if (value instanceof List) {
                return new DynamicValue(((List) value).get(key.toNumber().intValue()));
            } else if (value.getClass().isArray()) {
                // The cast holds only for arrays of objects. A primitive array passes isArray but
                // fails the cast, and that exception is logged as a failed read.
                return new DynamicValue(((Object[]) value)[key.toNumber().intValue()]);
            } else {
                // Unsupported container type
                StringBuilder message = new StringBuilder();
                message.append(decode("", new int[]{}, true).intern());
                message.append(this);
                message.append(getSymbol());
                message.append(decode("", new int[]{}, true).intern());
                message.append(value);
                // A null container fails every instanceof test and then throws at getClass, so it
                // is reported by the catch block instead of here.
                Logger.logError(contextHolder.getTag(), message.toString(), null);
                int step = sequence + 117;
                cursor = step % 128;
            }
        } catch (Exception e) {
            StringBuilder message = new StringBuilder();
            message.append(decode("", new int[]{}, true).intern());
            message.append(this);
            message.append(getSymbol());
            Logger.logError(contextHolder.getTag(), message.toString(), e);
        }
        if (dynamicValue != null) {
            int step = cursor + 125;
            sequence = step % 128;
            if (step % 2 == 0) {
                ((GetOperation) null).superHashCode();
            }
            return dynamicValue;
        }
        // A DynamicValue wrapping null, not null itself, is returned so callers can still call
        // methods on the result.
        DynamicValue empty = new DynamicValue(null);
        int step = cursor + 125;
        sequence = step % 128;
        return empty;
    }

    /**
     * iArr holds four ints: start offset and length of the slice of encodedChars, a value
     * subtracted from every char, and a rotation count. The steps run in order: copy the slice,
     * rebuild chars from the byte flags when bytes is non-null, rotate left, reverse when z is
     * true, then subtract. For example, a length of 5 and a rotation of 2 turn abcde into cdeab.
     */
    private static String decode(String s, int[] iArr, boolean z) {
        try {
            byte[] bytes = s != null ? s.getBytes("") : null;
            synchronized (BitShiftState.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr2 = encodedChars;
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr2, i, cArr3, 0, i2);
                if (bytes != null) {
                    char[] cArr4 = new char[i2];
                    BitShiftState.index = 0;
                    char c = 0;
                    while (BitShiftState.index < i2) {
                        if (bytes[BitShiftState.index] == 1) {
                            // Each char is doubled, its low bit is set from the matching flag
                            // byte, and the previous output char is subtracted, so every output
                            // char depends on the one before it.
                            cArr4[BitShiftState.index] = (char) (((cArr3[BitShiftState.index] << 1) + 1) - c);
                        } else {
                            cArr4[BitShiftState.index] = (char) ((cArr3[BitShiftState.index] << 1) - c);
                        }
                        c = cArr4[BitShiftState.index];
                        BitShiftState.index++;
                    }
                    cArr3 = cArr4;
                }
                if (i4 > 0) {
                    char[] cArr5 = new char[i2];
                    System.arraycopy(cArr3, 0, cArr5, 0, i2);
                    System.arraycopy(cArr5, 0, cArr3, i2 - i4, i4);
                    System.arraycopy(cArr5, i4, cArr3, 0, i2 - i4);
                }
                if (z) {
                    char[] cArr6 = new char[i2];
                    BitShiftState.index = 0;
                    while (BitShiftState.index < i2) {
                        cArr6[BitShiftState.index] = cArr3[(i2 - BitShiftState.index) - 1];
                        BitShiftState.index++;
                    }
                    cArr3 = cArr6;
                }
                if (i3 > 0) {
                    BitShiftState.index = 0;
                    while (BitShiftState.index < i2) {
                        cArr3[BitShiftState.index] = (char) (cArr3[BitShiftState.index] - iArr[2]);
                        BitShiftState.index++;
                    }
                }
                return new String(cArr3);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw so the compiler sees the path
        // end.
        throw (T) thrown;
    }

    // Called on a null reference in guard branches, which throws a NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }
}
