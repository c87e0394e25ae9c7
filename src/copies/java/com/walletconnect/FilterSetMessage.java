/*
 * Protocol-buffer-style message with a version, two boolean flags and two repeated lists of filter
 * entries. A single default instance is built and registered when the class loads. New messages
 * start with the shared empty list constant in both lists. The static setters swap an immutable
 * list for a mutable copy before writing, which leaves the shared constant untouched.
 * dispatchOperation answers the runtime's numbered requests for schema info, new instances,
 * builders and the default instance.
 */
package com.walletconnect;

import java.util.List;

public final class FilterSetMessage extends GeneratedMessageBase {
    private static final FilterSetMessage DEFAULT_INSTANCE;

    /**
     * Presence bits for optional fields; bit 0 records that version was set.
     */
    private int bitField0;

    private SliceableList eventFilters;

    private SliceableList propertyFilters;

    private boolean primaryFlag;

    private boolean secondaryFlag;

    private int version;

    public static FilterSetMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean hasVersion() {
        return (this.bitField0 & 0x1) != 0;
    }

    public final int getVersion() {
        return this.version;
    }

    public final int getEventFilterCount() {
        return this.eventFilters.size();
    }

    public final int getPropertyFilterCount() {
        return this.propertyFilters.size();
    }

    public final EventFilterEntry getEventFilter(int index) {
        return (EventFilterEntry)this.eventFilters.get(index);
    }

    public final PropertyFilterEntry getPropertyFilter(int index) {
        return (PropertyFilterEntry)this.propertyFilters.get(index);
    }

    public FilterSetMessage() {
        this.propertyFilters = ProtoDefaults.EMPTY_LIST;
        this.eventFilters = ProtoDefaults.EMPTY_LIST;
    }

    public final SliceableList getPropertyFilterList() {
        return this.propertyFilters;
    }

    public final List getEventFilterList() {
        return this.eventFilters;
    }

    static {
        FilterSetMessage filterSetMessage = new FilterSetMessage();
        DEFAULT_INSTANCE = filterSetMessage;
        GeneratedMessageBase.registerDefaultInstance(FilterSetMessage.class, filterSetMessage);
    }

    /**
     * The list is copied only while it is not yet mutable, so later writes go straight to the same
     * list.
     */
    public static void setPropertyFilter(FilterSetMessage message, int index, PropertyFilterEntry entry) {
        SliceableList propertyFilters = message.propertyFilters;
        // Copy the shared list before the first write
        if (!((MutableProtoList)propertyFilters).isMutable)
            message.propertyFilters = GeneratedMessageBase.mutableCopy(propertyFilters);
        message.propertyFilters.set(index, entry);
    }

    public static void setEventFilter(FilterSetMessage message, int index, EventFilterEntry entry) {
        SliceableList eventFilters = message.eventFilters;
        // Copy the shared list before the first write
        if (!((MutableProtoList)eventFilters).isMutable)
            message.eventFilters = GeneratedMessageBase.mutableCopy(eventFilters);
        message.eventFilters.set(index, entry);
    }

    @Override
    public final Object dispatchOperation(int method) {
        // Operation codes are shifted down by one. Code 1 returns byte 1, code 3 returns schema
        // info, code 4 a new message, code 5 a builder and code 6 the default instance. Code 2 and
        // any other code return null.
        switch (method - 1) {
            default:
                return null;
            case 0:
                return Byte.valueOf((byte)1);
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] { "", "", "", PropertyFilterEntry.class, "", EventFilterEntry.class, "", "" });
            case 3:
                return new FilterSetMessage();
            case 4:
                return new MessageBuilderImpl();
            case 5:
                break;
        }
        return DEFAULT_INSTANCE;
    }
}
