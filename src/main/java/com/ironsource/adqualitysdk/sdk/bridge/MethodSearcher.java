/*
 * Finds methods by reflection through a ClassSelector. It also searches an object graph through
 * its fields for the first value a config accepts, and collects the text results of named
 * no-argument methods. Each method search builds a new MethodFilter, so, unlike the field finder,
 * searches share no state between calls. resolve searches depth first: walk reads each non-static,
 * non-primitive field and keeps it on the collector's tracker while that branch is open. It then
 * either stores the value and stops, or descends one level.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodSearcher {

    public final Method findMethod(final Class targetClass,
                                   final ClassSelector filter) {
        List<Method> methodChain = new ArrayList<Method>();
        collectMethods(targetClass, filter, methodChain);
        // Returns the first accepted method in collection order: the class's own methods first,
        // then inherited ones when the selector spans superclasses.
        return methodChain.isEmpty() ? null : methodChain.get(0);
    }


    public final List<Method> findMethods(final Class targetClass,
                                          final ClassSelector filter) {
        List<Method> methodChain = new ArrayList<Method>();
        collectMethods(targetClass, filter, methodChain);
        return methodChain;
    }


    /**
     * Walks the objects under instance, field by field, through the classes whose names start with one of the
     * config's names (all, if it has none), at most the config's count of levels down, and gives the first value
     * that the config's component accepts, with its field; null if none does.
     */
    public final <T> Argument<T> resolve(final Object instance, final ExecutionConfig config) {
        ActionCollector<Argument<T>> collector = new ActionCollector<Argument<T>>(config);
        // The root is added to getObjects first, so a field pointing back to it is not walked
        // again.
        collector.getObjects().add(instance);
        walk(instance, collector, 0);
        // Only the first collected item is returned. A config count of 0 leaves the items empty,
        // so the result is null.
        return collector.getItems().isEmpty() ? null : collector.getItems().iterator().next();
    }

    private static <T> void walk(final Object value, final ActionCollector<Argument<T>> collector, final int level) {
        ExecutionConfig config = collector.getConfig();
        // level counts the fields followed from the instance. With a count of 2, the root's fields
        // and its children's fields are opened; grandchildren are tested but never opened.
        if (level >= config.getCount() || !isTarget(value.getClass(), config.getNames())) {
            return;
        }
        collector.getTracker().pushLevel();
        // A maxSteps of -1 makes getAllFields include every superclass, so inherited instance
        // fields are searched too.
        for (Field field : FieldSearcher.getAllFields(value.getClass(), true, -1, null)) {
            Object child;
            try {
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()) {
                    continue;
                }
                field.setAccessible(true);
                child = field.get(value);
            } catch (ReflectiveOperationException | RuntimeException e) {
                continue;
            }
            // When getObjects().add reports no change, the object was already reached, so shared
            // or cyclic references are visited once.
            if (child == null || !collector.getObjects().add(child)) {
                continue;
            }
            // The field stays on the tracker while its subtree is searched and is removed
            // afterwards, so the tracker holds the path from the root to the current value.
            collector.getTracker().addField(field);
            Argument<T> argument = new FieldValue<T>((T) child, field);
            if (config.getComponent().accept(argument)) {
                collector.addItem(argument);
                // markFinished makes the check below break this loop and, after each return, every
                // enclosing loop as well.
                collector.markFinished();
            } else {
                walk(child, collector, level + 1);
            }
            collector.getTracker().removeField(field);
            if (collector.isFinished()) {
                break;
            }
        }
        collector.getTracker().popLevel();
    }

    private static boolean isTarget(final Class type, final List<String> names) {
        // With no names every class is walked; otherwise the fully qualified name must start with
        // one of them, so "com.example." matches com.example.ui.Panel.
        if (names == null || names.isEmpty()) {
            return true;
        }
        for (String name : names) {
            if (type.getName().startsWith(name)) {
                return true;
            }
        }
        return false;
    }

    /** The results, as text, of the instance's methods without arguments named in args, at most count of them. */
    public final List<String> resolveList(final Object instance, final List<String> args, final int count) {
        List<String> results = new ArrayList<String>();
        for (String name : args) {
            // count limits the non-null results only, since null results are not added. With names
            // a, b, c, count 2, and a returning null, the results come from b and c.
            if (results.size() >= count) {
                break;
            }
            for (Method method : listMethods(instance.getClass(), true, -1)) {
                if (method.getName().equals(name) && method.getParameterTypes().length == 0) {
                    try {
                        method.setAccessible(true);
                        Object result = method.invoke(instance);
                        if (result != null) {
                            results.add(String.valueOf(result));
                        }
                    } catch (ReflectiveOperationException | RuntimeException e) {
                        // not readable here: the next name
                    }
                    // Only the first method with this name and no parameters is tried, even if its
                    // call fails; a later method of the same name from a superclass is never
                    // reached.
                    break;
                }
            }
        }
        return results;
    }

    /** A value that a search reached, with the field that holds it. */
    private static final class FieldValue<T> implements Argument<T> {
        private final T value;
        private final Field field;

        FieldValue(final T value, final Field field) {
            this.value = value;
            this.field = field;
        }

        @Override
        public T get() {
            return this.value;
        }

        @Override
        public Field getField() {
            return this.field;
        }
    }


    private void collectMethods(final Class targetClass,
                                final ClassSelector filter,
                                final List<Method> methodChain) {
        MethodFilter methodFilter = new MethodFilter();
        methodFilter.init(filter);
        collectMethods(targetClass, methodFilter, methodChain);
    }


    private void collectMethods(final Class targetClass,
                                final MethodFilter methodFilter,
                                final List<Method> methodChain) {
        ClassSelector filter = methodFilter.getCriteria();

        List<Method> availableMethods = null;
        // A finished selector widens the search to up to getCount superclasses (-1 for all);
        // otherwise only the class's own declared methods count.
        if (filter != null && filter.isFinished()) {
            availableMethods = listMethods(targetClass,
                    filter.isFinished(),
                    filter.getCount());
        } else {
            availableMethods = Arrays.asList(targetClass.getDeclaredMethods());
        }

        for (Method method : availableMethods) {
            if (methodFilter.accepts(method)) {
                methodChain.add(method);
            }
        }
    }


    private static List<Method> listMethods(final Class classType,
                                            final boolean traverse,
                                            final int maxSteps) {

        Method[] methods = new Method[0];

        if (classType != null) {

            Method[] executionVector = classType.getDeclaredMethods();
            methods = ReflectionUtils.concatMethods(executionVector, classType.getMethods());

            if (!traverse) {
                return Arrays.asList(methods);
            }

            int step = 0;
            Class nextClassType = classType.getSuperclass();
            // maxSteps 0 keeps only the class itself, and -1 reaches Object. getMethods repeats
            // inherited public methods, so the same method can appear more than once.
            while (nextClassType != null && step != maxSteps) {
                executionVector = nextClassType.getDeclaredMethods();
                methods = ReflectionUtils.concatMethods(methods, executionVector);
                methods = ReflectionUtils.concatMethods(methods, nextClassType.getMethods());
                nextClassType = nextClassType.getSuperclass();
                step++;
            }
        }

        return Arrays.asList(methods);
    }


    /**
     * Tests methods against a ClassSelector the way FieldFilter tests fields, with added checks on
     * parameters.
     */
    final class MethodFilter {

        private ClassSelector criteria;
        private int skipCount;

        /**
         * Constructor.
         */
        private MethodFilter() {
            return;
        }


        public final void init(final ClassSelector criteria) {
            this.criteria = criteria;
            this.skipCount = criteria.getFlags();
        }


        /**
         * @return the criteria
         */
        public final ClassSelector getCriteria() {
            return criteria;
        }


        public final boolean accepts(final Method method) {

            boolean accepted = false;

            if (criteria != null &&
                    (method.getModifiers() & criteria.getIndex()) == criteria.getIndex() &&
                    (method.getModifiers() & criteria.getLimit()) == 0) {

                if (criteria.getExcludedClasses().contains(method.getReturnType())) {
                    return accepted;
                }

                Class[] params = method.getParameterTypes();
                // A mode of -1 allows any parameter count; any other mode must equal the count
                // exactly, so mode 0 keeps only methods with no parameters.
                if (criteria.getMode() != -1 && criteria.getMode() != params.length) {
                    return accepted;
                }

                List<Class> types = criteria.getIncludedClasses();
                // A non-null included list fixes the exact parameter types in order, so [String,
                // int] rejects both (String, Integer) and (int, String).
                if (types != null) {
                    if (types.size() != params.length) {
                        return accepted;
                    }
                    for (int i = 0; i < types.size(); i++) {
                        if (!types.get(i).equals(params[i])) {
                            return accepted;
                        }
                    }
                }

                if (criteria.getTargetClass() != null) {
                    // isEnabled requires the exact return type; otherwise a subtype passes. A null
                    // target class accepts any return type.
                    if (criteria.isEnabled()) {
                        if (!method.getReturnType().equals(criteria.getTargetClass())) {
                            return accepted;
                        }
                    } else {
                        if (!criteria.getTargetClass().isAssignableFrom(method.getReturnType())) {
                            return accepted;
                        }
                    }
                }

                // Only methods that pass every check above count against skipCount. With a
                // skipCount of 1, the second such method is the first one accepted.
                if (skipCount == 0) {
                    accepted = true;
                } else {
                    skipCount--;
                }
            }

            return accepted;
        }

    }

}
