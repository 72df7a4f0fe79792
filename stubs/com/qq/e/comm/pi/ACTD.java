package com.qq.e.comm.pi;

/** Stand-in for the ad network SDK's ACTD: only what the adapters call. */
public class ACTD {
}
