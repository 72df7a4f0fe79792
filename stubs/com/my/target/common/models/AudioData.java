package com.my.target.common.models;

/** Stand-in for the ad network SDK's AudioData: only what the adapters call. */
public class AudioData {
}
