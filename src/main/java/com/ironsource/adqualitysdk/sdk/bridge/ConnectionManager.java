package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Fetches the SDK's remote settings from its server once the copy that TimedCache holds has expired,
 * and hands them to a ResultCallback.
 */
public final class ConnectionManager {
    private static final long VALIDITY_MILLIS = 24L * 60 * 60 * 1000;
    private static String appKey;
    private final AdManager adManager;
    private final TimedCache cache;
    private final String url;
    private final String cacheKey;
    private final List<Runnable> pending = new ArrayList<Runnable>();

    ConnectionManager(AdManager adManager, TimedCache cache, String url, String cacheKey, String appKey) {
        this.adManager = adManager;
        this.cache = cache;
        this.url = url;
        this.cacheKey = cacheKey;
        ConnectionManager.appKey = appKey;
    }

    static AdManager getAdManager(ConnectionManager manager) {
        return manager.adManager;
    }

    /** The app key that fetched settings are keyed with. */
    static String getAppKey() {
        return appKey;
    }

    static List<Runnable> getPending(ConnectionManager manager) {
        return manager.pending;
    }

    static TimedCache getCache(ConnectionManager manager) {
        return manager.cache;
    }

    final void fetchRemote(SdkNames names, ResultCallback callback) {
        String version = names.getVersion();
        String endpoint = version == null ? this.url : this.url + "/" + version;
        this.cache.checkExpired(this.cacheKey, VALIDITY_MILLIS, new ConnectionListener(this, endpoint, names, this.cacheKey, callback));
    }
}
