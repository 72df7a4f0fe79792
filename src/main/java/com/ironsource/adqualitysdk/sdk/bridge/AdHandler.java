package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

/** An adapter that reads its network's SDK itself: its version, its classes by key and its own handlers. */
public abstract class AdHandler extends Adapter {
    private Map<String, Callback> handlers;

    /** A handler that an ad network's adapter registers by name. */
    public interface Callback extends Adapter.Command {
    }

    protected AdHandler(String name, ApiContext context) {
        super(name, context);
    }

    @Override
    public abstract String getSdkVersion();

    @Override
    abstract Class resolveClass(String key);

    abstract Map<String, Callback> createHandlerMap();

    @Override
    final synchronized Command findCommand(String command) {
        Command found = super.findCommand(command);
        if (found != null) {
            return found;
        }
        if (this.handlers == null) {
            this.handlers = createHandlerMap();
        }
        return this.handlers.get(command);
    }
}
