package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * The values of a rule run. A name is looked up here, then in the parent's values; a new name
 * is put here, a known one where it stands.
 */
public final class Scope {
    private Map<String, Object> values;
    private Scope parent;

    public Scope(Map<String, Object> values, Scope parent) {
        this.values = values != null ? values : new HashMap<String, Object>();
        this.parent = parent;
    }

    public Scope(Map<String, Object> values, Map<String, Object> parentValues) {
        this(values, new Scope(parentValues, (Scope) null));
    }

    public Scope(Scope parent) {
        this(new HashMap<String, Object>(), parent);
    }

    public Scope() {
        this(new HashMap<String, Object>(), (Scope) null);
    }

    public final Object get(String name) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                return scope.values.get(name);
            }
        }
        throw new IllegalArgumentException(name);
    }

    public final void put(String name, Object value) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        this.values.put(name, value);
    }

    /** All the values that this scope sees, its own over its parents'. */
    public final Map<String, Object> getValues() {
        Map<String, Object> all = this.parent != null ? this.parent.getValues() : new HashMap<String, Object>();
        all.putAll(this.values);
        return all;
    }
}
