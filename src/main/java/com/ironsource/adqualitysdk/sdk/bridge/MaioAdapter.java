package com.ironsource.adqualitysdk.sdk.bridge;

/** The adapter that its provider creates for its ad network. */
final class MaioAdapter extends Adapter {
    MaioAdapter(String name, ApiContext context) {
        super(name, context);
    }
}
