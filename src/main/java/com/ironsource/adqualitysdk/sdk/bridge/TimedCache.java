/*
 * Stores string key/value pairs through a Storage object built from a context, file name and key,
 * and adds time-based expiry on top of it. Synchronous methods call Storage directly on the
 * caller's thread. The async variants post the same work to one background Handler shared by every
 * instance, so their reads and writes run one at a time in posting order. Results and completion
 * callbacks are then handed back through TaskQueue.post instead of running on the worker. A
 * timestamped write stores the value under its key and the current time under a companion key,
 * which isExpired later reads back.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

public class TimedCache {
    /**
     * Character table that decryptString reads at offset plus position; together with keyMask it
     * determines every string that method builds.
     */
    private static char[] keyChars = {};
    private static int opCounterA = 1;
    private static int opCounterB;
    /**
     * Shared by all instances and created lazily in getHandler under the class lock; once set it
     * is never replaced.
     */
    private static Handler workerHandler;
    private static long keyMask = 5240370749338799180L;
    /**
     * Backing store; every read and write in this class ends in one of its calls.
     */
    private Storage storage;

    public interface BooleanCallback {
        void onResult(boolean result);
    }

    /**
     * Receives the value read by getValueAsync, passed through unchanged from Storage.get.
     */
    public interface StringCallback {
        void onValue(String value) throws UnsupportedEncodingException;
    }

    /**
     * Signals that an async write has finished; the write variants accept null here and then skip
     * the notification.
     */
    public interface VoidCallback {
        void onDone();
    }

    /**
     * Static bridge that lets the anonymous runnables reach the private notifyCallback of the
     * outer instance.
     */
    static void dispatchCallback(TimedCache timedCache, VoidCallback callback) {
        int i = opCounterA + 19;
        opCounterB = i % 128;
        int i1 = i % 2;
        timedCache.notifyCallback(callback);
        int i2 = opCounterB + 43;
        opCounterA = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Creates the worker thread on the first call and returns the same Handler after that; the
     * class lock makes concurrent first calls create only one thread.
     */
    public static Handler getHandler() {
        Handler handler;
        synchronized (TimedCache.class) {
            if (workerHandler == null) {
                HandlerThread handlerThread = new HandlerThread(decryptString((char) (TextUtils.indexOf("", "") + 23231), Color.green(0), 15 - View.resolveSizeAndState(0, 0, 0)).intern());
                // The thread must be started before getLooper, which returns null for a thread
                // that is not yet alive and otherwise waits until the looper exists.
                handlerThread.start();
                workerHandler = new Handler(handlerThread.getLooper());
            }
            handler = workerHandler;
        }
        return handler;
    }

    /**
     * Storage is created eagerly, so the file name and key are fixed for the life of this object.
     */
    public TimedCache(Context context, String cacheFileName, String encryptionKey) {
        this.storage = new Storage(context, cacheFileName, encryptionKey);
    }

    /**
     * Returns whatever Storage.count reports for the prefix, computed on the caller's thread.
     */
    public final int getCount(String prefix) {
        int i = opCounterB + 49;
        opCounterA = i % 128;
        boolean z = true;
        if (i % 2 != 0) {
            z = false;
        }
        int count = this.storage.count(prefix);
        int i2 = opCounterB + 11;
        opCounterA = i2 % 128;
        if (!(i2 % 2 != 0)) {
            try {
                int length = ((Object[]) null).length;
                return count;
            } catch (Throwable th) {
                throw th;
            }
        }
        return count;
    }

    /**
     * Returns the map that Storage.entries gives for the prefix and limit, read on the caller's
     * thread.
     */
    public final HashMap<String, String> getEntries(String prefix, int limit) {
        int i = opCounterA + 71;
        opCounterB = i % 128;
        boolean z = i % 2 != 0;
        Storage storage = this.storage;
        HashMap<String, String> entries;
        if (z) {
            entries = storage.entries(prefix, limit);
            try {
                int i3 = 20 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            entries = storage.entries(prefix, limit);
        }
        int i2 = opCounterA + 97;
        opCounterB = i2 % 128;
        if (!(i2 % 2 == 0)) {
            try {
                ((TimedCache) null).superHashCode();
                return entries;
            } catch (Throwable th) {
                throw th;
            }
        }
        return entries;
    }

    /**
     * Synchronous read; isExpired and getValueAsync both go through it.
     */
    public final String getValue(String key) {
        int i = opCounterA + 53;
        opCounterB = i % 128;
        boolean z = i % 2 != 0;
        String str = this.storage.get(key);
        int i2 = opCounterA + 105;
        opCounterB = i2 % 128;
        int i3 = i2 % 2;
        return str;
    }

    /**
     * Reads on the worker thread, then hops to TaskQueue to deliver the value, so the callback
     * never runs on the worker. Unlike the write variants, it calls the callback without a null
     * check.
     */
    public final void getValueAsync(final String key, final StringCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void execute() {
                final String value = getValue(key);
                TaskQueue.post(new SafeRunnable() {
                    @Override
                    public final void execute() throws UnsupportedEncodingException {
                        callback.onValue(value);
                    }
                });
            }
        });
        int i = opCounterB + 31;
        opCounterA = i % 128;
        int i2 = i % 2;
    }

    /**
     * Deletes the given key through Storage.remove on the caller's thread.
     */
    public final void removeValue(String key) {
        int i = opCounterB + 99;
        opCounterA = i % 128;
        boolean z = i % 2 == 0;
        Storage storage = this.storage;
        if (z) {
            storage.remove(key);
            try {
                ((TimedCache) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            storage.remove(key);
        }
        int i2 = opCounterB + 17;
        opCounterA = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 16 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Synchronous write; the other put methods all funnel into this one.
     */
    public final void putValue(String key, String value) {
        int i = opCounterB + 113;
        opCounterA = i % 128;
        int i1 = i % 2;
        this.storage.put(key, value);
        int i2 = opCounterB + 25;
        opCounterA = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                int i3 = 63 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Writes on the worker thread and only then queues the callback, so the value is already in
     * Storage when the callback fires.
     */
    public final void putValueWithCallback(final String key, final String value, final VoidCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void execute() {
                putValue(key, value);
                dispatchCallback(TimedCache.this, callback);
            }
        });
        int i = opCounterB + 37;
        opCounterA = i % 128;
        if (i % 2 != 0) {
            return;
        }
        try {
            ((TimedCache) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Writes the value first and then records KeyEncoder.currentTime() under the companion key; a
     * later isExpired measures age from that moment, and writing the key again refreshes it.
     */
    public final void putWithTimestamp(String key, String value) {
        int i = opCounterA + 117;
        opCounterB = i % 128;
        if (i % 2 != 0) {
            putValue(key, value);
            putValue(buildTimestampKey(key), Long.toString(KeyEncoder.currentTime()));
            try {
                ((TimedCache) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            putValue(key, value);
            putValue(buildTimestampKey(key), Long.toString(KeyEncoder.currentTime()));
        }
        int i2 = opCounterB + 99;
        opCounterA = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return;
        }
        try {
            ((TimedCache) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Does the same work as putWithTimestamp, but on the worker thread, and queues the optional
     * callback after both writes finish.
     */
    public final void putWithTimestampAsync(final String key, final String value, final VoidCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void execute() {
                putWithTimestamp(key, value);
                dispatchCallback(TimedCache.this, callback);
            }
        });
        int i = opCounterA + 57;
        opCounterB = i % 128;
        if (!(i % 2 != 0)) {
            return;
        }
        try {
            ((TimedCache) null).superHashCode();
        } catch (Throwable th) {
            throw th;
        }
    }

    // True when no timestamp is stored for the key or it is at least validity old
    public final boolean isExpired(String key, long validity) {
        // Reads the companion timestamp; a missing one counts as expired. A stored value that is
        // not a decimal long makes Long.parseLong throw NumberFormatException.
        int i = opCounterA + 51;
        opCounterB = i % 128;
        int i1 = i % 2;
        String value = getValue(buildTimestampKey(key));
        if (value != null) {
            int i2 = opCounterB + 75;
            opCounterA = i2 % 128;
            int i3 = i2 % 2;
            // Example: with a stored time of 1000 and a current time of 1500, the age is 500.
            // Validity 600 gives 500 < 600, so the key is not expired; validity 500 gives false,
            // so it is expired. Age and validity share the unit of KeyEncoder.currentTime().
            if (KeyEncoder.currentTime() - Long.parseLong(value) < validity) {
                return false;
            }
        }
        int i4 = opCounterA + 11;
        opCounterB = i4 % 128;
        if (i4 % 2 == 0) {
            return true;
        }
        try {
            ((TimedCache) null).superHashCode();
            return true;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Evaluates isExpired on the worker thread and reports the result through TaskQueue; the
     * callback is called without a null check.
     */
    public final void checkExpired(final String key, final long validity, final BooleanCallback callback) {
        getHandler().post(new SafeRunnable() {
            @Override
            public final void execute() {
                final boolean expired = isExpired(key, validity);
                TaskQueue.post(new SafeRunnable() {
                    @Override
                    public final void execute() {
                        callback.onResult(expired);
                    }
                });
            }
        });
        int i = opCounterB + 33;
        opCounterA = i % 128;
        if (!(i % 2 == 0)) {
            return;
        }
        try {
            int i2 = 94 / 0;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Appends a suffix built by decryptString, the same for every key, so each key always maps to
     * one fixed timestamp key.
     */
    private static String buildTimestampKey(String key) {
        String intern = decryptString((char) (31879 - ImageFormat.getBitsPerPixel(0)), 14 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 11).intern();
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        sb.append(intern);
        String sb2 = sb.toString();
        int i = opCounterB + 109;
        opCounterA = i % 128;
        if (!(i % 2 != 0)) {
            try {
                int i2 = 68 / 0;
                return sb2;
            } catch (Throwable th) {
                throw th;
            }
        }
        return sb2;
    }

    /**
     * Does nothing for a null callback; otherwise it wraps the callback in WriteDoneTask and posts
     * that to TaskQueue, so completion runs off the worker thread.
     */
    private void notifyCallback(VoidCallback callback) {
        int i = opCounterA + 25;
        opCounterB = i % 128;
        int i1 = i % 2;
        if (callback != null) {
            TaskQueue.post(new WriteDoneTask(callback));
            int i2 = opCounterB + 5;
            opCounterA = i2 % 128;
            boolean z = i2 % 2 == 0;
        }
    }

    /**
     * Builds a string of length i2 in which position n is c XOR keyChars[i + n] XOR (n * keyMask),
     * cut down to 16 bits. The loop index is the shared PositionKeyState.index, reset to 0 first,
     * so the lock stops concurrent calls from moving each other's position.
     */
    private static String decryptString(char c, int i, int i2) {
        String str;
        synchronized (PositionKeyState.lock) {
            char[] cArr = new char[i2];
            PositionKeyState.index = 0;
            while (PositionKeyState.index < i2) {
                cArr[PositionKeyState.index] = (char) (c ^ (keyChars[PositionKeyState.index + i] ^ (PositionKeyState.index * keyMask)));
                PositionKeyState.index++;
            }
            str = new String(cArr);
        }
        return str;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
