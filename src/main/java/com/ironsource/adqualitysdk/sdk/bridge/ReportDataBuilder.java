/*
 * Builds the JSON body for a report request. It adds the first-install and last-update times when
 * they are positive, a bundle flag, an opt-out flag when the identity is opted out, and the user
 * id. A JSONException is logged, not thrown, and the object is still merged with the dispatcher's
 * base parameters and then its extra parameters. decryptString produces every key and shares
 * KeyStreamState with DeviceInfoBuilder's decoder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportDataBuilder {

    // Counters that only drive the obfuscated control flow.
    private static int flowState = 1;
    private static long maskLong;
    private static int flowCounter;
    private static int maskInt;
    /**
     * XORed into every output char, while maskInt and maskLong stay 0 because nothing assigns
     * them.
     */
    private static char maskChar = '\u7163';

    /**
     * Returns a non-null object even when a put fails. context, appState, dispatcher and
     * deviceIdentity must be non-null, because each is dereferenced outside any null check.
     */
    public static JSONObject buildRequestJson(String adqUserId, Dispatcher dispatcher, AppTimeProvider appState, Context context, boolean isBundle, DeviceIdentity deviceIdentity) {
        JSONObject json = new JSONObject();
        String packageName = context.getPackageName();
        long firstInstallTime = appState.getFirstInstallTime(packageName);
        long lastUpdateTime = appState.getLastUpdateTime(packageName);
        try {
            // Zero or negative times are skipped, so a missing time never appears as 0.
            if (firstInstallTime > 0L) {
                int counter = flowCounter + 15;
                flowState = counter % 128;
                int parity = counter % 2;
                // The key arguments are picked by the parity of counter, and each branch computes
                // them from different platform calls.
                json.put(parity == 0
                        ? decryptString(-388181790 - View.MeasureSpec.makeMeasureSpec(0, 1), "",
                        "\0\0\0\0", (char) (45959 >>> (ViewConfiguration.getMaximumFlingVelocity() >> 9)),
                        "").intern()
                        : decryptString(-388181790 - View.MeasureSpec.makeMeasureSpec(0, 0), "",
                        "\0\0\0\0", (char) (45959 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                        "").intern(), firstInstallTime);
                int nextCounter = flowCounter + 33;
                flowState = nextCounter % 128;
                int nextParity = nextCounter % 2;
            }
            if (lastUpdateTime > 0L) {
                json.put(decryptString(TextUtils.getCapsMode("", 0, 0) + 529898661, "",
                        "\0\0\0\0", (char) (41750 - android.os.Process.getGidForName("")), "")
                        .intern(), lastUpdateTime);
            }
            if (isBundle) {
                int counter = flowState + 17;
                flowCounter = counter % 128;
                int parity = counter % 2;
                // The bundle flag's value comes from the parity of the counter: false when odd,
                // true when even.
                if (parity != 0) {
                    json.put(decryptString(ViewConfiguration.getTouchSlop() / 40, "",
                            "\0\0\0\0", (char) (54292 - ViewConfiguration.getScrollDefaultDelay() / 74),
                            "").intern(), false);
                } else {
                    json.put(decryptString(ViewConfiguration.getTouchSlop() >> 8, "",
                            "\0\0\0\0", (char) (54292 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                            "").intern(), true);
                }
            }
            // The opt-out key is only ever written as true, and it is left absent otherwise.
            if (deviceIdentity.isOptedOut()) {
                float complexToFloat = TypedValue.complexToFloat(0);
                json.put(decryptString(-184437360 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        "", "\0\0\0\0", (char) (55939 - Color.green(0)),
                        "").intern(), true);
            }
            // Putting a null adqUserId removes the key instead of storing null. A JSONException on
            // any earlier put skips this line.
            json.put(decryptString(ExpandableListView.getPackedPositionChild(0L) + 1, "",
                    "\0\0\0\0", (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 48144),
                    "").intern(), adqUserId);
        } catch (JSONException e) {
            // The tag and message are decoded only on the failure path, and the exception is
            // passed along to the log.
            int resolveSize = View.resolveSize(0, 0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            String tag = decryptString(resolveSize, "", "\0\0\0\0",
                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 50909),
                    "").intern();
            int messageOffset = Color.alpha(0) + 816717576;
            float minVolume = AudioTrack.getMinVolume();
            AndroidLog.error(tag,
                    decryptString(messageOffset, "", "\0\0\0\0",
                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    "").intern(), e);
        }
        // The merges run even after a caught exception, and the extra parameters are applied after
        // the base ones.
        JsonUtils.merge(json, dispatcher.getBaseParams());
        JsonUtils.merge(json, dispatcher.getExtraParams());
        int counter = flowState + 91;
        flowCounter = counter % 128;
        int parity = counter % 2;
        return json;
    }

    // Decodes an obfuscated string with a linear congruential key stream.
    private static String decryptString(int i, String str, String str2, char c, String str3) {
        char[] toCharArray = str3 != null ? str3.toCharArray() : null;
        char[] toCharArray2 = str2 != null ? str2.toCharArray() : null;
        char[] toCharArray3 = str != null ? str.toCharArray() : null;
        String result;
        synchronized (KeyStreamState.lock) {
            // The same multiply-with-carry stream as in DeviceInfoBuilder, but here the output is
            // masked with this class's maskChar.
            char[] cArr2 = toCharArray3.clone();
            char[] cArr3 = toCharArray2.clone();
            cArr2[0] = (char) (c ^ cArr2[0]);
            cArr3[2] += (char) i;
            int length = toCharArray.length;
            char[] cArr4 = new char[length];
            KeyStreamState.position = 0;
            while (KeyStreamState.position < length) {
                int i3 = (KeyStreamState.position + 2) % 4;
                int i4 = (KeyStreamState.position + 3) % 4;
                KeyStreamState.value = (char) ((cArr2[KeyStreamState.position % 4] * 32718 + cArr3[i3]) % 65535);
                cArr3[i4] = (char) ((cArr2[i4] * 32718 + cArr3[i3]) / 65535);
                cArr2[i4] = KeyStreamState.value;
                int position = KeyStreamState.position;
                char encoded = toCharArray[KeyStreamState.position];
                // Each plain char is the new state char XORed with the encoded char and the masks.
                cArr4[position] = (char) (int) (cArr2[i4] ^ encoded ^ maskLong ^ maskInt ^ maskChar);
                KeyStreamState.position++;
            }
            result = new String(cArr4);
        }
        return result;
    }
}
