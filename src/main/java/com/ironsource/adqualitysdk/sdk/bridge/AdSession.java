/*
 * An immutable holder for what a web view bridge reports under: the SDK's Context, its ApiContext,
 * and the session's id, version, name, url and tag. Each value is set once in the constructor and
 * only read afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/** What a web view bridge reports under: the SDK's context and ApiContext, the session's id, version, name, url and tag. */
public final class AdSession {
    private final Context context;
    private final ApiContext config;
    private final String id;
    private final String version;
    private final String name;
    private final String url;
    private final String tag;

    /**
     * Stores every argument as given, with no checks, so any of the getters may return null if
     * null was passed in.
     */
    public AdSession(Context context, ApiContext config, String id, String version, String name, String url, String tag) {
        this.context = context;
        this.config = config;
        this.id = id;
        this.version = version;
        this.name = name;
        this.url = url;
        this.tag = tag;
    }

    public final Context getContext() {
        return this.context;
    }

    public final ApiContext getConfig() {
        return this.config;
    }

    public final String getId() {
        return this.id;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getName() {
        return this.name;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTag() {
        return this.tag;
    }
}
