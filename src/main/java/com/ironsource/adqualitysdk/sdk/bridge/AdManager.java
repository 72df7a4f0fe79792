/*
 * Manages a load flow gated by a network-change receiver built on the application context. load
 * rejects an empty string with a warning. Otherwise it wraps the JSON object and the string in a
 * Provider that builds a JsonRecord through AdResultFactory, and passes it to loadWithProvider.
 * loadWithProvider gives KeyEncoder.load a LoadCallback bound to this manager, the callback and
 * the provider. Once start has run, unregistering the receiver and setting released, later loads
 * only log.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public final class AdManager {
    static String logTag;
    static int flowCounter = 1;
    private static char[] encodedChars;
    private static long xorKey;
    static int flowState;
    /**
     * Set only by start and never cleared; once true, loadWithProvider logs and returns instead of
     * loading.
     */
    private boolean released = false;
    /**
     * Package-private so that LoadCallbackListener can reach it through LoadCallback.adManager to
     * detach itself.
     */
    NetworkChangeReceiver networkReceiver;

    /**
     * Defers building the JsonRecord until create is called, so the same provider can be passed
     * again when LoadCallbackListener retries a load.
     */
    interface Provider {
        JsonRecord create();
    }

    static void initTables() {
        encodedChars = new char[]{};
        xorKey = -7697601505748842692L;
    }

    static {
        initTables();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        char c = (char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1));
        int red = Color.red(0) + 140;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // decode takes the XOR char, the start offset into encodedChars and the length;
        // Color.red(0) is 0, so the offset here is 140.
        logTag = decode(c, red, 15 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))).intern();
        int i = flowCounter + 89;
        flowState = i % 128;
        int i2 = i % 2;
    }

    public AdManager(Context context) {
        context.getApplicationContext();
        this.networkReceiver = new NetworkChangeReceiver(context.getApplicationContext());
    }

    public final NetworkChangeReceiver getSettings() {
        int i = flowState + 23;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            NetworkChangeReceiver networkChangeReceiver = this.networkReceiver;
            try {
                int i2 = 91 / 0;
                return networkChangeReceiver;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            return this.networkReceiver;
        }
    }

    public final void start() {
        int i = flowState + 117;
        flowCounter = i % 128;
        int i2 = i % 2;
        this.networkReceiver.unregister();
        this.released = true;
        int i3 = flowCounter + 19;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    public final void load(final String str, final JSONObject jSONObject, AdCallback adCallback) {
        int i = flowCounter + 125;
        flowState = i % 128;
        int i2 = 80;
        int i3 = i % 2;
        // TextUtils.isEmpty is true for both null and "", so both skip the load; e.g. str "" sets
        // i2 to 49 and only the warning is logged.
        if (TextUtils.isEmpty(str)) {
            i2 = 49;
        }
        if (i2 != 49) {
            loadWithProvider(adCallback, new Provider() {
                @Override
                public final JsonRecord create() {
                    return AdResultFactory.createResult(jSONObject, str);
                }
            });
            return;
        }
        int i4 = flowState + 17;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        AndroidLog.logWarning(logTag, decode((char) (ViewConfiguration.getTapTimeout() >> 16), ViewConfiguration.getEdgeSlop() >> 16, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 77).intern());
    }

    final void loadWithProvider(AdCallback adCallback, Provider provider) {
        if (this.released) {
            int i = flowState + 71;
            flowCounter = i % 128;
            int i2 = i % 2;
            AndroidLog.log(logTag, decode((char) (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getEdgeSlop() >> 16) + 77, 63 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern());
            return;
        }
        // LoadCallback is given this manager so that a listener can later call loadWithProvider on
        // it again with the same callback and provider.
        KeyEncoder.load(new LoadCallback(this), adCallback, provider);
        int i3 = flowCounter + 19;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            return;
        }
        throw null;
    }

    // Decodes an obfuscated string by XOR-ing table characters with a position-dependent key.
    private static String decode(char c, int i, int i2) {
        String str;
        // PositionKeyState.index is shared static state used as the loop counter, so the lock
        // keeps concurrent decodes from advancing each other's index.
        synchronized (PositionKeyState.lock) {
            char[] cArr = new char[i2];
            PositionKeyState.index = 0;
            while (PositionKeyState.index < i2) {
                // Each char is table[i + k] XOR the low 16 bits of xorKey * k XOR c; at k = 0 the
                // key term is 0, so the first char is just table[i] ^ c.
                cArr[PositionKeyState.index] = (char) (((char) (encodedChars[PositionKeyState.index + i] ^ (xorKey * PositionKeyState.index))) ^ c);
                PositionKeyState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }
}
