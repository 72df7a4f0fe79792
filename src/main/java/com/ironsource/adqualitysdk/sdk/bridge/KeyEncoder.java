package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.AsyncTask;

import java.net.HttpURLConnection;

/**
 * Builds the keys that values are stored and looked up under, tells the time they are
 * stamped with, and starts the requests off the main thread.
 */
public final class KeyEncoder {
    private KeyEncoder() {
    }

    public static String encode(String... parts) {
        StringBuilder key = new StringBuilder();
        for (String part : parts) {
            if (key.length() > 0) {
                key.append(':');
            }
            key.append(part);
        }
        return key.toString();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    static void schedule(FetchTask task, String url, SdkNames names, String key, ResultCallback callback) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url, names, key, callback);
    }

    /**
     * Loads a request in the background and tells the callback on the main thread; without a network
     * the load waits for the network to come back and then runs again.
     */
    static void load(final LoadCallback loadCallback, final AdCallback callback, final AdManager.Provider provider) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new SafeRunnable() {
            @Override
            public final void execute() {
                JsonRecord record = provider.create();
                if (record != null && record.getMeta().getCode() == HttpURLConnection.HTTP_OK) {
                    TaskQueue.post(new AdResultTask(callback, record));
                } else if (!loadCallback.adManager.networkReceiver.isNetworkAvailable()) {
                    loadCallback.adManager.networkReceiver.addListener(new LoadCallbackListener(loadCallback, callback, provider));
                } else {
                    TaskQueue.post(new AdFailureTask(record, callback));
                }
            }
        });
    }
}
