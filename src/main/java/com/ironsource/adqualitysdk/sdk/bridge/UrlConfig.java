/*
 * Holds three string settings read from a JSON object. The constructor looks each one up under a
 * key decoded at runtime from packed character data and cut to a computed length; the getters only
 * return what was stored. With a null object every field stays null, and a missing key yields the
 * empty string that optString returns for absent entries.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class UrlConfig {
    private static char keyC = '\u268f';
    private static char keyB = '\u2e08';
    private static char keyD = '\u5c63';
    private static char keyA = '\u2e82';
    private String name;
    private String label;
    private String value;

    public UrlConfig(JSONObject jSONObject) {
        if (jSONObject != null) {
            // The sign of this packed position, mapped to -1, 0 or 1, is added to 11 to give the
            // length of the first key.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            this.name = jSONObject.optString(decodeString("",
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11).intern());
            this.label = jSONObject.optString(decodeString("",
                    7 - View.MeasureSpec.getSize(0)).intern());
            this.value = jSONObject.optString(decodeString("",
                    View.getDefaultSize(0, 0) + 10).intern());
        }
    }

    public final String getName() {
        return this.name;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    // Decodes an obfuscated string constant in two-character blocks over 16 rounds.
    private static String decodeString(String str, int length) {
        char[] charArray = (char[]) (str != null ? str.toCharArray() : str);
        String result;
        synchronized (CharState.lock) {
            char[] cArr = new char[charArray.length];
            CharState.index = 0;
            char[] block = new char[2];
            // Input is consumed two characters at a time, so its length must be even or the second
            // read runs past the end of the array.
            while (CharState.index < charArray.length) {
                block[0] = charArray[CharState.index];
                block[1] = charArray[CharState.index + 1];
                // The sum starts at 58224 and drops by 40503 per round; the character updates wrap
                // at 16 bits because compound assignment narrows back to char.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each round adjusts the second character from the first, then the first from
                    // the updated second, using the four static key characters.
                    block[1] -= block[0] + sum ^ (block[0] << 4) + keyC ^ (block[0] >>> 5) + keyB;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + keyA ^ (block[1] >>> 5) + keyD;
                    sum -= 40503;
                }
                cArr[CharState.index] = block[0];
                cArr[CharState.index + 1] = block[1];
                CharState.index += 2;
            }
            // Only the first length characters are kept, so padding left over from the even-sized
            // blocks is dropped.
            result = new String(cArr, 0, length);
        }
        return result;
    }
}
