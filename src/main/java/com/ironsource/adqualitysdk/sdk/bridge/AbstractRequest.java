package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the function sets that rules call: reads a call's arguments.
 */
public abstract class AbstractRequest {

    /** The argument at index, as the given type. */
    protected static <T> T argument(List<Object> args, int index, Class<T> type) {
        return type.cast(args.get(index));
    }

    protected static boolean isArgument(List<Object> args, int index, Class<?> type) {
        return type.isInstance(args.get(index));
    }

    /** The arguments from index on. */
    protected static List<Object> argsFrom(List<Object> args, int index) {
        return new ArrayList<Object>(args.subList(index, args.size()));
    }

    /** The argument at index, as a List. */
    @SuppressWarnings("unchecked")
    protected static List<Object> getListArg(List<Object> args, int index) {
        return argument(args, index, List.class);
    }

    /** The rule that the argument at index names. */
    protected final EventRule getRule(ContextHolder holder, List<Object> args, int index) {
        return holder.findRule(argument(args, index, String.class));
    }
}
