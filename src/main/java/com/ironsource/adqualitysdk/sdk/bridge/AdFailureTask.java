/*
 * Reports a failed request to its AdCallback as a SafeRunnable task. The message is a decoded text
 * prefix followed by the record's meta code, or by -1 when there is no record. The private decoder
 * turns pairs of ints into chars under the lock of the shared CipherState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;

final class AdFailureTask extends SafeRunnable {
    private static int flowCounter = 1;
    private static int flowState;
    private static int[] keyTable = {};
    private JsonRecord record;
    private AdCallback callback;

    AdFailureTask(JsonRecord jsonRecord, AdCallback adCallback) {
        this.record = jsonRecord;
        this.callback = adCallback;
    }

    @Override
    public final void execute() throws Exception {
        int i = flowCounter + 101;
        flowState = i % 128;
        int i2 = i % 2;
        // -1 is the code reported when there is no record; for a record whose meta code is 404,
        // the message ends in 404 instead.
        int i4 = -1;
        if (this.record != null) {
            int i5 = flowState + 105;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            i4 = this.record.getMeta().getCode();
            int i7 = flowCounter + 33;
            flowState = i7 % 128;
            int i8 = i7 % 2;
        }
        // The record is passed on as it is, so onFailure may receive null together with a message
        // that ends in -1.
        AdCallback adCallback = this.callback;
        JsonRecord jsonRecord = this.record;
        StringBuilder sb = new StringBuilder();
        sb.append(decode(new int[]{}, TextUtils.getOffsetAfter("", 0) + 69).intern());
        sb.append(i4);
        adCallback.onFailure(jsonRecord, sb.toString());
    }

    // Decrypts an obfuscated string with a 16-round Feistel cipher over the key table.
    private static String decode(int[] iArr, int i) {
        // CipherState's index and halves are static fields, so the lock keeps two decodes from
        // overwriting each other's block.
        synchronized (CipherState.lock) {
            char[] cArr = new char[4];
            char[] cArr2 = new char[iArr.length << 1];
            // Works on a clone because reverseKeys reorders the array in place, and the static
            // table must stay as it is for later calls.
            int[] iArr2 = (int[]) keyTable.clone();
            CipherState.index = 0;
            // Each pass reads two ints as one 64-bit block: the high and low 16 bits of each int
            // become chars, and those chars rebuild a 32-bit left half and a 32-bit right half.
            while (CipherState.index < iArr.length) {
                cArr[0] = (char) (iArr[CipherState.index] >> 16);
                cArr[1] = (char) iArr[CipherState.index];
                cArr[2] = (char) (iArr[CipherState.index + 1] >> 16);
                cArr[3] = (char) iArr[CipherState.index + 1];
                CipherState.left = (cArr[0] << 16) + cArr[1];
                CipherState.right = (cArr[2] << 16) + cArr[3];
                // Reversing the key order before the rounds, and reversing it back afterwards,
                // leaves the cloned keys in their first order for the next block.
                CipherState.reverseKeys(iArr2);
                for (int i3 = 0; i3 < 16; i3++) {
                    CipherState.left ^= iArr2[i3];
                    CipherState.right ^= CipherState.roundFunction(CipherState.left);
                    CipherState.left ^= CipherState.right;
                    CipherState.right ^= CipherState.left;
                    CipherState.left ^= CipherState.right;
                }
                // Three xors swap left and right, which undoes the swap made at the end of the
                // last round; keys 16 and 17 are then mixed into the halves.
                CipherState.left ^= CipherState.right;
                CipherState.right ^= CipherState.left;
                CipherState.left ^= CipherState.right;
                CipherState.right ^= iArr2[16];
                CipherState.left ^= iArr2[17];
                int i4 = CipherState.left;
                int i5 = CipherState.right;
                cArr[0] = (char) (CipherState.left >>> 16);
                cArr[1] = (char) CipherState.left;
                cArr[2] = (char) (CipherState.right >>> 16);
                cArr[3] = (char) CipherState.right;
                CipherState.reverseKeys(iArr2);
                int i6 = CipherState.index;
                // Block n is written to chars 2n to 2n+3, so the block at index 2 fills chars 4 to
                // 7; at the end, the first i chars become the string.
                cArr2[i6 << 1] = cArr[0];
                cArr2[(i6 << 1) + 1] = cArr[1];
                cArr2[(i6 << 1) + 2] = cArr[2];
                cArr2[(i6 << 1) + 3] = cArr[3];
                CipherState.index += 2;
            }
            return new String(cArr2, 0, i);
        }
    }
}
