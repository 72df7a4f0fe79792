/*
 * True when the Android key store cannot be got or loaded. Any exception counts as missing.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.security.KeyStore;

/** Finds the Android key store missing. */
final class KeyStoreCheck extends DeviceCheck {
    @Override
    boolean detect() {
        try {
            KeyStore.getInstance("AndroidKeyStore").load(null);
            return false;
        } catch (Exception e) {
            return true;
        }
    }
}
