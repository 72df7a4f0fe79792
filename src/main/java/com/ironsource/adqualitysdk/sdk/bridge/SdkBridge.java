/*
 * Implements ApiContext as one facade over many helpers: reflection-based field and method lookup,
 * view searches, listener wrapping on views and media players, JSON and string utilities, error
 * reporting and a background Handler. Most methods pass straight through to a helper or a
 * singleton, and the bridge adds only small glue such as picking the first result or falling back
 * to a default. The constructor's order matters: it starts the worker thread, builds the settings
 * holder on that thread's handler, registers it with the error reporter, reads the app token as a
 * key prefix, and then opens the event store. Package-level static accessors take the bridge as an
 * argument and give other code read access to its private state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("all")
public final class SdkBridge implements ApiContext {
    /**
     * Built from the context, the background handler and the callback, and also handed to
     * SdkErrorReporter, so error reports and getViewHelper callers share this one instance.
     */
    private SettingsHolder viewHelper;
    private ReflectionFinders reflectionHelper;
    private MethodSearcher methodFinder;
    private TemplateResolver resolver;
    /**
     * Bound to the looper of the HandlerThread started in the constructor, so work posted through
     * getHandler runs on that thread rather than the caller's.
     */
    private Handler handler;
    /**
     * Opened under the name "events" and this app's key, so stores for different app keys stay
     * apart.
     */
    private TimedCache eventStore;
    /**
     * Set to EVENT_LIMIT, 100, at construction and read only through getThreshold.
     */
    private int threshold;
    /**
     * The settings token captured once at construction; every store key built by storeKey starts
     * with it.
     */
    private String appKey;

    /** The events kept for reporting, at most this many. */
    private static final String EVENT_STORE = "events";
    private static final int EVENT_LIMIT = 100;

    /** Told how many events are stored (EventCountTask). */
    interface Holder {
        void select(int count);
    }

    public SdkBridge(Context context, TemplateResolver resolver, ResultCallback callback) {
        HandlerThread thread = new HandlerThread(decryptString("",
                Drawable.resolveOpacity(0, 0) + 15).intern());
        // The thread must be started before getLooper is called, because HandlerThread.getLooper
        // returns null for a thread that is not alive.
        thread.start();
        handler = new Handler(thread.getLooper());
        viewHelper = new SettingsHolder(context, handler, callback);
        // Registered right after the holder exists, so errors reported from here on can use these
        // settings.
        SdkErrorReporter.setSettings(viewHelper);
        this.resolver = resolver;
        reflectionHelper = new ReflectionFinders();
        methodFinder = new MethodSearcher();
        // The token is read once here, whereas processString reads it again on each call, so only
        // that method would see a token that changes later.
        appKey = AppState.getInstance().getSettings().getToken();
        eventStore = new TimedCache(context, EVENT_STORE, appKey);
        threshold = EVENT_LIMIT;
    }

    /**
     * Static accessors that take the bridge explicitly; none of them copies or changes the state
     * it returns.
     */
    static TimedCache getEventStore(SdkBridge bridge) {
        return bridge.eventStore;
    }

    /** A store key under this app's key. */
    static String storeKey(SdkBridge bridge, String name) {
        // Plain concatenation with no separator: an appKey of "k1" and a name of "evt" give
        // "k1evt".
        return bridge.appKey + name;
    }

    static int getThreshold(SdkBridge bridge) {
        return bridge.threshold;
    }

    static String getAppKey(SdkBridge bridge) {
        return bridge.appKey;
    }

    /** The key an event is stored under; null when it has no id. */
    static String getKeyName(SdkBridge bridge, TrackingEvent event) {
        // TextUtils.isEmpty treats null and "" alike, so an event with either id gets no key; for
        // any other id the key is appKey followed by the id.
        return android.text.TextUtils.isEmpty(event.getId()) ? null : storeKey(bridge, event.getId());
    }

    @Override
    public SettingsHolder getViewHelper() {
        return viewHelper;
    }

    @Override
    public void registerListener(BridgeCallback callback) {
        // Registration lives in the shared FrameScheduler singleton, so a listener stays
        // registered until unregisterListener removes it there.
        FrameScheduler.getInstance().addFrameListener(callback);
    }

    @Override
    public void unregisterListener(BridgeCallback callback) {
        FrameScheduler.getInstance().removeFrameListener(callback);
    }

    @Override
    @Deprecated
    public Activity getActivity() {
        return SessionRegistry.getInstance().getActivity();
    }

    @Override
    public WebView findWebView(Activity activity, int mode, String keyword) {
        List<View> results = new ArrayList<>();
        // Every matching WebView is collected, but only the first in collection order is returned,
        // and null is returned when none matches.
        ViewFinder.collectViews(activity, WebView.class, mode, keyword, true, false, null, results);
        return results.size() > 0 ? (WebView) results.get(0) : null;
    }

    @Override
    public JSONObject sanitizeJson(JSONObject json) {
        // The one-argument overloads of sanitizeJson and mergeJson pass false as the flag.
        return JsonUtils.copyWithoutKeyOption(json, false);
    }

    @Override
    public JSONObject sanitizeJson(JSONObject json, boolean flag) {
        return JsonUtils.copyWithoutKeyOption(json, flag);
    }

    @Override
    public void mergeJson(JSONObject target, JSONObject source) {
        JsonUtils.mergeInto(target, source, false);
    }

    @Override
    public void mergeJson(JSONObject target, JSONObject source, boolean flag) {
        JsonUtils.mergeInto(target, source, flag);
    }

    @Override
    public Field[] getFields(Object target, boolean delegate) {
        reflectionHelper.getFieldFinder();
        // Searches the runtime class of target, so a null target throws NullPointerException; the
        // delegate flag and -1 are passed through unchanged.
        return FieldSearcher.getAllFields(target.getClass(), delegate, -1, null);
    }

    @Override
    public String processString(String input) {
        return DataHelper.merge(input, AppState.getInstance().getSettings().getToken());
    }

    @Override
    public String getFieldString(Object target, String name) {
        reflectionHelper.getFieldFinder();
        return FieldSearcher.findStringField(target, name);
    }

    @Override
    public String getStaticFieldString(Class<?> clazz, String name) {
        reflectionHelper.getFieldFinder();
        return FieldSearcher.findStringField(clazz, name);
    }

    @Override
    public Field getField(Class<?> clazz, String name) {
        return reflectionHelper.getFieldFinder().findFieldByType(clazz, name);
    }

    @Override
    public <T> Field findField(Object target, Class<T> type) {
        // Both overloads lead to findFieldInternal; this one uses the object's runtime class and
        // throws on a null target.
        return findFieldInternal(target.getClass(), type);
    }

    @Override
    public <T> Field findField(Class<?> clazz, Class<T> type) {
        return findFieldInternal(clazz, type);
    }

    private <T> Field findFieldInternal(Class<?> clazz, Class<T> type) {
        // Differs from findFieldStrict only in its fourth argument, which is 0 here and 25 there;
        // all other arguments match.
        return reflectionHelper.getFieldFinder().findFieldOfType(clazz, type, true, 0, 0);
    }

    @Override
    public <T> Field findFieldStrict(Class<?> clazz, Class<T> type) {
        return reflectionHelper.getFieldFinder().findFieldOfType(clazz, type, true, 25, 0);
    }

    @Override
    public <T> Field findFieldByRule(Class<?> clazz, Invocation spec) {
        return reflectionHelper.getFieldFinder().findField(clazz, spec);
    }

    @Override
    public List<Field> listFields(Class<?> clazz, Invocation spec) {
        return reflectionHelper.getFieldFinder().findFields(clazz, spec);
    }

    @Override
    public Invocation.Builder createFilter() {
        reflectionHelper.getFieldFinder();
        return new Invocation.Builder();
    }

    @Override
    public long getTimestamp() {
        return DataHelper.getTimestamp();
    }

    @Override
    public synchronized JSONObject buildDeviceInfo() {
        // The method is synchronized on the bridge, so only one caller at a time reads a snapshot
        // and turns its two counts and two times into JSON.
        DeviceSnapshot snapshot = TrafficMonitor.getInstance().getSnapshot();
        return JsonUtils.buildStatsJson(
                snapshot.getCountA(),
                snapshot.getCountB(),
                snapshot.getTimeA(),
                snapshot.getTimeB()
        );
    }

    @Override
    public String mergeStrings(String first, String second) {
        return DataHelper.merge(first, second);
    }

    @Override
    public List<String> splitStrings(String input, String delimiter) {
        return DataHelper.split(input, delimiter);
    }

    @Override
    public int indexOfString(String input, String search) {
        return DataHelper.indexOf(input, search);
    }

    @Override
    public <T> Argument<T> resolveGeneric(Object instance, ExecutionConfig config) {
        return reflectionHelper.getMethodFinder().resolve(instance, config);
    }

    @Override
    public boolean isViewReady(View view) {
        return reflectionHelper.getFieldFinder().isViewVisible(view);
    }

    @Override
    public View.OnClickListener getClickListener(View view) {
        return ListenerHelper.findClickListener(view);
    }

    @Override
    public View.OnTouchListener getTouchListener(View view) {
        return ListenerHelper.findTouchListener(view);
    }

    @Override
    public void setClickListener(View view, ClickWrapper.ClickCallback callback) {
        reflectionHelper.getFieldFinder();
        View.OnClickListener existing = ListenerHelper.findClickListener(view);
        // An existing ClickWrapper is left in place, so repeated calls do not nest wrappers;
        // otherwise the current listener, which may be null, is wrapped together with the
        // callback.
        if (!(existing instanceof ClickWrapper)) {
            view.setOnClickListener(new ClickWrapper(existing, callback));
        }
    }

    @Override
    public void setViewCallback(View view, TouchListenerWrapper.TouchCallback callback) {
        reflectionHelper.getFieldFinder();
        ListenerHelper.setTouchCallback(view, callback);
    }

    @Override
    public MediaPlayer getVideoPlayer(VideoView view) {
        return ListenerHelper.getPlayer(view);
    }

    @Override
    public void logError(String tag, String message, String sessionId, Throwable error) {
        // Forwards to logDetailed with no extra JSON and the flag set to false.
        logDetailed(tag, message, sessionId, error, null, false);
    }

    @Override
    public void logDetailed(String tag, String message, String sessionId, Throwable error,
                            JSONObject extra, boolean flag) {
        SdkErrorReporter.report(tag, message, sessionId, error, extra, flag);
    }

    @Override
    public String resolveTemplate(String template, String key, TemplateContext context) {
        return resolver.resolve(template, key, context);
    }

    @Override
    public JSONObject copyJson(JSONObject json) {
        return DataHelper.copy(json);
    }

    @Override
    public boolean hasValidJson(JSONObject json) {
        return DataHelper.isValid(json);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public <T> T getFieldValue(Class<?> clazz, Object target, Invocation spec, T defaultValue) throws Exception {
        Field field = findFieldByRule(clazz, spec);
        // A missing field gives defaultValue; the unchecked cast to T means a wrong type shows up
        // only as a ClassCastException where the caller uses the value, and access errors from
        // Field.get propagate.
        return field != null ? (T) field.get(target) : defaultValue;
    }

    @Override
    public List<String> resolveList(Object instance, List<String> args, int count) {
        return reflectionHelper.getMethodFinder().resolveList(instance, args, count);
    }

    @Override
    public List<String> parseList(String input, String delimiter) {
        return DataHelper.split(input, delimiter);
    }

    @Override
    public String extractString(String json, JSONArray keys) {
        return DataHelper.extract(json, keys);
    }

    @Override
    public boolean containsKey(String key, JSONArray keys) {
        return JsonUtils.matchesAny(key, keys);
    }

    @Override
    public String getFirstNonNullField(Object target, JSONArray keys) {
        reflectionHelper.getFieldFinder();
        if (keys != null) {
            // Keys are tried in array order and the first non-null string wins; for example, with
            // keys ["a","b"] where only "b" resolves, b's value is returned, and a null array or
            // no match gives null.
            for (int i = 0; i < keys.length(); i++) {
                String value = FieldSearcher.findStringField(target, keys.optString(i));
                if (value != null) {
                    return value;
                }
            }
        }
        return null;
    }

    @Override
    public String extractJsonString(JSONObject json, JSONArray keys) {
        return JsonUtils.firstPresentKey(json, keys);
    }

    @Override
    public List<String> parseStringList(String json, JSONArray keys) {
        return DataHelper.toStringList(json, keys);
    }

    @Override
    public String extractJsonValue(String json, JSONArray keys) {
        return DataHelper.extractValue(json, keys);
    }

    @Override
    public Method findMethod(Object target, ClassSelector criteria) {
        // Both object overloads use the runtime class and defer to the class variants, which ask
        // the single MethodSearcher.
        return findMethodInClass(target.getClass(), criteria);
    }

    @Override
    public Method findMethodInClass(Class<?> clazz, ClassSelector criteria) {
        return methodFinder.findMethod(clazz, criteria);
    }

    @Override
    public List<Method> findMethods(Object target, ClassSelector criteria) {
        return findMethodsInClass(target.getClass(), criteria);
    }

    @Override
    public List<Method> findMethodsInClass(Class<?> clazz, ClassSelector criteria) {
        return methodFinder.findMethods(clazz, criteria);
    }

    @Override
    public void setPlayerPreparedListener(MediaPlayer player, SeekCompleteWrapper.SeekCompleteCallback callback) {
        ListenerHelper.setSeekCompleteListener(player, callback);
    }

    @Override
    public void setPlayerCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback) {
        ListenerHelper.setCompletionListener(player, callback);
    }

    @Override
    public void setPlayerStateListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
        ListenerHelper.setPreparedListener(player, callback);
    }

    @Override
    public void setPlayerBufferListener(MediaPlayer player, InfoWrapper.InfoCallback callback) {
        ListenerHelper.setInfoListener(player, callback);
    }

    @Override
    public String decodeFromNames(SdkNames.NamePair names, TemplateContext context) {
        return resolver.resolveInput(names, context);
    }

    @Override
    public <E extends View> E findViewOfType(View root, Class<E> type, boolean flag) {
        List<View> results = new ArrayList<>();
        // Only the subtree under root is searched; the first match is cast to E without a check,
        // and null is returned when nothing matches.
        ViewFinder.collectViewsIn(root, type, true, flag, null, results);
        return !results.isEmpty() ? (E) results.get(0) : null;
    }

    @Override
    public ClassSelector.Builder createMethodFilter() {
        return new ClassSelector.Builder();
    }

    @Override
    public View getContentView(Activity activity) {
        // android.R.id.content is the frame that holds the activity's own layout, so this view
        // lies below the window decor.
        return activity.findViewById(android.R.id.content);
    }

    /**
     * Four 16-bit key words that decryptString mixes into every round.
     */
    private static char k0 = '\u698e', k1 = '\u5e42', k2 = '\u7cf2', k3 = '\ua1bf';

    // TEA-style decryption of obfuscated string constants, two chars per block.
    private static String decryptString(String data, int length) {
        char[] dataArray = data != null ? data.toCharArray() : null;
        // CharState.index is shared static state, so the whole decode holds CharState.lock to keep
        // concurrent calls from moving each other's position.
        synchronized (CharState.lock) {
            char[] result = new char[dataArray.length];
            CharState.index = 0;
            char[] v = new char[2];
            // Input is consumed two chars per block, so the data length must be even; an odd
            // length reads past the end of the array.
            while (CharState.index < dataArray.length) {
                v[0] = dataArray[CharState.index];
                v[1] = dataArray[CharState.index + 1];
                int sum = 0xE370;
                int delta = 0x9E37;

                // Sixteen rounds, each undoing one half of the block with the other half, the
                // running sum and two key words, then lowering sum by delta; char arithmetic wraps
                // modulo 65536.
                for (int i = 0; i < 16; i += 1) {
                    v[1] -= (((v[0] << 4) + k0) ^ (v[0] + sum) ^ ((v[0] >>> 5) + k1));
                    v[0] -= (((v[1] << 4) + k2) ^ (v[1] + sum) ^ ((v[1] >>> 5) + k3));
                    sum -= delta;
                }

                result[CharState.index] = v[0];
                result[CharState.index + 1] = v[1];
                CharState.index += 2;
            }
            // Only the first length chars of the decoded buffer form the result, so length must
            // not exceed the data length.
            return new String(result, 0, length);
        }
    }
}
