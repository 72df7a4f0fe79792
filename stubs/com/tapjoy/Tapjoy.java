package com.tapjoy;

/** Stand-in for the ad network SDK's Tapjoy: only what the adapters call. */
public class Tapjoy {
}
