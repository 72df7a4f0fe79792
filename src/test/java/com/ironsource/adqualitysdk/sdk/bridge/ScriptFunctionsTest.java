/*
 * Checks the delayed-block functions in ScriptFunctions: logWithValue schedules a Task on the main
 * looper after a delay in milliseconds, and warn cancels a block that is scheduled. Looper time is
 * advanced in steps to see when the block runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ScriptFunctionsTest {
    @Test
    public void aBlockRunsAfterItsDelayUnlessCancelled() {
        final int[] runs = new int[1];
        Task block = new Task() {
            @Override
            public void execute() {
                runs[0]++;
            }
        };
        ScriptFunctions functions = new ScriptFunctions();

        // With a delay of 100, nothing has run after 50 ms, and after 110 ms in total the block
        // has run once.
        functions.logWithValue(Arrays.<Object>asList(block, 100));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(0, runs[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertEquals(1, runs[0]);

        // This form puts a name, "delay", between the block and the delay. warn on the same block
        // then cancels it, so 200 ms later the count is still 1.
        functions.logWithValue(Arrays.<Object>asList(block, "delay", 100));
        functions.warn(Collections.<Object>singletonList(block));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1, runs[0]);
    }
}
