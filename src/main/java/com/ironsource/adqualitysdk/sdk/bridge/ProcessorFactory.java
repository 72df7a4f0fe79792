/*
 * Collects each parsed statement's node, in list order, into one CompositeStep and wraps that in a
 * Processor carrying this factory's tag and name.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins the statements that RuleParser read into the block that a rule runs.
 */
public final class ProcessorFactory {
    private String tag;
    private String name;

    public ProcessorFactory(String tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    /**
     * An empty list gives an empty CompositeStep, and the Rule line numbers are not carried into
     * the result.
     */
    public final BaseNode create(List<Rule> rules) {
        List<BaseNode> nodes = new ArrayList<BaseNode>();
        for (Rule rule : rules) {
            nodes.add(rule.getNode());
        }
        return new CompositeStep(nodes);
    }

    public final Processor build(List<Rule> rules) {
        return new Processor(this.tag, this.name, create(rules));
    }
}
