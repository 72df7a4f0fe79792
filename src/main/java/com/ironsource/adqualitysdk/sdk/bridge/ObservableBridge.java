/*
 * Static and instance entry points that unpack positional bridge parameters and pass them on to
 * ContextHolder, its config or a BridgeSession. createObservable opens a session on the bridge
 * with a filter that defers to the bridge's store. It then lets the config resolve the property
 * against that session. getValue builds on createObservable and reads the resolved handler's
 * current value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.widget.VideoView;

import java.util.List;

public final class ObservableBridge extends AbstractRequest {

    /**
     * Index 0 must be a List and index 1 an Integer.
     */
    public static BridgeSession.NativeCallHandler createResult(List<Object> params) {
        return new BridgeSession.NativeCallHandler(
                argument(params, 0, List.class), argument(params, 1, Integer.class));
    }

    public static Object createObject(ContextHolder argumentsHolder, List<Object> params) {
        Object value = null;
        Object defaultValue = null;
        Invocation keyProvider = null;
        Class type = null;
        // With fewer than two params all four locals stay null, and newInstance still receives
        // them.
        if (params.size() > 1) {
            type = argument(params, 0, Class.class);
            // The type of the second param selects the layout: (type, keyProvider[, default]) or
            // (type, value, keyProvider[, default]). With exactly two params and no Invocation,
            // only type is set.
            if (params.get(1) instanceof Invocation) {
                keyProvider = argument(params, 1, Invocation.class);
                if (params.size() > 2) {
                    defaultValue = argument(params, 2, Object.class);
                }
            } else {
                if (params.size() > 2) {
                    value = argument(params, 1, Object.class);
                    keyProvider = argument(params, 2, Invocation.class);
                    if (params.size() > 3) {
                        defaultValue = argument(params, 3, Object.class);
                    }
                }
            }
        }
        return argumentsHolder.newInstance(type, value, keyProvider, defaultValue);
    }

    public final <T> Argument<T> createObservable(final Scope scope, final ContextHolder holder, List<Object> params) {
        final Object property = argument(params, 0, Object.class);
        final BridgeSession bridge = argument(params, 1, BridgeSession.class);
        // Everything from index 2 onward is captured and given to the filter for matching.
        final List<Object> arguments = argsFrom(params, 2);
        // A null bridge yields null without opening a session, so getValue then returns null as
        // well.
        return bridge == null ? null : holder.getConfig().resolveGeneric(property,
                bridge.openSession(new Component() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public boolean accept(Argument nativeCallHandler) {
                        // Each decision is delegated to the store, which checks the handler
                        // against the captured scope, holder and trailing arguments.
                        return bridge.getStore().matches(nativeCallHandler, scope, holder, arguments);
                    }
                }));
    }

    public final Object getValue(Scope scope, ContextHolder holder, List<Object> params) {
        Argument<Object> handler = createObservable(scope, holder, params);
        if (handler != null) {
            return handler.get();
        }
        return null;
    }

    public static Object getView(ContextHolder argumentsHolder, List<Object> params) {
        // Index 0 is taken as a VideoView and mapped to the config's video player for it.
        return argumentsHolder.getConfig().getVideoPlayer(argument(params, 0, VideoView.class));
    }

}
