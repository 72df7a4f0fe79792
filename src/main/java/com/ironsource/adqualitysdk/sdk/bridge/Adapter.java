package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The bridge to one ad network's SDK: the value and result that its handlers read and write, and its commands by name. */
public class Adapter {
    private final String name;
    private final ApiContext context;
    private final Map<String, Command> commands = new HashMap<>();
    private String value;
    private Object result;

    /** A command that the rules run on an adapter by name. */
    public interface Command {
        Object invoke(List<Object> args, CallContext context);
    }

    public Adapter(String name, ApiContext context) {
        this.name = name;
        this.context = context;
        this.commands.put("setValue", new ArgListHandler(this));
        this.commands.put("resolveClass", new FirstArgHandler(this));
        this.commands.put("getResult", new ResultHandler(this));
    }

    public final String getName() {
        return this.name;
    }

    final ApiContext getContext() {
        return this.context;
    }

    /** Runs the command registered under the name and keeps what it returns as the adapter's result. */
    public final Object invoke(String command, List<Object> args, CallContext callContext) {
        Command found = findCommand(command);
        if (found == null) {
            throw new IllegalArgumentException("no command " + command + " on " + this.name);
        }
        Object returned = found.invoke(args, callContext);
        synchronized (this) {
            this.result = returned;
        }
        return returned;
    }

    Command findCommand(String command) {
        return this.commands.get(command);
    }

    /** The version of the network's SDK: the one that the host handed in. */
    public String getSdkVersion() {
        synchronized (this) {
            return this.value;
        }
    }

    /** The network's class registered under the key, or null. */
    Class resolveClass(String key) {
        try {
            return Class.forName(key, false, getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public final synchronized void setValue(String value) {
        this.value = value;
    }

    public final synchronized Object getResult() {
        return this.result;
    }

    /** Drops what the adapter holds once its session is reported. */
    public final synchronized void release() {
        this.value = null;
        this.result = null;
    }

    /** The first argument of the given type, or null. */
    static Object firstOfType(List<Object> args, Class<?> type) {
        for (Object arg : args) {
            if (type.isInstance(arg)) {
                return arg;
            }
        }
        return null;
    }
}
