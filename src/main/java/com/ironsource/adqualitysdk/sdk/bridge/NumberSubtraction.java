/*
 * Implements the subtraction operator for numeric expression nodes. apply subtracts two boxed
 * numbers in double, long or int arithmetic chosen from the operand types, and getSymbol returns
 * the operator's text decoded by decrypt. Static counter and toggle advance on every call modulo
 * 128, and their parity picks between branches. decrypt maps input codes through cipherTable,
 * reading them from last to first. The static flags half and useChars choose whether those codes
 * come from bytes, chars or ints.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;

public final class NumberSubtraction extends BinaryOperator {
    private static int counter = 1;
    /**
     * Subtracted from every table entry decrypt reads.
     */
    private static int charOffset = 251;
    /**
     * Consulted by decrypt only when half is false; it chooses the char input over the int array.
     */
    private static boolean useChars = true;
    private static int toggle;
    /**
     * When true, decrypt decodes the ISO-8859-1 bytes of its last argument and ignores the other
     * inputs.
     */
    private static boolean half = true;
    private static char[] cipherTable = {'\u0128'};

    public NumberSubtraction(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    public final Number apply(Number left, Number right) {
        int step = counter + 35;
        toggle = step % 128;
        int branch = step % 2 != 0 ? 60 : 77;
        int doubleMarker = 99;
        // Leaving this labeled block by break means left is a Double, and falling out of it means
        // right is. Either way both are subtracted as doubles, so 5.5 - 2 gives 3.5.
        doubleResult: {
            if (branch != 77) {
                boolean isDouble = left instanceof Double;
                try {
                    ((NumberSubtraction) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
                if (isDouble) {
                    break doubleResult;
                }
            } else if ((!(left instanceof Double) ? 80 : 99) != 80) {
                break doubleResult;
            }
            if ((!(right instanceof Double) ? 32 : doubleMarker) == 32) {
                // Int subtraction is used only when neither side is a Long, and it wraps on
                // overflow: Integer.MIN_VALUE - 1 gives Integer.MAX_VALUE. Integer 5 - Long 7
                // gives -2L.
                if (!(left instanceof Long) && !(right instanceof Long)) {
                    return left.intValue() - right.intValue();
                }
                return left.longValue() - right.longValue();
            }
        }
        Double result = left.doubleValue() - right.doubleValue();
        int last = counter + 9;
        toggle = last % 128;
        if (last % 2 != 0) {
            try {
                int length = ((Object[]) null).length;
                return result;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }

    @Override
    public final String getSymbol() {
        int step = counter + 69;
        toggle = step % 128;
        // Only bytesText is supplied, which is the input the half path reads; the parity of step
        // selects which offset expression is passed.
        String symbol = decrypt(null, null,
                (step % 2 != 0 ? 8 : 60) != 8 ? 175 - AndroidCharacter.getMirror('0')
                : 29719 % AndroidCharacter.getMirror('D'), "\u0081").intern();
        int next = toggle + 93;
        counter = next % 128;
        int nextParity = next % 2;
        return symbol;
    }

    // Decodes an obfuscated string literal from bytes, chars or ints, read back to front.
    private static String decrypt(int[] codes, String text, int offset, String bytesText) {
        // getBytes declares the checked UnsupportedEncodingException, so the body sits in a try
        // whose catch passes any throwable unchanged through rethrow.
        try {
            // Java bytes are signed, so chars from 0x80 to 0xFF become negative values before
            // offset is added to form a table index.
            byte[] bytes = (byte[]) (bytesText != null ? bytesText.getBytes("ISO-8859-1") : bytesText);
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            String result;
            synchronized (ReverseLookupState.lock) {
                char[] table = cipherTable;
                int base = charOffset;
                if (half) {
                    char[] output = new char[ReverseLookupState.length = bytes.length];
                    ReverseLookupState.index = 0;
                    while (ReverseLookupState.index < ReverseLookupState.length) {
                        // Output position i reads input position length - 1 - i, so for three
                        // bytes b0, b1, b2 the first char comes from b2. Each table entry is then
                        // lowered by base.
                        output[ReverseLookupState.index] = (char) (table[bytes[ReverseLookupState.length - 1 - ReverseLookupState.index] + offset] - base);
                        ReverseLookupState.index++;
                    }
                    return new String(output);
                }
                if (useChars) {
                    char[] output = new char[ReverseLookupState.length = chars.length];
                    ReverseLookupState.index = 0;
                    while (ReverseLookupState.index < ReverseLookupState.length) {
                        // The char and int paths subtract offset from the code, where the byte
                        // path adds it.
                        output[ReverseLookupState.index] = (char) (table[chars[ReverseLookupState.length - 1 - ReverseLookupState.index] - offset] - base);
                        ReverseLookupState.index++;
                    }
                    return new String(output);
                }
                char[] output = new char[ReverseLookupState.length = codes.length];
                ReverseLookupState.index = 0;
                while (ReverseLookupState.index < ReverseLookupState.length) {
                    output[ReverseLookupState.index] = (char) (table[codes[ReverseLookupState.length - 1 - ReverseLookupState.index] - offset] - base);
                    ReverseLookupState.index++;
                }
                result = new String(output);
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Invoked on a null receiver to force a NullPointerException.
    private int superHashCode() {
        return super.hashCode();
    }
}
