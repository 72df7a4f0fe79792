package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class ValueAccessor<T> extends AbstractRequest implements Invocable, Argument<T> {

    private static char cipherWidth = '\u0005';
    private static char[] cipherTable = {};

    private Argument source;

    private Collection collection;
    private Map map;
    private Object target;
    private Field field;

    /**
     * Constructor.
     */
    ValueAccessor(final Field field,
                  final Object target,
                  final Argument source) {
        this.field = field;
        this.target = target;
        this.source = source;
    }


    /**
     * Constructor.
     */
    ValueAccessor(final Collection collection,
                  final Object target,
                  final Argument source) {
        this.collection = collection;
        this.target = target;
        this.source = source;
    }


    /**
     * Constructor.
     */
    ValueAccessor(final Map map,
                  final Object target,
                  final Argument source) {
        this.map = map;
        this.target = target;
        this.source = source;
    }


    /**
     * Gets argument value.
     */
    @Override
    public final T get() {

        if (hasField()) {
            try {
                return (T) field.get(target);
            } catch (Exception e) {
                return null;
            }
        }

        if (!hasCollection() && !hasMap()) {
            return null;
        }

        return (T) target;
    }


    private void set(final T object) {

        if (!hasField()) {
            return;
        }
        try {
            field.set(target, object);
        } catch (Exception e) {
            return;
        }
    }


    @Override
    public final Field getField() {
        return field;
    }


    private boolean hasField() {
        return (field == null) ? false : true;
    }


    private boolean hasCollection() {
        return (collection != null);
    }


    private boolean hasMap() {
        return (map != null) ? true : false;
    }


    private Collection getCollection() {
        return collection;
    }


    private Map getMap() {
        return map;
    }


    private Argument getSource() {
        return source;
    }


    /**
     * Invokes command on argument.
     */
    @Override
    public final Object callFunction(final String id,
                               final List<Object> params,
                               final CallContext callingContext,
                               final Scope executionScope) {
        int command = -1;
        switch (id.hashCode()) {
            case -2039060844: {
                int length = View.resolveSize(0, 0) + 13;
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                if (id.equals(decode(length, "",
                        (byte) (45 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                        .intern())) {
                    command = 5;
                }
                break;
            }

            case -1249356250: {
                if (id.equals(decode((ViewConfiguration.getScrollBarSize() >> 8) + 6, "",
                        (byte) (109 - ExpandableListView.getPackedPositionType(0L))).intern())) {
                    command = 7;
                }
                break;
            }

            case 100472786: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (id.equals(decode((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4,
                        "", (byte) (90 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern())) {
                    command = 6;
                }
                break;
            }

            case 429960040: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                if (id.equals(decode((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 11,
                        "", (byte) (TextUtils.getOffsetBefore("", 0) + 6)).intern())) {
                    command = 4;
                }
                break;
            }

            case 700591008: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                if (id.equals(decode(9 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                        "", (byte) (95 - ExpandableListView.getPackedPositionChild(0L))).intern())) {
                    command = 8;
                }
                break;
            }

            case 1406685743: {
                if (id.equals(decode(8 - (ViewConfiguration.getTouchSlop() >> 8), "",
                        (byte) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41)).intern())) {
                    command = 1;
                }
                break;
            }

            case 1953253188: {
                if (id.equals(decode(TextUtils.lastIndexOf("", '0') + 9, "",
                        (byte) (57 - TextUtils.indexOf("", "", 0))).intern())) {
                    command = 3;
                }
                break;
            }

            case 1967798203: {
                if (id.equals(decode(TextUtils.getTrimmedLength("") + 8, "",
                        (byte) (25 - Color.red(0))).intern())) {
                    command = 0;
                }
                break;
            }

            case 2058833392: {
                if (id.equals(decode(7 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "",
                        (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 28)).intern())) {
                    command = 2;
                }
                break;
            }

            default: {
                break;
            }
        }

        switch (command) {
            case 0: {
                return get();
            }

            case 1: {
                this.set((T) argument(params, 0, Object.class));
                break;
            }

            case 2: {
                return this.hasField();
            }

            case 3: {
                return this.getField();
            }

            case 4: {
                return this.hasCollection();
            }

            case 5: {
                return this.getCollection();
            }

            case 6: {
                return this.hasMap();
            }

            case 7: {
                return this.getMap();
            }

            case 8: {
                return this.getSource();
            }

            default: {
                break;
            }
        }
        return null;
    }


    /**
     * Decodes a command name with a pair substitution over the character table.
     */
    private static String decode(int length, final String data, final byte key) {
        char[] input = data != null ? data.toCharArray() : null;
        String result;
        synchronized (CipherState.lock) {
            char[] table = cipherTable;
            char width = cipherWidth;
            char[] output = new char[length];
            if (length % 2 != 0) {
                length--;
                output[length] = (char) (input[length] - key);
            }
            if (length > 1) {
                CipherState.index = 0;
                while (CipherState.index < length) {
                    CipherState.first = input[CipherState.index];
                    CipherState.second = input[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        output[CipherState.index] = (char) (CipherState.first - key);
                        output[CipherState.index + 1] = (char) (CipherState.second - key);
                    } else {
                        CipherState.firstRow = CipherState.first / width;
                        CipherState.firstColumn = CipherState.first % width;
                        CipherState.secondRow = CipherState.second / width;
                        CipherState.secondColumn = CipherState.second % width;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = (CipherState.firstRow + width - 1) % width;
                            CipherState.secondRow = (CipherState.secondRow + width - 1) % width;
                            int firstIndex = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondIndex = CipherState.secondRow * width + CipherState.secondColumn;
                            output[CipherState.index] = table[firstIndex];
                            output[CipherState.index + 1] = table[secondIndex];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = (CipherState.firstColumn + width - 1) % width;
                            CipherState.secondColumn = (CipherState.secondColumn + width - 1) % width;
                            int firstIndex = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondIndex = CipherState.secondRow * width + CipherState.secondColumn;
                            output[CipherState.index] = table[firstIndex];
                            output[CipherState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = CipherState.firstRow * width + CipherState.secondColumn;
                            int secondIndex = CipherState.secondRow * width + CipherState.firstColumn;
                            output[CipherState.index] = table[firstIndex];
                            output[CipherState.index + 1] = table[secondIndex];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            result = new String(output);
        }
        return result;
    }
}
