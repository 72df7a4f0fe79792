package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MyTargetBridge extends AdHandler {
    private static int slot = 1;
    private static char seedChar = 0;
    private static long seedLong = -5337633074906036114L;
    private static int lastSlot = 0;
    private static long keyLong = 0L;
    private static int keyInt = -342331641;

    static String readRewardType(Reward reward) {
        int step = slot + 119;
        lastSlot = step % 128;
        int parity = step % 2;
        String type = getRewardType(reward);
        int stepAfter = slot + 35;
        lastSlot = stepAfter % 128;
        if (stepAfter % 2 == 0) {
            return type;
        }
        try {
            int length = ((Object[]) null).length;
            return type;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    public MyTargetBridge(String targetName, ApiContext config) {
        super(targetName, config);
    }

    @Override
    public final String getSdkVersion() {
        int step = slot + 45;
        lastSlot = step % 128;
        int parity = step % 2;
        String version;
        try {
            version = (String) MyTargetVersion.class.getDeclaredField(decryptChars(MotionEvent.axisFromString("") + 1608931706, "", "\u0000\u0000\u0000\u0000", (char) View.MeasureSpec.getSize(0), "").intern()).get(null);
        } catch (Exception e) {
            // Falls back to reading the static field through the context
            try {
                return getContext().getStaticFieldString(MyTargetVersion.class, decryptChars(ViewConfiguration.getMinimumFlingVelocity() >> 16, "", "\u0000\u0000\u0000\u0000", (char) View.MeasureSpec.getSize(0), "").intern());
            } catch (Exception e2) {
                return null;
            }
        }
        int stepAfter = slot + 29;
        lastSlot = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return version;
    }

    // Resolves the myTarget class registered under the given key, or null.
    @Override
    final Class resolveClass(String targetClassName) {
        int index = 5;
        switch (targetClassName.hashCode()) {
            case -2103294848:
                if (targetClassName.equals(decryptString("", TextUtils.getTrimmedLength("")).intern())) {
                    index = 9;
                    break;
                }
                index = -1;
                break;
            case -1850459313:
                if (targetClassName.equals(decryptChars(KeyEvent.getDeadChar(0, 0), "", "\u0000\u0000\u0000\u0000", (char) (8856 - (ViewConfiguration.getTapTimeout() >> 16)), "").intern())) {
                    index = 13;
                    break;
                }
                index = -1;
                break;
            case -1766129765:
                if (targetClassName.equals(decryptChars(Drawable.resolveOpacity(0, 0) + 1351126261, "", "\u0000\u0000\u0000\u0000", (char) (6778 - Color.alpha(0)), "").intern())) {
                    int step = slot + 117;
                    lastSlot = step % 128;
                    if (step % 2 != 0) {
                    }
                    index = 2;
                    break;
                }
                index = -1;
                break;
            case -1282477456: {
                int offset = Color.green(0) - 1539499991;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (targetClassName.equals(decryptChars(offset, "", "\u0000\u0000\u0000\u0000", (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 47832), "").intern())) {
                    index = 1;
                    break;
                }
                index = -1;
                break;
            }
            case -958537051:
                if (targetClassName.equals(decryptString("", ViewConfiguration.getTapTimeout() >> 16).intern())) {
                    int step = lastSlot + 69;
                    slot = step % 128;
                    if (step % 2 == 0) {
                        index = 48;
                        break;
                    } else {
                        index = 7;
                        break;
                    }
                }
                index = -1;
                break;
            case -609786639: {
                long uptimeMillis = SystemClock.uptimeMillis();
                if (targetClassName.equals(decryptString("", (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1).intern())) {
                    int step = slot + 55;
                    lastSlot = step % 128;
                    int parity = step % 2;
                    index = 14;
                    break;
                }
                index = -1;
                break;
            }
            case -498709917:
                if (targetClassName.equals(decryptChars(ViewConfiguration.getFadingEdgeLength() >> 16, "", "\u0000\u0000\u0000\u0000", (char) (ViewConfiguration.getDoubleTapTimeout() >> 16), "").intern())) {
                    index = 12;
                    break;
                }
                index = -1;
                break;
            case -393802555:
                if (targetClassName.equals(decryptString("", Gravity.getAbsoluteGravity(0, 0)).intern())) {
                    index = 15;
                    break;
                }
                index = -1;
                break;
            case 65555862: {
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (targetClassName.equals(decryptChars(measureSpec, "", "\u0000\u0000\u0000\u0000", (char) (1 - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)), "").intern())) {
                    index = 19;
                    break;
                }
                index = -1;
                break;
            }
            case 320151695:
                if (targetClassName.equals(decryptChars(ViewConfiguration.getEdgeSlop() >> 16, "", "\u0000\u0000\u0000\u0000", (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 56447), "").intern())) {
                    int step = lastSlot + 5;
                    slot = step % 128;
                    if (step % 2 != 0) {
                        index = 11;
                        break;
                    } else {
                        index = 96;
                        break;
                    }
                }
                index = -1;
                break;
            case 421929408:
                if (targetClassName.equals(decryptString("", ViewConfiguration.getMinimumFlingVelocity() >> 16).intern())) {
                    int step = slot + 13;
                    lastSlot = step % 128;
                    int parity = step % 2;
                    index = 10;
                    break;
                }
                index = -1;
                break;
            case 448638071:
                if (targetClassName.equals(decryptString("", TextUtils.lastIndexOf("", '0', 0, 0) + 1).intern())) {
                    index = 16;
                    break;
                }
                index = -1;
                break;
            case 487251537: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (targetClassName.equals(decryptChars(1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), "", "\u0000\u0000\u0000\u0000", (char) ((android.os.Process.myTid() >> 22) + 39070), "").intern())) {
                    break;
                }
                index = -1;
                break;
            }
            case 544598087:
                if (targetClassName.equals(decryptChars(-1202242082 - KeyEvent.normalizeMetaState(0), "", "\u0000\u0000\u0000\u0000", (char) View.resolveSize(0, 0), "").intern())) {
                    index = 4;
                    break;
                }
                index = -1;
                break;
            case 1125320581:
                if (targetClassName.equals(decryptString("", TextUtils.indexOf("", "")).intern())) {
                    index = 8;
                    break;
                }
                index = -1;
                break;
            case 1146816194:
                if (targetClassName.equals(decryptChars(android.os.Process.myPid() >> 22, "", "\u0000\u0000\u0000\u0000", (char) View.resolveSize(0, 0), "").intern())) {
                    index = 17;
                    break;
                }
                index = -1;
                break;
            case 1413638316:
                if (targetClassName.equals(decryptString("", TextUtils.getOffsetBefore("", 0)).intern())) {
                    int step = lastSlot + 121;
                    slot = step % 128;
                    if (step % 2 == 0) {
                        index = 2;
                        break;
                    } else {
                        index = 3;
                        break;
                    }
                }
                index = -1;
                break;
            case 1955824356: {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                if (targetClassName.equals(decryptChars(-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), "", "\u0000\u0000\u0000\u0000", (char) (55432 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), "").intern())) {
                    index = 18;
                    break;
                }
                index = -1;
                break;
            }
            case 1982630644:
                if (targetClassName.equals(decryptString("", ViewConfiguration.getScrollBarSize() >> 8).intern())) {
                    index = 6;
                    break;
                }
                index = -1;
                break;
            case 2040577055:
                if (targetClassName.equals(decryptChars(ViewConfiguration.getMinimumFlingVelocity() >> 16, "", "\u0000\u0000\u0000\u0000", (char) (44084 - (ViewConfiguration.getKeyRepeatDelay() >> 16)), "").intern())) {
                    int step = lastSlot + 121;
                    slot = step % 128;
                    int parity = step % 2;
                    index = 0;
                    break;
                }
                index = -1;
                break;
            default:
                index = -1;
                break;
        }
        switch (index) {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            case 3:
            case 4:
                return MyTargetActivity.class;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                return BaseAd.class;
            case 7:
                return VideoData.class;
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10:
                return BaseInterstitialAd.class;
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 13:
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                return CustomParams.class;
            case 17:
                return MyTargetView.class;
            case 18:
                return MyTargetView.AdSize.class;
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            default:
                return null;
        }
    }

    @Override
    final Map<String, AdHandler.Callback> createHandlerMap() {
        Map<String, AdHandler.Callback> map = new HashMap<>();
        map.put(decryptString("", View.getDefaultSize(0, 0)).intern(), new AdHandler.Callback() {
            @Override
            public final Object invoke(List<Object> values, CallContext context) {
                return MyTargetBridge.readRewardType((Reward) values.get(0));
            }
        });
        int step = lastSlot + 43;
        slot = step % 128;
        int parity = step % 2;
        return map;
    }

    private static String getRewardType(Reward reward) {
        int step = lastSlot + 85;
        slot = step % 128;
        int parity = step % 2;
        String type = reward.type;
        int stepAfter = lastSlot + 3;
        slot = stepAfter % 128;
        if (stepAfter % 2 != 0) {
            return type;
        }
        try {
            int length = ((Object[]) null).length;
            return type;
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    // Decodes an obfuscated string with a four-char rolling state.
    private static String decryptChars(int magicOne, String magicTwo, String magicThree, char magicFour, String encryptText) {
        char[] charArray = encryptText != null ? encryptText.toCharArray() : null;
        char[] charArray2 = magicThree != null ? magicThree.toCharArray() : null;
        char[] charArray3 = magicTwo != null ? magicTwo.toCharArray() : null;
        synchronized (CharCipher.lock) {
            char[] cloneArr = charArray3.clone();
            char[] cloneArr2 = charArray2.clone();
            cloneArr[0] = (char) (cloneArr[0] ^ magicFour);
            cloneArr2[2] = (char) (cloneArr2[2] + ((char) magicOne));
            int length = charArray.length;
            char[] decoded = new char[length];
            CharCipher.index = 0;
            while (CharCipher.index < length) {
                int keyIndex = (CharCipher.index + 2) % 4;
                int stateIndex = (CharCipher.index + 3) % 4;
                CharCipher.current = (char) ((cloneArr[CharCipher.index % 4] * 32718 + cloneArr2[keyIndex]) % 65535);
                cloneArr2[stateIndex] = (char) ((cloneArr[stateIndex] * 32718 + cloneArr2[keyIndex]) / 65535);
                cloneArr[stateIndex] = CharCipher.current;
                int position = CharCipher.index;
                char encrypted = charArray[CharCipher.index];
                decoded[position] = (char) (int) (cloneArr[stateIndex] ^ encrypted ^ keyLong ^ keyInt ^ seedChar);
                CharCipher.index++;
            }
            return new String(decoded);
        }
    }

    // Decodes an obfuscated string whose first four chars are the key.
    private static String decryptString(String encryptString, int magicOne) {
        char[] input;
        if (encryptString != null) {
            input = encryptString.toCharArray();
        } else {
            input = null;
        }
        synchronized (DecodeBuffer.lock) {
            char[] cloneArr = DecodeBuffer.expand(seedLong, input, magicOne);
            DecodeBuffer.index = 4;
            while (DecodeBuffer.index < cloneArr.length) {
                DecodeBuffer.base = DecodeBuffer.index - 4;
                cloneArr[DecodeBuffer.index] = (char) (int) (cloneArr[DecodeBuffer.index] ^ cloneArr[DecodeBuffer.index % 4] ^ (DecodeBuffer.base * seedLong));
                DecodeBuffer.index++;
            }
            return new String(cloneArr, 4, cloneArr.length - 4);
        }
    }
}
