/*
 * Defines a protocol-buffer message holding a repeated list of EntryItem values, with a shared
 * default instance registered at class load and a dispatch method mapping request codes to
 * builders, schema and instances.
 */
package com.walletconnect;

public final class EntryList extends GeneratedMessageBase {
    private static final EntryList DEFAULT_INSTANCE;
    private SliceableList entries = ProtoDefaults.EMPTY_LIST;

    static {
        EntryList entryList = new EntryList();
        DEFAULT_INSTANCE = entryList;
        GeneratedMessageBase.registerDefault(EntryList.class, entryList);
    }

    public static EntryListBuilder newBuilder() {
        return (EntryListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EntryList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * A list whose isMutable flag is false is first swapped for a mutable copy, so adds never
     * write into it.
     */
    public static void addEntry(EntryList entryList, EntryItem entry) {
        SliceableList sliceableList = entryList.entries;
        if (!((MutableProtoList) sliceableList).isMutable) {
            entryList.entries = GeneratedMessageBase.mutableCopy(sliceableList);
        }
        entryList.entries.add(entry);
    }

    public final EntryItem getFirstEntry() {
        return (EntryItem) this.entries.get(0);
    }

    public final SliceableList getEntriesList() {
        return this.entries;
    }

    @Override // com.walletconnect.GeneratedMessageBase
    public final Object dynamicMethod(int i) {
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method == 2) {
            Object[] objects = {"", EntryItem.class};
            return new SchemaInfo(DEFAULT_INSTANCE, "", objects);
        }
        if (method == 3) {
            return new EntryList();
        }
        if (method == 4) {
            return new EntryListBuilder();
        }
        if (method != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }
}
