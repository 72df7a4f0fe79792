/*
 * Base bridge between a session's tracked views and its settings helper. Callers hand JSON configs
 * plus two callback objects to the report methods, and the bridge wraps them before passing them
 * to a TaskExecutor. In the wrapped callbacks, each event reaches the second callback at once on
 * the calling thread, then reaches the first through runOnMain on the config handler's thread.
 * Activity resume and pause from the executor, and any other action name sent to dispatchAction,
 * get session id, version and name added and are routed to one settings apply method. The
 * constructor registers the bridge with SessionRegistry, and release undoes that.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.VideoView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must supply handleMessage and may override registerHandlers, withDefaults and the
 * non-final activity callbacks.
 */
public abstract class WebViewBridge extends ActivityCallbacks implements ActivityLifecycle {

  /**
   * Session whose config supplies the handler, JSON helpers and logging used throughout.
   */
  private AdSession session;
  /**
   * Maps action names to handlers for dispatchLifecycle; release clears it.
   */
  private Map<String, ActionHandler> handlers;
  /**
   * Holds the last value stored by setState, already sanitized, and is null until setState runs;
   * buildState sanitizes it again on read.
   */
  private JSONObject state;
  /**
   * View helper cached from the session config at construction; dispatchAction applies actions to
   * this instance, whereas sendEvent looks the helper up again on each call.
   */
  private SettingsHolder settings;
  /**
   * Receives every wrapped callback set, and also the flush, stop and reset calls.
   */
  private TaskExecutor executor;

  public WebViewBridge(AdSession session) {
    this.session = session;
    // session.getConfig() must be non-null here, and the helper is captured only once.
    this.settings = session.getConfig().getViewHelper();
    this.handlers = new HashMap<>();
    this.executor = new TaskExecutor();
    // The fields are set before the registry gets the bridge, and registerHandlers runs last.
    // Because that call is overridable and made from a constructor, a subclass override runs
    // before that subclass's own field initializers.
    SessionRegistry.getInstance().addCallback(this);
    this.registerHandlers();
  }

  public final AdSession getSession() {
    return this.session;
  }

  public final Context getContext() {
    return this.getSession().getContext();
  }

  /**
   * Returns the session config; the handler, JSON sanitizing and logging below all come from it.
   */
  public final ApiContext getBridge() {
    return this.getSession().getConfig();
  }

  /**
   * Fetches the view helper from the config on each call instead of using the cached settings
   * field.
   */
  public final void sendEvent(BridgeEvent event) {
    this.getBridge().getViewHelper().dispatch(event);
  }

  /**
   * Both callback sets are wrapped before the executor sees them. A new lifecycle callback set is
   * created on each call, so its resume and pause events feed dispatchAction.
   */
  public final void reportWithCallbacks(JSONObject config, WebViewCallbacks onLoad, WebViewCallbacks onWebLoad) {
    this.executor.report(config, this.wrapWebViewCallbacks(onLoad, onWebLoad), this.createLifecycleCallbacks());
  }

  public final void flush() {
    this.executor.flush();
  }

  /**
   * Same pattern for callbacks that carry a root View instead of an Activity; no lifecycle
   * callback set is passed.
   */
  public final void reportView(JSONObject config, ViewCallbacks onLoad, ViewCallbacks onWebLoad) {
    this.executor.reportView(config, this.wrapViewCallbacks(onLoad, onWebLoad));
  }

  /**
   * Stops the executor only; the registry registration stays until release.
   */
  public final void stopTracking() {
    this.executor.stop();
  }

  /**
   * For callbacks that carry a root View and an Activity but no WebView.
   */
  public final void reportWebView(JSONObject config, WebCallbacks onLoad, WebCallbacks onWebLoad) {
    this.executor.reportWeb(config, this.wrapCallbacks(onLoad, onWebLoad));
  }

  /**
   * Same as reportWebView, with the ExtraParams handed straight through to the executor.
   */
  public final void reportWebViewWithExtra(JSONObject config, WebCallbacks onLoad, WebCallbacks onWebLoad, ExtraParams extra) {
    this.executor.reportWithExtra(config, this.wrapCallbacks(onLoad, onWebLoad), extra);
  }

  public final void resetState() {
    this.executor.reset();
  }

  /**
   * Sanitizes the stored state on every read, using the one-argument sanitizeJson, while setState
   * used the two-argument form with true.
   */
  public final JSONObject buildState() {
    return this.getBridge().sanitizeJson(this.state);
  }

  public final void setState(JSONObject raw) {
    this.state = this.getBridge().sanitizeJson(raw, true);
  }

  /**
   * Routes one action. The payload is first merged with the session defaults and sanitized, and
   * then the first matching action name selects one settings method. An unknown name does nothing,
   * and a null action throws NullPointerException from equals. For example, ACTION_67 with payload
   * p calls applyAction67 with the sanitized merge of the defaults and p, while ACTION_66 ignores
   * the data.
   */
  public final void dispatchAction(String action, JSONObject payload) {
    JSONObject data = this.getBridge().sanitizeJson(this.withDefaults(payload));
    if (action.equals(ActionNames.ACTION_66)) {
      this.settings.applyAction66();
    } else if (action.equals(ActionNames.ACTION_67)) {
      this.settings.applyAction67(data);
    } else if (action.equals(ActionNames.ACTION_68)) {
      this.settings.applyAction68(data);
    } else if (action.equals(ActionNames.ACTION_72)) {
      this.settings.applyAction72(data);
    } else if (action.equals(ActionNames.ACTION_70)) {
      this.settings.applyAction70(data);
    } else if (action.equals(ActionNames.ACTION_78)) {
      this.settings.applyAction78(data);
    } else if (action.equals(ActionNames.ACTION_79)) {
      this.settings.applyAction79(data);
    } else if (action.equals(ActionNames.ACTION_71)) {
      this.settings.applyAction71(data);
    } else if (action.equals(ActionNames.ACTION_73)) {
      this.settings.applyAction73(data);
    } else if (action.equals(ActionNames.ACTION_86)) {
      this.settings.applyAction86(data);
    } else if (action.equals(ActionNames.ACTION_74)) {
      this.settings.applyAction74(data);
    } else if (action.equals(ActionNames.ACTION_75)) {
      this.settings.applyAction75(data);
    } else if (action.equals(ActionNames.ACTION_76)) {
      this.settings.applyAction76(data);
    } else if (action.equals(ActionNames.ACTION_77)) {
      this.settings.applyAction77(data);
    } else if (action.equals(ActionNames.ACTION_80)) {
      this.settings.applyAction80(data);
    } else if (action.equals(ActionNames.ACTION_81)) {
      this.settings.applyAction81(data);
    } else if (action.equals(ActionNames.ACTION_82)) {
      this.settings.applyAction82(data);
    } else if (action.equals(ActionNames.ACTION_83)) {
      this.settings.applyAction83(data);
    } else if (action.equals(ActionNames.ACTION_84)) {
      this.settings.applyAction84(data);
    } else if (action.equals(ActionNames.ACTION_85)) {
      this.settings.applyAction85(data);
    } else if (action.equals(ActionNames.ACTION_87)) {
      this.settings.applyAction87(data);
    } else if (action.equals(ActionNames.ACTION_88)) {
      this.settings.applyAction88(data);
    } else if (action.equals(ActionNames.ACTION_89)) {
      this.settings.applyAction89(data);
    } else if (action.equals(ActionNames.ACTION_94)) {
      this.settings.applyAction94(data);
    } else if (action.equals(ActionNames.ACTION_95)) {
      this.settings.applyAction95(data);
    } else if (action.equals(ActionNames.ACTION_ACTIVITY_RESUMED)) {
      this.settings.applyAction93(data);
    } else if (action.equals(ActionNames.ACTION_ACTIVITY_PAUSED)) {
      this.settings.applyAction92(data);
    } else if (action.equals(ActionNames.ACTION_96)) {
      this.settings.applyAction96(data);
    } else if (action.equals(ActionNames.ACTION_98)) {
      this.settings.applyAction98(data);
    } else if (action.equals(ActionNames.ACTION_97)) {
      this.settings.applyAction97(data);
    } else if (action.equals(ActionNames.ACTION_90)) {
      this.settings.applyAction90(data);
    } else if (action.equals(ActionNames.ACTION_91)) {
      // Besides the data, this branch passes the session id and a token. It casts this bridge to
      // DefaultWebViewBridge, so any other subclass that dispatches ACTION_91 gets a
      // ClassCastException.
      this.settings.applyAction91(data, this.getSession().getId(), ((DefaultWebViewBridge) this).getSessionInfo().getToken());
    }
  }

  /**
   * Builds a fresh object holding the session id, version and name, then lets mergeJson combine
   * the caller's data with it and returns that new object. The method is overridable, and
   * dispatchAction calls it for every action.
   */
  public JSONObject withDefaults(JSONObject data) {
    JSONObject merged = new JSONObject();
    try {
      merged.put(ActionNames.KEY_SESSION_ID, this.getSession().getId());
      merged.put(ActionNames.KEY_VERSION, this.getSession().getVersion());
      merged.put(ActionNames.KEY_NAME, this.getSession().getName());
    } catch (JSONException e) {
      // A failed put is logged with the exception's localized message and the method carries on,
      // so the result may lack later default keys but still goes through the merge.
      AndroidLog.log(decodeString("",
              ImageFormat.getBitsPerPixel(0) + 1).intern(),
              decodeString("",
              TextUtils.getTrimmedLength("")).intern() + e.getLocalizedMessage());
    }

    this.getBridge().mergeJson(merged, data);
    return merged;
  }

  /**
   * Synchronized. Clears the handler map and removes the registration made in the constructor;
   * stopping the executor is left to stopTracking.
   */
  public final synchronized void release() {
    this.handlers.clear();
    SessionRegistry.getInstance().removeCallback(this);
  }

  /**
   * When isReady is true, the post is itself deferred: a wrapper task goes to TaskQueue.addNow,
   * and only that wrapper, when it runs, posts callback to the handler. When isReady is false,
   * callback is posted to the handler straight away. Either way callback runs through the handler,
   * never inline.
   */
  public final void dispatchWhenReady(Task callback, boolean isReady) {
    if (isReady) {
      scheduleNow(new Task() {
        @Override
        public final void execute() {
          WebViewBridge.this.postToHandler(callback);
        }
      });
    } else {
      this.postToHandler(callback);
    }
  }

  /**
   * Static shortcuts onto the shared TaskQueue; unlike postToHandler, they do not involve the
   * session's handler.
   */
  public static void schedule(Task task) {
    TaskQueue.post(task);
  }

  public static void scheduleNow(Task task) {
    TaskQueue.addNow(task);
  }

  public static void scheduleDelayed(Task task, long delayMs) {
    TaskQueue.addDelayed(task, delayMs);
  }

  /**
   * Runs the task synchronously when the caller is already on the config handler's looper, and
   * otherwise posts it there. The inline path matters for ordering: a task issued from that thread
   * has finished before runOnMain returns, while from any other thread it runs later, after
   * whatever the handler already holds.
   */
  public final void runOnMain(Task task) {
    if (Looper.myLooper() != this.getBridge().getHandler().getLooper()) {
      this.postToHandler(task);
    } else {
      task.run();
    }

  }

  public final void postToHandler(Task task) {
    this.getBridge().getHandler().post(task);
  }

  /**
   * delayMs is in milliseconds, as the handler's postDelayed takes it.
   */
  public final void postDelayed2(Task task, long delayMs) {
    this.getBridge().getHandler().postDelayed(task, delayMs);
  }

  public final String getUrl() {
    return this.getSession().getUrl();
  }

  public final MediaPlayer createPlayer(VideoView view) {
    return this.getBridge().getVideoPlayer(view);
  }

  /**
   * Reads a value through the config's getFieldValue. Any Exception becomes a logged error plus
   * the fallback, so callers get either the value or fallback. The log names the invocation's
   * target class, the requested type and the session tag, and carries the exception.
   */
  public final <T> T invokeSafely(Class type, Object target, Invocation invocation, T fallback) {
    try {
      return this.getBridge().getFieldValue(type, target, invocation, fallback);
    } catch (Exception e) {
      this.getBridge().logError(decodeString("",
              Color.argb(0, 0, 0, 0)).intern(),
              decodeString("",
              TextUtils.indexOf("", "", 0)).intern() + invocation.getTargetClass()
              + decodeString("",
              KeyEvent.getDeadChar(0, 0)).intern() + type
              + decodeString("",
              android.os.Process.getThreadPriority(0) + 20 >> 6).intern(), this.getSession().getTag(), e);
      return fallback;
    }
  }

  /**
   * Null callbacks are swapped for fresh WebViewCallbacks instances, so the wrapper can call both
   * without checks. Each event first calls onWebLoad directly on the calling thread, then wraps
   * onLoad's call in a Task for runOnMain. For example, onClick(c, w, e, a) runs
   * onWebLoad.onClick(c, w, e, a) now and hands ClickTask(onLoad, c, w, e, a) to runOnMain, which
   * replays the same four arguments inline or later.
   */
  private WebViewCallbacks wrapWebViewCallbacks(final WebViewCallbacks onLoad, final WebViewCallbacks onWebLoad) {
    final WebViewCallbacks safeOnLoad = onLoad == null ? new WebViewCallbacks() : onLoad;
    final WebViewCallbacks safeOnWebLoad = onWebLoad == null ? new WebViewCallbacks() : onWebLoad;
    return new WebViewCallbacks() {
      @Override
      public final void onLoad(JSONObject config, WebView webView, Activity activity) {
        safeOnWebLoad.onLoad(config, webView, activity);
        runOnMain(new LoadTask(safeOnLoad, config, webView, activity));
      }

      @Override
      public final void onScroll(JSONObject config, WebView webView, Activity activity) {
        safeOnWebLoad.onScroll(config, webView, activity);
        runOnMain(new ScrollTask(safeOnLoad, config, webView, activity));
      }

      // Touch, click and pause carry an extra event object, which is why their tasks hold three
      // arguments instead of two.
      @Override
      public final void onTouch(JSONObject config, WebView webView, Object event, Activity activity) {
        safeOnWebLoad.onTouch(config, webView, event, activity);
        runOnMain(new TouchTask(safeOnLoad, config, webView, event, activity));
      }

      @Override
      public final void onClick(JSONObject config, WebView webView, Object event, Activity activity) {
        safeOnWebLoad.onClick(config, webView, event, activity);
        runOnMain(new ClickTask(safeOnLoad, config, webView, event, activity));
      }

      @Override
      public final void onResume(JSONObject config, WebView webView, Activity activity) {
        safeOnWebLoad.onResume(config, webView, activity);
        runOnMain(new ResumeTask(safeOnLoad, config, webView, activity));
      }

      @Override
      public final void onShow(JSONObject config, WebView webView, Activity activity) {
        safeOnWebLoad.onShow(config, webView, activity);
        runOnMain(new ShowTask(safeOnLoad, config, webView, activity));
      }

      @Override
      public final void onPause(JSONObject config, WebView webView, Object event, Activity activity) {
        safeOnWebLoad.onPause(config, webView, event, activity);
        runOnMain(new PauseTask(safeOnLoad, config, webView, event, activity));
      }

      @Override
      public final void onStop(JSONObject config, WebView webView, Activity activity) {
        safeOnWebLoad.onStop(config, webView, activity);
        runOnMain(new StopTask(safeOnLoad, config, webView, activity));
      }
    };
  }

  /**
   * Same two-step dispatch as wrapWebViewCallbacks, with a root View in the last argument slot
   * instead of an Activity.
   */
  private ViewCallbacks wrapViewCallbacks(ViewCallbacks onLoad, ViewCallbacks onWebLoad) {
    final ViewCallbacks safeOnLoad = onLoad == null ? new ViewCallbacks() : onLoad;
    final ViewCallbacks safeOnWebLoad = onWebLoad == null ? new ViewCallbacks() : onWebLoad;
    return new ViewCallbacks() {
      @Override
      public final void onLoad(JSONObject config, WebView webView, View rootView) {
        safeOnWebLoad.onLoad(config, webView, rootView);
        runOnMain(new LoadTask(safeOnLoad, config, webView, rootView));
      }

      @Override
      public final void onScroll(JSONObject config, WebView webView, View rootView) {
        safeOnWebLoad.onScroll(config, webView, rootView);
        runOnMain(new ScrollTask(safeOnLoad, config, webView, rootView));
      }

      @Override
      public final void onTouch(JSONObject config, WebView webView, Object event, View rootView) {
        safeOnWebLoad.onTouch(config, webView, event, rootView);
        runOnMain(new TouchTask(safeOnLoad, config, webView, event, rootView));
      }

      @Override
      public final void onClick(JSONObject config, WebView webView, Object event, View rootView) {
        safeOnWebLoad.onClick(config, webView, event, rootView);
        runOnMain(new ClickTask(safeOnLoad, config, webView, event, rootView));
      }

      @Override
      public final void onResume(JSONObject config, WebView webView, View rootView) {
        safeOnWebLoad.onResume(config, webView, rootView);
        runOnMain(new ResumeTask(safeOnLoad, config, webView, rootView));
      }

      @Override
      public final void onShow(JSONObject config, WebView webView, View rootView) {
        safeOnWebLoad.onShow(config, webView, rootView);
        runOnMain(new ShowTask(safeOnLoad, config, webView, rootView));
      }

      @Override
      public final void onPause(JSONObject config, WebView webView, Object event, View rootView) {
        safeOnWebLoad.onPause(config, webView, event, rootView);
        runOnMain(new PauseTask(safeOnLoad, config, webView, event, rootView));
      }

      @Override
      public final void onStop(JSONObject config, WebView webView, View rootView) {
        safeOnWebLoad.onStop(config, webView, rootView);
        runOnMain(new StopTask(safeOnLoad, config, webView, rootView));
      }
    };
  }

  /**
   * Same dispatch again, for callbacks that get a root View and an Activity; the View fills the
   * slot that the WebView takes in the other wrappers.
   */
  private WebCallbacks wrapCallbacks(WebCallbacks onLoad, WebCallbacks onWebLoad) {
    final WebCallbacks safeOnLoad = onLoad == null ? new WebCallbacks() : onLoad;
    final WebCallbacks safeOnWebLoad = onWebLoad == null ? new WebCallbacks() : onWebLoad;
    return new WebCallbacks() {
      @Override
      public final void onLoad(JSONObject config, View rootView, Activity activity) {
        safeOnWebLoad.onLoad(config, rootView, activity);
        runOnMain(new LoadTask(safeOnLoad, config, rootView, activity));
      }

      @Override
      public final void onScroll(JSONObject config, View rootView, Activity activity) {
        safeOnWebLoad.onScroll(config, rootView, activity);
        runOnMain(new ScrollTask(safeOnLoad, config, rootView, activity));
      }

      @Override
      public final void onTouch(JSONObject config, View rootView, Object event, Activity activity) {
        safeOnWebLoad.onTouch(config, rootView, event, activity);
        runOnMain(new TouchTask(safeOnLoad, config, rootView, event, activity));
      }

      @Override
      public final void onClick(JSONObject config, View rootView, Object event, Activity activity) {
        safeOnWebLoad.onClick(config, rootView, event, activity);
        runOnMain(new ClickTask(safeOnLoad, config, rootView, event, activity));
      }

      @Override
      public final void onResume(JSONObject config, View rootView, Activity activity) {
        safeOnWebLoad.onResume(config, rootView, activity);
        runOnMain(new ResumeTask(safeOnLoad, config, rootView, activity));
      }

      @Override
      public final void onShow(JSONObject config, View rootView, Activity activity) {
        safeOnWebLoad.onShow(config, rootView, activity);
        runOnMain(new ShowTask(safeOnLoad, config, rootView, activity));
      }

      @Override
      public final void onPause(JSONObject config, View rootView, Object event, Activity activity) {
        safeOnWebLoad.onPause(config, rootView, event, activity);
        runOnMain(new PauseTask(safeOnLoad, config, rootView, event, activity));
      }

      @Override
      public final void onStop(JSONObject config, View rootView, Activity activity) {
        safeOnWebLoad.onStop(config, rootView, activity);
        runOnMain(new StopTask(safeOnLoad, config, rootView, activity));
      }
    };
  }

  /**
   * Common path for each activity lifecycle override below, keyed by the action name looked up in
   * handlers.
   */
  private void dispatchLifecycle(String action, Activity activity, Bundle bundle) {
    ActionHandler handler = this.handlers.get(action);
    if(handler != null) {
      new JSONObject();
    }
  }

  /**
   * Creates the lifecycle callbacks that reportWithCallbacks hands to the executor. Only resume
   * and pause are overridden, and each sends activity details built with a null bundle through
   * dispatchAction, ending in applyAction93 or applyAction92.
   */
  private ActivityCallbacks createLifecycleCallbacks() {
    return new ActivityCallbacks() {
      @Override
      public final void onActivityResumed(Activity activity) {
        WebViewBridge.this.dispatchAction(ActionNames.ACTION_ACTIVITY_RESUMED, WebViewBridge.this.buildActivityInfo(activity, (Bundle)null));
      }

      @Override
      public final void onActivityPaused(Activity activity) {
        WebViewBridge.this.dispatchAction(ActionNames.ACTION_ACTIVITY_PAUSED, WebViewBridge.this.buildActivityInfo(activity, (Bundle)null));
      }
    };
  }

  /**
   * The bridge's own lifecycle overrides are separate from createLifecycleCallbacks. Each passes
   * its own action name to dispatchLifecycle, and only onActivityCreated and
   * onActivitySaveInstanceState forward a real Bundle.
   */
  @Override
  public final void onActivityAttached(Activity activity) {
    this.dispatchLifecycle(ActionNames.ACTIVITY_ATTACHED, activity, (Bundle) null);
  }

  @Override
  public final void onActivityReady(Activity activity) {
    this.dispatchLifecycle(ActionNames.ACTIVITY_READY, activity, (Bundle)null);
  }

  /**
   * Unlike attached and ready, the overrides from here on are not final, so subclasses may replace
   * them.
   */
  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    this.dispatchLifecycle(ActionNames.ACTIVITY_CREATED, activity, savedInstanceState);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    this.dispatchLifecycle(ActionNames.ACTIVITY_STARTED, activity, (Bundle)null);
  }

  @Override
  public void onActivityResumed(Activity activity) {
    this.dispatchLifecycle(ActionNames.ACTIVITY_RESUMED, activity, (Bundle)null);
  }

  @Override
  public void onActivityPaused(Activity activity) {
    this.dispatchLifecycle(ActionNames.ACTIVITY_PAUSED, activity, (Bundle) null);
  }

  @Override
  public void onActivityStopped(Activity activity) {
    this.dispatchLifecycle(ActionNames.ACTIVITY_STOPPED, activity, (Bundle)null);
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    this.dispatchLifecycle(ActionNames.ACTIVITY_SAVE_INSTANCE_STATE, activity, outState);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    this.dispatchLifecycle(ActionNames.ACTIVITY_DESTROYED, activity, (Bundle)null);
  }

  /**
   * Repeats the three session defaults and adds the activity's class name. A true flag is added
   * only when bundle is non-null, and createLifecycleCallbacks always passes null, so its events
   * never carry the flag.
   */
  private JSONObject buildActivityInfo(Activity activity, Bundle bundle) {
    JSONObject info = new JSONObject();
    try {
      info.put(ActionNames.KEY_SESSION_ID, this.getSession().getId());
      info.put(ActionNames.KEY_VERSION, this.getSession().getVersion());
      info.put(ActionNames.KEY_NAME, this.getSession().getName());
      info.put(decodeString("",
              ViewConfiguration.getDoubleTapTimeout() >> 16).intern(), activity.getClass().getName());
      if (bundle != null) {
        info.put(decodeString("",
                MotionEvent.axisFromString("") + 1).intern(), true);
      }
    } catch (JSONException e) {
      // A JSONException is logged without its message, and the partly filled object is still
      // returned.
      AndroidLog.log(decodeString("",
              Long.compare(ExpandableListView.getPackedPositionForGroup(0), 0L)).intern(), decodeString
              ("",
                      ViewConfiguration.getScrollBarSize() >> 8).intern());
    }

    return info;
  }

  /**
   * Abstract: every concrete subclass must implement it.
   */
  public abstract void handleMessage(String message, List<Object> args);

  /** Fills the lifecycle actions' handlers; none by default. */
  protected void registerHandlers() {
  }

  /**
   * Static key shared by every decodeString call; it goes both to StringDecoder.decodeChars and
   * into the per-character mixing loop.
   */
  private static long decodeKey = -5671920266424103426L;

  /**
   * Empty generic inner classes with private constructors and no members.
   */
  final class PauseHandler<K, T> {
    private PauseHandler() {
    }
  }

  final class StopHandler<K, T> {
    private StopHandler() {
    }
  }

  final class ShowHandler<K, T> {
    private ShowHandler() {
    }
  }

  final class ResumeHandler<K, T> {
    private ResumeHandler() {
    }
  }

  final class ClickHandler<K, T> {
    private ClickHandler() {
    }
  }

  final class TouchHandler<K, T> {
    private TouchHandler() {
    }
  }

  final class ScrollHandler<K, T> {
    private ScrollHandler() {
    }
  }

  final class LoadHandler<K, T> {
    private LoadHandler() {
    }
  }

  /**
   * StringDecoder.decodeChars builds a char array from the key, the input chars and flags. Each
   * char from index 4 on is then XORed with one of the first four chars and with its offset times
   * decodeKey, and the first four chars are dropped from the result. A null param reaches
   * decodeChars as a null array.
   */
  private static String decodeString(String param, int flags) {
    char[] paramToDecode = param != null ? param.toCharArray() : null;
    char[] stringInCharArray;
    String decoded;

    // The loop counters live in static StringDecoder fields, so the whole pass holds
    // StringDecoder.lock; without it, two threads would advance the same position.
    synchronized (StringDecoder.lock) {
      stringInCharArray = StringDecoder.decodeChars(decodeKey, paramToDecode, flags);
      StringDecoder.position = 4;
      while (StringDecoder.position < stringInCharArray.length) {
        StringDecoder.offset = StringDecoder.position - 4;
        // Worked case: at position 6 the offset is 2, so the char is XORed with char 2 (6 % 4) and
        // with 2 * decodeKey, and the char cast keeps the low 16 bits of that long. At position 4
        // the offset is 0, so only char 0 applies.
        stringInCharArray[StringDecoder.position] = (char) ((int) stringInCharArray[StringDecoder.position]
                ^ stringInCharArray[StringDecoder.position % 4] ^ StringDecoder.offset * decodeKey);
        StringDecoder.position++;
      }
      // The result is length minus 4 chars long; an array shorter than four chars would make that
      // count negative, and the String constructor would throw.
      decoded = new String(stringInCharArray, 4, stringInCharArray.length - 4);
    }
    return decoded;
  }
}
