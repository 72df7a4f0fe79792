/*
 * Runs a network fetch for a ConnectionListener in the background: doInBackground unpacks the url,
 * names, cache key and callback and hands them to fetchAndCache. A successful response body is
 * reshaped by parseResponse, stored in the owner's timed cache, then posted to the callback
 * through TaskQueue. When the network is unavailable, retryWhenOnline registers a RefetchListener
 * on the ad manager's settings. Other failures go to SdkErrorReporter. All instances share the
 * static counters callIndex and slot.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

final class FetchTask extends AsyncTask<Object, Object, Object> {
    /**
     * callIndex and slot are read and written on every path without locking; each update stores a
     * sum modulo 128, so both stay in 0..127.
     */
    private static int callIndex = 1;
    private static int slot;
    private static char marker;
    /**
     * seedA feeds decodeChars together with phase and marker, and seedB feeds decodeText.
     */
    private static long seedA = -9152037571313144022L;
    private static long seedB = -2285659001742298527L;
    private static int phase;
    /**
     * The listener's owner ConnectionManager supplies the settings, the cache and the fetchRemote
     * entry point.
     */
    final ConnectionListener listener;

    FetchTask(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        int i = slot + 59;
        callIndex = i % 128;
        int i1 = i % 2;
        try {
            // The argument order must match the KeyEncoder.schedule call in ConnectionListener:
            // url, SdkNames, cache key (the listener's token), then callback.
            String url = (String) params[0];
            SdkNames names = (SdkNames) params[1];
            fetchAndCache(url, names, (String) params[2], (ResultCallback) params[3]);
        } catch (Exception e) {
            // Any exception from unpacking or fetching is reported and swallowed, so the task
            // returns null either way.
            SdkErrorReporter.report(decodeChars(android.os.Process.myPid() >> 22, "", "", (char) (ViewConfiguration.getWindowTouchSlop() >> 8), "").intern(), decodeText("", 1 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(), e, false);
            return null;
        }
        int i2 = slot + 37;
        callIndex = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }

    private void fetchAndCache(String url, SdkNames sdkNames, String cacheKey, ResultCallback resultCallback) {
        // When offline, no request is made and the names and callback are handed to a
        // RefetchListener registered on the settings.
        if (!ConnectionManager.getAdManager(this.listener.owner).getSettings().isNetworkAvailable()) {
            int i = slot + 75;
            callIndex = i % 128;
            if (i % 2 != 0) {
                retryWhenOnline(sdkNames, resultCallback);
                return;
            }
            retryWhenOnline(sdkNames, resultCallback);
            Object obj = null;
            try {
                int length = ((Object[]) obj).length;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        Exception error;
        try {
            // A null record skips the success branch.
            JsonRecord parse = AdResultFactory.create(url);
            if (parse != null) {
                int i2 = slot + 29;
                callIndex = i2 % 128;
                boolean succeeded;
                if (i2 % 2 == 0) {
                    succeeded = parse.getMeta().getCode() == 22612;
                } else {
                    // On this branch, success means the record's meta code equals 200.
                    succeeded = parse.getMeta().getCode() == HttpURLConnection.HTTP_OK;
                }
                if (succeeded) {
                    int i3 = slot + 97;
                    callIndex = i3 % 128;
                    int i4 = i3 % 2;
                    // The body is reshaped by parseResponse and then checked against a charset
                    // before it is cached.
                    String parseResponse = parseResponse(AdResultFactory.getBody(parse));
                    Charset forName = Charset.forName(decodeChars(TextUtils.getCapsMode("", 0, 0), "", "", (char) (-1 - TextUtils.indexOf("", '0', 0)), "").intern());
                    // Text the charset cannot encode is neither cached nor delivered; it is
                    // reported along with the url.
                    if (forName.newEncoder().canEncode(parseResponse)) {
                        // An empty result returns quietly: nothing is cached and the callback is
                        // not called.
                        if (!TextUtils.isEmpty(parseResponse)) {
                            // The value goes into the cache before delivery is posted, so it is
                            // already cached when the callback runs.
                            ConnectionManager.getCache(this.listener.owner).putWithTimestamp(cacheKey, parseResponse);
                            TaskQueue.post(new CallbackDelivery(resultCallback, cacheKey, parseResponse));
                        }
                        return;
                    }
                    SdkErrorReporter.report(decodeChars(TextUtils.indexOf("", ""), "", "", (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), "").intern(), new StringBuilder().append(decodeText("", 1 - View.MeasureSpec.getMode(0)).intern()).append(url).append(decodeChars(347195814 - Drawable.resolveOpacity(0, 0), "", "", (char) Color.green(0), "").intern()).toString(), null, false);
                    int i5 = slot + 51;
                    callIndex = i5 % 128;
                    int i6 = i5 % 2;
                    return;
                }
            }
            // On a non-success result, if the network dropped in the meantime, a retry is queued
            // instead of treating the code as final.
            if (!ConnectionManager.getAdManager(this.listener.owner).getSettings().isNetworkAvailable()) {
                int i7 = callIndex + 7;
                slot = i7 % 128;
                if (i7 % 2 == 0) {
                    retryWhenOnline(sdkNames, resultCallback);
                    return;
                }
                retryWhenOnline(sdkNames, resultCallback);
                this.superHashCode();
                return;
            }
            // Only 403 and 404 go further; any other code ends the fetch with nothing cached or
            // delivered.
            if (parse.getMeta().getCode() != HttpURLConnection.HTTP_FORBIDDEN) {
                int i8 = callIndex + 9;
                slot = i8 % 128;
                int i9 = i8 % 2;
                if (parse.getMeta().getCode() != HttpURLConnection.HTTP_NOT_FOUND) {
                    return;
                }
            }
            // For those codes, when the url contains the given marker, the names are reset and the
            // owner fetches again through fetchRemote.
            if (url.contains(decodeChars(ViewConfiguration.getLongPressTimeout() >> 16, "", "", (char) (View.combineMeasuredStates(0, 0) + 49392), "").intern())) {
                sdkNames.reset();
                this.listener.owner.fetchRemote(sdkNames, resultCallback);
            }
            return;
        } catch (Exception e) {
            error = e;
        }
        // An exception while fetching or parsing, including a JSONException from parseResponse,
        // queues a retry if offline and is otherwise reported with the url.
        if (!ConnectionManager.getAdManager(this.listener.owner).getSettings().isNetworkAvailable()) {
            retryWhenOnline(sdkNames, resultCallback);
            return;
        }
        float minVolume = AudioTrack.getMinVolume();
        SdkErrorReporter.report(decodeChars(minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1, "", "", (char) TextUtils.indexOf("", "", 0, 0), "").intern(), new StringBuilder().append(decodeText("", -ExpandableListView.getPackedPositionChild(0L)).intern()).append(url).toString(), error, false);
    }

    /**
     * Invalid JSON throws JSONException, which fetchAndCache catches.
     */
    private static String parseResponse(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        int packedChild = ExpandableListView.getPackedPositionChild(0L) - 1636414069;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        String optString = jSONObject.optString(decodeChars(packedChild, "", "", (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3859), "").intern());
        // The ternary yields 73 when the first field is empty, which differs from '/' and returns
        // the raw body unchanged; a non-empty field yields '/' and falls through.
        if ((TextUtils.isEmpty(optString) ? 73 : '/') != '/') {
            int i = slot + 3;
            callIndex = i % 128;
            int i2 = i % 2;
            return str;
        }
        String optString2 = jSONObject.optString(decodeChars(Color.blue(0), "", "", (char) (38397 - Gravity.getAbsoluteGravity(0, 0)), "").intern());
        String optString3 = jSONObject.optString(decodeText("", 1 - (ViewConfiguration.getTouchSlop() >> 8)).intern());
        // The first field, the app key from ConnectionManager and two more fields are combined by
        // KeyEncoder.encode, and its output replaces the body.
        String encode = KeyEncoder.encode(optString, ConnectionManager.getAppKey(), optString2, optString3);
        int i3 = slot + 87;
        callIndex = i3 % 128;
        if (i3 % 2 != 0) {
            return encode;
        }
        Object[] objArr = null;
        try {
            int length = objArr.length;
            return encode;
        } catch (Throwable th) {
            throw th;
        }
    }

    private void retryWhenOnline(SdkNames sdkNames, ResultCallback resultCallback) {
        // Each call registers a new RefetchListener, so two offline failures add two listeners.
        ConnectionManager.getAdManager(this.listener.owner).getSettings().addListener(new RefetchListener(this, sdkNames, resultCallback));
        int i = slot + 71;
        callIndex = i % 128;
        int i2 = i % 2;
    }

    // Decodes an obfuscated string
    private static String decodeChars(int i, String str, String str2, char c, String str3) {
        char[] cArr = str3 != null ? str3.toCharArray() : null;
        char[] cArr2 = str2 != null ? str2.toCharArray() : null;
        char[] cArr3 = str != null ? str.toCharArray() : null;
        // The loop writes CharCipher.index and CharCipher.state, which are shared statics, so the
        // whole decode holds CharCipher.lock.
        synchronized (CharCipher.lock) {
            char[] clone = cArr3.clone();
            char[] clone2 = cArr2.clone();
            clone[0] = (char) (clone[0] ^ c);
            clone2[2] = (char) (clone2[2] + ((char) i));
            int length = cArr.length;
            char[] cArr4 = new char[length];
            for (CharCipher.index = 0; CharCipher.index < length; CharCipher.index = CharCipher.index + 1) {
                int i2 = (CharCipher.index + 2) % 4;
                int i3 = (CharCipher.index + 3) % 4;
                // Each step advances a four-slot state built from clone and clone2 and XORs the
                // new slot value, seedA, phase and marker into one input char.
                CharCipher.state = (char) ((clone[CharCipher.index % 4] * 32718 + clone2[i2]) % 65535);
                clone2[i3] = (char) ((clone[i3] * 32718 + clone2[i2]) / 65535);
                clone[i3] = CharCipher.state;
                cArr4[CharCipher.index] = (char) (int) (clone[i3] ^ cArr[CharCipher.index] ^ seedA ^ phase ^ marker);
            }
            return new String(cArr4);
        }
    }

    // Decodes an obfuscated string
    private static String decodeText(String str, int i) {
        char[] cArr = str != null ? str.toCharArray() : null;
        // DecodeBuffer.index and DecodeBuffer.position are shared statics, so they are only
        // touched under DecodeBuffer.lock.
        synchronized (DecodeBuffer.lock) {
            char[] decode = DecodeBuffer.decode(seedB, cArr, i);
            int length = decode.length;
            DecodeBuffer.index = 4;
            while (DecodeBuffer.index < length) {
                DecodeBuffer.position = DecodeBuffer.index - 4;
                // From index 4 on, each char is XORed with one of the first four chars (index % 4)
                // and with the low bits of its offset times seedB.
                decode[DecodeBuffer.index] = (char) ((decode[DecodeBuffer.index] ^ decode[DecodeBuffer.index % 4]) ^ ((char) ((int) (((long) DecodeBuffer.position) * seedB))));
                DecodeBuffer.index = DecodeBuffer.index + 1;
            }
            // The first four chars serve only as the key, so they are dropped from the result.
            return new String(decode, 4, decode.length - 4);
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
