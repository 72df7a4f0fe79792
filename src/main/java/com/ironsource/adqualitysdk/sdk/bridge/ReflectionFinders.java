/*
 * Creates one FieldSearcher and one MethodSearcher in its constructor and hands out the same
 * instances, so every caller shares the field finder's reused list and filters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReflectionFinders {

    private FieldSearcher fieldFinder;
    private MethodSearcher methodFinder;

    /**
     * Constructor.
     */
    public ReflectionFinders() {
        fieldFinder = new FieldSearcher();
        methodFinder = new MethodSearcher();
    }


    /**
     * @return the fieldFinder
     */
    public final FieldSearcher getFieldFinder() {
        return fieldFinder;
    }


    /**
     * @return the methodFinder
     */
    public final MethodSearcher getMethodFinder() {
        return methodFinder;
    }
}
