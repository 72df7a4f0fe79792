/*
 * Defers a pause callback: the constructor stores a target, a JSON config and three arguments, the
 * second being the event object, and execute passes them in order to onPause.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

final class PauseTask extends Task {
  private TaskTarget target;
  private JSONObject json;
  private Object arg1;
  private Object arg2;
  private Object arg3;

  PauseTask(TaskTarget target, JSONObject json, Object arg1, Object arg2, Object arg3) {
    this.target = target;
    this.json = json;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  public final void execute() {
    this.target.onPause(this.json, this.arg1, this.arg2, this.arg3);
  }
}
