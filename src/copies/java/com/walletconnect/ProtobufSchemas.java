/*
 * Holds two map-field schemas. The full one is loaded by reflection and is null if that class
 * cannot be found or built; the lite one is always created directly.
 */
package com.walletconnect;

public abstract class ProtobufSchemas {

    public static final MapSchema fullSchema;

    public static final MapSchema liteSchema;

    static {
        MapSchema schema;
        try {
            schema = (MapSchema) Class.forName("com.google.crypto.tink.shaded.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception ignored) {
            schema = null;
        }
        fullSchema = schema;
        liteSchema = new MapSchema();
    }
}
