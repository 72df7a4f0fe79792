package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MethodSearcher {

    public final Method findMethod(final Class targetClass,
                                   final ClassSelector filter) {
        List<Method> methodChain = new ArrayList<Method>();
        collectMethods(targetClass, filter, methodChain);
        return methodChain.isEmpty() ? null : methodChain.get(0);
    }


    public final List<Method> findMethods(final Class targetClass,
                                          final ClassSelector filter) {
        List<Method> methodChain = new ArrayList<Method>();
        collectMethods(targetClass, filter, methodChain);
        return methodChain;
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
                if (criteria.getMode() != -1 && criteria.getMode() != params.length) {
                    return accepted;
                }

                List<Class> types = criteria.getIncludedClasses();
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
