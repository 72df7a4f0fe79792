package com.ironsource.adqualitysdk.sdk.bridge;

/** The adapter that its provider creates for its ad network. */
final class RemoteAdapter extends Adapter {
    RemoteAdapter(String name, ApiContext context) {
        super(name, context);
    }
}
