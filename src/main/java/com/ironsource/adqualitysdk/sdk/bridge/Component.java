package com.ironsource.adqualitysdk.sdk.bridge;

/** Decides whether a value that a search reaches is the one sought (ExecutionConfig's component). */
public interface Component {
    boolean accept(Argument argument);
}
