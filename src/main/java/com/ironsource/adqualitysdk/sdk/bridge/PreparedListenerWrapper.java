/*
 * Wraps a media player's prepared listener so that a prepared callback is told of each prepared
 * event before the wrapped listener. onPrepared calls handlePrepared on the callback given at
 * construction. It passes any throwable from that call to SdkErrorReporter.report, with two
 * strings built by decode. It then calls the wrapped listener from ListenerHolder if one is set.
 * decode produces its strings with a multiply-with-carry style generator seeded from its
 * arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

public final class PreparedListenerWrapper extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    private static int branchSeed = 1;
    private static char keyChar = '\u0d83';
    private static long keyLong;
    private static int branchState;
    private static int keyInt;
    private PreparedCallback callback;

    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int step = branchSeed + 99;
        branchState = step % 128;
        int branch = step % 2 != 0 ? 1 : 71;
        int absent = 0;
        try {
            if (branch != 1) {
                callback.handlePrepared(this, mediaPlayer);
            } else {
                callback.handlePrepared(this, mediaPlayer);
                int unused = 36 / 0;
            }
        } catch (Throwable e) {
            SdkErrorReporter.report(decode((ViewConfiguration.getLongPressTimeout() >> 16) + 1243297397, "",
                    "\0\0\0\0", (char) (39581 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                    "")
                    .intern(),
                    decode(-1773203952 - KeyEvent.keyCodeFromString(""), "", "\0\0\0\0",
                    (char) (TextUtils.indexOf("", "", 0) + 54737),
                    "")
                    .intern(), e, false);
        }
        // The wrapped listener is still called when the callback threw, because the catch above
        // ends without returning.
        if ((getListener() != null ? 1 : absent) == 1) {
            int next = branchSeed + 125;
            branchState = next % 128;
            int parity = next % 2;
            getListener().onPrepared(mediaPlayer);
        }
    }

    // Decodes an encoded string with a rolling four-slot key mixed with the static key fields.
    private static String decode(int keyOffset, String seed, String key, char mask, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        char[] seedChars = seed != null ? seed.toCharArray() : null;
        String result;
        // The loop index and current value are static fields of MixCipherState, so the lock keeps
        // concurrent decodes from sharing them.
        synchronized (MixCipherState.lock) {
            // seed and key each need at least four chars, because the loop indexes both arrays
            // modulo 4. Before the loop, mask is folded into the first state slot and keyOffset is
            // added to the third carry slot.
            char[] state = seedChars.clone();
            char[] carry = keyChars.clone();
            state[0] = (char) (mask ^ state[0]);
            carry[2] += (char) keyOffset;
            int length = input.length;
            char[] output = new char[length];
            MixCipherState.index = 0;
            while (MixCipherState.index < length) {
                // Step i reads state[i % 4] and carry[(i + 2) % 4] and writes both results into
                // slot (i + 3) % 4; at i = 0 it reads state 0 and carry 2 and writes slot 3. The %
                // 65535 keeps the new value within a char, and the / 65535 becomes the next carry.
                int next = (MixCipherState.index + 2) % 4;
                int slot = (MixCipherState.index + 3) % 4;
                MixCipherState.value = (char) ((state[MixCipherState.index % 4] * 32718 + carry[next]) % 65535);
                carry[slot] = (char) ((state[slot] * 32718 + carry[next]) / 65535);
                state[slot] = MixCipherState.value;
                int position = MixCipherState.index;
                char encoded = input[MixCipherState.index];
                // Each output char is the new state value XORed with the input char and the three
                // static key fields, cut to 16 bits.
                output[position] = (char) (state[slot] ^ encoded ^ keyLong ^ keyInt ^ keyChar);
                MixCipherState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    public interface PreparedCallback {
        void handlePrepared(PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer);
    }
}
