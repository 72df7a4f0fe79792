/*
 * Static adapters unpack positional arguments from a list and forward them to a WebViewBridge
 * session, either to its bridge's JSON checks or to its own state; each reads the first argument
 * as a JSONObject.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class JsonApi extends AbstractRequest {

  public static JSONObject fetchJson(WebViewBridge session, List<Object> args) {
    JSONObject arg = argument(args, 0, JSONObject.class);
    // A second argument is optional; without it, headers stay included.
    boolean includeHeaders = true;
    if (args.size() > 1) {
      includeHeaders = argument(args, 1, Boolean.class);
    }
    return session.getBridge().sanitizeJson(arg, includeHeaders);
  }

  public static JSONObject convertJson(WebViewBridge session, List<Object> args) {
    return session.getBridge().sanitizeJson(argument(args, 0, JSONObject.class));
  }

  public static boolean checkJson(WebViewBridge session, List<Object> args) {
    return session.getBridge().hasValidJson(argument(args, 0, JSONObject.class));
  }

  public static JSONObject getState(WebViewBridge session) {
    return session.buildState();
  }

  public static Object setJson(WebViewBridge session, List<Object> args) {
    session.setState(argument(args, 0, JSONObject.class));
    // The caller always gets null.
    return null;
  }
}
