/*
 * Holds two protobuf extension schemas. The lite one is created up front; the full one is built by
 * reflection and stays null when that class cannot be loaded or instantiated.
 */
package com.walletconnect;

public abstract class ExtensionSchemas {
    public static final ProtobufSchema liteSchema = new ProtobufSchema();
    public static final ProtobufSchema fullSchema;

    static {
        ProtobufSchema schema = null;
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            // Any exception, including ClassNotFoundException, leaves schema null rather than
            // failing class initialization.
            schema = (ProtobufSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // the full runtime is not on the classpath
        }
        fullSchema = schema;
    }
}
