package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Tells a rule of each call on an object wrapped by JsInterfaces: the rule named by the callback gets the method's
 * name and its arguments, at once if blocking, else on the SDK's handler.
 */
final class JsCallback {
    private final WebViewListeners owner;
    private final String name;
    private final boolean blocking;
    private final ContextHolder holder;

    JsCallback(WebViewListeners owner, String name, boolean blocking, ContextHolder holder) {
        this.owner = owner;
        this.name = name;
        this.blocking = blocking;
        this.holder = holder;
    }

    final void onCall(Method method, Object[] args) {
        final EventRule rule = this.holder.findRule(this.name);
        if (rule == null) {
            return;
        }
        final List<Object> list = new ArrayList<Object>();
        list.add(method.getName());
        list.add(args != null ? new ArrayList<Object>(Arrays.asList(args)) : new ArrayList<Object>());
        if (this.blocking) {
            rule.process(new Scope(), this.holder, list);
        } else {
            this.holder.post(new SafeRunnable() {
                @Override
                public void execute() {
                    rule.process(new Scope(), holder, list);
                }
            });
        }
    }
}
