/*
 * Message class with a single default instance that is registered when the class loads and acts as
 * the factory for builders. Its fields are strings, a boolean, a long, an int and several list
 * fields. setEntry and clearIds change an instance's lists directly. dispatchMethod answers
 * numbered requests from the base class with a schema, a new instance, a builder or the default
 * instance.
 */
package com.walletconnect;

import java.util.List;

public final class ExplorerConfig extends GeneratedMessageBase {
    private static final ExplorerConfig DEFAULT_INSTANCE;
    private int bitField;
    private boolean enabled;
    private long sequence;
    private String label_ = "";
    /**
     * Every list field starts out pointing at the same ProtoDefaults.EMPTY object, so a write must
     * first replace the list with a mutable copy, as setEntry does.
     */
    private SliceableList items = ProtoDefaults.EMPTY;
    private SliceableList id = items;
    private SliceableList entries = items;
    private SliceableList intrnal = items;
    private SliceableList extras = id;
    private String title = "";
    private String symbol = "";
    private String to = "";
    private String tag = "";
    private int generation;

    static {
        ExplorerConfig message = new ExplorerConfig();
        DEFAULT_INSTANCE = message;
        GeneratedMessageBase.registerDefaultInstance(ExplorerConfig.class, message);
    }

    /**
     * Replaces the element at index in entries, so the index must refer to an element that already
     * exists.
     */
    public static void setEntry(ExplorerConfig config, int index, ConfigEntry entry) {
        SliceableList list = config.entries;
        // Copy the list before writing if it is still the shared immutable one
        if (!((ProtoListBase) list).isMutable) {
            config.entries = GeneratedMessageBase.mutableCopy(list);
        }
        config.entries.set(index, entry);
    }

    /**
     * Points the list returned by getIds at the shared empty list instead of clearing it in place,
     * so a list obtained earlier from getIds keeps its elements.
     */
    public static void clearIds(ExplorerConfig config) {
        config.intrnal = ProtoDefaults.EMPTY;
    }

    public static ExplorerConfigBuilder newBuilder() {
        return (ExplorerConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ExplorerConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the shared default instance, not a new object.
     */
    public static ExplorerConfig newInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(int method) {
        // The request number is reduced by one before matching. Request 1 gives the byte 1, 3 the
        // layout, 4 a new message, 5 a new builder and 6 the default instance. Request 2 and any
        // other number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", "", ConfigItem.class, "", ConfigEntry.class, "", InternalEntry.class,
                        "", "", "", IdEntry.class, "", ExtraEntry.class, "", "", ""};
                return new MessageLayout(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ExplorerConfig();
            case 4:
                return new ExplorerConfigBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getIdsCount() {
        return id.size();
    }

    /**
     * The bit with value 2 in bitField marks sequence as set; hasLabel tests the bit with value 1.
     */
    public final boolean hasSequence() {
        return (bitField & 2) != 0;
    }

    /**
     * An index outside the entries list is rejected by the list's get.
     */
    public final ConfigEntry getEntry(int i) {
        return (ConfigEntry) entries.get(i);
    }

    public final int getEntriesCount() {
        return entries.size();
    }

    public final long getSequence() {
        return sequence;
    }

    public final boolean hasLabel() {
        return (bitField & 1) != 0;
    }

    public final String getTitle() {
        return title;
    }

    public final SliceableList getIds() {
        return intrnal;
    }

    public final String getLabel() {
        return label_;
    }

    public final SliceableList getExtras() {
        return extras;
    }

    public final SliceableList getIdList() {
        return id;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final List getItems() {
        return items;
    }

    public final String getSymbol() {
        return symbol;
    }

    public final String getUrl() {
        return to;
    }
}
