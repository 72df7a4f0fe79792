/*
 * Connects string-named requests to the wrapped ad SDK. resolveClass turns a requested name into
 * one of a fixed set of SDK classes, and createHandlerMap binds requested method names to
 * callbacks. Each callback casts its first argument and calls a package-level access method, which
 * calls a private getter that makes the real SDK call. Every class and method name is decoded at
 * run time by unscramble or decryptString, and each decoder holds a lock while it works because it
 * keeps its working values in static fields. Almost every method also steps the two shared static
 * counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.ads.ADActivity;
import com.qq.e.ads.DialogActivity;
import com.qq.e.ads.LandscapeADActivity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.PortraitADActivity;
import com.qq.e.ads.RewardvideoLandscapeADActivity;
import com.qq.e.ads.RewardvideoPortraitADActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.adevent.ADEvent;
import com.qq.e.comm.adevent.ADListener;
import com.qq.e.comm.constants.LoadAdParams;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.IGDTAdManager;
import com.qq.e.comm.managers.status.APPStatus;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.pi.ACTD;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on AdHandler to call resolveClass and createHandlerMap; this class only provides the
 * lookup tables and the thin SDK accessors.
 */
public final class GdtApiRouter extends AdHandler {
    /**
     * Shared step counter that starts at 1. The methods here add a constant to it or to
     * stateCounter and store the result modulo 128, so both values stay in 0..127.
     */
    private static int seedCounter = 1;
    /**
     * Subtracted from every shifted char in unscramble, so the net shift per char is delta minus
     * 15.
     */
    private static int charOffset = 15;
    /**
     * Holds no initializer, so it starts at 0. It is written modulo 128, as seedCounter is.
     */
    private static int stateCounter;
    /**
     * Key schedule for decryptString, which reads indices 0 through 17. Any call that decodes at
     * least one block therefore needs at least 18 entries here.
     */
    private static int[] cipherKey = {};

    /**
     * Package-level entry for the reward-type callback. It delegates to getRewardAdType and steps
     * the counters before and after that call.
     */
    static int accessRewardAdType(RewardVideoAD ad) {
        // Trace: with seedCounter at its start value of 1, step is 46, so stateCounter becomes 46
        // and marker becomes 39.
        int step = seedCounter + 45;
        stateCounter = step % 128;
        int marker = step % 2 != 0 ? 40 : 39;
        int rewardAdType = getRewardAdType(ad);
        if (marker != 39) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        // This reads stateCounter after getRewardAdType has already changed it, so the new
        // seedCounter depends on both methods' steps.
        int nextStep = stateCounter + 25;
        seedCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return rewardAdType;
    }

    /**
     * Returns the SDK's extra-info map for any LiteAbstractAD without copying it, so callers see
     * the map object the SDK returned.
     */
    static Map accessExtraInfo(LiteAbstractAD ad) {
        int step = seedCounter + 85;
        stateCounter = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        Map<String, Object> map = getExtraInfo(ad);
        if (marker == 0) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = seedCounter + 95;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 57 : 54) != 54) {
            try {
                int quotient = 42 / 0;
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    /**
     * Package-level wrapper used by the app-id callback. It returns whatever APPStatus.getAPPID
     * gives through getAppId.
     */
    static String accessAppId(APPStatus status) {
        int step = seedCounter + 99;
        stateCounter = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        String appId = getAppId(status);
        if (marker == 0) {
            try {
                ((GdtApiRouter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return appId;
    }

    /**
     * Returns the reward ad's extension map from getExts as it stands, typed as String to String.
     */
    static Map accessExts(RewardVideoAD ad) {
        int step = seedCounter + 49;
        stateCounter = step % 128;
        int parity = step % 2;
        Map<String, String> map = getExts(ad);
        int nextStep = stateCounter + 9;
        seedCounter = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 0) {
            try {
                ((GdtApiRouter) null).superHashCode();
                return map;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    /**
     * Takes no argument, so its callback ignores the argument list. It returns the manager from
     * GDTAdSdk.getGDTAdManger through getAdManager.
     */
    static IGDTAdManager accessAdManager() {
        int step = stateCounter + 83;
        seedCounter = step % 128;
        int parity = step % 2;
        IGDTAdManager manager = getAdManager();
        int nextStep = seedCounter + 53;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int length = ((Object[]) null).length;
                return manager;
            } catch (Throwable e) {
                throw e;
            }
        }
        return manager;
    }

    /**
     * Wrapper for interstitial ads. It returns the raw, untyped map from
     * UnifiedInterstitialAD.getExt.
     */
    static Map accessExt(UnifiedInterstitialAD ad) {
        int step = stateCounter + 41;
        seedCounter = step % 128;
        int marker = step % 2 == 0 ? 1 : 0;
        Map map = getExt(ad);
        if (marker != 0) {
            try {
                int quotient = 55 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = stateCounter + 9;
        seedCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return map;
    }

    /**
     * Both the handler name and the ApiContext are kept by AdHandler; this class adds no instance
     * state.
     */
    public GdtApiRouter(String name, ApiContext config) {
        super(name, config);
    }

    /**
     * @return the integrationSDKVersion used by the wrapped ad SDK
     */
    @Override
    public final String getSdkVersion() {
        int step = seedCounter + 63;
        stateCounter = step % 128;
        int parity = step % 2;
        // This is a static SDK call, so the result does not depend on this handler instance.
        String integrationSDKVersion = SDKStatus.getIntegrationSDKVersion();
        int nextStep = seedCounter + 41;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return integrationSDKVersion;
    }

    // Maps an encoded class name to the matching ad SDK class, or null when unknown.
    @Override
    final Class resolveClass(String name) {
        // Runs in two stages: a hash switch picks a candidate slot, then a second switch turns the
        // slot number into a class. A null name throws NullPointerException here.
        int hashCode = name.hashCode();
        int noMatchMarker = 14;
        int unmatchedFlag = 1;
        int index = 0;
        // Each case checks the hash first, then confirms with equals against the decoded name, so
        // a different string with the same hash gets index -1. The ternaries with number pairs
        // only encode the equals result; for example, "? 37 : 44) != 44" is true exactly on a
        // match. In some cases the slot also depends on the parity of a counter step.
        switch (hashCode) {
            case -1950656211:
                // Here a match gives slot 5 on either parity, which resolves to
                // LandscapeADActivity.
                if (name.equals(decryptString(new int[]{}, 19 - KeyEvent.keyCodeFromString("")).intern())) {
                    int step = seedCounter + 119;
                    stateCounter = step % 128;
                    if (step % 2 != 0) {
                        index = 5;
                        break;
                    }
                    index = 5;
                    break;
                }
                // A hash hit whose text differs falls to -1, and the second switch turns -1 into
                // null.
                index = -1;
                break;
            case -1537668511:
                if (name.equals(unscramble(8 - TextUtils.lastIndexOf("", '0', 0, 0), 114 - MotionEvent.axisFromString(""), false,
                        21 - KeyEvent.keyCodeFromString(""),
                        "")
                        .intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1192770783:
                if (name.equals(decryptString(new int[]{}, 30 - KeyEvent.normalizeMetaState(0)).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -1125491209:
                {
                    float length = PointF.length(0.0F, 0.0F);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // The sign tests on PointF.length and getScrollFriction yield -1, 0 or 1, so
                    // they shift the rotation and delta by at most one.
                    if ((name.equals(unscramble(4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 111, true,
                            10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                            "").intern()) ? 37 : 44) != 44) {
                        index = 25;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1040623465:
                // A match yields 50, so the inequality fails and slot 3 (DialogActivity) is
                // chosen; a mismatch yields 91 and gives -1.
                if ((name.equals(unscramble(13 - TextUtils.getOffsetBefore("", 0),
                        (ViewConfiguration.getJumpTapTimeout() >> 16) + 117, true, KeyEvent.keyCodeFromString("") + 14,
                        "").intern())
                        ? 50 : 91) != 50) {
                    index = -1;
                    break;
                }
                index = 3;
                break;
            case -839956733:
                {
                    int[] encoded = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    if (name.equals(decryptString(encoded, 17 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                            .intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -570955421:
                if (name.equals(decryptString(new int[]{},
                        View.resolveSize(0, 0) + 21).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case -427681737:
                // The logic is inverted. A mismatch sets index to 1, which ends as -1. A match
                // leaves index at its start value of 0, which becomes slot 20 (ADEvent).
                if (!name.equals(unscramble(3 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                        (byte) KeyEvent.getModifierMetaStateMask() + 108, false, 6 - ImageFormat.getBitsPerPixel(0),
                        "").intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = 20;
                    break;
                }
                index = -1;
                break;
            case -358530385:
                if ((name.equals(decryptString(new int[]{},
                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 12).intern()) ? 63 : 83) != 83) {
                    int step = stateCounter + 109;
                    seedCounter = step % 128;
                    if ((step % 2 == 0 ? 73 : 31) != 31) {
                        index = 96;
                        break;
                    }
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case -311779863:
                if (name.equals(decryptString(new int[]{}, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43).intern())) {
                    int step = seedCounter + 113;
                    stateCounter = step % 128;
                    int parity = step % 2;
                    int nextStep = stateCounter + 109;
                    seedCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case -301299368:
                if (name.equals(decryptString(new int[]{}, 17 - TextUtils.getOffsetBefore("", 0)).intern())) {
                    int step = seedCounter + 5;
                    stateCounter = step % 128;
                    if (step % 2 == 0) {
                        index = 1;
                    }
                    if (index != 1) {
                        index = 107;
                        break;
                    }
                    index = 22;
                    break;
                }
                index = -1;
                break;
            case -287046183:
                // unmatchedFlag is 1, so a mismatch takes the -1 path and a match yields 0, which
                // selects slot 11 (RewardvideoPortraitADActivity).
                if ((name.equals(unscramble(View.getDefaultSize(0, 0) + 19, 117 - (android.os.Process.myTid() >> 22), true,
                        28 - TextUtils.lastIndexOf("", '0'),
                        "")
                        .intern()) ? 0 : unmatchedFlag) != 0) {
                    index = -1;
                    break;
                }
                index = 11;
                break;
            case -207731435:
                if (name.equals(decryptString(new int[]{}, Color.rgb(0, 0, 0) + 16777247).intern())) {
                    int step = stateCounter + 93;
                    seedCounter = step % 128;
                    if ((step % 2 == 0 ? 78 : 51) != 51) {
                        index = 40;
                        break;
                    }
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 2003474:
                if (name.equals(unscramble((ViewConfiguration.getDoubleTapTimeout() >> 16) + 4, 86 - TextUtils.indexOf("", ""),
                        false, (ViewConfiguration.getFadingEdgeLength() >> 16) + 4, "").intern())) {
                    index = 23;
                    break;
                }
                index = -1;
                break;
            case 167349330:
                if (name.equals(decryptString(new int[]{},
                        10 - Color.blue(0)).intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            case 555831221:
                if (name.equals(unscramble(Color.red(0) + 15, 114 - (android.os.Process.myTid() >> 22), true,
                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 23,
                        "")
                        .intern())) {
                    int step = stateCounter + 29;
                    seedCounter = step % 128;
                    if (step % 2 == 0) {
                        index = 87;
                        break;
                    }
                    index = 19;
                    break;
                }
                index = -1;
                break;
            case 796884557:
                {
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    if (name.equals(unscramble(9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 115, false,
                            18 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                            "")
                            .intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 814717722:
                if (name.equals(unscramble(4 - (ViewConfiguration.getScrollBarSize() >> 8), -16777109 - Color.rgb(0, 0, 0), true,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 23,
                        "")
                        .intern())) {
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case 937653587:
                if (name.equals(unscramble(7 - View.resolveSize(0, 0), View.resolveSizeAndState(0, 0, 0) + 111, false,
                        KeyEvent.keyCodeFromString("") + 9, "")
                        .intern())) {
                    index = 21;
                    break;
                }
                index = -1;
                break;
            case 1265986405:
                if (name.equals(decryptString(new int[]{}, Color.blue(0) + 32).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 1305853839:
                if (name.equals(decryptString(new int[]{}, (ViewConfiguration.getEdgeSlop() >> 16) + 13).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 1336889139:
                {
                    if ((name.equals(decryptString(new int[]{}, TextUtils.lastIndexOf("", '0', 0) + 15).intern()) ? 88 : noMatchMarker) != 88) {
                        index = -1;
                        break;
                    }
                    int step = stateCounter + 7;
                    seedCounter = step % 128;
                    if (step % 2 == 0) {
                        index = 8;
                        break;
                    }
                    index = 24;
                    break;
                }
            case 1773421109:
                if (name.equals(decryptString(new int[]{}, 29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)).intern())) {
                    index = 14;
                    break;
                }
                index = -1;
                break;
            case 1874129984:
                // A match breaks with index still at its start value of 0, so this is the only
                // route to GDTAdSdk.
                if (name.equals(unscramble(7 - Color.green(0), 99 - (android.os.Process.getThreadPriority(0) + 20 >> 6), false,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 8,
                        "").intern())) {
                    break;
                }
                index = -1;
                break;
            case 1958130193:
                // A match sets index to 1, and the check below turns that into slot 12. Any other
                // value becomes -1.
                if (name.equals(unscramble(22 - View.combineMeasuredStates(0, 0), MotionEvent.axisFromString("") + 114, false,
                        (KeyEvent.getMaxKeyCode() >> 16) + 42,
                        "")
                        .intern())) {
                    index = 1;
                }
                if (index != 1) {
                    index = -1;
                    break;
                }
                index = 12;
                break;
            case 2111488863:
                {
                    int[] encoded = {};
                    float minVolume = AudioTrack.getMinVolume();
                    if (name.equals(decryptString(encoded, 27 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)).intern())) {
                        int step = stateCounter + 119;
                        seedCounter = step % 128;
                        int parity = step % 2;
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Slot numbers map to classes. Several activity classes are reachable from two slots, so
        // two distinct names can resolve to the same class. Any slot without a case returns null.
        switch (index) {
            case 0:
                return GDTAdSdk.class;
            case 1:
            case 2:
                return ADActivity.class;
            case 3:
            case 4:
                return DialogActivity.class;
            case 5:
            case 6:
                return LandscapeADActivity.class;
            case 7:
            case 8:
                return PortraitADActivity.class;
            case 9:
            case 10:
                return RewardvideoLandscapeADActivity.class;
            case 11:
            case 12:
                return RewardvideoPortraitADActivity.class;
            case 13:
                return UnifiedInterstitialAD.class;
            case 14:
                return UnifiedInterstitialADListener.class;
            case 15:
                return RewardVideoAD.class;
            case 16:
                return RewardVideoADListener.class;
            case 17:
                return LoadAdParams.class;
            case 18:
                return UnifiedBannerView.class;
            case 19:
                return UnifiedBannerADListener.class;
            case 20:
                return ADEvent.class;
            case 21:
                return APPStatus.class;
            case 22:
                return RewardVideoAD.ADListenerAdapter.class;
            case 23:
                return ACTD.class;
            case 24:
                return LiteAbstractAD.class;
            case 25:
                return ADListener.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, AdHandler.Callback> createHandlerMap() {
        // Built fresh on each call. Every value is an anonymous Callback that ignores its
        // CallContext and reads at most args.get(0), so an empty list throws
        // IndexOutOfBoundsException and an argument of the wrong type throws ClassCastException.
        HashMap<String, Callback> resultMap = new HashMap<>();
        // The keys are decoded method names. If two of them decoded to the same text, the later
        // put would replace the earlier callback.
        resultMap.put(decryptString(new int[]{}, 14 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern(), new Callback() {

            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return GdtApiRouter.accessAdManager();
            }

        });
        resultMap.put(decryptString(new int[]{}, KeyEvent.getDeadChar(0, 0) + 8).intern(), new Callback() {

            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // Expects an APPStatus as the first argument and passes it through accessAppId.
                return GdtApiRouter.accessAppId((APPStatus) args.get(0));
            }

        });
        resultMap.put(unscramble((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 8, 117 - View.getDefaultSize(0, 0), true,
                View.resolveSize(0, 0) + 12, "").intern(), new Callback() {

            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The cast to LiteAbstractAD lets one callback serve any SDK ad type derived from
                // it.
                return GdtApiRouter.accessExtraInfo((LiteAbstractAD) args.get(0));
            }

        });
        resultMap.put(unscramble(1 - Color.green(0), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 116, false,
                14 - TextUtils.indexOf("", '0', 0, 0), "").intern(), new Callback() {

            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                // The int result is autoboxed to Integer, because Callback.invoke returns Object.
                return GdtApiRouter.accessRewardAdType((RewardVideoAD) args.get(0));
            }

        });
        resultMap.put(unscramble(63 - AndroidCharacter.getMirror('0'), 117 - TextUtils.indexOf("", '0', 0, 0), false,
                14 - (byte) KeyEvent.getModifierMetaStateMask(), "").intern(), new Callback() {

            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return GdtApiRouter.accessExts((RewardVideoAD) args.get(0));
            }

        });
        resultMap.put(unscramble(TextUtils.lastIndexOf("", '0') + 14, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 120,
                false, 18 - (ViewConfiguration.getEdgeSlop() >> 16), "").intern(), new Callback() {

            @Override
            public final Object invoke(List<Object> args, CallContext ctx) {
                return GdtApiRouter.accessExt((UnifiedInterstitialAD) args.get(0));
            }

        });
        // This counter step runs only after all six entries have been inserted.
        int step = seedCounter + 47;
        stateCounter = step % 128;
        int parity = step % 2;
        return resultMap;
    }

    /**
     * Innermost step for the manager callback; it calls GDTAdSdk.getGDTAdManger and steps the
     * counters around the call.
     */
    private static IGDTAdManager getAdManager() {
        int step = seedCounter + 37;
        stateCounter = step % 128;
        int parity = step % 2;
        IGDTAdManager gdtAdManger = GDTAdSdk.getGDTAdManger();
        int nextStep = stateCounter + 85;
        seedCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return gdtAdManger;
    }

    /**
     * Calls status.getAPPID directly, so a null status throws NullPointerException before any
     * counter check.
     */
    private static String getAppId(APPStatus status) {
        int step = seedCounter + 119;
        stateCounter = step % 128;
        int marker = step % 2 != 0 ? 1 : 0;
        String appid = status.getAPPID();
        if (marker != 0) {
            try {
                int quotient = 87 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = stateCounter + 61;
        seedCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return appid;
    }

    /**
     * The raw Map from the SDK is returned as Map<String, Object> through an unchecked assignment.
     */
    private static Map<String, Object> getExtraInfo(LiteAbstractAD ad) {
        int step = seedCounter + 13;
        stateCounter = step % 128;
        int parity = step % 2;
        Map extraInfo = ad.getExtraInfo();
        int nextStep = stateCounter + 103;
        seedCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return extraInfo;
    }

    /**
     * Steps from stateCounter first and then from the new seedCounter, in the opposite order from
     * most getters here.
     */
    private static int getRewardAdType(RewardVideoAD ad) {
        int step = stateCounter + 51;
        seedCounter = step % 128;
        int parity = step % 2;
        int rewardAdType = ad.getRewardAdType();
        int nextStep = seedCounter + 51;
        stateCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : 1) != 0) {
            return rewardAdType;
        }
        try {
            int quotient = 64 / 0;
            return rewardAdType;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The SDK's raw map is returned as Map<String, String> through an unchecked assignment, so no
     * element types are checked.
     */
    private static Map<String, String> getExts(RewardVideoAD ad) {
        int step = seedCounter + 73;
        stateCounter = step % 128;
        int marker = step % 2 != 0 ? 0 : 1;
        Map exts = ad.getExts();
        if (marker != 1) {
            try {
                ((GdtApiRouter) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = seedCounter + 5;
        stateCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return exts;
    }

    /**
     * Calls UnifiedInterstitialAD.getExt and returns the result untyped; accessExt passes it on
     * unchanged.
     */
    private static Map getExt(UnifiedInterstitialAD ad) {
        int step = seedCounter + 47;
        stateCounter = step % 128;
        int marker = step % 2 != 0 ? 1 : 0;
        Map ext = ad.getExt();
        if (marker != 0) {
            try {
                int quotient = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = stateCounter + 67;
        seedCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return ext;
    }

    // Decodes a string by shifting each char, optionally rotating and reversing the result.
    private static String unscramble(int rotation, int delta, boolean reverse, int length, String source) {
        // The cast covers both branches of the ternary; a null source leaves chars null.
        char[] chars = (char[]) (source != null ? source.toCharArray() : source);
        String result;
        // The loop counter, the current char and the rotation live in static CharShift fields, so
        // concurrent callers must hold this lock.
        synchronized (CharShift.lock) {
            // Exactly length chars are produced, so source must hold at least length chars.
            char[] shifted = new char[length];
            CharShift.index = 0;
            while (CharShift.index < length) {
                CharShift.current = chars[CharShift.index];
                // Char arithmetic wraps modulo 65536. For example, with delta 114 and charOffset
                // 15, a source char c becomes c + 99.
                shifted[CharShift.index] = (char) (CharShift.current + delta);
                shifted[CharShift.index] -= charOffset;
                CharShift.index++;
            }
            // Rotates left by rotation places; for example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab". rotation must not exceed length.
            if (rotation > 0) {
                CharShift.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(shifted, 0, copy, 0, length);
                // The first rotation chars of the copy move to the tail of shifted.
                System.arraycopy(copy, 0, shifted, length - CharShift.rotation, CharShift.rotation);
                // The remaining length - rotation chars move to the front, which completes the
                // rotation.
                System.arraycopy(copy, CharShift.rotation, shifted, 0, length - CharShift.rotation);
            }
            // Reversal runs after the rotation, so with the example above the result would be
            // "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                CharShift.index = 0;
                while (CharShift.index < length) {
                    reversed[CharShift.index] = shifted[length - CharShift.index - 1];
                    CharShift.index++;
                }
                shifted = reversed;
            }
            // The String is built while the lock is still held, because shifted may be the array
            // that was just reassigned.
            result = new String(shifted);
        }
        return result;
    }

    // Decodes a string from 32-bit blocks with a 16-round Feistel cipher keyed by cipherKey.
    private static String decryptString(int[] encoded, int length) {
        String result;
        // The block index and the two halves are static BlockCipher fields shared by all callers,
        // which is why the whole decode runs under this lock.
        synchronized (BlockCipher.lock) {
            char[] block = new char[4];
            // Each pair of ints yields four chars, so the output is twice the input length.
            // encoded must have an even length, or the [index + 1] reads run past the end.
            char[] output = new char[encoded.length << 1];
            // The key is cloned so that swapKeyOrder works on a per-call copy and the static
            // cipherKey array is left as it is.
            int[] key = (int[]) cipherKey.clone();
            BlockCipher.index = 0;
            while (BlockCipher.index < encoded.length) {
                // Each int is split into its high and low 16 bits. For example, 0x00410042 gives
                // the chars 0x0041 and 0x0042.
                block[0] = (char) (encoded[BlockCipher.index] >> 16);
                block[1] = (char) encoded[BlockCipher.index];
                block[2] = (char) (encoded[BlockCipher.index + 1] >> 16);
                block[3] = (char) encoded[BlockCipher.index + 1];
                // Rebuilds the two 32-bit halves from the four chars; they equal the two source
                // ints.
                BlockCipher.left = (block[0] << 16) + block[1];
                BlockCipher.right = (block[2] << 16) + block[3];
                // Called once before the rounds and again after each block, so every block sees
                // the key array as the previous block's second call left it.
                BlockCipher.swapKeyOrder(key);
                // In each round, left is XORed with key[round], right becomes feistel(left) XOR
                // right, and the halves then trade places. This uses key[0] through key[15].
                for (int round = 0; round < 16; round++) {
                    BlockCipher.right = BlockCipher.feistel(BlockCipher.left ^= key[round]) ^ BlockCipher.right;
                    int swap = BlockCipher.left;
                    BlockCipher.left = BlockCipher.right;
                    BlockCipher.right = swap;
                }
                // Undoes the final round's swap. right then takes the old left XOR key[16], and
                // left takes the old right XOR key[17].
                int swap = BlockCipher.left;
                BlockCipher.left = BlockCipher.right;
                BlockCipher.right = swap;
                BlockCipher.right = swap ^ key[16];
                BlockCipher.left ^= key[17];
                int leftOut = BlockCipher.left;
                int rightOut = BlockCipher.right;
                block[0] = (char) (BlockCipher.left >>> 16);
                block[1] = (char) BlockCipher.left;
                block[2] = (char) (BlockCipher.right >>> 16);
                block[3] = (char) BlockCipher.right;
                BlockCipher.swapKeyOrder(key);
                // Block number index / 2 fills output chars 2*index through 2*index + 3; for
                // example, index 2 writes chars 4 to 7.
                output[BlockCipher.index << 1] = block[0];
                output[(BlockCipher.index << 1) + 1] = block[1];
                output[(BlockCipher.index << 1) + 2] = block[2];
                output[(BlockCipher.index << 1) + 3] = block[3];
                // The index advances by two because each block consumes two ints.
                BlockCipher.index += 2;
            }
            // Only the first length chars are kept, so length must be between 0 and twice
            // encoded.length.
            result = new String(output, 0, length);
        }
        return result;
    }

    /**
     * Calls the superclass hashCode directly.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
