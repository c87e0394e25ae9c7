package com.walletconnect;

public abstract class ProtobufSchemaLoader {

    public static final int version;

    static {
        version = 0;
        // Probe for the full map field schema; the instance is not kept
        try {
            EmptyHolder3 emptyHolder3Obj = (EmptyHolder3) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        new EmptyHolder3();
    }
}
