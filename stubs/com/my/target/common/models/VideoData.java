package com.my.target.common.models;

/** Stand-in for the ad network SDK's VideoData: only what the adapters call. */
public class VideoData {
}
