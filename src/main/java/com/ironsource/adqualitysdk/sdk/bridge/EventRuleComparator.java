package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

/**
 * Reads an event rule's parameter names from its JSON array.
 */
final class EventRuleComparator implements JsonUtils.ArrayElementReader<String> {
    @Override
    public final String readAt(JSONArray array, int index) {
        return array.optString(index, null);
    }
}
