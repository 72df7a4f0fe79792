package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTaskTest {
    @Test
    public void tasksHandTheirEventToTheWebViewCallbacks() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final WebView webView = new WebView(activity);
        final JSONObject config = new JSONObject();
        final StringBuilder told = new StringBuilder();
        WebViewCallbacks callbacks = new WebViewCallbacks() {
            @Override
            public void onLoad(JSONObject json, WebView view, Activity host) {
                told.append(json == config && view == webView && host == activity ? "load " : "wrong load ");
            }

            @Override
            public void onTouch(JSONObject json, WebView view, Object event, Activity host) {
                told.append(event + " " + (host == activity ? "touch" : "wrong touch"));
            }
        };
        new LoadTask(callbacks, config, webView, activity).run();
        new TouchTask(callbacks, config, webView, "down", activity).run();
        assertEquals("load down touch", told.toString());
    }
}
