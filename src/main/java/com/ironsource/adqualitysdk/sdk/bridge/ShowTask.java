/*
 * Holds a show notification until it runs; execute calls the target's onShow with the stored JSON
 * config and two arguments, in constructor order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class ShowTask extends Task {
  private JSONObject json;
  private TaskTarget target;
  private Object arg1;
  private Object arg2;

  ShowTask(TaskTarget target, JSONObject json, Object arg1, Object arg2) {
    this.arg2 = arg2;
    this.json = json;
    this.target = target;
    this.arg1 = arg1;
  }

  @Override
  public final void execute() {
    this.target.onShow(this.json, this.arg1, this.arg2);
  }
}
