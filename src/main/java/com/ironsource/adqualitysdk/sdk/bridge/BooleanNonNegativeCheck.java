package com.ironsource.adqualitysdk.sdk.bridge;

public final class BooleanNonNegativeCheck extends ComparisonOperation {
    private static int toggle;
    private static int counter = 1;
    private static char[] cipherTable = {'z', '\u00f5'};

    public BooleanNonNegativeCheck(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    final boolean checkComparison(int result) {
        int step = toggle + 5;
        counter = step % 128;
        int parity = step % 2;
        if ((result >= 0 ? 72 : 33) != 72) {
            return false;
        }
        int next = toggle + 3;
        counter = next % 128;
        int nextParity = next % 2;
        int last = toggle + 17;
        counter = last % 128;
        if ((last % 2 == 0 ? 68 : 78) != 78) {
            try {
                int trap = 92 / 0;
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        return true;
    }

    @Override
    public final String getSymbol() {
        int step = toggle + 121;
        counter = step % 128;
        int parity = step % 2;
        String symbol = decrypt("\u0001\u0001", new int[]{0, 2, 184, 1}, false).intern();
        int next = counter + 51;
        toggle = next % 128;
        if ((next % 2 != 0 ? 10 : 31) != 10) {
            return symbol;
        }
        try {
            int length = ((Object[]) null).length;
            return symbol;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string literal from the char table.
    private static String decrypt(String bits, int[] params, boolean reverse) {
        try {
            byte[] bitBytes = (byte[]) (bits != null ? bits.getBytes("ISO-8859-1") : bits);
            String result;
            synchronized (ArrayState.lock) {
                int start = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] table = cipherTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (bitBytes != null) {
                    char[] decoded = new char[length];
                    ArrayState.index = 0;
                    char previous = '\0';
                    while (ArrayState.index < length) {
                        if (bitBytes[ArrayState.index] == 1) {
                            decoded[ArrayState.index] = (char) ((chars[ArrayState.index] << 1) + 1 - previous);
                        } else {
                            decoded[ArrayState.index] = (char) ((chars[ArrayState.index] << 1) - previous);
                        }
                        previous = decoded[ArrayState.index];
                        ArrayState.index++;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ArrayState.index = 0;
                    while (ArrayState.index < length) {
                        reversed[ArrayState.index] = chars[length - ArrayState.index - 1];
                        ArrayState.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    ArrayState.index = 0;
                    while (ArrayState.index < length) {
                        chars[ArrayState.index] = (char) (chars[ArrayState.index] - params[2]);
                        ArrayState.index++;
                    }
                }
                result = new String(chars);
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
}
