package com.my.target.common;

/** Stand-in for the ad network SDK's BaseAd: only what the adapters call. */
public class BaseAd {
}
