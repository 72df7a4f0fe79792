/*
 * Implements AdProvider for the Tapjoy library. It reports a name, a key pair, a version and the
 * library's entry class, and it creates a TapjoyHandler bound to an ApiContext. Each string comes
 * from the static decode, which shifts every char, rotates the result and may reverse it, and each
 * result is interned. The counters advance on every call, and in getSdkVersion their parity
 * chooses which decode arguments are used.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.tapjoy.Tapjoy;

public final class TapjoyAdapter implements AdProvider {

    @Override
    public final String getSdkName() {
        int step = callCounter + 93;
        callState = step % 128;
        int parity = step % 2;
        float length = PointF.length(0.0F, 0.0F);
        int rotation = 17 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        int shift = KeyEvent.normalizeMetaState(0) + 161;
        float maxVolume = AudioTrack.getMaxVolume();
        // The length argument sets how many chars decode reads from the encoded string, so it must
        // not be larger than that string.
        String name = decode(rotation, shift, true, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16,
                "").intern();
        int next = callCounter + 37;
        callState = next % 128;
        if ((next % 2 != 0 ? 59 : 54) != 54) {
            try {
                int nullLength = ((Object[]) null).length;
                return name;
            } catch (Throwable e) {
                throw e;
            }
        }
        return name;
    }

    // Rolling counters that drive the opaque branches.
    private static int callCounter = 1;

    private static int callState;

    // Offset subtracted from every decoded char.
    private static int keyOffset = 61;

    @Override
    public final Class getSdkClass() {
        int step = callCounter + 65;
        callState = step % 128;
        int parity = step % 2;
        int next = callState + 59;
        callCounter = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return Tapjoy.class;
        }
        try {
            ((TapjoyAdapter) null).superHashCode();
            return Tapjoy.class;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final SdkNames.NamePair getSdkKeys() {
        SdkNames.NamePair namePair = new SdkNames.NamePair(decode(TextUtils.lastIndexOf("", '0') + 17, 166 - (ViewConfiguration.getTouchSlop() >> 8), true,
                17 - Gravity.getAbsoluteGravity(0, 0),
                "")
                .intern(),
                decode((KeyEvent.getMaxKeyCode() >> 16) + 2, 108 - ExpandableListView.getPackedPositionGroup(0L), true,
                3 - TextUtils.getOffsetBefore("", 0), "").intern());

        int step = callCounter + 111;
        callState = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return namePair;
        }
        try {
            ((TapjoyAdapter) null).superHashCode();
            return namePair;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final Adapter createAdapter(ApiContext adConfig) {
        TapjoyHandler handler = new TapjoyHandler(decode(6 - View.getDefaultSize(0, 0), (ViewConfiguration.getScrollBarSize() >> 8) + 171, true,
                6 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern(), adConfig);

        int step = callCounter + 31;
        callState = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            try {
                int nullLength = ((Object[]) null).length;
                return handler;
            } catch (Throwable e) {
                throw e;
            }
        }
        return handler;
    }

    @Override
    public final String getSdkVersion() {
        int step = callState + 51;
        callCounter = step % 128;
        // The counter parity picks one of two decode calls. Both results are interned.
        String version = ((step % 2 == 0 ? 7 : 60) != 60
                ? decode(90 / View.MeasureSpec.getMode(1), 29202 >> (ViewConfiguration.getTouchSlop() << 5), false,
                50 / TextUtils.getOffsetAfter("", 1), "")
                : decode(6 - View.MeasureSpec.getMode(0), (ViewConfiguration.getTouchSlop() >> 8) + 171, true,
                6 - TextUtils.getOffsetAfter("", 0), "")).intern();
        int next = callState + 21;
        callCounter = next % 128;
        int nextParity = next % 2;
        return version;
    }

    // Shifts each char, then optionally rotates and reverses the result.
    private static String decode(int rotation, int shift, boolean reverse, int length, String encoded) {
        char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // DecodeState's index, current and rotate are shared static fields, so the lock keeps
        // concurrent calls from interleaving.
        synchronized (DecodeState.lock) {
            char[] rawData = new char[length];
            DecodeState.index = 0;
            while (DecodeState.index < length) {
                DecodeState.current = encodedChars[DecodeState.index];
                // The char cast wraps the arithmetic modulo 65536, so the shift and the later
                // subtraction never go out of range.
                rawData[DecodeState.index] = (char) (DecodeState.current + shift);
                rawData[DecodeState.index] -= keyOffset;
                DecodeState.index++;
            }
            if (rotation > 0) {
                DecodeState.rotate = rotation;
                char[] temp = new char[length];
                System.arraycopy(rawData, 0, temp, 0, length);
                // The first rotation chars move to the end, then the rest move to the front.
                System.arraycopy(temp, 0, rawData, length - DecodeState.rotate, DecodeState.rotate);
                System.arraycopy(temp, DecodeState.rotate, rawData, 0, length - DecodeState.rotate);
            }
            if (reverse) {
                char[] finalData = new char[length];
                DecodeState.index = 0;
                while (DecodeState.index < length) {
                    finalData[DecodeState.index] = rawData[length - DecodeState.index - 1];
                    DecodeState.index++;
                }
                rawData = finalData;
            }
            return new String(rawData);
        }
    }

    /**
     * Returns the hash code from the superclass implementation.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
