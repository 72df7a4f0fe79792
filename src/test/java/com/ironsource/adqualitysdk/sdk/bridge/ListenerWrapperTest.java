/*
 * Checks that the SDK can take an app's click and touch listeners off a View and wrap them. The
 * SDK callback runs first, the app's listener still runs, and setting the touch callback twice
 * does not wrap the listener twice. CompletionListenerWrapper does the same for MediaPlayer
 * completion. The told buffer records the order of calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListenerWrapperTest {
    private final StringBuilder told = new StringBuilder();

    @Test
    public void theAppsClickAndTouchListenersAreFoundAndWrappedOnce() {
        View view = new View(RuntimeEnvironment.getApplication());
        View.OnClickListener appClick = new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                told.append("app");
            }
        };
        view.setOnClickListener(appClick);
        // findClickListener returns the exact listener set on the view, and the ClickWrapper below
        // takes it as its delegate.
        assertSame(appClick, ListenerHelper.findClickListener(view));
        view.setOnClickListener(new ClickWrapper(ListenerHelper.findClickListener(view), new ClickWrapper.ClickCallback() {
            @Override
            public void dispatchClick(ClickWrapper wrapper, View clicked) {
                told.append("sdk ");
            }
        }));
        // performClick reaches the wrapper, and "sdk app" shows the SDK callback ran before the
        // app's listener.
        view.performClick();
        assertEquals("sdk app", told.toString());

        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View touched, MotionEvent event) {
                told.append(" touched");
                return true;
            }
        });
        TouchListenerWrapper.TouchCallback callback = new TouchListenerWrapper.TouchCallback() {
            @Override
            public boolean dispatchTouch(TouchListenerWrapper wrapper, View touched, MotionEvent event) {
                told.append(" sdk");
                return false;
            }
        };
        // setTouchCallback wraps whatever touch listener the view holds at that moment.
        ListenerHelper.setTouchCallback(view, callback);
        View.OnTouchListener wrapper = ListenerHelper.findTouchListener(view);
        // A second call on a view that is already wrapped leaves the same wrapper in place, so the
        // SDK callback is not doubled.
        ListenerHelper.setTouchCallback(view, callback);
        assertSame(wrapper, ListenerHelper.findTouchListener(view));
        // One ACTION_DOWN adds " sdk" once and then the app's " touched", after the earlier "sdk
        // app".
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals("sdk app sdk touched", told.toString());
    }

    @Test
    public void aWrappedMediaPlayerListenerIsStillCalled() {
        MediaPlayer player = new MediaPlayer();
        CompletionListenerWrapper wrapper = new CompletionListenerWrapper(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer completed) {
                told.append("app");
            }
        }, new CompletionListenerWrapper.CompletionCallback() {
            @Override
            public void handleCompletion(CompletionListenerWrapper completed, MediaPlayer mediaPlayer) {
                told.append("sdk ");
            }
        });
        // Calling the wrapper directly gives "sdk app": the SDK callback first, then the wrapped
        // listener.
        wrapper.onCompletion(player);
        assertEquals("sdk app", told.toString());
    }
}
