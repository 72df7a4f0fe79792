/*
 * Holds one ad network session's fixed id and name plus a map of values that callers fill and
 * read. put and lookup share the object's lock, so values may be written and read from different
 * threads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * An ad network's session: its id, the network's name and the values reported with it.
 */
public final class NetworkSession {
    private String sessionId;
    private String name;
    private Map<String, Object> values = new HashMap<String, Object>();

    public NetworkSession(String sessionId, String name) {
        this.sessionId = sessionId;
        this.name = name;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns null both for a key never put and for a key put with a null value, since HashMap
     * accepts null values.
     */
    public final synchronized Object lookup(String key) {
        return this.values.get(key);
    }

    public final synchronized void put(String key, Object value) {
        this.values.put(key, value);
    }
}
