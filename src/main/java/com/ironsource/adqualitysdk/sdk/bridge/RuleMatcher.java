/*
 * Decides whether an argument passes a rule. An optional type filter checks the argument's field
 * type or value first, then an optional named rule looked up in the session decides the result.
 * Builder sets the filter and the rule name on one instance, and build returns that same instance,
 * so later builder calls still change it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

public final class RuleMatcher {
    private TypeMatcher filter;
    private String targetName;

    // Applies the type filter first, then the named rule when one is registered.
    public final boolean matches(Argument argument, Scope scope, ContextHolder session, List<Object> extraArguments) {
        // With no filter set, every argument passes this step.
        if (this.filter != null && !this.filter.matches(argument)) {
            return false;
        }
        if (this.targetName != null) {
            // A name with no registered rule falls through to true rather than failing.
            EventRule rule = session.findRule(this.targetName);
            if (rule != null) {
                // The argument is prepended to a copy, so the caller's extraArguments list is left
                // unchanged; for example, extras [a, b] become [argument, a, b].
                List<Object> list = new ArrayList<>(extraArguments);
                list.add(0, argument);
                return rule.process(scope, session, list).toBoolean();
            }
        }
        return true;
    }

    public static final class Builder {
        private RuleMatcher matcher = new RuleMatcher();

        public final Builder whenExactly(Class type) {
            // Each when call replaces any earlier filter, so only the last one applies.
            this.matcher.filter = new ExactTypeMatcher(type);
            return this;
        }

        public final Builder whenAssignableTo(Class type) {
            this.matcher.filter = new AssignableTypeMatcher(type);
            return this;
        }

        public final Builder whenInstanceOf(Class type) {
            this.matcher.filter = new InstanceOfMatcher(type);
            return this;
        }

        public final Builder withTargetName(String name) {
            this.matcher.targetName = name;
            return this;
        }

        public final RuleMatcher build() {
            return this.matcher;
        }
    }

    static abstract class TypeMatcher {
        private Class filterType;

        TypeMatcher(Class type) {
            this.filterType = type;
        }

        final Class getType() {
            return this.filterType;
        }

        abstract boolean matches(Argument argument);
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(Argument argument) {
            // Compares the declared field type exactly, so a subclass type fails here but passes
            // AssignableTypeMatcher.
            return getType().equals(argument.getField().getType());
        }
    }

    static final class AssignableTypeMatcher extends TypeMatcher {
        AssignableTypeMatcher(Class type) {
            super(type);
        }

        @Override
        public final boolean matches(Argument argument) {
            return getType().isAssignableFrom(argument.getField().getType());
        }
    }

    static final class InstanceOfMatcher extends TypeMatcher {
        InstanceOfMatcher(Class type) {
            super(type);
        }

        @Override
        final boolean matches(Argument argument) {
            // Checks the runtime value rather than the declared type; per Class.isInstance, a null
            // value never matches.
            return getType().isInstance(argument.get());
        }
    }
}
