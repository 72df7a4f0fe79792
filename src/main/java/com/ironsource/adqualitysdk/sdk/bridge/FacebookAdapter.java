package com.ironsource.adqualitysdk.sdk.bridge;

/** The adapter that its provider creates for its ad network. */
final class FacebookAdapter extends Adapter {
    FacebookAdapter(String name, ApiContext context) {
        super(name, context);
    }
}
