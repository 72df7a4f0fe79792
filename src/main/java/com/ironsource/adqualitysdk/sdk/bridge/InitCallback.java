/*
 * Listener that finishes initialization once the app state reports ready. onReady stores the app
 * state's current session in the owning task's dispatcher, writes a log line built from two
 * rebuilt strings, and then tells the dispatcher that init is done. The string rebuild copies a
 * slice of a static key table and applies several transforms in turn, under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class InitCallback implements ReadyListener {

    /**
     * The owning InitTask; only its dispatcher field is read here.
     */
    private InitTask owner;

    InitCallback(InitTask o) {
        this.owner = o;
    }

    @Override
    public final void onReady() {
        // The session is stored before notifyInitDone, so it is already in place when init
        // completion is signalled.
        Dispatcher.setSession(this.owner.dispatcher, AppState.getInstance().getSession());

        AndroidLog.log(decodeString("", new int[]{

        }, false).intern(), decodeString("", new int[]{

        }, true).intern());

        Dispatcher.notifyInitDone(this.owner.dispatcher);
    }

    // Restores an obfuscated string constant: slices the key table, undoes the
    // bit chaining, rotation, reversal and shift.
    private static String decodeString(String flags, int[] params, boolean reverse) {
        try {
            byte[] flagBytes = flags != null ? flags.getBytes("") : null;
            String result;
            synchronized (ShiftDecoderState.lock) {
                // params holds offset, length, delta and rotation in that order. offset plus
                // length must fit inside keyChars, or arraycopy throws.
                int offset = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] source = keyChars;
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (flagBytes != null) {
                    char[] decoded = new char[length];
                    ShiftDecoderState.index = 0;
                    char previous = '\0';
                    while (ShiftDecoderState.index < length) {
                        if (flagBytes[ShiftDecoderState.index] == 1) {
                            // Each output char depends on the one decoded before it. For example,
                            // with chars 5 and 7 and flags 1 and 0, the results are 10 + 1 - 0 =
                            // 11 and then 14 - 11 = 3.
                            decoded[ShiftDecoderState.index] = (char) ((chars[ShiftDecoderState.index] << 1) + 1 - previous);
                        } else {
                            decoded[ShiftDecoderState.index] = (char) ((chars[ShiftDecoderState.index] << 1) - previous);
                        }
                        previous = decoded[ShiftDecoderState.index];
                        ShiftDecoderState.index++;
                    }
                    chars = decoded;
                }
                // This is a left rotation: for length 5 and rotation 2, abcde becomes cdeab.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int rest = length - rotation;
                    System.arraycopy(copy, 0, chars, rest, rotation);
                    System.arraycopy(copy, rotation, chars, 0, rest);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        reversed[ShiftDecoderState.index] = chars[length - ShiftDecoderState.index - 1];
                        ShiftDecoderState.index++;
                    }
                    chars = reversed;
                }
                // Subtracting delta, which is read again as params[2], comes last, after rotation
                // and reversal. The steps therefore always apply in this fixed order.
                if (delta > 0) {
                    ShiftDecoderState.index = 0;
                    while (ShiftDecoderState.index < length) {
                        chars[ShiftDecoderState.index] = (char) (chars[ShiftDecoderState.index] - params[2]);
                        ShiftDecoderState.index++;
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
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static private char[] keyChars = new char[0];
}
