package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An arithmetic operator: both operands, left first, as numbers, then {@link #apply}.
 */
public abstract class BinaryOperator extends BinaryNode {

    public BinaryOperator(Node left, Node right, SessionTag tag) {
        super(left, right, tag);
    }

    @Override
    public final DynamicValue doEvaluate(Scope scope, ContextHolder context) {
        Number first = left().evaluate(scope, context).toNumber();
        Number second = right().evaluate(scope, context).toNumber();
        return new DynamicValue(apply(first, second));
    }

    public abstract Number apply(Number left, Number right);
}
