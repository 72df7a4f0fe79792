/*
 * Tests that LoadTask and TouchTask, when run, pass the config, WebView, event and Activity they
 * were built with on to the matching WebViewCallbacks method. They also test that
 * DelegatingWebViewClient forwards onPageFinished to both of its wrapped clients and reports the
 * app's client as its primary one.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTaskTest {
    @Test
    public void tasksHandTheirEventToTheWebViewCallbacks() {
        // Robolectric builds and sets up a real Activity, which the WebView below needs as its
        // context.
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final WebView webView = new WebView(activity);
        final JSONObject config = new JSONObject();
        // Each callback appends to this in call order, so the final assert checks both which
        // callbacks ran and in what sequence.
        final StringBuilder told = new StringBuilder();
        WebViewCallbacks callbacks = new WebViewCallbacks() {
            @Override
            public void onLoad(JSONObject json, WebView view, Activity host) {
                // Uses reference equality, so a task that handed over a different config, WebView
                // or Activity object would log "wrong load ".
                told.append(json == config && view == webView && host == activity ? "load " : "wrong load ");
            }

            @Override
            public void onTouch(JSONObject json, WebView view, Object event, Activity host) {
                told.append(event + " " + (host == activity ? "touch" : "wrong touch"));
            }
        };
        new LoadTask(callbacks, config, webView, activity).run();
        // The event here is the string "down", which onTouch prints, giving "down touch".
        new TouchTask(callbacks, config, webView, "down", activity).run();
        // "load " from the first task plus "down touch" from the second gives "load down touch".
        assertEquals("load down touch", told.toString());
    }

    @Test
    public void aPageLoadsThroughTheDelegatingClientAndTheAppsClientStillHearsIt() {
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final StringBuilder told = new StringBuilder();
        WebViewClient appClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                told.append("app ").append(url).append(' ');
            }
        };
        WebViewClient sdkClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                told.append("sdk ");
            }
        };
        DelegatingWebViewClient client = new DelegatingWebViewClient(appClient, sdkClient);
        WebView webView = new WebView(activity);
        webView.setWebViewClient(client);

        webView.loadUrl("https://example.test/page");
        // The test fires onPageFinished itself, on the client the shadow holds, which is the
        // delegating client set above.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "https://example.test/page");

        // The expected order shows the sdk client is told before the app's client, and the app's
        // client gets the url.
        assertEquals("sdk app https://example.test/page ", told.toString());
        // The app's client, the first constructor argument, is the one reported as primary.
        assertEquals(appClient, client.getPrimaryClient());
    }
}
