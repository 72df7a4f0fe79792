package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

public class BridgeSession {

  private ExecutionConfig.Builder engine;
  private List<String> keys;
  private int mode;
  private RuleMatcher store;

  public final ExecutionConfig openSession(Component component) {
    return engine.build(component, keys, mode);
  }

  public final RuleMatcher getStore() {
    return store;
  }

  public static final class NativeCallHandler extends AbstractRequest implements Invocable {

    private BridgeSession session = new BridgeSession();
    private RuleMatcher.Builder classRegistry;

    public NativeCallHandler(List<String> keys, int mode) {
      session.engine = new ExecutionConfig.Builder();
      session.keys = keys;
      session.mode = mode;
      classRegistry = new RuleMatcher.Builder();
    }

    @Override
    public final Object callFunction(String endpoint, List<Object> args, CallContext context, Scope scope) {
      // Resolve the method name to an action index by hash, then confirm with the decoded name
      int action;
      switch (endpoint.hashCode()) {
        case -1930334554: {
          long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
          if (endpoint.equals(decodeTable(
              14 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
              "",
              (byte) (33 - View.MeasureSpec.getSize(0))).intern())) {
            action = 7;
            break;
          }
          action = -1;
          break;
        }
        case -1826216039: {
          if (endpoint.equals(decodePair("", (android.os.Process.myTid() >> 22) + 10).intern())) {
            action = 12;
            break;
          }
          action = -1;
          break;
        }
        case -994397843: {
          if (endpoint.equals(decodeTable(
              (android.os.Process.myTid() >> 22) + 18,
              "",
              (byte) (Gravity.getAbsoluteGravity(0, 0) + 118)).intern())) {
            int step = counterB + 53;
            counterA = step % 128;
            int parity = step % 2;
            action = 6;
            break;
          }
          action = -1;
          break;
        }
        case -941967812: {
          float minVolume = AudioTrack.getMinVolume();
          if (endpoint.equals(decodeTable(
              (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 18,
              "",
              (byte) (34 - View.getDefaultSize(0, 0))).intern())) {
            int step = counterA + 37;
            counterB = step % 128;
            int parity = step % 2;
            action = 3;
            break;
          }
          action = -1;
          break;
        }
        case -770599694: {
          if (endpoint.equals(decodePair("", 19 - View.resolveSizeAndState(0, 0, 0)).intern())) {
            action = 0;
            break;
          }
          action = -1;
          break;
        }
        case -235079533: {
          long uptime = SystemClock.uptimeMillis();
          if (endpoint.equals(decodeTable(
              (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 17,
              "",
              (byte) (71 - Color.green(0))).intern())) {
            action = 10;
            break;
          }
          action = -1;
          break;
        }
        case -213689933: {
          float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
          if (endpoint.equals(decodePair(
              "",
              (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 23).intern())) {
            action = 5;
            break;
          }
          action = -1;
          break;
        }
        case 94094958: {
          if (endpoint.equals(decodePair("", 5 - (ViewConfiguration.getScrollBarSize() >> 8)).intern())) {
            action = 15;
            break;
          }
          action = -1;
          break;
        }
        case 841006591: {
          if (endpoint.equals(decodeTable(
              25 - View.MeasureSpec.getMode(0),
              "",
              (byte) (24 - View.combineMeasuredStates(0, 0))).intern())) {
            action = 8;
            break;
          }
          action = -1;
          break;
        }
        case 902024524: {
          if (endpoint.equals(decodePair("", ImageFormat.getBitsPerPixel(0) + 11).intern())) {
            int step = counterA + 57;
            counterB = step % 128;
            action = step % 2 != 0 ? 26 : 13;
            break;
          }
          action = -1;
          break;
        }
        case 923334616: {
          long cpuTime = android.os.Process.getElapsedCpuTime();
          if (endpoint.equals(decodeTable(
              (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 16,
              "",
              (byte) (Color.rgb(0, 0, 0) + 16777240)).intern())) {
            action = 14;
            break;
          }
          action = -1;
          break;
        }
        case 1080975014: {
          if (endpoint.equals(decodeTable(
              21 - android.os.Process.getGidForName(""),
              "",
              (byte) (76 - ExpandableListView.getPackedPositionGroup(0L))).intern())) {
            action = 9;
            break;
          }
          action = -1;
          break;
        }
        case 1083215325: {
          long uptime = SystemClock.uptimeMillis();
          if (endpoint.equals(decodeTable(
              (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 15,
              "",
              (byte) (51 - AndroidCharacter.getMirror('0'))).intern())) {
            int step = counterB + 63;
            counterA = step % 128;
            int parity = step % 2;
            action = 11;
            break;
          }
          action = -1;
          break;
        }
        case 1202614773: {
          if (endpoint.equals(decodeTable(
              TextUtils.indexOf("", "") + 21,
              "",
              (byte) (MotionEvent.axisFromString("") + 63)).intern())) {
            action = 2;
            break;
          }
          action = -1;
          break;
        }
        case 1689765750: {
          if (endpoint.equals(decodePair("", Color.blue(0) + 28).intern())) {
            int step = counterA + 83;
            counterB = step % 128;
            int parity = step % 2;
            action = 4;
            break;
          }
          action = -1;
          break;
        }
        case 1766229249: {
          if (endpoint.equals(decodePair("", ExpandableListView.getPackedPositionChild(0L) + 27).intern())) {
            action = 1;
            break;
          }
          action = -1;
          break;
        }
        default:
          action = -1;
          break;
      }

      switch (action) {
        case 0: {
          session.engine.setThresholdA(argument(args, 0, Integer.class));
          return this;
        }
        case 1: {
          session.engine.setThresholdB(argument(args, 0, Integer.class));
          return this;
        }
        case 2: {
          session.engine.setFlag(argument(args, 0, Boolean.class));
          return this;
        }
        case 3: {
          session.engine.setThresholdC(argument(args, 0, Integer.class));
          return this;
        }
        case 4: {
          session.engine.setThresholdD(argument(args, 0, Integer.class));
          return this;
        }
        case 5: {
          session.engine.setSecondThreshold(argument(args, 0, Boolean.class));
          return this;
        }
        case 6: {
          session.engine.setThresholdE(argument(args, 0, Integer.class));
          return this;
        }
        case 7: {
          session.engine.setThirdThreshold(argument(args, 0, Boolean.class));
          return this;
        }
        case 8: {
          session.engine.setResultValue(argument(args, 0, Integer.class));
          return this;
        }
        case 9: {
          session.engine.setFourthThreshold(argument(args, 0, Boolean.class));
          return this;
        }
        case 10: {
          session.engine.setFifthThreshold(argument(args, 0, Boolean.class));
          return this;
        }
        case 11: {
          classRegistry.whenExactly(argument(args, 0, Class.class));
          return this;
        }
        case 12: {
          classRegistry.whenInstanceOf(argument(args, 0, Class.class));
          return this;
        }
        case 13: {
          classRegistry.whenAssignableTo(argument(args, 0, Class.class));
          return this;
        }
        case 14: {
          String name = argument(args, 0, String.class);
          classRegistry.withTargetName(name);
          session.engine.setExtra(name);
          return this;
        }
        case 15: {
          return buildSession();
        }
        default:
          return null;
      }
    }

    private BridgeSession buildSession() {
      int step = counterB + 63;
      counterA = step % 128;
      int parity = step % 2;
      session.store = classRegistry.build();
      BridgeSession built = session;
      int step2 = counterA + 49;
      counterB = step2 % 128;
      if (step2 % 2 == 0) {
        return built;
      }
      // an odd counter dereferences null and throws
      int length = ((Object[]) null).length;
      return built;
    }

    private static int counterB;
    private static char keyB = '\u88de';
    private static int counterA = 1;
    private static char keyA = '\uf5de';
    private static char padChar = '\u0006';
    private static char keyD = '\ue388';
    private static char keyC = '\u49f0';
    private static char[] tempBuffer = {};

    private static String decodeTable(int length, String input, byte shift) {
      char[] chars = input != null ? input.toCharArray() : null;
      char[] table;
      char gap;
      char[] output;

      synchronized (GridCipherState.lock) {
        table = tempBuffer;
        gap = padChar;
        output = new char[length];
        if (length % 2 != 0) {
          length--;
          output[length] = (char) (chars[length] - shift);
        }
        if (length > 1) {
          GridCipherState.index = 0;
          while (GridCipherState.index < length) {
            GridCipherState.charA = chars[GridCipherState.index];
            GridCipherState.charB = chars[GridCipherState.index + 1];
            if (GridCipherState.charA == GridCipherState.charB) {
              output[GridCipherState.index] = (char) (GridCipherState.charA - shift);
              output[GridCipherState.index + 1] = (char) (GridCipherState.charB - shift);
            } else {
              GridCipherState.row1 = GridCipherState.charA / gap;
              GridCipherState.col1 = GridCipherState.charA % gap;
              GridCipherState.row2 = GridCipherState.charB / gap;
              GridCipherState.col2 = GridCipherState.charB % gap;
              if (GridCipherState.col1 == GridCipherState.col2) {
                GridCipherState.row1 = (GridCipherState.row1 + gap - 1) % gap;
                GridCipherState.row2 = (GridCipherState.row2 + gap - 1) % gap;
                int first = GridCipherState.row1 * gap + GridCipherState.col1;
                int second = GridCipherState.row2 * gap + GridCipherState.col2;
                output[GridCipherState.index] = table[first];
                output[GridCipherState.index + 1] = table[second];
              } else if (GridCipherState.row1 == GridCipherState.row2) {
                GridCipherState.col1 = (GridCipherState.col1 + gap - 1) % gap;
                GridCipherState.col2 = (GridCipherState.col2 + gap - 1) % gap;
                int first = GridCipherState.row1 * gap + GridCipherState.col1;
                int second = GridCipherState.row2 * gap + GridCipherState.col2;
                output[GridCipherState.index] = table[first];
                output[GridCipherState.index + 1] = table[second];
              } else {
                int first = GridCipherState.row1 * gap + GridCipherState.col2;
                int second = GridCipherState.row2 * gap + GridCipherState.col1;
                output[GridCipherState.index] = table[first];
                output[GridCipherState.index + 1] = table[second];
              }
            }
            GridCipherState.index += 2;
          }
        }
        return new String(output);
      }
    }

    private static String decodePair(String input, int remaining) {
      char[] chars = input != null ? input.toCharArray() : null;
      char[] output;
      synchronized (CharState.lock) {
        output = new char[chars.length];
        CharState.index = 0;
        char[] pair = new char[2];
        while (CharState.index < chars.length) {
          pair[0] = chars[CharState.index];
          pair[1] = chars[CharState.index + 1];
          int sum = 58224;
          // 16 TEA-style decryption rounds per character pair
          for (int round = 0; round < 16; round++) {
            pair[1] -= (pair[0] + sum) ^ ((pair[0] << 4) + keyA) ^ ((pair[0] >>> 5) + keyB);
            pair[0] -= (pair[1] + sum) ^ ((pair[1] << 4) + keyC) ^ ((pair[1] >>> 5) + keyD);
            sum -= 40503;
          }
          output[CharState.index] = pair[0];
          output[CharState.index + 1] = pair[1];
          CharState.index += 2;
        }
        return new String(output, 0, remaining);
      }
    }
  }
}
