package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import android.media.MediaPlayer;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ListenerWrapperTest {
    private final StringBuilder told = new StringBuilder();

    @Test
    public void aClickReachesTheCallbackAndThenTheAppsListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnClickListener(new ClickWrapper(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                told.append("app");
            }
        }, new ClickWrapper.ClickCallback() {
            @Override
            public void dispatchClick(ClickWrapper wrapper, View clicked) {
                told.append("sdk ");
            }
        }));
        view.performClick();
        assertEquals("sdk app", told.toString());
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
        wrapper.onCompletion(player);
        assertEquals("sdk app", told.toString());
    }
}
