package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A unit of the SDK's work posted onto a handler: a SafeRunnable by another name.
 */
public abstract class Task extends SafeRunnable {
}
