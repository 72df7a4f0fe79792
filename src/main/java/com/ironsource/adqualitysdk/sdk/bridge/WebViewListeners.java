/*
 * Script-facing entry points that turn a rule and extra arguments into platform listeners, install
 * them on views and media players through the holder's config, and expose web view helpers and
 * clients. Every method takes its inputs as a positional list. The bind methods resolve the rule
 * at index 0 and the extras at index 1 and return a new callback, or log and return null if
 * resolving throws. The set methods take a target at index 0, a callback at index 1 and an
 * optional flag at index 2 that installs the callback directly instead of inside a Threaded
 * wrapper that posts to the holder.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Binds script rules to view, media player and web view listeners.
 */
public final class WebViewListeners extends AbstractRequest {
    static int sCount = 1;
    static int sIndex;
    /**
     * Constant that decodeString mixes into every character.
     */
    private static final long sDecodeKey = -1123550593752963078L;
    /**
     * Character table that decodeCharString reads from at a given offset.
     */
    private static final char[] sDecodeChars = {};
    /**
     * Multiplied by the character position in decodeCharString.
     */
    private static final long sSalt = -5308215243912764042L;

    /**
     * Builds the argument list handed to a rule by a listener: the listener's own values first,
     * then the extra arguments configured for the rule.
     */
    static List collectArgs(final List list, final Object[] extra) {
        final int before = sCount + 25;
        sIndex = before % 128;
        final int check = before % 2 != 0 ? 30 : 52;
        // The extra array becomes the varargs array itself, so its elements come first. For
        // example, extras [a, b] with {listener, view} give [listener, view, a, b]. A null list
        // yields just the listener's own values.
        final List<Object> args = buildArgs(list, extra);
        if (check != 52) {
            Object[] array = null;
            final int length = array.length;
        }
        final int after = sIndex + 43;
        sCount = after % 128;
        if (after % 2 != 0) {
            return args;
        }
        Object[] array = null;
        final int length = array.length;
        return args;
    }

    /**
     * Looks up the rule named by the string at index 0 and copies the optional list at index 1
     * into a fresh list. Returns a DeferredTask, which implements BridgeCallback and so can be
     * passed to runCallback, or null when the holder finds no rule by that name.
     */
    public final BridgeCallback createCallback(final ContextHolder contextHolder,
                                               final List<Object> list,
                                               final Scope scope) {
        final EventRule rule = contextHolder.findRule(argument(list, 0, String.class));
        // A new list, so DeferredTask's insert and remove at index 0 never touch the caller's
        // list.
        final List args = new ArrayList<>();
        // A second entry is optional; without it the rule receives no extras.
        if (list.size() > 1) {
            final int before = sIndex + 37;
            sCount = before % 128;
            args.addAll(argument(list, 1, List.class));
            final int after = sCount + 43;
            sIndex = after % 128;
        }
        if (rule != null) {
            return new DeferredTask(args, rule, scope, contextHolder);
        }
        return null;
    }

    /**
     * Unregisters a bridge callback from the holder's config. It is the counterpart of runCallback
     * and returns null to the script.
     */
    public static Object removeCallback(final ContextHolder contextHolder,
                                        final List<Object> list) {
        final int before = sCount + 93;
        sIndex = before % 128;
        final BridgeCallback bridgeCallback = before % 2 != 0
                ? argument(list, 1, BridgeCallback.class)
                : argument(list, 0, BridgeCallback.class);
        contextHolder.getConfig().unregisterListener(bridgeCallback);
        final int after = sIndex + 65;
        sCount = after % 128;
        if (after % 2 != 0) {
            return null;
        }
        Object[] array = null;
        final int length = array.length;
        return null;
    }

    /**
     * Registers the bridge callback at index 0 with the holder's config. It is the counterpart of
     * removeCallback and returns null.
     */
    public static Object runCallback(final ContextHolder contextHolder, final List<Object> list) {
        final int before = sIndex + 113;
        sCount = before % 128;
        final BridgeCallback bridgeCallback = argument(list, 0, BridgeCallback.class);
        contextHolder.getConfig().registerListener(bridgeCallback);
        return null;
    }

    /**
     * Builds a click callback that runs the rule at index 0 synchronously, with the callback, the
     * wrapper and the view ahead of the extras from index 1. If the rule or extras cannot be
     * resolved, the exception is logged under the holder's tag and the script gets null.
     */
    public final Object bindClickListener(final ContextHolder contextHolder,
                                          final List<Object> list,
                                          final Scope scope) {
        final ClickWrapper.ClickCallback clickCallback;
        try {
            final EventRule rule = this.getRule(contextHolder, list, 0);
            final List<Object> args = getListArg(list, 1);
            // Rule, scope, holder and extras are captured once. Every click reuses them and builds
            // a fresh argument list through collectArgs.
            clickCallback = new ClickWrapper.ClickCallback() {
                @Override
                public final void dispatchClick(final ClickWrapper clickWrapper, final View view) {
                    rule.process(scope, contextHolder, collectArgs(args, new Object[]{this, clickWrapper, view}));
                }
            };
        } catch (Exception ex) {
            Logger.logError(contextHolder.getTag(),
                    decodeString("", 5669 - KeyEvent.keyCodeFromString("")).intern(), ex);
            return null;
        }
        final int after = sIndex + 7;
        sCount = after % 128;
        return clickCallback;
    }

    /**
     * Installs the click callback at index 1 on the view at index 0. When index 2 holds true, the
     * callback is installed as is and the rule runs on the clicking thread; otherwise it is
     * wrapped in ThreadedClickListener and runs when the holder executes the posted task.
     */
    public final Object setClickListener(final ContextHolder contextHolder,
                                         final List<Object> list) {
        final int before = sCount + 45;
        sIndex = before % 128;
        final View view = argument(list, 0, View.class);
        final ClickWrapper.ClickCallback clickCallback = argument(list, 1, ClickWrapper.ClickCallback.class);
        if (hasArg(list, 2)) {
            final int inner = sCount + 35;
            sIndex = inner % 128;
            contextHolder.getConfig().setClickListener(view, clickCallback);
        } else {
            // A missing or false flag selects the posting wrapper, so deferred delivery is the
            // default.
            contextHolder.getConfig().setClickListener(view, new ThreadedClickListener(contextHolder, clickCallback));
        }
        final int after = sIndex + 21;
        sCount = after % 128;
        if (after % 2 != 0) {
            return null;
        }
        ((WebViewListeners) null).baseHashCode();
        return null;
    }

    /**
     * Returns whatever click listener the holder's config reports for the view at index 0.
     */
    public static View.OnClickListener getClickListener(final ContextHolder contextHolder,
                                                        final List<Object> list) {
        final int before = sCount + 73;
        sIndex = before % 128;
        final View view = argument(list, 0, View.class);
        final View.OnClickListener listener = contextHolder.getConfig().getClickListener(view);
        final int after = sIndex + 97;
        sCount = after % 128;
        return listener;
    }

    /**
     * Same shape as bindClickListener, except that the rule's result, converted with toBoolean,
     * becomes dispatchTouch's return value, which lets a rule mark the touch as consumed.
     */
    public final Object bindTouchListener(final ContextHolder contextHolder,
                                          final List<Object> list,
                                          final Scope scope) {
        final TouchListenerWrapper.TouchCallback touchCallback;
        try {
            final EventRule rule = this.getRule(contextHolder, list, 0);
            final List<Object> args = getListArg(list, 1);
            touchCallback = new TouchListenerWrapper.TouchCallback() {
                @Override
                public final boolean dispatchTouch(final TouchListenerWrapper touchListenerWrapper,
                                                   final View view,
                                                   final MotionEvent motionEvent) {
                    return rule.process(scope, contextHolder,
                            collectArgs(args, new Object[]{this, touchListenerWrapper, view, motionEvent})).toBoolean();
                }
            };
        } catch (Exception ex) {
            Logger.logError(contextHolder.getTag(),
                    decodeCharString((char) Drawable.resolveOpacity(0, 0), ViewConfiguration.getPressedStateDuration() >> 16,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 34).intern(), ex);
            return null;
        }
        final int after = sCount + 37;
        sIndex = after % 128;
        if (after % 2 != 0) {
            Object[] array = null;
            final int length = array.length;
            return touchCallback;
        }
        return touchCallback;
    }

    /**
     * Installs a touch callback on a view through setViewCallback. Without the flag, the callback
     * is wrapped in ThreadedTouchListener, which returns false at once and runs the rule later, so
     * a rule's boolean result only counts when the callback is installed directly.
     */
    public final Object setTouchListener(final ContextHolder contextHolder,
                                         final List<Object> list) {
        final int before = sIndex + 77;
        sCount = before % 128;
        final View view;
        final TouchListenerWrapper.TouchCallback touchCallback;
        final boolean direct;
        if (before % 2 == 0) {
            view = argument(list, 1, View.class);
            touchCallback = argument(list, 1, TouchListenerWrapper.TouchCallback.class);
            direct = hasArg(list, 4);
        } else {
            view = argument(list, 0, View.class);
            touchCallback = argument(list, 1, TouchListenerWrapper.TouchCallback.class);
            direct = hasArg(list, 2);
        }
        if (!direct) {
            // Deferred delivery is the default when the flag is missing or false.
            contextHolder.getConfig().setViewCallback(view, new ThreadedTouchListener(contextHolder, touchCallback));
            return null;
        }
        contextHolder.getConfig().setViewCallback(view, touchCallback);
        final int after = sIndex + 13;
        sCount = after % 128;
        return null;
    }

    /**
     * Returns the touch listener the holder's config reports for the view at index 0.
     */
    public static View.OnTouchListener getTouchListener(final ContextHolder contextHolder,
                                                        final List<Object> list) {
        final int before = sIndex + 47;
        sCount = before % 128;
        final View view = argument(list, 0, View.class);
        final View.OnTouchListener listener = contextHolder.getConfig().getTouchListener(view);
        final int after = sCount + 61;
        sIndex = after % 128;
        return listener;
    }

    /**
     * Builds a prepared callback that passes the callback, the wrapper and the MediaPlayer ahead
     * of the extras. The rule's result is ignored. A resolving failure is logged and yields null.
     */
    public final Object bindPreparedListener(final ContextHolder contextHolder,
                                             final List<Object> list,
                                             final Scope scope) {
        final PreparedListenerWrapper.PreparedCallback preparedCallback;
        try {
            final EventRule rule = this.getRule(contextHolder, list, 0);
            final List<Object> args = getListArg(list, 1);
            preparedCallback = new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public final void handlePrepared(final PreparedListenerWrapper preparedListenerWrapper,
                                                 final MediaPlayer mediaPlayer) {
                    rule.process(scope, contextHolder,
                            collectArgs(args, new Object[]{this, preparedListenerWrapper, mediaPlayer}));
                }
            };
        } catch (Exception ex) {
            Logger.logError(contextHolder.getTag(),
                    decodeString("", 14519 - Color.argb(0, 0, 0, 0)).intern(), ex);
            return null;
        }
        final int after = sCount + 121;
        sIndex = after % 128;
        if (after % 2 == 0) {
            return preparedCallback;
        }
        Object[] array = null;
        final int length = array.length;
        return preparedCallback;
    }

    /**
     * Builds an info callback that passes the callback, the wrapper, the player and the boxed what
     * and extra codes ahead of the extras. The rule's toBoolean result is returned as the info
     * callback's result.
     */
    public final Object bindInfoListener(final ContextHolder contextHolder,
                                         final List<Object> list,
                                         final Scope scope) {
        final InfoWrapper.InfoCallback infoCallback;
        try {
            final EventRule rule = this.getRule(contextHolder, list, 0);
            final List<Object> args = getListArg(list, 1);
            infoCallback = new InfoWrapper.InfoCallback() {
                @Override
                public final boolean dispatchInfo(final InfoWrapper infoWrapper, final MediaPlayer mediaPlayer,
                                                  final int what, final int extra) {
                    return rule.process(scope, contextHolder,
                            collectArgs(args, new Object[]{this, infoWrapper, mediaPlayer, what, extra})).toBoolean();
                }
            };
        } catch (Exception ex) {
            Logger.logError(contextHolder.getTag(),
                    decodeString("", 57037 - View.MeasureSpec.getSize(0)).intern(), ex);
            return null;
        }
        final int after = sIndex + 21;
        sCount = after % 128;
        return infoCallback;
    }

    /**
     * Builds a seek-complete callback that passes the callback, the wrapper and the player ahead
     * of the extras. The rule's result is ignored, and a resolving failure is logged and yields
     * null.
     */
    public final Object bindSeekCompleteListener(final ContextHolder contextHolder,
                                                 final List<Object> list,
                                                 final Scope scope) {
        final SeekCompleteWrapper.SeekCompleteCallback seekCompleteCallback;
        try {
            final EventRule rule = this.getRule(contextHolder, list, 0);
            final List<Object> args = getListArg(list, 1);
            seekCompleteCallback = new SeekCompleteWrapper.SeekCompleteCallback() {
                @Override
                public final void dispatchSeekComplete(final SeekCompleteWrapper seekCompleteWrapper,
                                                       final MediaPlayer mediaPlayer) {
                    rule.process(scope, contextHolder,
                            collectArgs(args, new Object[]{this, seekCompleteWrapper, mediaPlayer}));
                }
            };
        } catch (Exception ex) {
            final String tag = contextHolder.getTag();
            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            Logger.logError(tag,
                    decodeString("", 27458 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), ex);
            return null;
        }
        final int after = sIndex + 113;
        sCount = after % 128;
        if (after % 2 == 0) {
            final int zero = 66 / 0;
            return seekCompleteCallback;
        }
        return seekCompleteCallback;
    }

    /**
     * Builds a completion callback that passes the callback, the wrapper and the player ahead of
     * the extras. It has the same failure handling as the other bind methods.
     */
    public final Object bindCompletionListener(final ContextHolder contextHolder,
                                               final List<Object> list,
                                               final Scope scope) {
        final CompletionListenerWrapper.CompletionCallback completionCallback;
        try {
            final EventRule rule = this.getRule(contextHolder, list, 0);
            final List<Object> args = getListArg(list, 1);
            completionCallback = new CompletionListenerWrapper.CompletionCallback() {
                @Override
                public final void handleCompletion(final CompletionListenerWrapper completionListenerWrapper,
                                                   final MediaPlayer mediaPlayer) {
                    rule.process(scope, contextHolder,
                            collectArgs(args, new Object[]{this, completionListenerWrapper, mediaPlayer}));
                }
            };
        } catch (Exception ex) {
            Logger.logError(contextHolder.getTag(),
                    decodeCharString((char) (55310 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                            33 - android.os.Process.getGidForName(""), 47 - android.os.Process.getGidForName("")).intern(), ex);
            return null;
        }
        final int after = sIndex + 13;
        sCount = after % 128;
        return completionCallback;
    }

    /**
     * Resolves the rule, the extras and a blocking flag at index 2, which is false when absent,
     * and returns them as a LayoutChangeListener. Blocking decides whether the rule runs inside
     * onLayoutChange or is posted.
     */
    public final Object bindLayoutChangeListener(final ContextHolder contextHolder,
                                                 final List<Object> list,
                                                 final Scope scope) {
        final LayoutChangeListener layoutChangeListener;
        try {
            final EventRule rule = this.getRule(contextHolder, list, 0);
            final List<Object> args = getListArg(list, 1);
            final boolean blocking = hasArg(list, 2);
            layoutChangeListener = new LayoutChangeListener(this, args, blocking, rule, scope, contextHolder);
        } catch (Exception ex) {
            Logger.logError(contextHolder.getTag(),
                    decodeCharString((char) (38778 - TextUtils.getTrimmedLength("")), 82 - KeyEvent.normalizeMetaState(0),
                            TextUtils.indexOf("", "", 0, 0) + 37).intern(), ex);
            return null;
        }
        final int after = sIndex + 83;
        sCount = after % 128;
        if (after % 2 != 0) {
            return layoutChangeListener;
        }
        final int zero = 40 / 0;
        return layoutChangeListener;
    }

    /**
     * Resolves two rules at indexes 0 and 1, the extras at index 2 and a blocking flag at index 3,
     * and hands them all to a new ListenerDispatch. A failure in any lookup is logged and yields
     * null.
     */
    public final Object bindListenerDispatch(final ContextHolder contextHolder,
                                             final List<Object> list,
                                             final Scope scope) {
        final ListenerDispatch listenerDispatch;
        try {
            final EventRule rule = this.getRule(contextHolder, list, 0);
            final EventRule secondRule = this.getRule(contextHolder, list, 1);
            final List<Object> args = getListArg(list, 2);
            final boolean blocking = hasArg(list, 3);
            listenerDispatch = new ListenerDispatch(this, rule, secondRule, args, blocking, scope, contextHolder);
        } catch (Exception ex) {
            final String tag = contextHolder.getTag();
            final float maxVolume = AudioTrack.getMaxVolume();
            Logger.logError(tag,
                    decodeString("", 1524 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)).intern(), ex);
            return null;
        }
        final int after = sCount + 69;
        sIndex = after % 128;
        if (after % 2 == 0) {
            return listenerDispatch;
        }
        Object[] array = null;
        final int length = array.length;
        return listenerDispatch;
    }

    /**
     * Installs a completion callback on the player at index 0 through setPlayerCompletionListener.
     * It goes in directly when index 2 holds true and is otherwise wrapped in
     * ThreadedCompletionListener so that it runs from the holder's post queue.
     */
    public final Object setCompletionListener(final ContextHolder contextHolder,
                                              final List<Object> list) {
        final int before = sCount + 37;
        sIndex = before % 128;
        final MediaPlayer mediaPlayer = argument(list, 0, MediaPlayer.class);
        final CompletionListenerWrapper.CompletionCallback completionCallback =
                argument(list, 1, CompletionListenerWrapper.CompletionCallback.class);
        if (hasArg(list, 2)) {
            final int inner = sCount + 37;
            sIndex = inner % 128;
            contextHolder.getConfig().setPlayerCompletionListener(mediaPlayer, completionCallback);
            if (inner % 2 != 0) {
                final int zero = 21 / 0;
            }
        } else {
            contextHolder.getConfig().setPlayerCompletionListener(mediaPlayer,
                    new ThreadedCompletionListener(contextHolder, completionCallback));
        }
        return null;
    }

    /**
     * Installs a prepared callback on the player at index 0 through setPlayerStateListener. It
     * goes in directly when index 2 holds true and is otherwise wrapped in
     * ThreadedPreparedListener.
     */
    public final Object setPreparedListener(final ContextHolder contextHolder,
                                            final List<Object> list) {
        final MediaPlayer mediaPlayer = argument(list, 0, MediaPlayer.class);
        final PreparedListenerWrapper.PreparedCallback preparedCallback =
                argument(list, 1, PreparedListenerWrapper.PreparedCallback.class);
        if (hasArg(list, 2)) {
            final int inner = sIndex + 23;
            sCount = inner % 128;
            contextHolder.getConfig().setPlayerStateListener(mediaPlayer, preparedCallback);
            if (inner % 2 == 0) {
                final int zero = 57 / 0;
            }
        } else {
            contextHolder.getConfig().setPlayerStateListener(mediaPlayer,
                    new ThreadedPreparedListener(contextHolder, preparedCallback));
        }
        final int after = sCount + 123;
        sIndex = after % 128;
        if (after % 2 != 0) {
            Object[] array = null;
            final int length = array.length;
            return null;
        }
        return null;
    }

    /**
     * Installs an info callback on the player at index 0 through setPlayerBufferListener. The
     * wrapped form returns false at once, so only a directly installed callback can report the
     * event as handled.
     */
    public final Object setInfoListener(final ContextHolder contextHolder,
                                        final List<Object> list) {
        final int before = sIndex + 5;
        sCount = before % 128;
        final MediaPlayer mediaPlayer = argument(list, 0, MediaPlayer.class);
        final InfoWrapper.InfoCallback infoCallback = argument(list, 1, InfoWrapper.InfoCallback.class);
        if (!hasArg(list, 2)) {
            contextHolder.getConfig().setPlayerBufferListener(mediaPlayer, new ThreadedInfoListener(contextHolder, infoCallback));
        } else {
            final int inner = sCount + 33;
            sIndex = inner % 128;
            contextHolder.getConfig().setPlayerBufferListener(mediaPlayer, infoCallback);
        }
        return null;
    }

    /**
     * Installs a seek-complete callback on the player at index 0 through
     * setPlayerPreparedListener. It goes in directly when index 2 holds true and is otherwise
     * wrapped in ThreadedSeekListener.
     */
    public final Object setSeekCompleteListener(final ContextHolder contextHolder,
                                                final List<Object> list) {
        final int before = sIndex + 83;
        sCount = before % 128;
        final MediaPlayer mediaPlayer = argument(list, 0, MediaPlayer.class);
        final SeekCompleteWrapper.SeekCompleteCallback seekCompleteCallback =
                argument(list, 1, SeekCompleteWrapper.SeekCompleteCallback.class);
        if (!hasArg(list, 2)) {
            contextHolder.getConfig().setPlayerPreparedListener(mediaPlayer,
                    new ThreadedSeekListener(contextHolder, seekCompleteCallback));
        } else {
            final int inner = sIndex + 93;
            sCount = inner % 128;
            contextHolder.getConfig().setPlayerPreparedListener(mediaPlayer, seekCompleteCallback);
            if (inner % 2 == 0) {
                Object[] array = null;
                final int length = array.length;
            }
        }
        return null;
    }

    /**
     * Returns the value held by the Argument at index 0, or null when argument yields no holder.
     */
    public static Object unwrapValue(final List<Object> list) {
        final int before = sCount + 67;
        sIndex = before % 128;
        final Argument valueHolder = argument(list, 0, Argument.class);
        if (valueHolder != null) {
            final int inner = sIndex + 67;
            sCount = inner % 128;
            final Object value = valueHolder.get();
            if (inner % 2 == 0) {
                Object[] array = null;
                final int length = array.length;
            }
            final int after = sIndex + 91;
            sCount = after % 128;
            if (after % 2 == 0) {
                final int zero = 89 / 0;
                return value;
            }
            return value;
        }
        return null;
    }

    /**
     * Returns a BroadcastCallbackReceiver for the rule and extras. A true flag at index 2 makes
     * onReceive run the rule itself rather than posting a BroadcastDispatchTask.
     */
    public final Object bindBroadcastReceiver(final ContextHolder contextHolder,
                                              final List<Object> list,
                                              final Scope scope) {
        final BroadcastCallbackReceiver receiver;
        try {
            final EventRule rule = this.getRule(contextHolder, list, 0);
            final List<Object> args = getListArg(list, 1);
            final boolean blocking = hasArg(list, 2);
            receiver = new BroadcastCallbackReceiver(this, blocking, rule, scope, contextHolder, args);
        } catch (Exception ex) {
            Logger.logError(contextHolder.getTag(),
                    decodeString("", TextUtils.getOffsetBefore("", 0) + 51563).intern(), ex);
            return null;
        }
        final int after = sIndex + 57;
        sCount = after % 128;
        return receiver;
    }

    /**
     * Returns a GestureTapListener. With the flag at index 2 set, the rule runs inside
     * onSingleTapConfirmed and its result decides whether the tap is consumed; otherwise the tap
     * is posted and reported as unconsumed.
     */
    public final Object bindGestureListener(final ContextHolder contextHolder,
                                            final List<Object> list,
                                            final Scope scope) {
        final GestureTapListener gestureTapListener;
        try {
            final EventRule rule = this.getRule(contextHolder, list, 0);
            final List<Object> args = getListArg(list, 1);
            final boolean blocking = hasArg(list, 2);
            gestureTapListener = new GestureTapListener(this, args, blocking, rule, scope, contextHolder);
        } catch (Exception ex) {
            final String tag = contextHolder.getTag();
            final float maxVolume = AudioTrack.getMaxVolume();
            final char seed = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            final int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            Logger.logError(tag,
                    decodeCharString(seed, packedPositionGroup,
                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 34).intern(), ex);
            return null;
        }
        final int after = sIndex + 43;
        sCount = after % 128;
        return gestureTapListener;
    }

    /**
     * Wraps the target at index 1 as the interface type at index 0 through JsInterfaces.wrap,
     * handing it a JsCallback built from this object, a name, a flag and the holder. For example,
     * [Foo.class, obj] gives the name "Foo" and false, and [Foo.class, obj, true] keeps "Foo" with
     * true.
     */
    public final Object addJsInterface(final ContextHolder contextHolder, final List<Object> list) {
        boolean flag = false;
        final Class type = argument(list, 0, Class.class);
        final Object target = argument(list, 1, Object.class);
        if (list.size() > 2) {
            final int inner = sCount + 7;
            sIndex = inner % 128;
            // The optional third entry must be a Boolean, and it defaults to false when absent.
            flag = argument(list, 2, Boolean.class).booleanValue();
        }
        String name;
        if (list.size() <= 3) {
            // With at most three entries there is no explicit name, so the type's simple name is
            // used.
            name = type.getSimpleName();
        } else {
            final int inner = sIndex + 3;
            sCount = inner % 128;
            name = argument(list, 3, String.class);
        }
        return JsInterfaces.wrap(type, target, new JsCallback(this, name, flag, contextHolder));
    }

    /**
     * Reports JsInterfaces.isWrapped for the object at index 0.
     */
    public static boolean isValid(final List<Object> list) {
        final int before = sIndex + 125;
        sCount = before % 128;
        final boolean valid = JsInterfaces.isWrapped(argument(list, 0, Object.class));
        final int after = sIndex + 23;
        sCount = after % 128;
        return valid;
    }

    public static WebViewHelper createWebViewHelper(final List<Object> list) {
        final int before = sIndex + 37;
        sCount = before % 128;
        final WebView webView;
        final char seed;
        final int offset;
        final int length;
        if (before % 2 == 0) {
            webView = argument(list, 0, WebView.class);
            seed = (char) (TextUtils.indexOf("", '\u0017') + 59642);
            offset = 45 - ViewConfiguration.getDoubleTapTimeout() % 90;
            length = 75 % ImageFormat.getBitsPerPixel(1);
        } else {
            webView = argument(list, 0, WebView.class);
            seed = (char) (59642 - TextUtils.indexOf("", '0'));
            offset = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 119;
            length = 8 - ImageFormat.getBitsPerPixel(0);
        }
        // Creates a WebViewHelper for the web view at index 0. The name comes from
        // decodeCharString over the shared table, not from the list, and the last argument is
        // false.
        final WebViewHelper webViewHelper = WebViewHelper.create(webView, decodeCharString(seed, offset, length).intern(), false);
        final int after = sCount + 103;
        sIndex = after % 128;
        if (after % 2 == 0) {
            return webViewHelper;
        }
        Object[] array = null;
        final int arrayLength = array.length;
        return webViewHelper;
    }

    /**
     * Calls clear on the WebViewHelper at index 0 and returns null to the script.
     */
    public static Object clearWebView(final List<Object> list) {
        final int before = sCount + 93;
        sIndex = before % 128;
        argument(list, 0, WebViewHelper.class).clear();
        final int after = sCount + 11;
        sIndex = after % 128;
        if (after % 2 != 0) {
            final int zero = 53 / 0;
            return null;
        }
        return null;
    }

    /**
     * Calls reload on the WebViewHelper at index 0 and returns null to the script.
     */
    public static Object reloadWebView(final List<Object> list) {
        final int before = sCount + 99;
        sIndex = before % 128;
        argument(list, 0, WebViewHelper.class).reload();
        final int after = sIndex + 101;
        sCount = after % 128;
        return null;
    }

    /**
     * Returns the WebViewClient that WebClients.clientOf gives for the web view argument.
     */
    public static WebViewClient createWebViewClient(final List<Object> list) {
        final int before = sIndex + 101;
        sCount = before % 128;
        final WebViewClient client = WebClients.clientOf(before % 2 == 0
                ? argument(list, 1, WebView.class)
                : argument(list, 0, WebView.class));
        final int after = sCount + 75;
        sIndex = after % 128;
        if (after % 2 != 0) {
            ((WebViewListeners) null).baseHashCode();
            return client;
        }
        return client;
    }

    /**
     * Returns the WebChromeClient that WebClients.chromeClientOf gives for the web view at index
     * 0.
     */
    public static WebChromeClient createWebChromeClient(final List<Object> list) {
        final int before = sCount + 65;
        sIndex = before % 128;
        final WebChromeClient client = WebClients.chromeClientOf(argument(list, 0, WebView.class));
        final int after = sCount + 31;
        sIndex = after % 128;
        if (after % 2 != 0) {
            Object[] array = null;
            final int length = array.length;
            return client;
        }
        return client;
    }

    /**
     * Returns a new list holding the given values followed by the elements of {@code list}, if any.
     */
    private static List<Object> buildArgs(final List<Object> list, final Object... array) {
        // Copied into a new ArrayList because Arrays.asList returns a fixed-size view, and the
        // extras still have to be appended.
        final List list2 = new ArrayList<>(Arrays.asList(array));
        // A null list means there are no extras, so only the given values are returned.
        if (list != null) {
            final int before = sCount + 37;
            sIndex = before % 128;
            list2.addAll(list);
            final int after = sCount + 35;
            sIndex = after % 128;
        }
        return list2;
    }

    /**
     * Whether the list holds a {@code Boolean.TRUE} at the given position.
     */
    private static boolean hasArg(final List<Object> list, final int n) {
        final int before = sCount + 81;
        sIndex = before % 128;
        if (before % 2 != 0) {
            final int size = list.size();
            ((WebViewListeners) null).baseHashCode();
            // A list too short for the index reads as false, which makes trailing flags optional.
            // For example, hasArg([view, callback], 2) is false.
            if (size <= n) {
                return false;
            }
        } else if (list.size() <= n) {
            return false;
        }
        if (argument(list, n, Boolean.class).booleanValue()) {
            final int after = sIndex + 65;
            sCount = after % 128;
            if (after % 2 != 0) {
                return true;
            }
            ((WebViewListeners) null).baseHashCode();
            return true;
        }
        return false;
    }

    /**
     * Decodes an obfuscated string literal.
     */
    private static String decodeString(final String string, final int key) {
        final char[] chars = string != null ? string.toCharArray() : null;
        String result;
        // Key and position live in shared static fields, so decoding is serialized on this lock.
        synchronized (XorState.lock) {
            XorState.key = key;
            final char[] decoded = new char[chars.length];
            XorState.index = 0;
            while (XorState.index < chars.length) {
                // Each char is XORed with its position times the key and with sDecodeKey. The cast
                // back to char keeps the low 16 bits.
                decoded[XorState.index] = (char) (int) (chars[XorState.index] ^ XorState.index * XorState.key ^ sDecodeKey);
                XorState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    /**
     * Decodes an obfuscated string literal stored in the shared character table.
     */
    private static String decodeCharString(final char seed, final int offset, final int length) {
        String result;
        // The position lives in a shared static field, so decoding is serialized on this lock.
        synchronized (CharDecodeState.lock) {
            final char[] decoded = new char[length];
            CharDecodeState.index = 0;
            while (CharDecodeState.index < length) {
                // Reads length chars starting at offset in sDecodeChars, so offset plus length
                // must stay within the table. Each char is XORed with its position times sSalt and
                // with the seed, and only the low 16 bits are kept.
                decoded[CharDecodeState.index] = (char) (int) (sDecodeChars[CharDecodeState.index + offset] ^ CharDecodeState.index * sSalt ^ seed);
                CharDecodeState.index++;
            }
            result = new String(decoded);
        }
        return result;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
