package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;

/**
 * A value read through reflection, with the field it comes from.
 */
public interface Argument<T> {
    T get();

    Field getField();
}
