/*
 * An AdProvider for the TTAdSdk SDK. It reports the TTAdSdk class and returns its name, keys and
 * version as strings. createAdapter wraps the given ApiContext in a RemoteAdapter. Each string is
 * decoded from a slice of the static decodeTable, with the key character, start offset and length
 * computed from platform calls. The methods also step the static counters flowState and
 * flowCounter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class PlatformSdkProvider implements AdProvider {

    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Shared source of all strings in this class; each decoded string reads the slice starting at
     * offset i11 and running i12 characters.
     */
    private static char[] decodeTable = {};
    private static long decodeKey = -5396570786239332584L;

    @Override
    public final String getSdkName() {
        int i11 = flowCounter + 59;
        flowState = i11 % 128;
        char maxTextAlpha;
        int i12;
        int i13;
        // The counter's parity picks the expressions that produce the key character, start offset
        // and length passed to the decoder.
        if (i11 % 2 != 0) {
            maxTextAlpha = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            i12 = 1 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1);
            i13 = TextUtils.getOffsetBefore("", 0) + 35;
        } else {
            maxTextAlpha = (char) (ViewConfiguration.getScrollBarFadeDuration() * 65);
            float maxVolume = AudioTrack.getMaxVolume();
            i12 = 1 - (maxVolume > 2.0f ? 1 : maxVolume == 2.0f ? 0 : -1);
            i13 = 78 << TextUtils.getOffsetBefore("", 0);
        }
        String decryptString = decryptString(maxTextAlpha, i12, i13).intern();
        int i14 = flowState + 11;
        flowCounter = i14 % 128;
        int i15 = i14 % 2;
        return decryptString;
    }

    @Override
    public final Class getSdkClass() {
        int i11 = flowCounter + 47;
        flowState = i11 % 128;
        int i12 = i11 % 2;
        // The class literal needs TTAdSdk at run time, or a NoClassDefFoundError is thrown.
        Class<TTAdSdk> cls = TTAdSdk.class;
        int i13 = flowState + 107;
        flowCounter = i13 % 128;
        if (i13 % 2 == 0) {
            return cls;
        }
        int length = ((Object[]) null).length;
        return cls;
    }

    @Override
    public final SdkNames.NamePair getSdkKeys() {
        // The two keys come from two different slices of decodeTable, each with its own offset and
        // length.
        SdkNames.NamePair namePair = new SdkNames.NamePair(decryptString((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 35 + View.MeasureSpec.getMode(0), 20 + (ViewConfiguration.getEdgeSlop() >> 16)).intern(), decryptString((char) View.MeasureSpec.getSize(0), 55 + (ViewConfiguration.getPressedStateDuration() >> 16), TextUtils.indexOf("", '0', 0, 0) + 4).intern());
        int i11 = flowState + 121;
        flowCounter = i11 % 128;
        int i12 = i11 % 2;
        return namePair;
    }

    @Override
    public final Adapter createAdapter(ApiContext apiContext) {
        // The adapter label is decoded on each call, and each call builds a new RemoteAdapter.
        RemoteAdapter remoteAdapter = new RemoteAdapter(decryptString((char) TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58, 9 + View.MeasureSpec.getSize(0)).intern(), apiContext);
        int i11 = flowState + 63;
        flowCounter = i11 % 128;
        if (i11 % 2 == 0) {
            return remoteAdapter;
        }
        ((PlatformSdkProvider) null).superHashCode();
        return remoteAdapter;
    }

    @Override
    public final String getSdkVersion() {
        int i11 = flowState + 59;
        flowCounter = i11 % 128;
        // The counter's parity chooses which expressions supply the key character, offset and
        // length.
        return ((i11 % 2 != 0)
                ? decryptString((char) (0 >> TextUtils.indexOf("", '#')), 3 - TextUtils.indexOf("", "", 1), 37 / Color.green(0))
                : decryptString((char) (TextUtils.indexOf("", '0') + 1), 58 - TextUtils.indexOf("", "", 0), Color.green(0) + 9))
                .intern();
    }

    // Decodes an obfuscated string constant from the shared character table
    private static String decryptString(char c11, int i11, int i12) {
        String decryptString;
        // The lock guards PositionKeyState.index, which is static and shared by every caller.
        synchronized (PositionKeyState.lock) {
            char[] cArr = new char[i12];
            PositionKeyState.index = 0;
            while (PositionKeyState.index < i12) {
                // Each char is table[index + offset] XOR index * decodeKey XOR c11, cut to a char;
                // at index 0 the product is 0, so the first char is just table[offset] XOR c11.
                cArr[PositionKeyState.index] = (char) (decodeTable[PositionKeyState.index + i11] ^ (PositionKeyState.index * decodeKey) ^ c11);
                PositionKeyState.index++;
            }
            decryptString = new String(cArr);
        }
        return decryptString;
    }

    /**
     * Calls the superclass hashCode, skipping any override in this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
