/*
 * Reads two flags and a URL string from a JSON object, each under a key that decodeText rebuilds
 * from the encoded character table when the entry is constructed. optBoolean gives false and
 * optString an empty string when a key is absent, so a sparse object still builds. The getters
 * only return what the constructor stored.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class ConfigEntry {
    private static char[] encodedText = {};
    private static long xorKey = 6500134702281076201L;
    private boolean enabled;
    private boolean secondaryFlag;
    private String url;

    public ConfigEntry(JSONObject jSONObject) {
        this.enabled = jSONObject.optBoolean(decodeText((char) ((KeyEvent.getMaxKeyCode() >> 16) + 12727), KeyEvent.getMaxKeyCode() >> 16,
                10 - TextUtils.getTrimmedLength("")).intern());
        char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        long uptimeMillis = SystemClock.uptimeMillis();
        // SystemClock.uptimeMillis is positive on a running device, so the sign expression yields
        // 1 and the start is 10.
        this.secondaryFlag = jSONObject.optBoolean(decodeText(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 9,
                TextUtils.lastIndexOf("", '0') + 10).intern());
        char urlKey = (char) Color.alpha(0);
        int urlStart = View.resolveSizeAndState(0, 0, 0) + 19;
        long uptimeMillis2 = SystemClock.uptimeMillis();
        this.url = StringPool.intern(jSONObject.optString(decodeText(urlKey, urlStart,
                7 - (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1)).intern()));
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final boolean getSecondaryFlag() {
        return this.secondaryFlag;
    }

    public final String getUrl() {
        return this.url;
    }

    // Decodes an obfuscated string constant from the encoded character table.
    private static String decodeText(char key, int dataStart, int length) {
        String result;
        // The loop counter lives in the static PositionKeyState, so the lock keeps two threads
        // from stepping one shared index at once.
        synchronized (PositionKeyState.lock) {
            char[] newDataArray = new char[length];
            PositionKeyState.index = 0;
            while (PositionKeyState.index < length) {
                // Each output char is the table char at dataStart plus the position, XORed with
                // the position times xorKey and with the key; the cast keeps only the low 16 bits.
                newDataArray[PositionKeyState.index] = (char) (int) (encodedText[PositionKeyState.index + dataStart] ^ PositionKeyState.index * xorKey ^ key);
                PositionKeyState.index++;
            }
            result = new String(newDataArray);
        }
        return result;
    }
}
