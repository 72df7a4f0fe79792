package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.facebook.ads.AdSettings;

public final class FacebookStrings implements AdProvider {
    private static char encryptionKey = 10733;
    private static int xorSeed;
    private static long mask;
    private static int stateA = 1;
    private static int stateB;

    @Override
    public final String getSdkName() {
        int step = stateB + 119;
        stateA = step % 128;
        return ((step % 2 == 0 ? 68 : 4) != 68
                ? decrypt(-449120112 - Color.blue(0), "", "\u0000\u0000\u0000\u0000",
                (char) (37816 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "")
                : decrypt(Color.blue(1) - 449120112, "", "\u0000\u0000\u0000\u0000",
                (char) (37816 / (ViewConfiguration.getMaximumFlingVelocity() / 111)), ""))
                .intern();
    }

    @Override
    public final Class getSdkClass() {
        int step = stateA + 107;
        stateB = step % 128;
        int marker = step % 2 != 0 ? 71 : 59;
        int zero = 0;
        if (marker != 59) {
            int crash = 91 / 0;
        }
        int check = stateA + 109;
        stateB = check % 128;
        if ((check % 2 == 0 ? 1 : zero) != 1) {
            int length = ((Object[]) null).length;
            return AdSettings.class;
        }
        return AdSettings.class;
    }

    @Override
    public final SdkNames.NamePair getSdkKeys() {
        SdkNames.NamePair namePair = new SdkNames.NamePair(decrypt(1234531850 - KeyEvent.keyCodeFromString(""), "", "\u0000\u0000\u0000\u0000", (char) (25948 - TextUtils.indexOf("", '0', 0, 0)), "").intern(), decrypt(-1827625463 - View.resolveSizeAndState(0, 0, 0), "", "\u0000\u0000\u0000\u0000", (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 60780), "").intern());
        int step = stateB + 73;
        stateA = step % 128;
        int parity = step % 2;
        return namePair;
    }

    @Override
    public final Adapter createAdapter(ApiContext apiContext) {
        FacebookAdapter facebookAdapter = new FacebookAdapter(decrypt(ViewConfiguration.getScrollBarSize() >> 8, "", "\u0000\u0000\u0000\u0000", (char) (Color.rgb(0, 0, 0) + 16777216), "").intern(), apiContext);
        int step = stateA + 121;
        stateB = step % 128;
        int parity = step % 2;
        return facebookAdapter;
    }

    @Override
    public final String getSdkVersion() {
        int step = stateB + 73;
        stateA = step % 128;
        int parity = step % 2;
        int offset = -1 - TextUtils.lastIndexOf("", '0', 0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        String decrypt = decrypt(offset, "", "\u0000\u0000\u0000\u0000", (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), "").intern();
        int check = stateB + 113;
        stateA = check % 128;
        if ((check % 2 == 0 ? 1 : 0) != 0) {
            int length = ((Object[]) null).length;
            return decrypt;
        }
        return decrypt;
    }

    // Decodes the data characters with a key stream derived from the key and state characters.
    private static String decrypt(int offset, String key, String state, char seed, String data) {
        String result;
        char[] dataChars = data != null ? data.toCharArray() : null;
        char[] stateChars = state != null ? state.toCharArray() : null;
        char[] keyChars = key != null ? key.toCharArray() : null;
        synchronized (CharCipher.lock) {
            char[] keyStream = keyChars.clone();
            char[] stateStream = stateChars.clone();
            keyStream[0] = (char) (seed ^ keyStream[0]);
            stateStream[2] += (char) offset;
            int length = dataChars.length;
            char[] decoded = new char[length];
            CharCipher.index = 0;
            while (CharCipher.index < length) {
                int prevSlot = (CharCipher.index + 2) % 4;
                int nextSlot = (CharCipher.index + 3) % 4;
                CharCipher.last = (char) ((keyStream[CharCipher.index % 4] * 32718 + stateStream[prevSlot]) % 65535);
                stateStream[nextSlot] = (char) ((keyStream[nextSlot] * 32718 + stateStream[prevSlot]) / 65535);
                keyStream[nextSlot] = CharCipher.last;
                int position = CharCipher.index;
                char current = dataChars[CharCipher.index];
                decoded[position] = (char) (keyStream[nextSlot] ^ current ^ mask ^ xorSeed ^ encryptionKey);
                CharCipher.index++;
            }
            result = new String(decoded);
        }
        return result;
    }
}
