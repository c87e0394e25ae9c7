/*
 * A generated message with a repeated RecordMessage items list, a label, start and end millis, and
 * a page size. Static setters record field presence as bits in bitField0, and the has methods test
 * those bits. Each item edit first calls ensureItemsIsMutable, which replaces a list that is not
 * mutable with the result of mutableCopyOf. The shared DEFAULT_INSTANCE is registered when the
 * class loads and is used as the prototype for newBuilder and dynamicMethod.
 */
package com.walletconnect;

import java.util.List;

public final class SearchItemsRequest extends GeneratedMessageBase {
    private static final SearchItemsRequest DEFAULT_INSTANCE = new SearchItemsRequest();
    /**
     * Presence bits are 1 for label, 2 for start millis, 4 for end millis and 8 for page size;
     * after setStartMillis and setEndMillis the value is 6, so hasStartMillis and hasEndMillis are
     * true and hasPageSize is false.
     */
    private int bitField0;
    private long endMillis_;
    private SliceableList items_;
    private String label_;
    private int pageSize_;
    private long startMillis_;

    public SearchItemsRequest() {
        // Starts on the shared empty list, which ensureItemsIsMutable replaces before the first
        // edit if that list is not mutable.
        this.items_ = ProtoDefaults.EMPTY_LIST;
        this.label_ = "";
    }

    public static void addAllItems(SearchItemsRequest request, Iterable items) {
        request.ensureItemsIsMutable();
        ListSupport.addAll(items, request.items_);
    }

    public static void addItem(SearchItemsRequest request, RecordMessage item) {
        request.ensureItemsIsMutable();
        request.items_.add(item);
    }

    public static void clearItems(SearchItemsRequest request) {
        // Clearing swaps in the shared empty list instead of emptying the current list in place.
        request.items_ = ProtoDefaults.EMPTY_LIST;
    }

    public final void ensureItemsIsMutable() {
        SliceableList items = this.items_;
        // The cast assumes items_ is a MutableProtoList; a list that is not yet mutable is
        // replaced with the result of mutableCopyOf before any edit.
        if(!((MutableProtoList)items).isMutable) {
            this.items_ = GeneratedMessageBase.mutableCopyOf(items);
        }
    }

    public static SearchItemsRequest getDefaultInstance() {
        return SearchItemsRequest.DEFAULT_INSTANCE;
    }

    public static SearchItemsRequestBuilder newBuilder() {
        return (SearchItemsRequestBuilder)SearchItemsRequest.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Dispatches on the method code: 1 returns the byte 1, 3 the schema info, 4 a new empty
        // message, 5 a new builder and 6 the default instance; any other code, 2 included, returns
        // null.
        switch(method) {
            case 1: {
                return (byte)1;
            }
            case 3: {
                return new MessageSchemaInfo(SearchItemsRequest.DEFAULT_INSTANCE, "", new Object[]{"", "", RecordMessage.class, "", "", "", ""});
            }
            case 4: {
                return new SearchItemsRequest();
            }
            case 5: {
                return new SearchItemsRequestBuilder();
            }
            case 6: {
                return SearchItemsRequest.DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public final long getEndMillis() {
        return this.endMillis_;
    }

    public final RecordMessage getItems(int index) {
        return (RecordMessage)this.items_.get(index);
    }

    public final int getItemsCount() {
        return this.items_.size();
    }

    public final List getItemsList() {
        return this.items_;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final int getPageSize() {
        return this.pageSize_;
    }

    public final long getStartMillis() {
        return this.startMillis_;
    }

    public final boolean hasEndMillis() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasPageSize() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasStartMillis() {
        return (this.bitField0 & 2) != 0;
    }

    public static void removeItems(SearchItemsRequest request, int index) {
        request.ensureItemsIsMutable();
        request.items_.remove(index);
    }

    public static void setEndMillis(long value, SearchItemsRequest request) {
        request.bitField0 |= 4;
        request.endMillis_ = value;
    }

    public static void setItems(SearchItemsRequest request, int index, RecordMessage item) {
        request.ensureItemsIsMutable();
        request.items_.set(index, item);
    }

    public static void setLabel(SearchItemsRequest request, String label) {
        // getClass throws on a null label before any field changes, so a null label never sets
        // presence bit 1.
        label.getClass();
        request.bitField0 |= 1;
        request.label_ = label;
    }

    public static void setStartMillis(long value, SearchItemsRequest request) {
        request.bitField0 |= 2;
        request.startMillis_ = value;
    }

    static {
        // Registers the shared default instance with the base class under this class.
        GeneratedMessageBase.registerDefaultInstance(SearchItemsRequest.class, SearchItemsRequest.DEFAULT_INSTANCE);
    }
}
