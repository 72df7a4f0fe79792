/*
 * A node with two operand subtrees and a symbol, which prints itself in parentheses and compares
 * by class and operands.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An operator node with its two operands.
 */
public abstract class BinaryNode extends Node {
    private Node left;
    private Node right;

    public BinaryNode(Node left, Node right, SessionTag tag) {
        super(tag);
        this.left = left;
        this.right = right;
    }

    public final Node left() {
        return this.left;
    }

    public final Node right() {
        return this.right;
    }

    public abstract String getSymbol();

    @Override
    public String toString() {
        // An operator whose symbol is "+" over operands a and b prints as "(a + b)", and nested
        // nodes add their own parentheses.
        return "(" + this.left + " " + getSymbol() + " " + this.right + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The exact class must match, so two different operators over the same operands are
        // unequal; the tag is not compared.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        BinaryNode that = (BinaryNode) other;
        return this.left.equals(that.left) && this.right.equals(that.right);
    }

    @Override
    public int hashCode() {
        // Multiplying the left hash by 31 makes (a, b) and (b, a) usually hash differently, while
        // equal nodes always share a hash.
        return 31 * this.left.hashCode() + this.right.hashCode();
    }
}
