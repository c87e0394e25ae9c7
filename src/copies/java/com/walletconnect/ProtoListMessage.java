/*
 * Protobuf-style message holding an optional int count, whose presence is bit 1 of bitField0, and
 * a repeated long list. The static helpers change an instance directly so its builder can use
 * them. The list starts as the shared empty LongProtoList and is swapped for a mutable copy before
 * the first add. dynamicMethod answers the base class's numbered requests for the default
 * instance, a builder, a new instance and schema info.
 */
package com.walletconnect;

import java.util.List;

public final class ProtoListMessage extends GeneratedMessageBase {
    /**
     * Registered with the base class in the static block, so lookups by class find this instance.
     */
    private static final ProtoListMessage DEFAULT_INSTANCE = new ProtoListMessage();
    private int bitField0;
    private int count;
    private ProtoList values = LongProtoList.EMPTY;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoListMessage.class, DEFAULT_INSTANCE);
    }

    public static ProtoListMessageBuilder newBuilder() {
        ProtoListMessageBuilder builder = (ProtoListMessageBuilder)DEFAULT_INSTANCE.createBuilder();
        return builder;
    }

    public static ProtoListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCount(ProtoListMessage valuesCount, int valuesValue) {
        valuesCount.bitField0 = 1 | valuesCount.bitField0;
        valuesCount.count = valuesValue;
    }

    public static void addAllValues(ProtoListMessage valuesValues, List list) {
        ProtoListBase listBase = (ProtoListBase)valuesValues.values;

        // A list flagged immutable, such as the shared EMPTY, is replaced by a mutable copy before
        // adding, so other holders of it stay unchanged.
        if (!listBase.isMutable) {
            valuesValues.values = GeneratedMessageBase.mutableCopy(valuesValues.values);
        }

        ListSupport.addAll(list, valuesValues.values);
    }

    public final Object dynamicMethod(int methodToInvoke) {
        // Requests are numbered from 1. 1 gives the byte 1, 3 a MessageInfo over the default
        // instance, 4 a new message, 5 a new builder and 6 the default instance; 2 and unknown
        // numbers give null.
        int var2 = methodToInvoke - 1;
        Object obj = null;
        switch(var2) {
            case 0:
                obj = (byte)1;
                break;
            case 1:
            default:
                break;
            case 2:
                Object[] values = new Object[]{"", "", ""};
                String info = "";
                obj = new MessageInfo(DEFAULT_INSTANCE, info, values);
                break;
            case 3:
                obj = new ProtoListMessage();
                break;
            case 4:
                obj = new ProtoListMessageBuilder();
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
        }

        return obj;
    }

    public final int getValuesCount() {
        return this.values.size();
    }

    public final int getCount() {
        return this.count;
    }

    public final long getValues(int index) {
        LongProtoList values = (LongProtoList)this.values;
        values.ensureIndexInRange(index);
        return values.array[index];
    }

    public final List getValuesList() {
        return this.values;
    }

    public final boolean hasCount() {
        return (bitField0 & 1) != 0;
    }
}
