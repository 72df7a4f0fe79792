/*
 * Wraps a MediaPlayer.OnSeekCompleteListener so that each seek completion goes first to
 * SeekCompleteCallback and then to the held listener, if there is one. Anything the callback
 * throws is caught and reported through SdkErrorReporter with two strings from the static decode.
 * That decode is the same stream cipher as InfoWrapper's and runs under the shared CharCipher
 * lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.ViewConfiguration;

public final class SeekCompleteWrapper extends ListenerHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        // The callback runs before the wrapped listener, and catching Throwable keeps its failure
        // from blocking the forward below.
        try {
            this.callback.dispatchSeekComplete(this, mediaPlayer);
        } catch (Throwable error) {
            float length = PointF.length(0.0F, 0.0F);
            // The four NUL chars passed as keyChars fill the four stream-key positions that decode
            // reads.
            SdkErrorReporter.report(decode(-2067094257 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), "",
                    "\0\0\0\0", (char) (TextUtils.indexOf("", '0') + 28149),
                    "")
                    .intern(),
                    decode(-885258535 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), "",
                    "\0\0\0\0", (char) Color.green(0),
                    "")
                    .intern(), error, false);
        }

        // The 52-versus-30 comparison is only a null check on the wrapped listener. Nothing is
        // forwarded when no listener is held.
        if ((getListener() != null ? 52 : 30) != 30) {

            int step = callCounter + 125;

            callState = step % 128;

            int parity = step % 2;

            getListener().onSeekComplete(mediaPlayer);

            int next = callCounter + 97;

            callState = next % 128;

            int nextParity = next % 2;
        }
    }

    // Values mixed into every decoded char.
    private static long cipherKey;

    private static int cipherMask;

    /**
     * XORed into every decoded char, so each bit set here flips that bit in every char of the
     * output.
     */
    private static char cipherChar = 594;

    // Rolling counters that drive the opaque branches.
    private static int callState = 1;

    private static int callCounter;

    /**
     * Set only in the constructor. A null value sends every seek completion through the reporting
     * catch block.
     */
    private SeekCompleteCallback callback;

    public interface SeekCompleteCallback {
        void dispatchSeekComplete(SeekCompleteWrapper seekCompleteWrapper, MediaPlayer mediaPlayer);
    }

    /**
     * Hands the listener to ListenerHolder for getListener and keeps the callback for
     * onSeekComplete.
     */
    public SeekCompleteWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCompleteCallback callback) {
        super(listener);
        this.callback = callback;
    }

    // Stream cipher over the payload, keyed by the text and key chars.
    private static String decode(int keyShift, String text, String keyChars, char initialKey, String padding) {
        char[] paddingChars = (char[]) (padding != null ? padding.toCharArray() : padding);
        char[] keyCharArray = (char[]) (keyChars != null ? keyChars.toCharArray() : keyChars);
        char[] textChars = (char[]) (text != null ? text.toCharArray() : text);

        synchronized (CharCipher.lock) {
            char[] keyCopy = textChars.clone();
            char[] streamKey = keyCharArray.clone();
            keyCopy[0] = (char) (initialKey ^ keyCopy[0]);
            // The char cast wraps the sum modulo 65536. For example, adding 70000 to 0 stores
            // 4464.
            streamKey[2] = (char) (streamKey[2] + keyShift);
            int cleLength = paddingChars.length;
            char[] result = new char[cleLength];
            CharCipher.index = 0;
            while (CharCipher.index < cleLength) {
                int a = (CharCipher.index + 2) % 4;
                int b = (CharCipher.index + 3) % 4;
                CharCipher.current = (char) (((keyCopy[CharCipher.index % 4] * 32718) + streamKey[a]) % 65535);
                streamKey[b] = (char) (((keyCopy[b] * 32718) + streamKey[a]) / 65535);
                // Stored after streamKey[b] has been computed from the old keyCopy[b], so the
                // order of these two lines matters.
                keyCopy[b] = CharCipher.current;
                result[CharCipher.index] = (char) ((((keyCopy[b] ^ paddingChars[CharCipher.index]) ^ cipherKey) ^ cipherMask) ^ cipherChar);
                CharCipher.index++;
            }
            return new String(result);
        }
    }
}
