package com.qq.e.comm.adevent;

/** Stand-in for the ad network SDK's ADEvent: only what the adapters call. */
public class ADEvent {
}
