/*
 * Wraps a MediaPlayer.OnInfoListener so that each info event goes first to
 * InfoCallback.dispatchInfo and then, if a listener is held, to that listener. The value onInfo
 * returns comes from the wrapped listener; the callback's own boolean is discarded. Anything the
 * callback throws is caught and reported through SdkErrorReporter, using two strings built by the
 * static stream-cipher decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.ViewConfiguration;

public final class InfoWrapper extends ListenerHolder<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {

    public interface InfoCallback {
        boolean dispatchInfo(InfoWrapper infoWrapper, MediaPlayer mediaPlayer, int what, int extra);
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {

        int step = callCounter + 45;
        callState = step % 128;
        int parity = step % 2;

        try {
            // The callback's return value is ignored, so it cannot mark the event as handled.
            this.callback.dispatchInfo(this, mediaPlayer, what, extra);
        } catch (Throwable error) {
            SdkErrorReporter.report(decode((ViewConfiguration.getPressedStateDuration() >> 16) - 1662506982, "",
                    "", (char) Color.blue(0),
                    "")
                    .intern(),
                    decode(Color.alpha(0) + 431349022, "", "",
                    (char) (26852 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                    "")
                    .intern(), error, false);
        }

        // With no wrapped listener the method returns false, which tells MediaPlayer the info
        // event was not handled.
        if ((getListener() != null ? 1 : 0) != 1) {
            return false;
        }
        // This result is what onInfo finally returns, so the wrapped listener alone decides
        // whether the event counts as handled.
        boolean handled = getListener().onInfo(mediaPlayer, what, extra);

        int next = callState + 35;
        callCounter = next % 128;

        if ((next % 2 != 0 ? 73 : 11) != 11) {
            try {
                ((InfoWrapper) null).superHashCode();
                return handled;
            } catch (Throwable error) {
                throw error;
            }
        }
        return handled;
    }

    /**
     * Set only in the constructor. If it is null, every event goes through the reporting catch
     * block before forwarding.
     */
    private InfoCallback callback;

    // Rolling counters that drive the opaque branches.
    private static int callState = 1;

    private static int callCounter;

    // Values mixed into every decoded char.
    private static long cipherKey = 311252363594137515L;

    private static char cipherChar;

    private static int cipherMask;

    /**
     * Hands the listener to ListenerHolder for getListener and keeps the callback for onInfo.
     */
    public InfoWrapper(MediaPlayer.OnInfoListener listener, InfoCallback callback) {
        super(listener);
        this.callback = callback;
    }

    // Stream cipher over the payload, keyed by the text and key chars.
    private static String decode(int keyShift, String text, String keyChars, char initialKey, String padding) {
        char[] paddingChars = (char[]) (padding != null ? padding.toCharArray() : padding);
        char[] keyCharArray = (char[]) (keyChars != null ? keyChars.toCharArray() : keyChars);
        char[] textChars = (char[]) (text != null ? text.toCharArray() : text);

        // CharCipher's index and current are shared static fields. SeekCompleteWrapper's decode
        // takes this same lock, so only one decode runs at a time across both classes.
        synchronized (CharCipher.lock) {
            char[] keyCopy = textChars.clone();
            char[] streamKey = keyCharArray.clone();
            // Works on clones, so the key arrays built from the arguments are changed only inside
            // this call.
            keyCopy[0] = (char) (initialKey ^ keyCopy[0]);
            streamKey[2] = (char) (streamKey[2] + keyShift);
            int cleLength = paddingChars.length;
            char[] result = new char[cleLength];
            CharCipher.index = 0;
            while (CharCipher.index < cleLength) {
                int a = (CharCipher.index + 2) % 4;
                int b = (CharCipher.index + 3) % 4;
                // Worked step at index 0: a = 2 and b = 3. With keyCopy[0] = 1 and streamKey[2] =
                // 5, current = (32718 + 5) % 65535 = 32723.
                CharCipher.current = (char) (((keyCopy[CharCipher.index % 4] * 32718) + streamKey[a]) % 65535);
                // Reads keyCopy[b] before the next line overwrites it. Swapping the two lines
                // would feed the new value into the carry.
                streamKey[b] = (char) (((keyCopy[b] * 32718) + streamKey[a]) / 65535);
                keyCopy[b] = CharCipher.current;
                result[CharCipher.index] = (char) ((((keyCopy[b] ^ paddingChars[CharCipher.index]) ^ cipherKey) ^ cipherMask) ^ cipherChar);
                CharCipher.index++;
            }
            return new String(result);
        }
    }

    /**
     * Returns the hash code from the superclass implementation.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
