/*
 * Tests how view listeners and web messages run event rules. An EventRule is put together without
 * its constructor: Unsafe allocates it, and reflection sets its event name, parameter names and a
 * Processor built from the rule text. A listener binds the event's values to those parameter names
 * in order and runs the rule, which writes what it saw into the shared out object. rulesHolder
 * builds a ContextHolder whose ConfigSection maps one name to such a rule, for code that looks
 * rules up by name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sun.misc.Unsafe;

@RunWith(RobolectricTestRunner.class)
public class ViewListenerRulesTest {
    private final ContextHolder holder = new ContextHolder("test", null, new Handler(Looper.getMainLooper()), null, null);
    private final JSONObject out = new JSONObject();
    private final List<Object> args = Collections.<Object>singletonList(out);

    /** A rule as a configuration's event mapping holds it; EventRule's own constructor reads hidden keys. */
    private static EventRule rule(String text, String... params) throws Exception {
        // allocateInstance creates the object without running any constructor, so each field keeps
        // its default until it is set below.
        EventRule rule = (EventRule) unsafe().allocateInstance(EventRule.class);
        set(rule, "eventName", "event");
        set(rule, "params", params);
        set(rule, "processor", new ProcessorFactory("test", "event").create(RuleParser.parse("test", "event", text)));
        return rule;
    }

    private static Unsafe unsafe() throws Exception {
        // The Unsafe instance is read from its private static field theUnsafe.
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        return (Unsafe) theUnsafe.get(null);
    }

    private static void set(EventRule rule, String name, Object value) throws Exception {
        // Fields are looked up on EventRule itself, so each name must match a field EventRule
        // declares.
        Field field = EventRule.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(rule, value);
    }

    /** A holder whose configuration maps the name to the rule. */
    private static ContextHolder rulesHolder(String name, EventRule rule) throws Exception {
        ConfigSection section = (ConfigSection) unsafe().allocateInstance(ConfigSection.class);
        Field mappings = ConfigSection.class.getDeclaredField("mappings");
        mappings.setAccessible(true);
        // The map holds a single entry, from the given name to the given rule.
        mappings.set(section, Collections.singletonMap(name, rule));
        return new ContextHolder("test", new ConfigNode(section, null), null, null, null);
    }

    @Test
    public void aLayoutChangeRunsItsRuleWithTheNewBounds() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        // The parameter names follow onLayoutChange's arguments (listener, view, new bounds, old
        // bounds), and then "out", which is bound from args.
        view.addOnLayoutChangeListener(new LayoutChangeListener(new WebViewListeners(), args, true,
                rule("out.width = right - left;", "listener", "view", "left", "top", "right", "bottom",
                        "oldLeft", "oldTop", "oldRight", "oldBottom", "out"), new Scope(), holder));
        // layout(10, 0, 60, 20) gives right - left = 60 - 10 = 50.
        view.layout(10, 0, 60, 20);
        assertEquals(50, out.getInt("width"));
    }

    @Test
    public void aBoundLayoutChangeRuleHearsTheListsValuesAndNotTheBlockingFlag() throws Exception {
        // The extra parameters a and b follow the ten layout values.
        ContextHolder rulesHolder = rulesHolder("onLayout", rule("out.heard = a + b;", "listener", "view", "left", "top",
                "right", "bottom", "oldLeft", "oldTop", "oldRight", "oldBottom", "a", "b"));
        Scope scope = new Scope();
        scope.put("out", out);
        View view = new View(RuntimeEnvironment.getApplication());
        // The argument list is the rule name, a list of extra values and a true flag. The
        // assertion shows that a and b receive "a" and "b" from the list and that the flag is not
        // bound to a parameter.
        view.addOnLayoutChangeListener((View.OnLayoutChangeListener) new WebViewListeners().bindLayoutChangeListener(
                rulesHolder, Arrays.<Object>asList("onLayout", Arrays.asList("a", "b"), true), scope));
        view.layout(0, 0, 10, 10);
        // a + b joins the two strings into "ab".
        assertEquals("ab", out.getString("heard"));
    }

    @Test
    public void aConfirmedTapRunsItsRuleLaterOnTheHandler() throws Exception {
        // The rule's parameters are the listener, the event and out.
        GestureDetector detector = new GestureDetector(RuntimeEnvironment.getApplication(),
                new GestureTapListener(new WebViewListeners(), args, false,
                        rule("out.tapped = event != null;", "listener", "event", "out"), new Scope(), holder));
        long now = SystemClock.uptimeMillis();
        // DOWN and then UP 50 ms later at the same point makes a tap. Confirming it and running
        // the rule happen later through the main looper, so 400 ms of looper time pass before out
        // is read.
        detector.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        detector.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The event parameter receives the MotionEvent, so event != null stores true.
        assertEquals(true, out.getBoolean("tapped"));
    }

    @Test
    public void aMessageSentByARuleReachesTheRuleThatSubscribed() throws Exception {
        ContextHolder rulesHolder = rulesHolder("onMessage", rule("out.heard = name + data.x; out;", "name", "data"));
        Scope scope = new Scope();
        scope.put("out", out);

        // Before subscribe, a sent message reaches no rule, and out has no "heard" key.
        WebBridgeCommands.sendMessage(rulesHolder, Arrays.<Object>asList("ready", new JSONObject().put("x", 1)));
        assertEquals(false, out.has("heard"));
        // subscribe attaches the holder's rule named "onMessage" with this scope, which supplies
        // out.
        new WebBridgeCommands().subscribe(rulesHolder, Collections.<Object>singletonList("onMessage"), scope);
        WebBridgeCommands.sendMessage(rulesHolder, Arrays.<Object>asList("ready", new JSONObject().put("x", 1)));
        // name "ready" plus data.x 1 gives "ready1".
        assertEquals("ready1", out.getString("heard"));
    }
}
