package com.ironsource.adqualitysdk.sdk.bridge;

/** Finds no battery among the power supplies. */
final class BatteryCheck extends DeviceCheck {
    @Override
    boolean detect() {
        return !DeviceCheck.anyFileExists("/sys/class/power_supply/battery", "/sys/class/power_supply/Battery");
    }
}
