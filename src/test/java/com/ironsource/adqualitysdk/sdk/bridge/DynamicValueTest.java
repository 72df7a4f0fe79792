/*
 * Checks how DynamicValue converts rule values. toBoolean gives false for null, for zero of each
 * numeric type tried and for the empty string, and true for other values, including a plain
 * Object. toNumber returns a held Number and null for a numeric-looking string.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DynamicValueTest {
    @Test
    public void truthOfARuleValueFollowsItsType() {
        assertFalse(new DynamicValue(null).toBoolean());
        assertTrue(new DynamicValue(Boolean.TRUE).toBoolean());
        assertFalse(new DynamicValue(0).toBoolean());
        assertTrue(new DynamicValue(3L).toBoolean());
        assertFalse(new DynamicValue(0.0d).toBoolean());
        // Strings are judged by emptiness here: "" is false, while "x" is true.
        assertFalse(new DynamicValue("").toBoolean());
        assertTrue(new DynamicValue("x").toBoolean());
        assertTrue(new DynamicValue(new Object()).toBoolean());
    }

    @Test
    public void onlyNumbersConvertToNumbers() {
        assertEquals(7L, new DynamicValue(7L).toNumber());
        // "7" gives null, so toNumber does not parse strings.
        assertNull(new DynamicValue("7").toNumber());
    }
}
