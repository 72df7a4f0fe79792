package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The base of the listener wrappers: holds the app's own listener that a wrapper stands in front of,
 * so that the wrapper can still call it.
 *
 * @param <T> the listener's type
 */
public abstract class ListenerHolder<T> {
    private final T listener;

    protected ListenerHolder(T listener) {
        this.listener = listener;
    }

    public final T getListener() {
        return this.listener;
    }
}
