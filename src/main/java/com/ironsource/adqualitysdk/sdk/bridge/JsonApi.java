package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

import org.json.JSONObject;

public final class JsonApi extends AbstractRequest {

  public static JSONObject fetchJson(Session session, List<Object> args) {
    JSONObject arg = argument(args, 0, JSONObject.class);
    boolean includeHeaders = true;
    if (args.size() > 1) {
      includeHeaders = argument(args, 1, Boolean.class);
    }
    return session.getBridge().fetch(arg, includeHeaders);
  }

  public static JSONObject convertJson(Session session, List<Object> args) {
    return session.getBridge().convert(argument(args, 0, JSONObject.class));
  }

  public static boolean checkJson(Session session, List<Object> args) {
    return session.getBridge().check(argument(args, 0, JSONObject.class));
  }

  public static JSONObject getState(Session session) {
    return session.getState();
  }

  public static Object setJson(Session session, List<Object> args) {
    session.setState(argument(args, 0, JSONObject.class));
    return null;
  }
}
