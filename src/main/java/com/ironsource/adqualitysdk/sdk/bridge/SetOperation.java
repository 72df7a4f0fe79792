/*
 * Writes a value into a container in an expression tree and returns the written value. doEvaluate
 * evaluates the key, then the value node held in source, then the container, and stores by
 * container type: JSON objects and maps use the key's raw value, while JSON arrays, lists and
 * object arrays use the key as an int. Unsupported containers and exceptions inside the write are
 * logged through Logger with the context tag, and the new value is still returned, so a logged
 * failure looks like a success to the caller. equals and hashCode extend the parent's with source.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SetOperation extends Operation {
    private static int sequence = 1;
    private static long cipherKey = -5134355707235325026L;
    private static int cursor;
    /**
     * Node whose result is stored. equals and hashCode treat a null source as equal only to
     * another null source.
     */
    private Node source;

    public SetOperation(Node node, Node node2, Node node3, SessionTag tag) {
        super(node, node2, tag);
        this.source = node3;
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder contextHolder) {
        // Key and value are evaluated outside the try, before the container, so their exceptions
        // reach the caller uncaught and their side effects happen even if the write later fails.
        DynamicValue key = getKey().evaluate(scope, contextHolder);
        DynamicValue newValue = getTarget().evaluate(scope, contextHolder);
        try {
            Object value = getContainer().evaluate(scope, contextHolder).getValue();
            if (value instanceof JSONObject) {
                ((JSONObject) value).put((String) key.getValue(), newValue.getValue());
                return newValue;
            } else if (value instanceof JSONArray) {
                ((JSONArray) value).put(key.toNumber().intValue(), newValue.getValue());
                return newValue;
            } else {
                // These ternaries are plain type tests: 19 means the value is a Map, '`' means it
                // is not a List, and '(' means it is not an array.
                if ((value instanceof Map ? 19 : 72) == 19) {
                    int step = cursor + 27;
                    sequence = step % 128;
                    ((Map) value).put(key.getValue(), newValue.getValue());
                    if (step % 2 == 0) {
                        // Throws a NullPointerException, which is logged below
                        ((SetOperation) null).superHashCode();
                    }
                } else if ((value instanceof List ? 'A' : '`') == '`') {
                    StringBuilder message;
                    if ((value.getClass().isArray() ? 3 : '(') == '(') {
                        // Unsupported container type
                        message = new StringBuilder();
                        message.append(decode("", ViewConfiguration.getTapTimeout() >> 16).intern());
                        message.append(this);
                        message.append(getSymbol());
                        message.append(decode("", View.resolveSize(0, 0)).intern());
                        message.append(value);
                        // A null container throws at getClass before reaching this message, so it
                        // is logged by the catch block instead.
                        Logger.logError(contextHolder.getTag(), message.toString(), null);
                        return newValue;
                    }
                    // The Object[] store fails for primitive arrays and for indexes outside the
                    // array, and both failures are logged by the catch.
                    cursor = (sequence + 27) % 128;
                    ((Object[]) value)[key.toNumber().intValue()] = newValue.getValue();
                } else {
                    // List.set only replaces an existing element. An index at or past the size
                    // throws and is logged, unlike the JSONArray branch, which grows the array.
                    cursor = (sequence + 119) % 128;
                    ((List) value).set(key.toNumber().intValue(), newValue.getValue());
                }
                return newValue;
            }
        } catch (Exception e) {
            StringBuilder message = new StringBuilder();
            message.append(decode("", Drawable.resolveOpacity(0, 0)).intern());
            message.append(this);
            message.append(getSymbol());
            Logger.logError(contextHolder.getTag(), message.toString(), e);
            return newValue;
        }
    }

    private Node getTarget() {
        int step = cursor + 19;
        sequence = step % 128;
        Node node = this.source;
        if (step % 2 == 0) {
            ((SetOperation) null).superHashCode();
        }
        sequence = (cursor + 109) % 128;
        return node;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        // The text is the parent's text, a decoded separator, then the source node's text, so
        // toString relies on source being non-null.
        sb.append(decode("", TextUtils.getTrimmedLength("")).intern());
        sb.append(getTarget().toString());
        String sb2 = sb.toString();
        cursor = (sequence + 41) % 128;
        return sb2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            int step = cursor + 99;
            sequence = step % 128;
            Class<?> ownClass = getClass();
            Class<?> otherClass = obj.getClass();
            if (step % 2 == 0) {
                ((SetOperation) null).superHashCode();
            }
            // Equality requires the same runtime class, equality under the parent's rules, and
            // equal sources, with two null sources counting as equal.
            if (ownClass == otherClass) {
                if (!super.equals(obj)) {
                    return false;
                }
                SetOperation setOperation = (SetOperation) obj;
                if (this.source == null) {
                    return setOperation.source == null;
                }
                int next = sequence + 91;
                cursor = next % 128;
                boolean equal = this.source.equals(setOperation.source);
                if (next % 2 != 0) {
                    int broken = 41 / 0;
                }
                return equal;
            }
        }
        int step = cursor + 73;
        sequence = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = cursor + 41;
        sequence = step % 128;
        int sourceHash = 0;
        int base;
        if (step % 2 == 0) {
            base = super.hashCode() - 31;
        } else {
            base = super.hashCode() * 31;
        }
        // A null source adds 0, so it still hashes consistently with equals treating two null
        // sources as equal.
        if (this.source != null) {
            sourceHash = this.source.hashCode();
        }
        int result = base + sourceHash;
        int next = sequence + 91;
        cursor = next % 128;
        if (next % 2 == 0) {
            return result;
        }
        ((SetOperation) null).superHashCode();
        return result;
    }

    /**
     * The array from StringDecoder.prepare holds four key chars ahead of the payload. Each payload
     * char from index 4 on is XORed with key slot index%4 and with its offset times cipherKey, cut
     * to a char, and only the chars after the first four are returned. For example, the char at
     * index 6 uses slot 2 and offset 2.
     */
    private static String decode(String s, int i) {
        char[] chars = s != null ? s.toCharArray() : null;
        synchronized (StringDecoder.lock) {
            char[] cArr = StringDecoder.prepare(cipherKey, chars, i);
            StringDecoder.index = 4;
            while (StringDecoder.index < cArr.length) {
                StringDecoder.offset = StringDecoder.index - 4;
                cArr[StringDecoder.index] = (char) (int) (cArr[StringDecoder.index]
                        ^ cArr[StringDecoder.index % 4] ^ StringDecoder.offset * cipherKey);
                StringDecoder.index++;
            }
            return new String(cArr, 4, cArr.length - 4);
        }
    }

    // Called on a null reference in guard branches, which throws a NullPointerException
    private int superHashCode() {
        return super.hashCode();
    }
}
