/*
 * The operations that adapters and rules receive from the SDK, declared by signature only. They
 * cover the current activity and its views, JSON copying and merging, field and method lookup by
 * reflection, string splitting and merging, view click and touch hooks, MediaPlayer listeners, and
 * logging. Both generic forms and overloads with a boolean flag sit side by side with the plain
 * forms.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** What the SDK hands to the ad networks' adapters and the rules (SdkBridge). */
public interface ApiContext {
    /**
     * Listener registration takes a BridgeCallback, and unregistering takes the same object back.
     */
    SettingsHolder getViewHelper();
    void registerListener(BridgeCallback callback);
    void unregisterListener(BridgeCallback callback);
    Activity getActivity();
    /**
     * Looks for a WebView within the given activity, using an int mode and a keyword.
     */
    WebView findWebView(Activity activity, int mode, String keyword);
    /**
     * Each JSON helper comes in two forms, one with a boolean flag and one without, for sanitizing
     * and for merging the source into the target.
     */
    JSONObject sanitizeJson(JSONObject json);
    JSONObject sanitizeJson(JSONObject json, boolean flag);
    void mergeJson(JSONObject target, JSONObject source);
    void mergeJson(JSONObject target, JSONObject source, boolean flag);
    /**
     * Field lookup works by name, by type (including a strict form) or by an Invocation spec, on
     * either a class or an instance.
     */
    Field[] getFields(Object target, boolean delegate);
    String processString(String input);
    String getFieldString(Object target, String name);
    String getStaticFieldString(Class<?> clazz, String name);
    Field getField(Class<?> clazz, String name);
    <T> Field findField(Object target, Class<T> type);
    <T> Field findField(Class<?> clazz, Class<T> type);
    <T> Field findFieldStrict(Class<?> clazz, Class<T> type);
    <T> Field findFieldByRule(Class<?> clazz, Invocation spec);
    /**
     * listFields and createFilter both deal in Invocation: createFilter returns a builder for the
     * spec that listFields and findFieldByRule consume.
     */
    List<Field> listFields(Class<?> clazz, Invocation spec);
    Invocation.Builder createFilter();
    long getTimestamp();
    JSONObject buildDeviceInfo();
    /**
     * String helpers that merge two strings, split one by a delimiter, and find the index of a
     * search string.
     */
    String mergeStrings(String first, String second);
    List<String> splitStrings(String input, String delimiter);
    int indexOfString(String input, String search);
    <T> Argument<T> resolveGeneric(Object instance, ExecutionConfig config);
    /**
     * View hooks: the click and touch listeners are read off a view, and are set by passing the
     * ClickWrapper and TouchListenerWrapper callback types.
     */
    boolean isViewReady(View view);
    View.OnClickListener getClickListener(View view);
    View.OnTouchListener getTouchListener(View view);
    void setClickListener(View view, ClickWrapper.ClickCallback callback);
    void setViewCallback(View view, TouchListenerWrapper.TouchCallback callback);
    MediaPlayer getVideoPlayer(VideoView view);
    /**
     * Two logging forms: both take a tag, a message, a session id and an error, and the detailed
     * form adds extra JSON and a flag.
     */
    void logError(String tag, String message, String sessionId, Throwable error);
    void logDetailed(String tag, String message, String sessionId, Throwable error, JSONObject extra, boolean flag);
    String resolveTemplate(String template, String key, TemplateContext context);
    JSONObject copyJson(JSONObject json);
    boolean hasValidJson(JSONObject json);
    Handler getHandler();
    <T> T getFieldValue(Class<?> clazz, Object target, Invocation spec, T defaultValue) throws Exception;
    /**
     * These helpers pull strings or lists out of an object, a JSON string or a JSONObject, guided
     * by a JSONArray of keys or a delimiter.
     */
    List<String> resolveList(Object instance, List<String> args, int count);
    List<String> parseList(String input, String delimiter);
    String extractString(String json, JSONArray keys);
    boolean containsKey(String key, JSONArray keys);
    String getFirstNonNullField(Object target, JSONArray keys);
    String extractJsonString(JSONObject json, JSONArray keys);
    List<String> parseStringList(String json, JSONArray keys);
    String extractJsonValue(String json, JSONArray keys);
    /**
     * Method lookup goes through a ClassSelector, on an instance or a class, and finds either one
     * method or all the matches; createMethodFilter returns its builder.
     */
    Method findMethod(Object target, ClassSelector criteria);
    Method findMethodInClass(Class<?> clazz, ClassSelector criteria);
    List<Method> findMethods(Object target, ClassSelector criteria);
    List<Method> findMethodsInClass(Class<?> clazz, ClassSelector criteria);
    /**
     * Each MediaPlayer hook takes one wrapper callback type from the matching Wrapper class.
     */
    void setPlayerPreparedListener(MediaPlayer player, SeekCompleteWrapper.SeekCompleteCallback callback);
    void setPlayerCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback);
    void setPlayerStateListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback);
    void setPlayerBufferListener(MediaPlayer player, InfoWrapper.InfoCallback callback);
    String decodeFromNames(SdkNames.NamePair names, TemplateContext context);
    <E extends View> E findViewOfType(View root, Class<E> type, boolean flag);
    ClassSelector.Builder createMethodFilter();
    View getContentView(Activity activity);
}
