/*
 * Drives Dispatcher through its static entry points. ConnectTask and report place a NetworkSession
 * into the AppState singleton, and notifyInitDone calls the init listener. Each of these hands
 * work to the main looper, so every test idles it before checking. The listener appends to told,
 * so the buffer shows which callback fired.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final StringBuilder told = new StringBuilder();
    /**
     * Success appends "success" and failure appends the error's string form, so told shows which
     * branch ran and how many times.
     */
    private final Dispatcher dispatcher = new Dispatcher(new ISAdQualityInitListener() {
        @Override
        public void adQualitySdkInitSuccess() {
            told.append("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            told.append(error);
        }
    });

    @Test
    public void connectingANetworkOpensItsSessionAndMakesItCurrent() {
        // run() is called directly on the test thread; only the work it posts waits for the
        // looper.
        new ConnectTask(dispatcher, context, "token", new Adapter("network", null), "network", "value", null).run();
        shadowOf(Looper.getMainLooper()).idle();
        // The current session is read from the AppState singleton, and its name is the token given
        // to ConnectTask.
        NetworkSession session = AppState.getInstance().getSession();
        assertEquals("token", session.getName());
        assertTrue(Dispatcher.hasSessionId(session));
    }

    @Test
    public void aSessionWithoutAnIdIsDropped() {
        // The first constructor argument is empty, which leaves the session without an id; report
        // drops such a session, so AppState holds none afterwards.
        NetworkSession session = new NetworkSession("", "token");
        Dispatcher.report(dispatcher, context, "network", "value", null, session, true, new Adapter("network", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(AppState.getInstance().getSession());
    }

    @Test
    public void finishedStartTellsTheListenerOnceReady() {
        // Ready is set before notifyInitDone, so the listener's success branch is the one expected
        // to fire.
        AppState.getInstance().setReady(true);
        Dispatcher.notifyInitDone(dispatcher);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("success", told.toString());
    }
}
