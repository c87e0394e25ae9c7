/*
 * Protobuf-style message holding a repeated list of item messages, with one default instance
 * registered when the class loads. Builders, fresh instances and schema info come from
 * dynamicMethod, while addItems grows the list in place.
 */
package com.walletconnect;

public final class ListMessage
extends ProtoMessage
implements ProtoMessageView {
    private static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    private ProtoList items = ImmutableArrayList.EMPTY;

    static {
        ProtoMessage.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }

    public static void addItems(ListMessage listMessage, ItemMessage item) {
        ProtoList current = listMessage.items;
        // The starting list is immutable, so the first add swaps in a mutable copy with capacity
        // 10, or double the current size, e.g. 4 items gives 8.
        if (!((ProtoListBase) current).isMutable) {
            int size = current.size();
            listMessage.items = current.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
        }
        listMessage.items.add(item);
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ListMessageBuilder newBuilder() {
        return (ListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessage message) {
        // Codes are shifted down by one: 6 returns the default instance, 5 a builder, 4 a new
        // message, 3 schema info, 1 the byte 1, and anything else null.
        switch (method - 1) {
            default: {
                return null;
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 4: {
                return new ListMessageBuilder();
            }
            case 3: {
                return new ListMessage();
            }
            case 2: {
                Object[] objects = new Object[]{"", ItemMessage.class};
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }
}
