/*
 * Finds fields by reflection in three ways: a String field whose value fully matches a regex, the
 * first field whose type name starts with a prefix, or fields chosen by an Invocation's modifier,
 * type and skip rules. It also checks whether a view is visible. The instance finders reuse one
 * result list, one Invocation and one FieldFilter, touching them only while holding a lock on
 * KeyEncoder.class, so each call clears or reconfigures what the previous call left. The
 * single-field finders return the first collected field, or null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class FieldSearcher {

    private Invocation searchCriteria;
    private List<Field> cachedFields;
    private FieldFilter fieldFilter;
    private Rect hitRect = new Rect();

    /**
     * Traverses through the declared String fields of the class;
     * returns the first static value that matches the regex pattern
     */
    public static String findStringField(final Class clazz,
                                         final String regex) {
        // With a null target, reading an instance field throws; that error is caught and the field
        // skipped, so only static String fields can match.
        return matchStringField(null, clazz, regex);
    }

    /**
     * Traverses through the declared String fields of the target;
     * returns the first value that matches the regex pattern
     */
    public static String findStringField(final Object target,
                                         final String regex) {
        Class clazz = target.getClass();
        return matchStringField(target, clazz, regex);
    }

    private static String matchStringField(final Object target,
                                           final Class clazz,
                                           final String regex) {

        Field[] fields = clazz.getDeclaredFields();
        for (int index = 0; index < fields.length; index++) {
            if (fields[index].getType().equals(String.class)) {
                fields[index].setAccessible(true);
                try {
                    String value = (String) fields[index].get(target);
                    if (value != null) {
                        // matches() needs the whole value to fit the pattern, not a substring. A
                        // malformed regex throws here, is caught for every field, and the method
                        // returns null.
                        Pattern pattern = Pattern.compile(regex);
                        if ((pattern.matcher(value)).matches()) {
                            return value;
                        }
                    }
                } catch (Exception e) {
                    // Continue with the remaining fields
                }
            }
        }

        return null;
    }


    public final Field findFieldByType(final Class clazz,
                                       final String typeName) {
        FieldFilter filter = new FieldFilter() {
            @Override
            public final boolean accepts(final Field field) {
                // This is a case-insensitive prefix test on the fully qualified type name, so
                // "java.util" accepts both List and Map fields.
                return (field.getType().getName().toLowerCase().startsWith(typeName.toLowerCase()));
            }
        };
        // This anonymous filter has no Invocation, so getFilter returns null and the search sees
        // only the class's own declared fields.
        synchronized (KeyEncoder.class) {
            if (cachedFields == null) {
                cachedFields = new ArrayList<Field>();
            }
            cachedFields.clear();
            collectFields(clazz, filter, cachedFields);
            if (cachedFields.isEmpty()) {
                return null;
            }
            return cachedFields.get(0);
        }
    }


    public final <T> Field findFieldOfType(final Class clazz,
                                           final Class<T> targetClass,
                                           final boolean includeInherited,
                                           final int maxLevel,
                                           final int skipCount) {
        synchronized (KeyEncoder.class) {
            if (searchCriteria == null) {
                searchCriteria = new Invocation();
            }
            // The shared criteria object is overwritten on each call, so settings from an earlier
            // search do not carry over.
            searchCriteria.configure(targetClass, skipCount, true,
                    maxLevel, 0, includeInherited, 0);
            return findField(clazz, searchCriteria);
        }
    }


    public final Field findField(final Class targetClass,
                                 final Invocation filter) {
        synchronized (KeyEncoder.class) {
            if (cachedFields == null) {
                cachedFields = new ArrayList<Field>();
            }
            cachedFields.clear();
            collectFields(targetClass, filter, cachedFields);
            if (cachedFields.isEmpty()) {
                return null;
            }
            return cachedFields.get(0);
        }
    }


    public final List<Field> findFields(final Class targetClass,
                                        final Invocation filter) {
        List<Field> fieldChain = new ArrayList<>();
        // The results go to a fresh list the caller owns, but the shared fieldFilter is still
        // reset.
        collectFields(targetClass, filter, fieldChain);
        return fieldChain;
    }


    private void collectFields(final Class targetClass,
                               final Invocation filter,
                               final List<Field> fieldChain) {
        synchronized (KeyEncoder.class) {
            if (fieldFilter == null) {
                fieldFilter = new FieldFilter();
            }
            // init reloads skipCount from the filter's flags, so each search starts its skip count
            // afresh.
            fieldFilter.init(filter);
            collectFields(targetClass, fieldFilter, fieldChain);
        }
    }


    public final boolean isViewVisible(final View view) {
        // getHitRect only fills the reused rect, and getGlobalVisibleRect then overwrites it. The
        // result is whether any part of the view is visible on screen.
        view.getHitRect(hitRect);
        return view.getGlobalVisibleRect(hitRect);
    }


    /**
     * Walks up from the given class to the first allowed one and collects its
     * declared and public fields, optionally adding those of up to maxSteps superclasses.
     */
    public static Field[] getAllFields(final Class classType,
                                       final boolean traverse,
                                       final int maxSteps,
                                       final List<String> skipList) {

        Field[] targetFields = new Field[0];

        Class targetClass = classType;
        // Climbs past classes that ReflectionUtils.isAllowed rejects; if no class is allowed, the
        // empty array is returned.
        while (targetClass != null) {
            if (ReflectionUtils.isAllowed(targetClass, skipList)) {
                break;
            }
            targetClass = targetClass.getSuperclass();
        }

        if (targetClass != null) {

            // getFields also returns inherited public fields, so a public field can appear again
            // when its superclass is added below.
            targetFields = ReflectionUtils.concatFields(targetClass.getDeclaredFields(),
                    targetClass.getFields());

            if (!traverse) {
                return targetFields;
            }

            int step = 0;
            targetClass = targetClass.getSuperclass();
            // maxSteps counts the superclasses added after the first allowed class: 2 adds two, 0
            // adds none, and -1 never equals step, so every superclass up to Object is added.
            while (targetClass != null && step != maxSteps) {
                targetFields = ReflectionUtils.concatFields(
                        ReflectionUtils.concatFields(targetFields, targetClass.getDeclaredFields()),
                        targetClass.getFields());

                targetClass = targetClass.getSuperclass();
                step++;
            }
        }

        return targetFields;
    }


    private void collectFields(final Class classType,
                               final FieldFilter fieldFilter,
                               final List<Field> fieldChain) {

        Field[] fields;
        Invocation filter = fieldFilter.getFilter();
        // With a finished filter the search covers up to getCount superclasses; otherwise only the
        // fields declared in classType are checked.
        if (filter != null && filter.isFinished()) {
            fields = getAllFields(classType,
                    filter.isFinished(),
                    filter.getCount(),
                    null);
        } else {
            fields = classType.getDeclaredFields();
        }

        for (Field field : fields) {
            if (fieldFilter.accepts(field)) {
                field.setAccessible(true);
                fieldChain.add(field);
            }
        }
    }


    /**
     * Decides for each field whether it matches, and passes over the first skipCount matches. It
     * keeps state between calls, so init must run before each search.
     */
    class FieldFilter {

        private Invocation filter;
        private int skipCount;

        /**
         * Constructor.
         */
        private FieldFilter() {
            return;
        }


        public final void init(final Invocation filter) {
            this.filter = filter;
            this.skipCount = filter.getFlags();
        }


        /**
         * @return the filter
         */
        public final Invocation getFilter() {
            return filter;
        }


        public boolean accepts(final Field field) {

            boolean accepted = false;

            // Every modifier bit in getIndex must be set and none in getLimit. For example, an
            // index of Modifier.STATIC with a limit of Modifier.FINAL takes static, non-final
            // fields.
            if (filter != null &&
                    (field.getModifiers() & filter.getIndex()) == filter.getIndex() &&
                    (field.getModifiers() & filter.getLimit()) == 0) {

                // A field whose type is in getClasses is refused before it can use up a skip.
                if (filter.getClasses().contains(field.getType())) {
                    return accepted;
                }

                if (filter.isEnabled()) {
                    if (field.getType().equals(filter.getTargetClass())) {
                        // With skipCount 2, the first two matches are skipped and the third and
                        // every later match are accepted, so findField returns the third.
                        if (skipCount == 0) {
                            accepted = true;
                        } else {
                            skipCount--;
                        }
                    }
                } else {
                    // Without isEnabled a subtype also matches, so a target of Object accepts any
                    // non-primitive field.
                    if (filter.getTargetClass().isAssignableFrom(field.getType())) {
                        if (skipCount == 0) {
                            accepted = true;
                        } else {
                            skipCount--;
                        }
                    }
                }
            }

            return accepted;
        }
    }
}
