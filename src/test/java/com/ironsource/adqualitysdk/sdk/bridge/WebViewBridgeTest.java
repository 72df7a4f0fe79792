package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {
    /** The ApiContext's handler, its settings, and sanitising as copying. */
    private static ApiContext apiContext() {
        final Handler main = new Handler(Looper.getMainLooper());
        final SettingsHolder settings = new SettingsHolder(RuntimeEnvironment.getApplication(), main, null);
        return (ApiContext) Proxy.newProxyInstance(ApiContext.class.getClassLoader(), new Class<?>[] {ApiContext.class},
                (proxy, method, args) -> method.getName().equals("getHandler") ? main
                        : method.getName().equals("getViewHelper") ? settings
                        : method.getName().equals("sanitizeJson") ? DataHelper.copy((JSONObject) args[0]) : null);
    }

    @Test
    public void aReportedWebViewIsShownAndStoppedToBothCallbacks() throws Exception {
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        FrameScheduler.getInstance().scheduled = false; // a frame left posted by an earlier test is gone
        Activity activity = Robolectric.buildActivity(Activity.class).create().start().resume().visible().get();
        ActivityRegistry.register(activity); // as the SDK's registry does once it is attached to the app
        final List<String> heard = new ArrayList<String>();
        class Heard extends WebCallbacks {
            private final String who;

            Heard(String who) {
                this.who = who;
            }

            @Override
            public void onShow(JSONObject config, View rootView, Activity host) {
                heard.add(who + " show " + config.optString("id"));
            }

            @Override
            public void onStop(JSONObject config, View rootView, Activity host) {
                heard.add(who + " stop");
            }
        }
        WebViewBridge bridge = new DefaultWebViewBridge(new AdSession(activity, apiContext(), "s1", "1", "net", "", "tag"));
        bridge.reportWebView(new JSONObject().put("id", "w"), new Heard("load"), new Heard("web"));
        WebView webView = new WebView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(webView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(java.util.Arrays.asList("web show w", "load show w"), heard);

        heard.clear();
        webView.setVisibility(View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(java.util.Arrays.asList("web stop", "load stop"), heard);

        heard.clear();
        bridge.stopTracking();
        webView.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Collections.emptyList(), heard);
        // A message's action names come from ActionNames' hidden table, whose initialiser stops.
        assertThrows(ExceptionInInitializerError.class, () -> bridge.handleMessage("any", new ArrayList<Object>()));
    }
}
