/*
 * Wraps a ConfigSection in a parent chain so that lookups fall back through its ancestors.
 * getAllTags and getAllItems build a new list: this node's own elements come first, then each
 * ancestor's in order up to the root, and duplicates are kept. findEntry and findMapping walk
 * upward and return the first non-null match, so a child's value hides a parent's value under the
 * same key. The root has a null parent. A node made with the no-argument constructor has no
 * section, so it needs one before any accessor runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class ConfigNode {
    private ConfigSection config;
    private ConfigNode parent;

    public ConfigNode() {
    }

    public ConfigNode(ConfigSection config, ConfigNode parent) {
        this.config = config;
        this.parent = parent;
    }

    public final String getName() {
        return this.config.getName();
    }

    public final ConfigNode getParent() {
        return this.parent;
    }

    public final List<String> getAllTags() {
        // The list is copied into a new ArrayList, so callers can change the result without
        // touching any section's tags.
        ArrayList arrayList = new ArrayList(this.config.getTags());
        ConfigNode configNode = this.parent;
        if (configNode != null) {
            arrayList.addAll(configNode.getAllTags());
        }
        return arrayList;
    }

    public final List<ItemDescriptor> getAllItems() {
        ArrayList arrayList = new ArrayList(this.config.getItems());
        ConfigNode configNode = this.parent;
        if (configNode != null) {
            arrayList.addAll(configNode.getAllItems());
        }
        return arrayList;
    }

    /**
     * Returns null only when no section in the chain holds the key; for example, if the child
     * lacks "a" and its parent has it, the parent's entry is returned.
     */
    public final ConfigEntry findEntry(String key) {
        ConfigNode configNode = this;
        ConfigEntry entry;
        do {
            entry = configNode.config.getEntries().get(key);
            if (entry != null) {
                return entry;
            }
            configNode = configNode.parent;
        } while (configNode != null);
        return entry;
    }

    public final EventRule findMapping(String key) {
        ConfigNode configNode = this;
        EventRule eventRule;
        do {
            eventRule = (EventRule) configNode.config.getMappings().get(key);
            if (eventRule != null) {
                return eventRule;
            }
            configNode = configNode.parent;
        } while (configNode != null);
        return eventRule;
    }
}
