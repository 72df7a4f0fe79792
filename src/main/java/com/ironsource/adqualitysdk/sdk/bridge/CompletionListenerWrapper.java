/*
 * Wraps a media player's completion listener so that a completion callback is told of each
 * completion event before the wrapped listener. onCompletion first calls handleCompletion on the
 * callback given at construction. Any throwable from that call is caught and passed to
 * SdkErrorReporter.report, together with two strings built by decode. The wrapped listener, held
 * by ListenerHolder and read through getListener, is then called if one is set.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class CompletionListenerWrapper extends ListenerHolder<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private static int branchSeed = 1;
    private static int branchState;
    private static char[] cipherTable = {};
    private static long cipherKey = -235230353313834511L;
    /**
     * Receives each completion event ahead of the wrapped listener, and is passed this wrapper as
     * well as the player.
     */
    private CompletionCallback callback;

    public CompletionListenerWrapper(MediaPlayer.OnCompletionListener listener, CompletionCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int step = branchSeed + 125;
        branchState = step % 128;
        int branch = step % 2 != 0 ? 32 : 30;
        int none = 0;
        try {
            if (branch != 30) {
                callback.handleCompletion(this, mediaPlayer);
                int length = ((Object[]) null).length;
            } else {
                callback.handleCompletion(this, mediaPlayer);
            }
        } catch (Throwable e) {
            SdkErrorReporter.report(decode((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 57742),
                    ViewConfiguration.getJumpTapTimeout() >> 16, TextUtils.indexOf("", "", 0, 0) + 29).intern(),
                    decode((char) (49292 - TextUtils.indexOf("", '0')), View.MeasureSpec.getSize(0) + 29,
                    -16777183 - Color.rgb(0, 0, 0)).intern(), e, false);
        }
        // The wrapped listener is called after the callback, even when the callback threw, because
        // the catch above ends without returning.
        if ((getListener() == null ? 1 : none) == 0) {
            getListener().onCompletion(mediaPlayer);
            int next = branchState + 33;
            branchSeed = next % 128;
            int parity = next % 2;
        }
        int last = branchState + 43;
        branchSeed = last % 128;
        if ((last % 2 == 0 ? 84 : 97) != 97) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a slice of the cipher table by XOR with a position-scaled key and a mask.
    private static String decode(char mask, int offset, int length) {
        String result;
        // The loop counter is the static XorCipherState.index, so the lock keeps concurrent
        // decodes from advancing each other's index.
        synchronized (XorCipherState.lock) {
            char[] output = new char[length];
            XorCipherState.index = 0;
            while (XorCipherState.index < length) {
                // The key term is index times cipherKey, so at index 0 it drops out and the char
                // is cipherTable[offset] ^ mask; the char cast keeps only the low 16 bits of the
                // long result.
                output[XorCipherState.index] = (char) (cipherTable[XorCipherState.index + offset] ^ XorCipherState.index * cipherKey ^ mask);
                XorCipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    public interface CompletionCallback {
        void handleCompletion(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer);
    }
}
