/*
 * Wraps a view's touch listener so that a touch callback sees each touch event before the wrapped
 * listener answers it. onTouch calls dispatchTouch on the callback from construction and discards
 * its boolean result. Any throwable from that call is passed to SdkErrorReporter.report with two
 * strings made by decode. The wrapped listener held by ListenerHolder then supplies the value that
 * onTouch returns. decode shifts each char by a fixed amount and can rotate and reverse the
 * result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchListenerWrapper extends ListenerHolder<View.OnTouchListener> implements View.OnTouchListener {
    /**
     * Subtracted from every char in decode, after the per-call offset is added.
     */
    private static int shiftKey = 156;
    private static int branchState;
    private static int branchSeed = 1;
    private TouchCallback callback;

    public TouchListenerWrapper(View.OnTouchListener listener, TouchCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int step = branchSeed + 5;
        branchState = step % 128;
        int parity = step % 2;
        try {
            callback.dispatchTouch(this, view, event);
        } catch (Throwable e) {
            int rotation = TextUtils.indexOf("", "") + 8;
            int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 259;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The length argument is 25 minus the sign of getGlobalActionKeyTimeout, written as a
            // three-way comparison, so a positive timeout gives 24 and zero gives 25.
            String label = decode(rotation, offset, false,
                    25 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                    "")
                    .intern();
            int messageRotation = TextUtils.lastIndexOf("", '0', 0) + 21;
            // The second string's offset is 252 minus the sign of the minimum volume, which is 251
            // when the volume is positive; this string is also reversed.
            float minVolume = AudioTrack.getMinVolume();
            SdkErrorReporter.report(label,
                    decode(messageRotation, 252 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), true,
                    Drawable.resolveOpacity(0, 0) + 28,
                    "")
                    .intern(), e, false);
        }
        if ((getListener() != null ? 1 : 0) != 0) {
            int next = branchState + 73;
            branchSeed = next % 128;
            int nextParity = next % 2;
            // When a wrapped listener is set, its return value becomes the result of onTouch.
            return getListener().onTouch(view, event);
        }
        int last = branchSeed + 111;
        branchState = last % 128;
        if ((last % 2 != 0 ? 1 : 0) != 1) {
            return false;
        }
        try {
            int unused = 46 / 0;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string: shifts each char, then optionally rotates and reverses the result.
    private static String decode(int rotation, int offset, boolean reverse, int length, String data) {
        char[] input = data != null ? data.toCharArray() : null;
        String result;
        // ShiftCipherState keeps the index, current char and rotation as static fields, so the
        // lock keeps concurrent decodes apart. data must hold at least length chars, and rotation
        // must not exceed length.
        synchronized (ShiftCipherState.lock) {
            char[] output = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = input[ShiftCipherState.index];
                // Adding offset and then subtracting shiftKey is char arithmetic and wraps modulo
                // 65536, so a net negative shift wraps to the top of the range.
                output[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
                output[ShiftCipherState.index] -= shiftKey;
                ShiftCipherState.index++;
            }
            // A positive rotation moves the first rotation chars to the end: with length 5 and
            // rotation 2, abcde becomes cdeab. The copy is needed because output is overwritten
            // while it is being read.
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(output, 0, copy, 0, length);
                System.arraycopy(copy, 0, output, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(copy, ShiftCipherState.rotation, output, 0, length - ShiftCipherState.rotation);
            }
            // Reversal runs after rotation, so the example above would end as baedc.
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = output[length - ShiftCipherState.index - 1];
                    ShiftCipherState.index++;
                }
                output = reversed;
            }
            result = new String(output);
        }
        return result;
    }

    public interface TouchCallback {
        boolean dispatchTouch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent motionEvent);
    }
}
