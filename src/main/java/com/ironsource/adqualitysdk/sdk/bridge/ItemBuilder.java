/*
 * Reads a JSON entry as a nested section: each read wraps the object stored under the key in a
 * ConfigSection carrying the parser's tag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ItemBuilder implements JsonUtils.ValueReader {
    private ConfigParser instance;

    ItemBuilder(ConfigParser config) {
        instance = config;
    }

    @Override
    public final Object read(JSONObject json, String key) {
        return new ConfigSection(ConfigParser.getTag(instance), key, json.optJSONObject(key));
    }
}
