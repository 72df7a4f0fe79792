/*
 * Tests the rule language end to end. ResultParser reads rule text from a config's "rule" field
 * into a Processor, which is evaluated against a Scope of variables and the test's ContextHolder.
 * The cases cover assignment, objects, property and index access, if/else, for loops with break
 * and continue, and try/catch. They also cover int overflow and widening, comparisons, and
 * RuleParser refusing malformed text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuleEngineTest {
    private final ContextHolder holder = new ContextHolder("test", null, null, null, null);

    /**
     * run wraps the rule text as {"rule": text}, reads it back out through the parsers, and
     * unwraps the DynamicValue result into a plain object.
     */
    private Object run(String rule, Map<String, Object> values) throws Exception {
        JSONObject config = new JSONObject().put("rule", rule);
        Processor processor = (Processor) new ResultParser(new ConfigParser("test")).read(config, "rule");
        return processor.evaluate(new Scope(values, (Scope) null), holder).getValue();
    }

    private Object run(String rule) throws Exception {
        return run(rule, new HashMap<String, Object>());
    }

    @Test
    public void aRuleFromItsConfigFieldRunsOnAScope() throws Exception {
        Map<String, Object> values = new HashMap<String, Object>();
        values.put("base", 10);
        // Trace: x = 10 + 2*3 = 16 and label = "n=16". o.count becomes 2, and since 16 > 15
        // o.label gets label. The last line is "n=16" + "/" + (2*10 - 16%4) = "n=16/20".
        Object result = run("x = base + 2 * 3;\n"
                + "label = 'n=' + x;\n"
                + "o = {count: 1};\n"
                + "o.count = o.count + 1;\n"
                + "if (x > 15) { o['label'] = label; } else { o['label'] = 'small'; }\n"
                + "o.label + '/' + (o.count * 10 - x % 4);", values);
        assertEquals("n=16/20", result);
        // base is still 10 in the caller's map after the rule has assigned other names.
        assertEquals(10, values.get("base"));
    }

    @Test
    public void arithmeticWidensIntToLongToDouble() throws Exception {
        // int addition wraps, so 2147483647 + 1 gives Integer.MIN_VALUE. A literal beyond int
        // range is read as a long, so 2147483648 - 0 stays 2147483648L.
        assertEquals(Integer.MIN_VALUE, run("2147483647 + 1;"));
        assertEquals(2147483648L, run("2147483648 - 0;"));
        // One double operand makes the result a double (1.5). Two ints divide as ints, so 7 / 2 =
        // 3. % keeps the dividend's sign, so -7 % 3 = -1, and adding null to a string appends
        // "null".
        assertEquals(1.5d, run("3 / 2.0;"));
        assertEquals(3, run("7 / 2;"));
        assertEquals(-1, run("(0 - 7) % 3;"));
        assertEquals("anull", run("'a' + null;"));
    }

    @Test
    public void divisionByZeroThrowsForIntegersOnly() throws Exception {
        // Double division by zero gives infinity, while integer division by zero throws
        // ArithmeticException out of evaluate.
        assertEquals(Double.POSITIVE_INFINITY, run("1.0 / 0;"));
        try {
            run("1 / 0;");
            fail();
        } catch (ArithmeticException expected) {
        }
    }

    @Test
    public void comparisonsFollowTheirSigns() throws Exception {
        assertEquals(Boolean.TRUE, run("3 > 2;"));
        assertEquals(Boolean.FALSE, run("2 > 2;"));
        assertEquals(Boolean.TRUE, run("1 < 2.5;"));
        assertEquals(Boolean.TRUE, run("2 >= 2;"));
        // Strings order lexically, == finds 2 and 2.0 equal, and != between a string and a number
        // is true.
        assertEquals(Boolean.TRUE, run("'b' > 'a';"));
        assertEquals(Boolean.TRUE, run("2 == 2.0;"));
        assertEquals(Boolean.TRUE, run("null == null;"));
        assertEquals(Boolean.TRUE, run("'a' != 1;"));
        assertEquals(Boolean.FALSE, run("1 != 1;"));
        assertEquals(Boolean.TRUE, run("1 < 2 && (2 > 3 || true);"));
    }

    @Test
    public void orderingMismatchedTypesThrows() throws Exception {
        try {
            // Ordering a string against a number throws a RuntimeException instead of returning
            // false.
            run("'a' > 1;");
            fail();
        } catch (RuntimeException expected) {
        }
    }

    @Test
    public void loopsBreakContinueAndCatch() throws Exception {
        // Trace: the loop stops when i is 5 and odd values are skipped, so n = 0 + 2 + 4 = 6 and
        // the result is 6 + 2 = 8.
        assertEquals(8, run("n = 0; for (i = 0; i < 10; i = i + 1) { if (i == 5) { break; }"
                + " if (i % 2 == 1) { continue; } n = n + i; } n + 2;"));
        // The catch variable receives the thrown ArithmeticException object itself.
        Object caught = run("r = 0; try { x = 1 / 0; } catch (e) { r = e; } r;");
        assertTrue(caught instanceof ArithmeticException);
        // Reading a name that was never set gives null, not an error.
        assertNull(run("missing;"));
    }

    @Test
    public void badTextIsRefused() {
        try {
            // "x = ;" has no right-hand side, so parse throws IllegalArgumentException.
            RuleParser.parse("test", "bad", "x = ;");
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
