package com.qq.e.ads;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ad network SDK's LiteAbstractAD: only what the adapters call. */
public class LiteAbstractAD {
    private final Map<String, Object> extraInfo = new HashMap<>();

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
