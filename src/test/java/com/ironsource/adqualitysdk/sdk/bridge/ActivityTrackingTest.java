/*
 * Runs Robolectric tests of activity and view tracking. A SessionRegistry attached to the
 * application hears a real activity's lifecycle, ViewTracker reports views that appear and
 * disappear across choreographer frames, and FrameScheduler keeps a single frame loop across a
 * pause and resume. The frame tests pause the choreographer with a 16 ms frame delay and advance
 * the main looper by fixed durations, so frame counts are repeatable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackingTest {
    @Test
    public void anAttachedRegistryFollowsARealActivityUntilItsLogReachesHiddenStrings() {
        final List<String> events = new ArrayList<String>();
        // A fresh tracker rather than the shared instance, so this test's callback is the only one
        // it holds.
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
        // Attaching after create means the registry first hears the start and resume below.
        registry.attach(RuntimeEnvironment.getApplication(), null);

        controller.start().resume();

        // Exactly three events arrive and resumed is the last, so on this path foregrounded is
        // heard before resumed.
        assertEquals(3, events.size());
        assertEquals("resumed", events.get(2));
        assertSame(controller.get(), registry.getActivity());
        assertTrue(registry.isInForeground());
        // Pausing logs a label from an emptied table first, and stops there.
        assertThrows(ArrayIndexOutOfBoundsException.class, controller::pause);
    }

    @Test
    public void eachFrameTellsTheViewListenersWhichViewsCameAndWent() {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        FrameScheduler.getInstance().scheduled = false; // a frame left posted by an earlier test is gone
        final List<View> added = new ArrayList<View>();
        final List<View> removed = new ArrayList<View>();
        SessionRegistry registry = new SessionRegistry.ActivityLifecycleTracker((byte) 0);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        registry.attach(RuntimeEnvironment.getApplication(), null);
        Activity activity = controller.start().resume().visible().get();
        TextView label = new TextView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(label);

        ViewTracker.getInstance().addListener(new ViewListener() {
            @Override
            public void onViewAdded(View view) {
                added.add(view);
            }

            @Override
            public void onViewRemoved(View view) {
                removed.add(view);
            }
        });
        // 50 ms at a 16 ms frame delay lets about three frames run, enough for the listener to see
        // the label added.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(added.contains(label));

        // GONE makes isShown false, so the next frames find the label missing and report it
        // removed exactly once.
        label.setVisibility(View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Collections.singletonList(label), removed);
    }

    @Test
    public void aPauseAndResumeLeaveOneFrameLoop() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        FrameScheduler scheduler = FrameScheduler.getInstance();
        scheduler.scheduled = false; // a frame left posted by an earlier test is gone
        scheduler.start();
        final int[] frames = {0};
        scheduler.addFrameListener(new BridgeCallback() {
            @Override
            public void onFrame() {
                frames[0]++;
            }
        });
        // 160 ms at 16 ms per frame gives the baseline count of about ten frames for a single
        // loop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(160));
        int alone = frames[0];
        // The scheduler's lifecycle listener is private, so reflection reads it to drive pause and
        // resume directly.
        Field lifecycle = FrameScheduler.class.getDeclaredField("lifecycleListener");
        lifecycle.setAccessible(true);
        ActivityCallbacks callbacks = (ActivityCallbacks) lifecycle.get(scheduler);

        callbacks.onActivityPaused(null); // one activity gives way to another
        callbacks.onActivityResumed(null);
        frames[0] = 0;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(160));
        assertTrue(alone > 0);
        // An equal count over the same 160 ms shows that the pause and resume did not start a
        // second loop, which would roughly double it.
        assertEquals(alone, frames[0]);
    }
}
