/*
 * Tests the web-view bridge with an SdkBridge built without its constructor: Unsafe allocates it,
 * and reflection sets its handler, view helper and reflection finders, all tied to the main
 * looper. One test follows a reported WebView as it is added, hidden, and shown again after
 * stopTracking, checking the show and stop callbacks. Another checks that JsonApi stores a
 * bridge's state as a copy and hands back a new object on each read. The last reads a field
 * through ObservableBridge, with a fallback value when no field matches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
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

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {
    /** An SdkBridge on the main thread; its constructor stops at a hidden thread name, so its fields are set here. */
    static SdkBridge sdkBridge() throws Exception {
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        SdkBridge bridge = (SdkBridge) ((Unsafe) theUnsafe.get(null)).allocateInstance(SdkBridge.class);
        Handler main = new Handler(Looper.getMainLooper());
        // Each pair is a field name declared on SdkBridge and the value set there; the bridge and
        // its SettingsHolder share one main-thread Handler.
        for (Object[] field : new Object[][] {{"handler", main},
                {"viewHelper", new SettingsHolder(RuntimeEnvironment.getApplication(), main, null)},
                {"reflectionHelper", new ReflectionFinders()}}) {
            Field f = SdkBridge.class.getDeclaredField((String) field[0]);
            f.setAccessible(true);
            f.set(bridge, field[1]);
        }
        return bridge;
    }

    @Test
    public void aReportedWebViewIsShownAndStoppedToBothCallbacks() throws Exception {
        // With the choreographer paused and a 16 ms frame delay, frames run only as the looper's
        // clock is advanced, so the idleFor calls decide when visibility is checked.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Clearing the scheduled flag lets this test's first frame be posted.
        FrameScheduler.getInstance().scheduled = false; // a frame left posted by an earlier test is gone
        // The activity is driven to visible, so its content view is attached and can be searched
        // for web views.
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
        WebViewBridge bridge = new DefaultWebViewBridge(new AdSession(activity, sdkBridge(), "s1", "1", "net", "", "tag"));
        // Two callback objects are passed, and the order heard below shows the second, "web", is
        // told before the first, "load".
        bridge.reportWebView(new JSONObject().put("id", "w"), new Heard("load"), new Heard("web"));
        WebView webView = new WebView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(webView);
        // The WebView was added after reporting, so the bridge finds it on a later frame; 50 ms of
        // looper time lets those frames run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Arrays.asList("web show w", "load show w"), heard);

        heard.clear();
        // GONE hides the view, and the next frames report stop to both callbacks.
        webView.setVisibility(View.GONE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Arrays.asList("web stop", "load stop"), heard);

        heard.clear();
        // After stopTracking, making the view visible again produces no callbacks at all.
        bridge.stopTracking();
        webView.setVisibility(View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(Collections.emptyList(), heard);
        // A message's action names come from ActionNames' hidden table, whose initialiser stops.
        assertThrows(ExceptionInInitializerError.class, () -> bridge.handleMessage("any", new ArrayList<Object>()));
    }

    @Test
    public void rulesSetAndReadABridgesStateAsSanitisedCopies() throws Exception {
        WebViewBridge bridge = new DefaultWebViewBridge(new AdSession(RuntimeEnvironment.getApplication(), sdkBridge(),
                "s1", "1", "net", "", "tag"));
        JSONObject state = new JSONObject().put("a", new JSONObject().put("b", 1));
        // The "later" key added to the original after setJson does not show up in the state read
        // back, so setJson kept a copy.
        JsonApi.setJson(bridge, Collections.<Object>singletonList(state));
        state.put("later", true);

        assertEquals("{\"a\":{\"b\":1}}", JsonApi.getState(bridge).toString());
        // Each getState call returns a different object.
        assertNotSame(JsonApi.getState(bridge), JsonApi.getState(bridge));
    }

    @Test
    public void aRuleReadsAFieldByItsSpecOrGetsTheDefault() throws Exception {
        ContextHolder holder = new ContextHolder("test", null, null, null, sdkBridge());
        Invocation spec = new Invocation();
        // The spec asks for a String, skips one match and leaves out static fields, which picks
        // Holder's second field, with value "b".
        spec.configure(String.class, 1, true, 0, 0, false, java.lang.reflect.Modifier.STATIC);
        FieldSearchTest.Holder target = new FieldSearchTest.Holder();

        // The arguments are the class to search, the instance to read, the field spec and the
        // fallback value.
        assertEquals("b", ObservableBridge.createObject(holder, Arrays.<Object>asList(FieldSearchTest.Holder.class, target, spec, "none")));
        // Holder has no Long field, so createObject returns the fallback "none".
        spec.configure(Long.class, 0, true, 0, 0, false, 0);
        assertEquals("none", ObservableBridge.createObject(holder, Arrays.<Object>asList(FieldSearchTest.Holder.class, target, spec, "none")));
    }
}
