/*
 * An AdProvider for the Mobile Ads SDK. It reports the MobileAds class and returns its name, keys
 * and version as strings decoded at run time. createAdapter wraps the given ApiContext in a
 * LocalAdapter labelled with a decoded string. Most methods also step the static counters
 * flowCounter and flowState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.MobileAds;

public final class MobileAdsSdkProvider implements AdProvider {
    private static int flowCounter = 1;
    private static long decodeKey = 4708205334807971366L;
    private static int flowState;

    @Override
    public final String getSdkName() {
        int i11 = flowCounter + 93;
        flowState = i11 % 128;
        // The int passed to the decoder comes from the process id, shifted by an amount chosen by
        // the counter's parity.
        return decryptString("", (i11 % 2 == 0) ? android.os.Process.myPid() >> 22 : android.os.Process.myPid() >>> 94).intern();
    }

    @Override
    public final Class getSdkClass() {
        int i11 = flowCounter + 17;
        flowState = i11 % 128;
        int i12 = i11 % 2;
        int i13 = flowCounter + 103;
        flowState = i13 % 128;
        int i14 = i13 % 2;
        // The class literal needs MobileAds at run time, or a NoClassDefFoundError is thrown here.
        return MobileAds.class;
    }

    @Override
    public final SdkNames.NamePair getSdkKeys() {
        // The pair is built from two separately decoded strings, each with its own int argument
        // from a platform call.
        SdkNames.NamePair namePair = new SdkNames.NamePair(decryptString("", View.MeasureSpec.makeMeasureSpec(0, 0)).intern(), decryptString("", android.os.Process.getGidForName("") + 1).intern());
        int i11 = flowCounter + 45;
        flowState = i11 % 128;
        int i12 = i11 % 2;
        return namePair;
    }

    @Override
    public final Adapter createAdapter(ApiContext apiContext) {
        // The adapter label is decoded fresh on each call, so each call gets a new LocalAdapter.
        LocalAdapter localAdapter = new LocalAdapter(decryptString("", TextUtils.getOffsetAfter("", 0)).intern(), apiContext);
        int i11 = flowCounter + 1;
        flowState = i11 % 128;
        if (i11 % 2 != 0) {
            int i12 = 74 / 0;
            return localAdapter;
        }
        return localAdapter;
    }

    @Override
    public final String getSdkVersion() {
        int i11 = flowState + 5;
        flowCounter = i11 % 128;
        int i12 = i11 % 2;
        // The decoder's int argument comes from ExpandableListView.getPackedPositionGroup.
        String intern = decryptString("", ExpandableListView.getPackedPositionGroup(0L)).intern();
        int i13 = flowCounter + 51;
        flowState = i13 % 128;
        int i14 = i13 % 2;
        return intern;
    }

    // Decodes an obfuscated string constant
    private static String decryptString(String str, int i11) {
        // Same scheme as the other string decoders in this package, but with this class's
        // decodeKey, under DecodeBuffer.lock.
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        synchronized (DecodeBuffer.lock) {
            char[] chars = DecodeBuffer.prepare(decodeKey, charArray, i11);
            int i12 = 4;
            DecodeBuffer.position = 4;
            while (DecodeBuffer.position < chars.length) {
                DecodeBuffer.temp = DecodeBuffer.position - i12;
                chars[DecodeBuffer.position] = (char) (chars[DecodeBuffer.position] ^ (chars[DecodeBuffer.position % i12] ^ (decodeKey * DecodeBuffer.temp)));
                DecodeBuffer.position++;
                i12 = 4;
            }
            str = new String(chars, 4, chars.length - 4);
        }
        return str;
    }
}
