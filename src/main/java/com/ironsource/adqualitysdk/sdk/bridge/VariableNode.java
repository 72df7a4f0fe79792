/*
 * Evaluates a variable reference: it holds an interned name, looks that name up in the scope, and
 * wraps the result in a DynamicValue. PutNode reads the same name through getKey to choose the
 * binding it writes. A lookup that throws is logged and yields a DynamicValue holding null, so
 * callers always get a wrapper back. toString is the bare name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

public final class VariableNode extends Node {
    private String key;

    public VariableNode(String name, SessionTag tag) {
        super(tag);
        this.key = StringPool.intern(name);
    }

    public final String getKey() {
        return this.key;
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder context) {
        DynamicValue result = null;

        // Any exception from the lookup is caught, not only a missing name, and evaluation goes on
        // with a null value.
        try {
            result = new DynamicValue(scope.get(this.getKey()));
        } catch (Exception e) {
            // The log message joins a decoded prefix, the variable name and describe().
            Logger.logError(context.getTag(), decryptString(null, null, 127 - KeyEvent.keyCodeFromString(""), "").intern() + this + this.describe(), e);
            result = new DynamicValue(null);
        }

        return result;
    }

    @Override
    public final String toString() {
        return this.getKey();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            VariableNode that = (VariableNode)other;
            // Equality is by name alone, so two references to the same name from different places
            // are equal.
            return this.key.equals(that.key);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.key == null ? 0 : this.key.hashCode();
    }

    private static boolean useBytes = true;
    private static boolean useChars = true;
    private static int charOffset = 155;
    private static char[] charTable = new char[] {};

    // Decodes an obfuscated string literal by reversed lookup in the character table.
    private static String decryptString(int[] codes, String chars, int shift, String bytes) {
        try {
            byte[] byteInput = bytes != null ? bytes.getBytes("ISO-8859-1") : (byte[]) null;
            char[] charInput = chars != null ? chars.toCharArray() : (char[]) null;
            String decoded;
            synchronized (TableState.lock) {
                char[] table = charTable;
                int offset = charOffset;
                // The flags are checked in order, bytes, then chars, then codes; the first one set
                // picks the input, and every path reads its input back to front.
                if (useBytes) {
                    char[] result = new char[TableState.length = byteInput.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        // Output position i takes input byte length-1-i, adds shift, looks that
                        // index up in the table and subtracts charOffset; Java bytes are signed,
                        // so bytes above 127 become negative before shift is added.
                        result[TableState.index] = (char) (table[byteInput[TableState.length - 1 - TableState.index] + shift] - offset);
                        TableState.index++;
                    }
                    return new String(result);
                }
                if (useChars) {
                    char[] result = new char[TableState.length = charInput.length];
                    TableState.index = 0;
                    while (TableState.index < TableState.length) {
                        // Unlike the byte path, this path and the codes path subtract shift before
                        // the table lookup.
                        result[TableState.index] = (char) (table[charInput[TableState.length - 1 - TableState.index] - shift] - offset);
                        TableState.index++;
                    }
                    return new String(result);
                }
                char[] result = new char[TableState.length = codes.length];
                TableState.index = 0;
                while (TableState.index < TableState.length) {
                    result[TableState.index] = (char) (table[codes[TableState.length - 1 - TableState.index] - shift] - offset);
                    TableState.index++;
                }
                decoded = new String(result);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, including a checked UnsupportedEncodingException,
            // without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable here; the
        // declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
