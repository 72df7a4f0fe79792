/*
 * Signs a string with HMAC-SHA1 and returns the result as hex. sign builds the Mac from a name
 * assembled char by char, takes its key bytes from a decoded string in a decoded charset, strips
 * two decoded regex patterns from the input, and hex-encodes the MAC of what remains. Any
 * exception is logged as a warning and turns into a null result. decryptString shares CipherState
 * with DeviceInfoBuilder's decoder under the same lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {
    // Counters that only drive the obfuscated control flow.
    private static int flowState = 1;
    private static char teaKey3 = '\u1cde';
    private static int flowCounter;
    private static char teaKey1 = '\uacdf';
    private static char teaKey2 = '\u289c';
    private static char teaKey0 = '\u8677';

    /**
     * A null str throws NullPointerException inside the try, so it is caught and yields null.
     */
    public static String sign(String str) {
        int branchMarker;
        String signature;
        try {
            char[] cArr = new char[8];
            cArr[0] = 'H';
            cArr[1] = 'm';
            cArr[2] = 'a';
            cArr[3] = 'c';
            branchMarker = 83;
            cArr[4] = 'S';
            cArr[5] = 'H';
            cArr[6] = 'A';
            cArr[7] = '1';
            // If the platform lacks the algorithm, getInstance throws, and the catch returns null.
            Mac instance = Mac.getInstance(new String(cArr));
            float maxVolume = AudioTrack.getMaxVolume();
            // getMaxVolume() is 1.0, so the key length is 1 + 33 = 34. An unsupported charset name
            // throws and is caught.
            byte[] bytes = decryptString("",
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 33).intern()
                    .getBytes(decryptString("", TextUtils.lastIndexOf("", '0', 0, 0) + 6).intern());
            String algorithm = instance.getAlgorithm();
            // Using the Mac's own algorithm name keeps the key spec matched to the Mac.
            instance.init(new SecretKeySpec(bytes, algorithm));
            float length = PointF.length(0.0F, 0.0F);
            // replaceAll treats both decoded strings as regular expressions. PointF.length(0, 0)
            // is 0, so the first pattern has length 1.
            signature = HexEncoder.encode(instance.doFinal(str.replaceAll(decryptString("",
                    1 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(), "")
                    .replaceAll(decryptString("", (ViewConfiguration.getPressedStateDuration() >> 16) + 1).intern(), "")
                    .getBytes(decryptString("", 5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())));
        } catch (Exception e) {
            // '0' has no mirror form, so getMirror returns it (48) and the tag length is 57 - 48 =
            // 9.
            AndroidLog.logWarning(decryptString("", 57 - AndroidCharacter.getMirror('0')).intern(),
                    new StringBuilder().append(decryptString("", View.combineMeasuredStates(0, 0) + 7).intern())
                    .append(e.getLocalizedMessage()).toString());
            return null;
        }
        // flowCounter is never assigned in this class, so counter is always 45, which is odd. The
        // chosen value is therefore 55, the test is false, and signature is returned below.
        int counter = flowCounter + 45;
        flowState = counter % 128;
        if ((counter % 2 != 0 ? 55 : branchMarker) != 55) {
            try {
                ((HmacSigner) null).superHashCode();
                return signature;
            } catch (Throwable e) {
                throw e;
            }
        }
        return signature;
    }

    // Decodes an obfuscated string with a TEA-style block cipher.
    private static String decryptString(String str, int length) {
        char[] toCharArray = str != null ? str.toCharArray() : null;
        String result;
        synchronized (CipherState.lock) {
            char[] cArr = new char[toCharArray.length];
            CipherState.index = 0;
            char[] cArr2 = new char[2];
            while (CipherState.index < toCharArray.length) {
                cArr2[0] = toCharArray[CipherState.index];
                cArr2[1] = toCharArray[CipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    cArr2[1] -= cArr2[0] + sum ^ (cArr2[0] << 4) + teaKey0 ^ (cArr2[0] >>> 5) + teaKey1;
                    cArr2[0] -= cArr2[1] + sum ^ (cArr2[1] << 4) + teaKey2 ^ (cArr2[1] >>> 5) + teaKey3;
                    sum -= 40503;
                }
                cArr[CipherState.index] = cArr2[0];
                cArr[CipherState.index + 1] = cArr2[1];
                CipherState.index += 2;
            }
            result = new String(cArr, 0, length);
        }
        return result;
    }

    /**
     * Calls Object.hashCode, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
