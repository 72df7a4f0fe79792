package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A comparison. Two numbers compare by value (as doubles when either is a Double, else as
 * longs); two values of one Comparable class compare by compareTo. The sign of that result goes
 * to {@link #checkComparison}; any other pair goes to {@link #throwMismatch}.
 */
public abstract class BaseComparison extends BinaryNode {

    public BaseComparison(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder context) {
        Object first = left().evaluate(scope, context).getValue();
        Object second = right().evaluate(scope, context).getValue();
        if (first instanceof Number && second instanceof Number) {
            Number a = (Number) first;
            Number b = (Number) second;
            int result = a instanceof Double || b instanceof Double
                    ? Double.compare(a.doubleValue(), b.doubleValue())
                    : Long.compare(a.longValue(), b.longValue());
            return new DynamicValue(checkComparison(result));
        }
        if (first instanceof Comparable && second != null && first.getClass() == second.getClass()) {
            return new DynamicValue(checkComparison(((Comparable) first).compareTo(second)));
        }
        return new DynamicValue(throwMismatch(first, second));
    }

    abstract boolean checkComparison(int result);

    abstract boolean throwMismatch(Object first, Object second);
}
