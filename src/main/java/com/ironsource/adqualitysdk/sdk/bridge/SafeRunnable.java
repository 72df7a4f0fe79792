/*
 * Runs subclass work through execute and sends any Throwable to handleError, ignoring anything
 * handleError itself throws, so run lets nothing escape. handleError, which subclasses may
 * override, reports the error with the class name to SdkErrorReporter and logs it. decode builds
 * each message from a slice of encodedChars, selected and transformed by a four-int parameter
 * array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class SafeRunnable implements Runnable {
    private static int flowCounter = 1;
    private static char[] encodedChars = {};
    private static int flowState = 0;

    @Override
    public final void run() {
        int i = flowCounter + 103;
        flowState = i % 128;
        int i2 = i % 2;
        try {
            if (i2 == 0) {
                execute();
                return;
            }
            execute();
            int i3 = 91 / 0;
        } catch (Throwable th) {
            try {
                handleError(th);
            } catch (Throwable th2) {
            }
        }
    }

    public abstract void execute() throws Exception;

    public void handleError(Throwable th) {
        // Appending getClass().getName() names the concrete subclass that failed in both the
        // report and the logs.
        SdkErrorReporter.report(decode("", new int[]{}, false).intern(), decode("", new int[]{}, false).intern() + getClass().getName(), decode("", new int[]{}, false).intern() + getClass().getName() + decode("", new int[]{}, true).intern(), th);
        AndroidLog.log(decode("", new int[]{}, false).intern(), decode("", new int[]{}, false).intern() + getClass().getName());
        AndroidLog.error(decode("", new int[]{}, false).intern(), decode(null, new int[]{}, true).intern(), th);
        int i = flowCounter + 123;
        flowState = i % 128;
        if (!(i % 2 == 0)) {
            throw null;
        }
    }

    // Decodes an obfuscated string from the shared character table.
    private static String decode(String str, int[] iArr, boolean reversed) {
        char[] cArr;
        char[] cArr2;
        char[] cArr3;
        int i4;
        try {
            byte[] bArr = str != null ? str.getBytes("") : null;
            synchronized (ArrayState.lock) {
                // iArr holds the start offset, the length, a value subtracted from each char and a
                // left-rotation count, in that order.
                int i5 = iArr[0];
                int i6 = iArr[1];
                int i7 = iArr[2];
                int i8 = iArr[3];
                char[] cArr4 = encodedChars;
                char[] cArr5 = new char[i6];
                // Copies length chars starting at the offset, so the table must hold at least
                // start + length chars.
                System.arraycopy(cArr4, i5, cArr5, 0, i6);
                // When a byte array is given, each char becomes twice the table char plus that
                // byte's bit minus the previous output; e.g. 5 with bit 1 after 0 gives 11, then 7
                // with bit 0 gives 14 - 11 = 3.
                if (bArr != null) {
                    cArr3 = new char[i6];
                    ArrayState.index = 0;
                    char c = 0;
                    while (ArrayState.index < i6) {
                        if (bArr[ArrayState.index] == 1) {
                            cArr3[ArrayState.index] = (char) (((cArr5[ArrayState.index] << 1) + 1) - c);
                        } else {
                            cArr3[ArrayState.index] = (char) ((cArr5[ArrayState.index] << 1) - c);
                        }
                        c = cArr3[ArrayState.index];
                        ArrayState.index++;
                    }
                } else {
                    cArr3 = cArr5;
                }
                if (i8 > 0) {
                    // Rotate the characters left by i8 positions.
                    cArr2 = new char[i6];
                    // For length 5 and count 2, ABCDE becomes CDEAB: the first two chars move to
                    // the end.
                    System.arraycopy(cArr3, 0, cArr2, i6 - i8, i8);
                    System.arraycopy(cArr3, i8, cArr2, 0, i6 - i8);
                } else {
                    cArr2 = cArr3;
                }
                if (reversed) {
                    cArr = new char[i6];
                    ArrayState.index = 0;
                    while (ArrayState.index < i6) {
                        cArr[ArrayState.index] = cArr2[(i6 - ArrayState.index) - 1];
                        ArrayState.index++;
                    }
                } else {
                    cArr = cArr2;
                }
                if (i7 > 0) {
                    ArrayState.index = 0;
                    while (true) {
                        i4 = ArrayState.index;
                        if (!(i4 < i6)) {
                            break;
                        }
                        // Subtracts iArr[2], the same value as i7, and only when it is positive.
                        cArr[i4] = (char) (cArr[i4] - iArr[2]);
                        ArrayState.index++;
                    }
                }
                return new String(cArr);
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions, such as the UnsupportedEncodingException that getBytes
            // can raise, without declaring them.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown undeclared. The RuntimeException return
     * type only lets callers write throw sneakyThrow(th), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
