/*
 * Holds a scroll notification until it runs: the target, JSON config and two arguments captured
 * here reach the target's onScroll in the same order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ScrollTask extends Task {
  private TaskTarget target;
  private JSONObject json;
  private Object arg1;
  private Object arg2;

  ScrollTask(TaskTarget target, JSONObject json, Object arg1, Object arg2) {
    this.target = target;
    this.json = json;
    this.arg1 = arg1;
    this.arg2 = arg2;
  }

  @Override
  public final void execute() {
    this.target.onScroll(this.json, this.arg1, this.arg2);
  }
}
