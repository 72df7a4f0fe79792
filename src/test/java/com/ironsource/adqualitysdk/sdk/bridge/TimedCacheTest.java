/*
 * Exercises TimedCache's string-keyed values: getCount and getEntries select entries by key
 * prefix, and removeValue deletes one entry.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TimedCacheTest {
    @Test
    public void valuesArePutCountedListedAndRemoved() {
        TimedCache cache = new TimedCache(RuntimeEnvironment.getApplication(), "cache", "key");
        cache.putValue("event.1", "a");
        cache.putValue("event.2", "b");
        cache.putValue("other", "c");
        assertEquals("a", cache.getValue("event.1"));
        // Two of the three keys start with "event.", so "other" is not counted.
        assertEquals(2, cache.getCount("event."));
        // Two entries match the prefix, but with 1 as the second argument the returned collection
        // holds one.
        assertEquals(1, cache.getEntries("event.", 1).size());
        cache.removeValue("event.1");
        assertNull(cache.getValue("event.1"));
        assertEquals(1, cache.getCount("event."));
    }
}
