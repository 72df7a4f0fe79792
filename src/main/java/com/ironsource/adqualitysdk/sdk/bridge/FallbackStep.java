/*
 * Works as a try/catch node. It runs the primary block in a new Scope over the caller's scope. If
 * that throws, it runs the fallback block in a Scope that binds the Throwable under the key
 * variable's name. It returns DynamicValue(null) when there is no primary block, or when the
 * primary throws and there is no fallback. Anything thrown by the fallback itself propagates to
 * the caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

public final class FallbackStep extends BaseNode {
    private CompositeStep primary;
    private CompositeStep fallback;
    /**
     * Names the variable that receives the caught Throwable; when it is null, the fallback runs
     * with no binding.
     */
    private VariableNode key;

    public FallbackStep(CompositeStep primary, CompositeStep fallback, VariableNode key) {
        this.primary = primary;
        this.fallback = fallback;
        this.key = key;
    }

    @Override
    public final DynamicValue evaluate(Scope scope, ContextHolder session) {
        try {
            // A null primary skips the fallback and goes straight to the null result.
            if (this.primary != null) {
                return this.primary.evaluate(new Scope(scope), session);
            }
        } catch (Throwable throwable) {
            if (this.fallback != null) {
                Map<String, Object> vars = new HashMap<>();
                VariableNode varNode = this.key;
                if (varNode != null) {
                    // The variable's key is passed through StringPool.intern before it is used as
                    // the map key.
                    vars.put(StringPool.intern(varNode.getKey()), throwable);
                }
                return this.fallback.evaluate(new Scope(vars, scope), session);
            }
        }
        return new DynamicValue(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        FallbackStep that = (FallbackStep) obj;

        if (this.primary != null ? !this.primary.equals(that.primary) : that.primary != null) return false;
        if (this.fallback != null ? !this.fallback.equals(that.fallback) : that.fallback != null) return false;
        return this.key != null ? this.key.equals(that.key) : that.key == null;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier pattern over all three fields, the same fields equals compares,
        // with null counting as 0.
        int result = this.primary != null ? this.primary.hashCode() : 0;
        result = 31 * result + (this.fallback != null ? this.fallback.hashCode() : 0);
        result = 31 * result + (this.key != null ? this.key.hashCode() : 0);
        return result;
    }
}
