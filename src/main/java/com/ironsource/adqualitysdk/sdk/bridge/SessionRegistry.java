package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class SessionRegistry implements ActivityEventListener {

    // Counters driving the opaque branch predicates.
    private static int opCounter;
    private static int opIndex = 1;

    private static SessionRegistry instance;

    private static char[] table = {};
    private static long xorKey = -8178774103852045698L;

    private ActivityEventListener listener;

    protected LifecycleMonitor monitor;
    boolean changingConfigs = false;
    private Set<ActivityCallback> callbacks = new HashSet<>();

    SessionRegistry(byte b) {
        this();
    }

    private SessionRegistry() {
    }

    public static synchronized SessionRegistry getInstance() {
        int i = opCounter + 101;
        opIndex = i % 128;
        int i1 = i % 2 == 0 ? 95 : 98;
        int i2 = 0;
        if (i1 != 98) {
            SessionRegistry current = instance;
            int i3;
            try {
                int i4 = 47 / 0;
                i3 = current == null ? 32 : 52;
            } catch (Throwable e) {
                throw e;
            }
            if (i3 == 32) {
                instance = createInstance();
            }
        } else if ((instance == null ? 1 : i2) != 0) {
            instance = createInstance();
        }
        SessionRegistry result = instance;
        int i3 = opCounter + 95;
        opIndex = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    private static SessionRegistry createInstance() {
        int i = opCounter + 125;
        opIndex = i % 128;
        int i1 = i % 2;
        SessionRegistry sessionRegistry;
        int i2;
        if (Build.VERSION.SDK_INT >= 14) {
            sessionRegistry = new ActivityLifecycleTracker((byte) 0);
            i2 = opIndex + 1;
            opCounter = i2 % 128;
        } else {
            sessionRegistry = new LegacyActivityTracker((byte) 0);
            AndroidLog.debug(decode((char) (Gravity.getAbsoluteGravity(0, 0) + 24426), ViewConfiguration.getEdgeSlop() >> 16,
                    30 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
                    decode((char) (37920 - MotionEvent.axisFromString("")), TextUtils.indexOf("", "", 0, 0) + 30,
                    41 - (android.os.Process.myTid() >> 22)).intern());
            i2 = opCounter + 101;
            opIndex = i2 % 128;
        }
        int i3 = i2 % 2;
        return sessionRegistry;
    }

    public final void setListener(ActivityEventListener activityEventListener) {
        int i = opIndex + 31;
        opCounter = i % 128;
        int i1 = i % 2 != 0 ? 1 : 0;
        this.listener = activityEventListener;
        if (i1 == 1) {
            try {
                int i2 = 45 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = opCounter + 9;
        opIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    public final synchronized void addCallback(ActivityCallback activityCallback) {
        int i = opIndex + 89;
        opCounter = i % 128;
        if ((i % 2 != 0 ? 14 : 99) != 99) {
            this.callbacks.add(activityCallback);
            try {
                ((SessionRegistry) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.callbacks.add(activityCallback);
        }
    }

    public final synchronized void removeCallback(ActivityCallback activityCallback) {
        int i = opCounter + 41;
        opIndex = i % 128;
        int i1 = i % 2;
        this.callbacks.remove(activityCallback);
        int i2 = opIndex + 51;
        opCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 1) {
            try {
                ((SessionRegistry) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    protected final synchronized List<ActivityCallback> getCallbacks() {
        ArrayList<ActivityCallback> list = new ArrayList<>(this.callbacks);
        int i = opIndex + 59;
        opCounter = i % 128;
        int i1 = i % 2;
        return list;
    }

    @Override
    public final void start() {
        int i = opIndex + 23;
        opCounter = i % 128;
        int i1 = i % 2;
        ActivityEventListener current = this.listener;
        int i2 = 0;
        if ((current != null ? 0 : 1) == 0) {
            this.listener.start();
        }
        int i3 = opIndex + 87;
        opCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : i2) != 1) {
            return;
        }
        try {
            ((SessionRegistry) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void stop() {
        int i = opCounter + 27;
        opIndex = i % 128;
        int i1 = i % 2;
        if ((this.listener != null ? 71 : 92) == 71) {
            this.listener.stop();
            int i2 = opIndex + 1;
            opCounter = i2 % 128;
            int i3 = i2 % 2;
        }
        int i2 = opIndex + 47;
        opCounter = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((SessionRegistry) null).superHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encrypted string constant from the static table.
    private static String decode(char key, int offset, int length) {
        String result;
        synchronized (XorTableState.lock) {
            char[] chars = new char[length];
            XorTableState.index = 0;
            while (XorTableState.index < length) {
                chars[XorTableState.index] = (char) (int) (table[XorTableState.index
                        + offset] ^ XorTableState.index * xorKey ^ key);
                XorTableState.index++;
            }
            result = new String(chars);
        }
        return result;
    }

    public abstract Activity getActivity();

    public abstract void attach(Application application, Activity activity);

    public abstract boolean isInForeground();

    static final class ActivityLifecycleTracker extends SessionRegistry implements Application.ActivityLifecycleCallbacks {
        private static char tableWidth = '\u0006';
        private static long xorKey = -1315330389188602023L;
        private static int opCounter;
        private static int opIndex = 1;
        private static char[] table = {};
        private WeakReference<Application> applicationRef;
        private WeakReference<Activity> activityRef;

        private Map<Activity, Boolean> resumedActivities = new WeakHashMap<>();

        private ActivityLifecycleTracker() {
            super((byte) 0);
        }

        ActivityLifecycleTracker(byte b) {
            this();
        }

        @Override
        public final void attach(Application application, Activity activity) {
            synchronized (this) {
                if (this.applicationRef == null) {
                    this.applicationRef = new WeakReference<>(application);
                    Context applicationContext = application.getApplicationContext();
                    this.monitor = Build.VERSION.SDK_INT >= 23 ? new ModernLifecycleMonitor(applicationContext, this)
                            : new LegacyLifecycleMonitor(applicationContext, this);
                    if (activity != null) {
                        trackActivity(activity);
                        synchronized (this) {
                            resumedActivities.put(activity, Boolean.TRUE);
                        }
                    }
                    application.registerActivityLifecycleCallbacks(this);
                }
            }
        }

        @Override
        public final Activity getActivity() {
            int i = opCounter + 27;
            opIndex = i % 128;
            if ((i % 2 == 0 ? 25 : 52) != 52) {
                WeakReference<Activity> weakReference = this.activityRef;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (weakReference != null) {
                    return activityRef.get();
                }
            } else if ((activityRef != null ? 56 : 13) != 13) {
                return activityRef.get();
            }
            int i1 = opIndex + 81;
            opCounter = i1 % 128;
            if (i1 % 2 != 0) {
                try {
                    int i2 = 44 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return null;
        }

        private void trackActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            ActivityRegistry.register(activity);
            int i = opCounter + 121;
            opIndex = i % 128;
            int i1 = i % 2;
        }

        @Override
        public final synchronized boolean isInForeground() {
            if ((this.resumedActivities.size() > 0 ? 7 : 15) != 7) {
                int i = opCounter + 123;
                opIndex = i % 128;
                int i1 = i % 2;
                return false;
            }
            int i = opCounter + 111;
            opIndex = i % 128;
            if (i % 2 == 0) {}
            int i1 = opCounter + 33;
            opIndex = i1 % 128;
            int i2 = i1 % 2;
            return true;
        }

        @Override
        public final void onActivityResumed(Activity activity) {
            long uptimeMillis = SystemClock.uptimeMillis();
            int i = 0;
            AndroidLog.debug(decodeString("",
                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 8352).intern(),
                    new StringBuilder()
                    .append(decodeString("",
                    Color.red(0) + 47591).intern()).append(activity).toString());
            handled: {
                Exception error;
                failed: {
                    Iterator<ActivityCallback> iterator;
                    try {
                        this.trackActivity(activity);
                        iterator = this.getCallbacks().iterator();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    while (true) {
                        try {
                            if ((iterator.hasNext() ? 0 : 1) != 0) {
                                break handled;
                            }
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        int i1 = opCounter + 75;
                        opIndex = i1 % 128;
                        int i2 = i1 % 2;
                        try {
                            if ((i2 == 0 ? 0 : 1) != 0) {
                                iterator.next().onActivityResumed(activity);
                                continue;
                            }
                            iterator.next().onActivityResumed(activity);
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                        try {
                            try {
                                int length = ((Object[]) null).length;
                            } catch (Exception e) {
                                error = e;
                                break;
                            }
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
                SdkErrorReporter.report(decodeString("",
                        8352 - (byte) KeyEvent.getModifierMetaStateMask()).intern(),
                        decodePairs(26 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                        "",
                        (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 49)).intern(), error, false);
            }
            if ((this.monitor == null ? 1 : i) == 0) {
                int i1 = opIndex + 69;
                opCounter = i1 % 128;
                int i2 = i1 % 2;
                this.monitor.refresh();
            }
        }

        @Override
        public final void onActivityPaused(Activity activity) {
            float length = PointF.length(0.0F, 0.0F);
            AndroidLog.debug(decodeString("",
                    8353 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)).intern(),
                    new StringBuilder()
                    .append(decodePairs(17 - TextUtils.getOffsetBefore("", 0),
                    "",
                    (byte) (24 - MotionEvent.axisFromString(""))).intern()).append(activity).toString());
            handled: {
                Exception error;
                failed: {
                    Iterator<ActivityCallback> iterator;
                    try {
                        iterator = this.getCallbacks().iterator();
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                    int i = opIndex + 57;
                    opCounter = i % 128;
                    int i1 = i % 2;
                    try {
                        while ((iterator.hasNext() ? 0 : 1) == 0) {
                            iterator.next().onActivityPaused(activity);
                        }
                        break handled;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                SdkErrorReporter.report(decodeString("",
                        KeyEvent.normalizeMetaState(0) + 8353).intern(),
                        decodeString("",
                        5381 - Color.blue(0)).intern(), error, false);
            }
            if ((this.monitor == null ? 14 : 15) == 14) {
                int i = opCounter + 37;
                opIndex = i % 128;
                LifecycleMonitor newMonitor;
                created: {
                    Context applicationContext;
                    legacy: {
                        if ((i % 2 == 0 ? 82 : 58) != 58) {
                            applicationContext = activity.getApplicationContext();
                            if (Build.VERSION.SDK_INT < 79) {
                                break legacy;
                            }
                        } else {
                            applicationContext = activity.getApplicationContext();
                            if (Build.VERSION.SDK_INT < 23) {
                                break legacy;
                            }
                        }
                        newMonitor = new ModernLifecycleMonitor(applicationContext, this);
                        break created;
                    }
                    newMonitor = new LegacyLifecycleMonitor(applicationContext, this);
                }
                this.monitor = newMonitor;
                int i1 = opCounter + 23;
                opIndex = i1 % 128;
                int i2 = i1 % 2;
            }
            this.monitor.update();
        }

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            AndroidLog.debug(decodeString("",
                    MotionEvent.axisFromString("") + 8354).intern(),
                    new StringBuilder()
                    .append(decodePairs((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18,
                    "",
                    (byte) (39 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).intern()).append(activity)
                    .toString());
            try {
                synchronized (SessionRegistry.class) {
                    if (this.activityRef == null) {
                        this.trackActivity(activity);
                        SessionRegistry.class.notifyAll();
                    }
                }
                for (ActivityCallback callback : getCallbacks()) {
                    callback.onActivityCreated(activity, bundle);
                }
                return;
            } catch (Exception e) {
                String tag = decodeString("",
                        Color.rgb(0, 0, 0) + 16785569).intern();
                long uptimeMillis = SystemClock.uptimeMillis();
                SdkErrorReporter.report(tag,
                        decodeString("",
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 31222).intern(), e, false);
                return;
            }
        }

        @Override
        public final void onActivityStarted(Activity activity) {
            AndroidLog.debug(decodeString("",
                    8353 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern(),
                    new StringBuilder()
                    .append(decodeString("",
                    54037 - Color.argb(0, 0, 0, 0)).intern()).append(activity).toString());
            try {
                if (this.activityRef == null) {
                    this.trackActivity(activity);
                }
                synchronized (this) {
                    if (!activity.getLocalClassName().equals(decodeString("", 7411 - TextUtils.indexOf("", "")).intern())) {
                        this.resumedActivities.put(activity, Boolean.TRUE);
                    }
                }
                for (ActivityCallback callback : getCallbacks()) {
                    callback.onActivityStarted(activity);
                }
                if (!activity.getLocalClassName()
                        .equals(decodeString("",
                        TextUtils.getOffsetBefore("", 0) + 7411).intern())) {
                    synchronized (this) {
                        if (this.resumedActivities.size() == 1 && !this.changingConfigs) {
                            dispatchForegrounded(activity);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            AndroidLog.debug(decodeString("",
                                    8354 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
                                    decodePairs((android.os.Process.myTid() >> 22) + 17,
                                    "",
                                    (byte) (112 - View.getDefaultSize(0, 0))).intern());
                        } else {
                            String tag = decodeString("",
                                    View.MeasureSpec.getSize(0) + 8353).intern();
                            float minVolume = AudioTrack.getMinVolume();
                            AndroidLog.debug(tag, decodeString("",
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 52267).intern());
                        }
                    }
                    return;
                }
                return;
            } catch (Exception e) {
                SdkErrorReporter.report(decodeString("",
                        KeyEvent.normalizeMetaState(0) + 8353).intern(),
                        decodeString("",
                        24169 - (android.os.Process.myTid() >> 22)).intern(), e, false);
                return;
            }
        }

        @Override
        public final void onActivityStopped(Activity activity) {
            AndroidLog.debug(decodeString("",
                    8353 - (ViewConfiguration.getEdgeSlop() >> 16)).intern(),
                    new StringBuilder()
                    .append(decodePairs(18 - (ViewConfiguration.getScrollBarSize() >> 8),
                    "",
                    (byte) (63 - (ViewConfiguration.getTapTimeout() >> 16))).intern()).append(activity).toString());
            try {
                for (ActivityCallback callback : getCallbacks()) {
                    callback.onActivityStopped(activity);
                }
                this.changingConfigs = activity.isChangingConfigurations();
                int size = -1;
                synchronized (this) {
                    if (this.resumedActivities.containsKey(activity) && !activity.getLocalClassName()
                            .equals(decodeString("",
                            7411 - TextUtils.indexOf("", "")).intern())) {
                        this.resumedActivities.remove(activity);
                        size = this.resumedActivities.size();
                    }
                }
                if (size >= 0) {
                    if (size == 0 && !this.changingConfigs) {
                        dispatchBackgrounded(activity);
                        AndroidLog.debug(decodeString("",
                                8353 - TextUtils.getCapsMode("", 0, 0)).intern(),
                                decodePairs((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 17,
                                "",
                                (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 104)).intern());
                    } else {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        AndroidLog.debug(decodeString("",
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 8353).intern(),
                                decodeString("",
                                52267 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
                    }
                }
            } catch (Exception e) {
                SdkErrorReporter.report(decodeString("",
                        8353 - Drawable.resolveOpacity(0, 0)).intern(),
                        decodePairs(26 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        "",
                        (byte) (65 - (ViewConfiguration.getPressedStateDuration() >> 16))).intern(), e, false);
            }
            if (this.monitor != null) {
                this.monitor.refresh();
            }
        }

        @Override
        public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            AndroidLog.debug(decodeString("",
                    TextUtils.indexOf("", '0', 0) + 8354).intern(),
                    new StringBuilder()
                    .append(decodePairs(TextUtils.indexOf("", "", 0) + 28,
                    "",
                    (byte) (Color.blue(0) + 108)).intern()).append(activity).toString());
            Iterator<ActivityCallback> iterator;
            Exception error;
            try {
                iterator = getCallbacks().iterator();
            } catch (Exception e) {
                error = e;
                SdkErrorReporter.report(decodeString("",
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8353).intern(),
                        decodeString("",
                        (byte) KeyEvent.getModifierMetaStateMask() + 17360).intern(), error, false);
                return;
            }
            int i = opIndex + 49;
            opCounter = i % 128;
            int i1 = i % 2;
            while (true) {
                try {
                    if ((iterator.hasNext() ? 74 : 67) != 74) {
                        return;
                    }
                } catch (Exception e) {
                    error = e;
                    break;
                }
                int i2 = opIndex + 15;
                opCounter = i2 % 128;
                if ((i2 % 2 != 0 ? 0 : 1) != 1) {
                    try {
                        iterator.next().onActivitySaveInstanceState(activity, bundle);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                    try {
                        try {
                            int i3 = 97 / 0;
                        } catch (Exception e) {
                            error = e;
                            break;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    try {
                        iterator.next().onActivitySaveInstanceState(activity, bundle);
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                }
            }
            SdkErrorReporter.report(decodeString("",
                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8353).intern(),
                    decodeString("",
                    (byte) KeyEvent.getModifierMetaStateMask() + 17360).intern(), error, false);
        }

        @Override
        public final void onActivityDestroyed(Activity activity) {
            AndroidLog.debug(decodeString("",
                    8353 - (ViewConfiguration.getFadingEdgeLength() >> 16)).intern(),
                    new StringBuilder()
                    .append(decodePairs((android.os.Process.myTid() >> 22) + 20,
                    "",
                    (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 34)).intern()).append(activity).toString());
            Iterator<ActivityCallback> iterator;
            Exception error;
            try {
                iterator = getCallbacks().iterator();
            } catch (Exception e) {
                error = e;
                SdkErrorReporter.report(decodeString("",
                        (ViewConfiguration.getTapTimeout() >> 16) + 8353).intern(),
                        decodeString("",
                        29916 - ImageFormat.getBitsPerPixel(0)).intern(), error, false);
                return;
            }
            int i = opIndex + 31;
            opCounter = i % 128;
            int i1 = i % 2;
            try {
                while ((iterator.hasNext() ? 2 : 22) != 22) {
                    iterator.next().onActivityDestroyed(activity);
                }
            } catch (Exception e) {
                error = e;
                SdkErrorReporter.report(decodeString("",
                        (ViewConfiguration.getTapTimeout() >> 16) + 8353).intern(),
                        decodeString("",
                        29916 - ImageFormat.getBitsPerPixel(0)).intern(), error, false);
                return;
            }
            int i2 = opCounter + 39;
            opIndex = i2 % 128;
            int i3 = i2 % 2;
        }

        private void dispatchBackgrounded(Activity activity) {
            int i = opIndex + 27;
            opCounter = i % 128;
            int i1 = i % 2;
            Iterator<ActivityCallback> iterator = this.getCallbacks().iterator();
            int i2 = opCounter + 5;
            opIndex = i2 % 128;
            int i3 = i2 % 2;
            while ((iterator.hasNext() ? 32 : 1) == 32) {
                int i4 = opCounter + 3;
                opIndex = i4 % 128;
                int i5 = i4 % 2;
                iterator.next().onBackgrounded(activity);
            }
        }

        private void dispatchForegrounded(Activity activity) {
            Iterator<ActivityCallback> iterator = this.getCallbacks().iterator();
            while ((iterator.hasNext() ? 98 : 77) != 77) {
                int i = opCounter + 93;
                opIndex = i % 128;
                if ((i % 2 == 0 ? 1 : 0) != 1) {
                    iterator.next().onForegrounded(activity);
                    continue;
                }
                iterator.next().onForegrounded(activity);
                try {
                    ((ActivityLifecycleTracker) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i = opIndex + 71;
            opCounter = i % 128;
            int i1 = i % 2;
        }

        // Decodes an encrypted string constant with a position-dependent XOR.
        private static String decodeString(String encoded, int key) {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String result;
            synchronized (XorState.lock) {
                XorState.key = key;
                char[] decoded = new char[chars.length];
                XorState.index = 0;
                while (XorState.index < chars.length) {
                    decoded[XorState.index] = (char) (int) (chars[XorState.index] ^ XorState.index * XorState.key ^ xorKey);
                    XorState.index++;
                }
                result = new String(decoded);
            }
            return result;
        }

        // Decodes an encrypted string constant pairwise against the character grid.
        private static String decodePairs(int length, String encoded, byte shift) {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String result;
            synchronized (PairCipherState.lock) {
                char[] grid = table;
                char width = tableWidth;
                char[] decoded = new char[length];
                if (length % 2 != 0) {
                    length--;
                    decoded[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    PairCipherState.position = 0;
                    while (PairCipherState.position < length) {
                        PairCipherState.first = chars[PairCipherState.position];
                        PairCipherState.second = chars[PairCipherState.position + 1];
                        if (PairCipherState.first == PairCipherState.second) {
                            decoded[PairCipherState.position] = (char) (PairCipherState.first - shift);
                            decoded[PairCipherState.position + 1] = (char) (PairCipherState.second - shift);
                        } else {
                            PairCipherState.firstRow = PairCipherState.first / width;
                            PairCipherState.firstColumn = PairCipherState.first % width;
                            PairCipherState.secondRow = PairCipherState.second / width;
                            PairCipherState.secondColumn = PairCipherState.second % width;
                            if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                PairCipherState.firstRow = (PairCipherState.firstRow + width - 1) % width;
                                PairCipherState.secondRow = (PairCipherState.secondRow + width - 1) % width;
                                int firstCell = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                                int secondCell = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                                decoded[PairCipherState.position] = grid[firstCell];
                                decoded[PairCipherState.position + 1] = grid[secondCell];
                            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                PairCipherState.firstColumn = (PairCipherState.firstColumn + width - 1) % width;
                                PairCipherState.secondColumn = (PairCipherState.secondColumn + width - 1) % width;
                                int firstCell = PairCipherState.firstRow * width + PairCipherState.firstColumn;
                                int secondCell = PairCipherState.secondRow * width + PairCipherState.secondColumn;
                                decoded[PairCipherState.position] = grid[firstCell];
                                decoded[PairCipherState.position + 1] = grid[secondCell];
                            } else {
                                int firstCell = PairCipherState.firstRow * width + PairCipherState.secondColumn;
                                int secondCell = PairCipherState.secondRow * width + PairCipherState.firstColumn;
                                decoded[PairCipherState.position] = grid[firstCell];
                                decoded[PairCipherState.position + 1] = grid[secondCell];
                            }
                        }
                        PairCipherState.position += 2;
                    }
                }
                result = new String(decoded);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    static final class LegacyActivityTracker extends SessionRegistry {
        private static int opIndex = 1;
        private static int opCounter;
        private static long xorKey = -2915116085429684935L;
        private Context appContext;

        LegacyActivityTracker(byte b) {
            this();
        }

        private LegacyActivityTracker() {
            super((byte) 0);
        }

        @Override
        public final synchronized void attach(Application application, Activity activity) {
            if ((application != null ? 93 : 59) != 59) {
                int i = opIndex + 81;
                opCounter = i % 128;
                if ((i % 2 != 0 ? 0 : 1) != 0) {
                    this.appContext = application.getApplicationContext();
                } else {
                    this.appContext = application.getApplicationContext();
                    try {
                        ((LegacyActivityTracker) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                return;
            }
            if (activity != null) {
                int i = opIndex + 69;
                opCounter = i % 128;
                int i1 = i % 2;
                this.appContext = activity.getApplicationContext();
            }
        }

        @Override
        public final Activity getActivity() {
            int i = opIndex + 13;
            opCounter = i % 128;
            int i1 = i % 2;
            int i2 = 1;
            if ((i1 != 0 ? 0 : 1) == 0) {
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int i3 = opIndex + 75;
            opCounter = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : i2) != 0) {
                return null;
            }
            try {
                int i4 = 79 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public final boolean isInForeground() {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = ((ActivityManager) appContext.getSystemService(decodeString("",
                    TextUtils.lastIndexOf("", '0') + 47904).intern())).getRunningAppProcesses();
            if (runningAppProcesses == null) {
                return false;
            }
            String packageName = appContext.getPackageName();
            Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
            while (true) {
                if ((iterator.hasNext() ? 1 : 0) != 1) {
                    return false;
                }
                ActivityManager.RunningAppProcessInfo next = iterator.next();
                // 100 is the foreground importance level.
                if (next.importance == 100) {
                    int i = opCounter + 9;
                    opIndex = i % 128;
                    int i1;
                    if ((i % 2 == 0 ? 3 : 16) != 3) {
                        if (next.processName.equals(packageName)) {
                            i1 = opIndex + 45;
                            opCounter = i1 % 128;
                            int i2 = i1 % 2;
                            return true;
                        }
                    } else {
                        boolean equals = next.processName.equals(packageName);
                        try {
                            int i2 = 57 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (equals) {
                            i1 = opIndex + 45;
                            opCounter = i1 % 128;
                            int i2 = i1 % 2;
                            return true;
                        }
                    }
                }
                int i = opCounter + 107;
                opIndex = i % 128;
                int i1 = i % 2;
            }
        }

        // Decodes an encrypted string constant with a position-dependent XOR.
        private static String decodeString(String encoded, int key) {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            String result;
            synchronized (XorState.lock) {
                XorState.key = key;
                char[] decoded = new char[chars.length];
                XorState.index = 0;
                while (XorState.index < chars.length) {
                    decoded[XorState.index] = (char) (int) (chars[XorState.index] ^ XorState.index * XorState.key ^ xorKey);
                    XorState.index++;
                }
                result = new String(decoded);
            }
            return result;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
