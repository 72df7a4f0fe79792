/*
 * Holds a named rule read from JSON. An array field supplies the parameter names, and a string
 * field is parsed by RuleParser and turned into a node by ProcessorFactory. process binds call
 * arguments to those names in a fresh Scope built over the caller's values, then evaluates that
 * node. If parsing throws, the error is logged and the processor stays null, so each later process
 * call logs and returns null instead. decodeString rebuilds text constants from a slice of a
 * shared char table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EventRule {
    private static char[] decodeTable = {};
    private String eventName;
    private String[] params;
    private BaseNode processor;

    public final String getEventName() {
        return eventName;
    }

    public EventRule(String tag, String name, JSONObject json) {
        this.eventName = StringPool.intern(name);
        // The entries gathered from the optional array become the parameter names in list order,
        // and buildParams later pairs them with arguments by index.
        List collectNonNull = JsonUtils.collectNonNull(json.optJSONArray(decodeString("", new int[0], true).intern()), new EventRuleComparator());
        this.params = new String[collectNonNull.size()];
        collectNonNull.toArray(this.params);
        // Any Throwable from parsing or building is caught, so a bad rule still constructs with a
        // null processor.
        try {
            this.processor = new ProcessorFactory(tag, name).create(RuleParser.parse(tag, name, json.optString(decodeString("", new int[0], false).intern())));
        } catch (Throwable e) {
            Logger.logError(tag, decodeString("", new int[0], true).intern() + this.eventName, e);
        }
    }

    public final DynamicValue process(Scope scope, ContextHolder context, List<Object> list) {
        // Arguments are bound by position; on a count mismatch buildParams returns null, and that
        // null map goes into the new Scope.
        Scope callScope = new Scope(buildParams(context, list, Arrays.asList(this.params)), scope.getValues());
        if (this.processor != null) {
            return this.processor.evaluate(callScope, context);
        }
        StringBuilder sb = new StringBuilder();
        sb.append(decodeString("", new int[0], true).intern());
        sb.append(this.eventName);
        sb.append(decodeString("", new int[0], true).intern());
        Logger.logError(context.getTag(), sb.toString(), null);
        return null;
    }

    private Map<String, Object> buildParams(ContextHolder context, List<Object> values, List<String> names) {
        // For example, names [a, b] with values [1, 2] give {a=1, b=2}, while values [1, 2, 3] log
        // the event name and both counts instead. A repeated name keeps the later value.
        if (values.size() != names.size()) {
            StringBuilder sb = new StringBuilder();
            sb.append(this.eventName);
            sb.append(decodeString("", new int[0], true).intern());
            sb.append(names.size());
            sb.append(decodeString("", new int[0], true).intern());
            sb.append(values.size());
            Logger.logError(context.getTag(), sb.toString(), null);
            return null;
        }
        HashMap hashMap = new HashMap();

        int i = 0;
        while (i < values.size()) {
            hashMap.put(names.get(i), values.get(i));
            i++;
        }
        return hashMap;
    }

    // Decodes an obfuscated string constant from the shared table.
    private static String decodeString(String str, int[] key, boolean isReverse) {
        try {
            byte[] bits = str != null ? str.getBytes("") : null;
            String result;
            synchronized (ArrayCipherState.lock) {
                // The key array holds four ints: the table offset, the length, the amount
                // subtracted from each char, and the left rotation.
                int offset = key[0];
                int length = key[1];
                int shift = key[2];
                int rotation = key[3];
                char[] chars = new char[length];
                System.arraycopy(decodeTable, offset, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    ArrayCipherState.index = 0;
                    char previous = 0;
                    while (ArrayCipherState.index < length) {
                        if (bits[ArrayCipherState.index] == 1) {
                            // Each output char is twice the table char, plus the matching bit,
                            // minus the previous output char, so every step depends on the one
                            // before it.
                            decoded[ArrayCipherState.index] = (char) (((chars[ArrayCipherState.index] << 1) + 1) - previous);
                        } else {
                            decoded[ArrayCipherState.index] = (char) ((chars[ArrayCipherState.index] << 1) - previous);
                        }
                        previous = decoded[ArrayCipherState.index];
                        ArrayCipherState.index++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // This rotates left by rotation: with length 5 and rotation 2, "abcde" becomes
                    // "cdeab".
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (isReverse) {
                    char[] reversed = new char[length];
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        reversed[ArrayCipherState.index] = chars[(length - ArrayCipherState.index) - 1];
                        ArrayCipherState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ArrayCipherState.index = 0;
                    while (ArrayCipherState.index < length) {
                        chars[ArrayCipherState.index] = (char) (chars[ArrayCipherState.index] - key[2]);
                        ArrayCipherState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable e) {
            // Any failure, including one from getBytes, leaves unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure this cast is unchecked, so checked throwables escape without a throws
        // clause. The RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
