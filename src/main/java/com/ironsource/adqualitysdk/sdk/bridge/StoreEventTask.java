/*
 * Stores one tracking event for an SdkBridge when run. If the bridge's event store count for a
 * derived key is at or under the bridge's threshold, it takes the event's key name, sends a log
 * with the event's JSON, saves that JSON under the key name, and then posts the done callback to
 * the main thread. An empty key name or a JSON failure returns early, so the callback is not
 * posted. Over the threshold nothing is stored, but the callback is still posted. Every logged or
 * keyed text is produced by decryptString.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONException;

final class StoreEventTask extends SafeRunnable {
    /**
     * decryptString XORs charKey, keyMask and keyIndex into every char it produces. execute steps
     * opCounterA and opCounterB modulo 128.
     */
    private static char charKey;
    private static int opCounterA;
    private static int opCounterB = 1;
    private static long keyMask = 29656608676993419L;
    private static int keyIndex;
    private SdkBridge bridge;
    private TrackingEvent event;
    private Runnable onDone;

    StoreEventTask(SdkBridge bridge, TrackingEvent event, Runnable onDone) {
        this.bridge = bridge;
        this.event = event;
        this.onDone = onDone;
    }

    @Override
    public final void execute() {
        // The event is only stored while the stored count has not passed the threshold
        if (SdkBridge.getEventStore(this.bridge).getCount(SdkBridge.storeKey(this.bridge, decryptString((ViewConfiguration.getPressedStateDuration() >> 16) - 1025019036, "", "", (char) (35549 - Drawable.resolveOpacity(0, 0)), "").intern())) <= SdkBridge.getThreshold(this.bridge)) {
            String keyName = SdkBridge.getKeyName(this.bridge, this.event);
            // With no key name the event cannot be stored, so only a log is sent and the task ends
            // without posting onDone.
            if (TextUtils.isEmpty(keyName)) {
                int i = opCounterB + 33;
                opCounterA = i % 128;
                int i2 = i % 2;
                String appKey = SdkBridge.getAppKey(this.bridge);
                int mirror = AndroidCharacter.getMirror('0') - 48;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                String message = decryptString(mirror, "", "", (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), "").intern();
                float maxVolume = AudioTrack.getMaxVolume();
                AndroidLog.send(appKey, message, decryptString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 75076096, "", "", (char) (50839 - KeyEvent.getDeadChar(0, 0)), "").intern(), true);
                return;
            }
            String body;
            try {
                // The serialized JSON is both the logged body and the stored value. On a
                // JSONException nothing is logged or stored, and onDone is not posted.
                body = this.event.toJson().toString();
            } catch (JSONException e) {
                e.printStackTrace();
                return;
            }
            String appKey = SdkBridge.getAppKey(this.bridge);
            int alpha = Color.alpha(0);
            float complexToFloat = TypedValue.complexToFloat(0);
            String message = decryptString(alpha, "", "", (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), "").intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            AndroidLog.sendWithBody(appKey, message, decryptString(157583195 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), "", "", (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 62823), "").intern(), body, true);
            SdkBridge.getEventStore(this.bridge).putValue(keyName, body);
        }
        Runnable runnable = this.onDone;
        // Reached when the event was stored or when the count was over the threshold. onDone then
        // runs later on the main thread, not inside this call.
        if (runnable != null) {
            int i = opCounterA + 125;
            opCounterB = i % 128;
            int i2 = i % 2;
            TaskQueue.post(runnable);
            if (i2 == 0) {
                try {
                    ((StoreEventTask) null).superHashCode();
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
    }

    /**
     * Builds a string as long as the last argument. It holds CharCipher.lock because
     * CharCipher.index and temp are shared statics. It copies the char arrays of the third and
     * second arguments, XORs c into the first array's first char and adds i to the other's third
     * char. For each output char it steps both four-char arrays and XORs the input char with the
     * new state char and the class key fields.
     */
    private static String decryptString(int i, String str, String str2, char c, String str3) {
        char[] charArray = str3 != null ? str3.toCharArray() : null;
        char[] charArray2 = str2 != null ? str2.toCharArray() : null;
        char[] charArray3 = str != null ? str.toCharArray() : null;
        synchronized (CharCipher.lock) {
            char[] cArr = (char[]) charArray3.clone();
            char[] cArr2 = (char[]) charArray2.clone();
            cArr[0] = (char) (cArr[0] ^ c);
            cArr2[2] = (char) (cArr2[2] + i);
            char[] cArr3 = new char[charArray.length];
            CharCipher.index = 0;
            while (CharCipher.index < cArr3.length) {
                int i2 = 2 + CharCipher.index;
                int i3 = 3 + CharCipher.index;
                CharCipher.temp = (char) ((cArr2[i2 % 4] + (cArr[CharCipher.index % 4] * 32718)) % 65535);
                cArr2[i3 % 4] = (char) ((cArr2[i2 % 4] + (cArr[i3 % 4] * 32718)) / 65535);
                cArr[i3 % 4] = CharCipher.temp;
                cArr3[CharCipher.index] = (char) (charArray[CharCipher.index] ^ (cArr[i3 % 4] ^ ((keyMask ^ keyIndex) ^ charKey)));
                CharCipher.index++;
            }
            str = new String(cArr3);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
