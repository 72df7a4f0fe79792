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
        DynamicValue evaluate = getKey().evaluate(scope, contextHolder);
        DynamicValue dynamicValue = null;
        try {
            Object value = getContainer().evaluate(scope, contextHolder).getValue();
            if (value instanceof JSONObject) {
                return new DynamicValue(((JSONObject) value).opt((String) evaluate.getValue()));
            }
            if (value instanceof JSONArray) {
                return new DynamicValue(((JSONArray) value).opt(evaluate.toNumber().intValue()));
            }
            if (value instanceof Map) {
                dynamicValue = new DynamicValue(((Map) value).get(evaluate.getValue()));
            } else if (value instanceof List) {
                return new DynamicValue(((List) value).get(evaluate.toNumber().intValue()));
            } else if (value.getClass().isArray()) {
                return new DynamicValue(((Object[]) value)[evaluate.toNumber().intValue()]);
            } else {
                // Unsupported container type
                StringBuilder sb2 = new StringBuilder();
                sb2.append(decode("", new int[]{}, true).intern());
                sb2.append(this);
                sb2.append(getSymbol());
                sb2.append(decode("", new int[]{}, true).intern());
                sb2.append(value);
                Logger.logError(contextHolder.getTag(), sb2.toString(), null);
                int step = sequence + 117;
                cursor = step % 128;
            }
        } catch (Exception e3) {
            StringBuilder sb3 = new StringBuilder();
            sb3.append(decode("", new int[]{}, true).intern());
            sb3.append(this);
            sb3.append(getSymbol());
            Logger.logError(contextHolder.getTag(), sb3.toString(), e3);
        }
        if (dynamicValue != null) {
            int step = cursor + 125;
            sequence = step % 128;
            if (step % 2 == 0) {
                ((GetOperation) null).superHashCode();
            }
            return dynamicValue;
        }
        DynamicValue empty = new DynamicValue(null);
        int step = cursor + 125;
        sequence = step % 128;
        return empty;
    }

    private static String decode(String s, int[] iArr, boolean z) {
        try {
            byte[] bytes = s != null ? s.getBytes("") : null;
            synchronized (Programming.lock) {
                int i = iArr[0];
                int i2 = iArr[1];
                int i3 = iArr[2];
                int i4 = iArr[3];
                char[] cArr2 = encodedChars;
                char[] cArr3 = new char[i2];
                System.arraycopy(cArr2, i, cArr3, 0, i2);
                if (bytes != null) {
                    char[] cArr4 = new char[i2];
                    Programming.index = 0;
                    char c = 0;
                    while (Programming.index < i2) {
                        if (bytes[Programming.index] == 1) {
                            cArr4[Programming.index] = (char) (((cArr3[Programming.index] << 1) + 1) - c);
                        } else {
                            cArr4[Programming.index] = (char) ((cArr3[Programming.index] << 1) - c);
                        }
                        c = cArr4[Programming.index];
                        Programming.index++;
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
                    Programming.index = 0;
                    while (Programming.index < i2) {
                        cArr6[Programming.index] = cArr3[(i2 - Programming.index) - 1];
                        Programming.index++;
                    }
                    cArr3 = cArr6;
                }
                if (i3 > 0) {
                    Programming.index = 0;
                    while (Programming.index < i2) {
                        cArr3[Programming.index] = (char) (cArr3[Programming.index] - iArr[2]);
                        Programming.index++;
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
        throw (T) thrown;
    }

    // Called on a null reference in guard branches, which throws a NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }
}
