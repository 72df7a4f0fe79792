package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Locale;

/** Finds a locale without a country. */
final class LocaleCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return Locale.getDefault().getCountry().isEmpty();
    }
}
