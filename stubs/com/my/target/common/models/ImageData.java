package com.my.target.common.models;

/** Stand-in for the ad network SDK's ImageData: only what the adapters call. */
public class ImageData {
}
