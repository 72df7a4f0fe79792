package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingTest {
    @Test
    public void anAttachedRegistryFollowsARealActivityUntilItsLogReachesHiddenStrings() {
        final List<String> events = new ArrayList<String>();
        SessionRegistry registry = new SessionRegistry.ActivityLifecycleTracker((byte) 0);
        registry.addCallback(new ActivityCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                events.add("started");
            }

            @Override
            public void onActivityResumed(Activity activity) {
                events.add("resumed");
            }

            @Override
            public void onForegrounded(Activity activity) {
                events.add("foregrounded");
            }
        });
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        registry.attach(RuntimeEnvironment.getApplication(), null);

        controller.start().resume();

        assertEquals(3, events.size());
        assertEquals("resumed", events.get(2));
        assertSame(controller.get(), registry.getActivity());
        assertTrue(registry.isInForeground());
        // Pausing logs a label from an emptied table first, and stops there.
        assertThrows(ArrayIndexOutOfBoundsException.class, controller::pause);
    }

    @Test
    public void frameListenersHearEveryFrameUntilRemoved() {
        final int[] frames = new int[1];
        BridgeCallback callback = new BridgeCallback() {
            @Override
            public void onFrame() {
                frames[0]++;
            }
        };
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        FrameScheduler.getInstance().addFrameListener(callback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        int seen = frames[0];
        assertTrue(seen > 1);

        FrameScheduler.getInstance().removeFrameListener(callback);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(seen, frames[0]);
    }
}
