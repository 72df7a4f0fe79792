package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

/**
 * A view's attach-state listener for the rules: attaching runs the first rule, detaching the second, each with
 * the listener and the view before the rule's own arguments; at once if blocking, else on the SDK's handler.
 */
final class ListenerDispatch implements View.OnAttachStateChangeListener {
    private final WebViewListeners owner;
    private final EventRule rule;
    private final EventRule secondRule;
    private final List args;
    private final boolean blocking;
    final Scope scope;
    final ContextHolder holder;

    ListenerDispatch(WebViewListeners owner, EventRule rule, EventRule secondRule, List args, boolean blocking,
                     Scope scope, ContextHolder holder) {
        this.owner = owner;
        this.rule = rule;
        this.secondRule = secondRule;
        this.args = args;
        this.blocking = blocking;
        this.scope = scope;
        this.holder = holder;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        dispatch(this.rule, view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        dispatch(this.secondRule, view);
    }

    private void dispatch(EventRule target, View view) {
        List list = WebViewListeners.collectArgs(this.args, new Object[]{this, view});
        if (this.blocking) {
            target.process(this.scope, this.holder, list);
        } else {
            this.holder.post(new ListenerDispatchTask(this, target, list));
        }
    }
}
