/*
 * Reads private fields of View, its listener info and MediaPlayer by reflection to find the
 * listeners already set, then installs a wrapper that keeps the old listener. Each set method
 * first checks whether the current listener is already its wrapper type, so repeated calls do not
 * stack wrappers. A failed lookup yields null, and a null old listener is still wrapped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;

/**
 * Reads the listeners that the app set on a view (View's listener info) or a video view's MediaPlayer, and puts
 * the SDK's wrappers in front of them.
 */
final class ListenerHelper {
    private ListenerHelper() {
    }

    static View.OnClickListener findClickListener(View view) {
        // Two reads: first the view's listener info object, then its click listener field, looked
        // up on the info object's own class because type is null. The result is null if either
        // step fails.
        return (View.OnClickListener) read(read(view, View.class, "mListenerInfo"), null, "mOnClickListener");
    }

    static View.OnTouchListener findTouchListener(View view) {
        return (View.OnTouchListener) read(read(view, View.class, "mListenerInfo"), null, "mOnTouchListener");
    }

    /** Puts a TouchListenerWrapper in front of the view's touch listener, once. */
    static void setTouchCallback(View view, TouchListenerWrapper.TouchCallback callback) {
        View.OnTouchListener existing = findTouchListener(view);
        // If a wrapper is already present, the new callback is not installed, even when it differs
        // from the wrapper's callback.
        if (!(existing instanceof TouchListenerWrapper)) {
            view.setOnTouchListener(new TouchListenerWrapper(existing, callback));
        }
    }

    static MediaPlayer getPlayer(VideoView view) {
        // Null when the field holds no player or cannot be read.
        return (MediaPlayer) read(view, VideoView.class, "mMediaPlayer");
    }

    static void setSeekCompleteListener(MediaPlayer player, SeekCompleteWrapper.SeekCompleteCallback callback) {
        // Follows the same once-only pattern as setTouchCallback, applied to the player's
        // seek-complete listener field.
        Object existing = read(player, MediaPlayer.class, "mOnSeekCompleteListener");
        if (!(existing instanceof SeekCompleteWrapper)) {
            player.setOnSeekCompleteListener(
                    new SeekCompleteWrapper((MediaPlayer.OnSeekCompleteListener) existing, callback));
        }
    }

    static void setCompletionListener(MediaPlayer player, CompletionListenerWrapper.CompletionCallback callback) {
        Object existing = read(player, MediaPlayer.class, "mOnCompletionListener");
        if (!(existing instanceof CompletionListenerWrapper)) {
            player.setOnCompletionListener(
                    new CompletionListenerWrapper((MediaPlayer.OnCompletionListener) existing, callback));
        }
    }

    static void setPreparedListener(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
        Object existing = read(player, MediaPlayer.class, "mOnPreparedListener");
        if (!(existing instanceof PreparedListenerWrapper)) {
            player.setOnPreparedListener(
                    new PreparedListenerWrapper((MediaPlayer.OnPreparedListener) existing, callback));
        }
    }

    static void setInfoListener(MediaPlayer player, InfoWrapper.InfoCallback callback) {
        Object existing = read(player, MediaPlayer.class, "mOnInfoListener");
        if (!(existing instanceof InfoWrapper)) {
            player.setOnInfoListener(new InfoWrapper((MediaPlayer.OnInfoListener) existing, callback));
        }
    }

    /** A field's value, declared in type (or the target's own class), or null when there is none. */
    private static Object read(Object target, Class<?> type, String name) {
        if (target == null) {
            return null;
        }
        try {
            // getDeclaredField finds only fields declared in that exact class. With a null type, a
            // field inherited from a superclass of the target is not found, and null is returned.
            Field field = (type != null ? type : target.getClass()).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
