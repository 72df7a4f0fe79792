package com.ironsource.adqualitysdk.sdk.bridge;

public final class ReflectionFinders {

    private FieldSearcher fieldFinder;
    private MemberPolicy methodFinder;

    /**
     * Constructor.
     */
    public ReflectionFinders() {
        fieldFinder = new FieldSearcher();
        methodFinder = new MemberPolicy();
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
    public final MemberPolicy getMethodFinder() {
        return methodFinder;
    }
}
