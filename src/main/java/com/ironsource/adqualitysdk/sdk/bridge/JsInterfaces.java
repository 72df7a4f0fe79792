/*
 * Builds a dynamic proxy for one interface that tells a JsCallback of each call and then passes
 * the call to the wrapped object. isWrapped tells these proxies from other proxies by their
 * handler class.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/** Wraps an object behind an interface of its own so that a JsCallback hears each call before the object does. */
final class JsInterfaces {
    private JsInterfaces() {
    }

    static Object wrap(Class type, final Object target, final JsCallback callback) {
        // The proxy implements only the given type, so the target must implement it too, or
        // method.invoke fails on every call.
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, new Handler(target, callback));
    }

    static boolean isWrapped(Object object) {
        return object != null && Proxy.isProxyClass(object.getClass())
                && Proxy.getInvocationHandler(object) instanceof Handler;
    }

    private static final class Handler implements InvocationHandler {
        private final Object target;
        private final JsCallback callback;

        Handler(Object target, JsCallback callback) {
            this.target = target;
            this.callback = callback;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Methods declared by Object, such as equals, hashCode and toString, reach the target
            // without telling the callback.
            if (method.getDeclaringClass() != Object.class) {
                this.callback.onCall(method, args);
            }
            try {
                return method.invoke(this.target, args);
            } catch (InvocationTargetException e) {
                // Rethrows the target's own exception, so callers see what the method threw rather
                // than the reflection wrapper.
                throw e.getCause();
            }
        }
    }
}
