/*
 * Tests the reflective lookups in ReflectionFinders. FieldSearcher matches fields by type, a count
 * of matches to skip, modifiers to leave out and how far up the superclasses to look.
 * MethodSearcher matches methods by return type, parameter list and required modifiers. Small
 * nested classes give fixed shapes to search. The selector helper calls ClassSelector's configure
 * method reflectively to build a selector.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FieldSearchTest {
    static class Base {
        private String inherited = "base";
    }

    static class Holder extends Base {
        private int count;
        private String first = "a";
        public static String shared = "s";
        private String second = "b";
    }

    static class Leaf extends Base {
    }

    static class Calls {
        String name() {
            return "n";
        }

        static String label(int i) {
            return "l";
        }

        static int size(int i) {
            return i;
        }
    }

    /** A selector as a rule sets it up (through a builder function whose name is hidden). */
    private static ClassSelector selector(Class returns, List<Class> parameters, int required) throws Exception {
        // configure takes ten arguments; apart from returns, parameters and required, every call
        // here passes the same values.
        Method configure = ClassSelector.class.getDeclaredMethod("configure", Class.class, int.class, boolean.class,
                List.class, List.class, int.class, int.class, int.class, boolean.class, int.class);
        // setAccessible lets the reflective call through whatever access configure declares.
        configure.setAccessible(true);
        ClassSelector selector = new ClassSelector();
        configure.invoke(selector, returns, 0, true, parameters, new ArrayList<Class>(), -1, 0, required, false, 0);
        return selector;
    }

    @Test
    public void aSpecFindsFieldsByTypeModifiersSkipCountAndDepth() throws Exception {
        FieldSearcher searcher = new ReflectionFinders().getFieldFinder();
        Invocation spec = new Invocation();

        spec.configure(String.class, 0, true, 0, 0, false, 0);
        // With no skip and nothing left out, the first String field of Holder, "first", is the
        // match.
        assertEquals("first", searcher.findField(Holder.class, spec).getName());

        // skip one match, and leave out static fields
        spec.configure(String.class, 1, true, 0, 0, false, java.lang.reflect.Modifier.STATIC);
        // Trace: the first match, first, is skipped and the static shared is excluded, which
        // leaves second.
        assertEquals("second", searcher.findField(Holder.class, spec).getName());

        // search the superclasses one level up
        spec.configure(String.class, 2, true, 1, 0, true, java.lang.reflect.Modifier.STATIC);
        // Skipping two matches passes over Holder's first and second, so the search goes one level
        // up to Base and reads its field's value, "base".
        assertEquals("base", searcher.findField(Holder.class, spec).get(new Holder()));

        spec.configure(Long.class, 0, true, 0, 0, false, 0);
        // Holder has no Long field, so the search returns null.
        assertNull(searcher.findField(Holder.class, spec));

        // SdkBridge's form: inherited fields when asked, and a number of matches skipped
        assertEquals("inherited", searcher.findFieldOfType(Leaf.class, String.class, true, 1, 0).getName());
        // Leaf declares no fields, so the call before this one finds Base's field only because
        // inherited search is on. In this call inherited search is off, and the search ends on
        // Holder's static field shared.
        assertEquals("shared", searcher.findFieldOfType(Holder.class, String.class, false, 0, 1).getName());
    }

    @Test
    public void aStringFieldIsReadByItsValuesPattern() {
        // On an instance, the String field whose value matches the pattern is returned; "b" is
        // second's value.
        assertEquals("b", FieldSearcher.findStringField(new Holder(), "b"));
        // on a class, only static fields can be read; the others are passed over
        assertEquals("s", FieldSearcher.findStringField(Holder.class, "[a-z]"));
        // No String field value matches "x+", so the result is null.
        assertNull(FieldSearcher.findStringField(new Holder(), "x+"));
    }

    @Test
    public void aSelectorFindsAMethodByReturnTypeParametersAndModifiers() throws Exception {
        MethodSearcher searcher = new ReflectionFinders().getMethodFinder();
        List<Class> oneInt = Collections.<Class>singletonList(int.class);

        // label and size both take one int. A String return type picks label, and an int return
        // type with STATIC required picks size. The empty parameter list matches name, which takes
        // no arguments.
        assertEquals("label", searcher.findMethod(Calls.class, selector(String.class, oneInt, 0)).getName());
        assertEquals("size", searcher.findMethod(Calls.class, selector(int.class, oneInt, Modifier.STATIC)).getName());
        assertEquals("name", searcher.findMethod(Calls.class, selector(String.class, new ArrayList<Class>(), 0)).getName());
        // Nothing in Calls returns Long, so even with a null parameter list the result is null.
        assertNull(searcher.findMethod(Calls.class, selector(Long.class, null, 0)));
    }

    /**
     * The timeout makes a hang on an unknown function name fail the test; the expected answer is
     * null.
     */
    @Test(timeout = 5000)
    public void aBuilderAnswersAFunctionItDoesNotHaveWithNull() {
        assertNull(new ClassSelector.Builder().callFunction("unknown", new ArrayList<Object>(), null, null));
    }
}
