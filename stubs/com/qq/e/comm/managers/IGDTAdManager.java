package com.qq.e.comm.managers;

/** Stand-in for the ad network SDK's IGDTAdManager: only what the adapters call. */
public interface IGDTAdManager {
}
