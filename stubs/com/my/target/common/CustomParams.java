package com.my.target.common;

/** Stand-in for the ad network SDK's CustomParams: only what the adapters call. */
public class CustomParams {
}
