/*
 * Keeps one shared record of the views that ViewUtils.getViews returns and tells registered
 * listeners when views appear or disappear. On each frame tick from FrameScheduler it compares the
 * fresh list with the views seen before, reporting new ones as added and missing ones as removed.
 * The frame listener is attached whenever a listener is added and detached when the last listener
 * is removed. A newly added listener is first sent the views already known.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ViewTracker {
    private static ViewTracker instance;
    /**
     * Views seen on recent ticks, in the order they were first seen; only the tick handler changes
     * this list.
     */
    private List<View> currentViews = new ArrayList<>();
    private List<ViewListener> listeners = new ArrayList<>();
    /**
     * Scratch list used within one tick and empty between ticks.
     */
    private List<View> previousViews = new ArrayList<>();
    private BridgeCallback tickListener = new BridgeCallback() {
        @Override
        public final void onFrame() {
            List<View> views = ViewUtils.getViews();
            // Starts as a copy of the known views; each view still present is struck off below, so
            // whatever remains was not reported on this tick.
            ViewTracker.this.previousViews.clear();
            ViewTracker.this.previousViews.addAll(ViewTracker.this.currentViews);
            for (int i = 0; i < views.size(); i++) {
                View view = views.get(i);
                ViewTracker.this.previousViews.remove(view);
                // The contains check stops a view listed twice from being added or announced
                // twice. Example: known [A, B] and new [B, C] give scratch [A, B], which loses B;
                // C is added, then A is left over and reported removed, leaving [B, C].
                if (!ViewTracker.this.currentViews.contains(view)) {
                    ViewTracker.this.currentViews.add(view);
                    ViewTracker.this.notifyViewAdded(view);
                }
            }
            // Views left over were not seen in this pass and count as removed
            for (int i2 = 0; i2 < ViewTracker.this.previousViews.size(); i2++) {
                View view2 = ViewTracker.this.previousViews.get(i2);
                ViewTracker.this.currentViews.remove(view2);
                ViewTracker.this.notifyViewRemoved(view2);
            }
            // Clearing here keeps removed views from being held until the next tick.
            ViewTracker.this.previousViews.clear();
        }
    };

    /**
     * Lazily creates the single instance under the class lock.
     */
    public static synchronized ViewTracker getInstance() {
        ViewTracker viewTracker;
        synchronized (ViewTracker.class) {
            if (instance == null) {
                instance = new ViewTracker();
            }
            viewTracker = instance;
        }
        return viewTracker;
    }

    private ViewTracker() {
    }

    /**
     * Registers the listener, makes sure frame ticks are requested, then replays each currently
     * known view to it as added through TaskQueue, so it starts in step with views found before it
     * joined.
     */
    public final void addListener(final ViewListener listener) {
        synchronized (this) {
            this.listeners.add(listener);
        }
        FrameScheduler.getInstance().addFrameListener(this.tickListener);
        TaskQueue.post(new SafeRunnable() {
            @Override
            public final void execute() {
                for (View view : ViewTracker.this.currentViews) {
                    listener.onViewAdded(view);
                }
            }
        });
    }

    public final void removeListener(ViewListener listener) {
        synchronized (this) {
            this.listeners.remove(listener);
            // Ticks stop only when no listener is left; removing a listener that was never added
            // leaves the list unchanged.
            if (this.listeners.size() == 0) {
                FrameScheduler.getInstance().removeFrameListener(this.tickListener);
            }
        }
    }

    /**
     * Synchronized on the same lock as listener add and remove, so the list cannot change while
     * events are delivered.
     */
    private synchronized void notifyViewAdded(View view) {
        for (ViewListener viewListener : this.listeners) {
            viewListener.onViewAdded(view);
        }
    }

    private synchronized void notifyViewRemoved(View view) {
        for (ViewListener viewListener : this.listeners) {
            viewListener.onViewRemoved(view);
        }
    }
}
