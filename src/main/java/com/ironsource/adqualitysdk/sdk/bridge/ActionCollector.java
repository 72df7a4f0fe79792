/*
 * Bundles an ExecutionConfig with a fresh FieldLevels tracker, two hash sets and a finished flag.
 * addItem drops duplicates by equals, and the getters return the live sets, so callers change them
 * in place. markFinished returns this, so calls can be chained.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashSet;
import java.util.Set;

public final class ActionCollector<T> {

	public ActionCollector(ExecutionConfig executionConfig) {
		config = executionConfig;
		tracker = new FieldLevels();
		objects = new HashSet<>();
		items = new HashSet<>();
	}

	public final ExecutionConfig getConfig() {
		return config;
	}

	public final FieldLevels getTracker() {
		return tracker;
	}

	public final Set<Object> getObjects() {
		return objects;
	}

	public final boolean isFinished() {
		return this.finished;
	}

	public final ActionCollector markFinished() {
		this.finished = true;

		return this;
	}

	public final void addItem(T item) {
		this.items.add(item);
	}

	public final Set<T> getItems() {
		return items;
	}

	private FieldLevels tracker;
	private Set<Object> objects;
	private boolean finished;
	private Set<T> items;
	private ExecutionConfig config;
}
