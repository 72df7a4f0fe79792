package com.qq.e.comm.constants;

/** Stand-in for the ad network SDK's LoadAdParams: only what the adapters call. */
public class LoadAdParams {
}
