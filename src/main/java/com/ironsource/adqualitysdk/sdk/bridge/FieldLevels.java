/*
 * Keeps a stack of field lists, one per nesting level. pushLevel opens a new empty list on top,
 * addField and removeField change only the top list, and popLevel discards it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldLevels {

    private List<List<Field>> levels;
    private int currentLevel;

    /**
     * Constructor.
     */
    public FieldLevels() {

        levels = new ArrayList<>();
        // The index starts at -1 so that the pre-increment below creates level 0. After level 0 is
        // popped the index is -1 again, and addField then throws IndexOutOfBoundsException.
        currentLevel = -1;

        levels.add(++currentLevel, new ArrayList<>());
    }


    final void addField(final Field field) {
        levels.get(currentLevel).add(field);
    }


    final void removeField(final Field field) {
        levels.get(currentLevel).remove(field);
    }


    final void pushLevel() {
        levels.add(++currentLevel, new ArrayList<>());
    }


    final void popLevel() {
        levels.remove(currentLevel);
        currentLevel--;
    }


    /**
     * @return the levels
     */
    final List<List<Field>> getLevels() {
        return levels;
    }
}
