package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reads the parts of a configuration for its owner: ItemBuilder makes its sections,
 * ResultParser its rules, both under the owner's tag.
 */
final class ConfigParser {
    private String tag;

    ConfigParser(String tag) {
        this.tag = tag;
    }

    static String getTag(ConfigParser parser) {
        return parser.tag;
    }
}
