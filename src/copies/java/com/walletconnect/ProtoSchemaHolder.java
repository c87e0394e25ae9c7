/*
 * Holds two schema objects: fullSchema, loaded reflectively by class name, and liteSchema, always
 * a new EmptyHolder4.
 */
package com.walletconnect;

public abstract class ProtoSchemaHolder {
    public static final EmptyHolder4 fullSchema;
    public static final EmptyHolder4 liteSchema;

    static {
        EmptyHolder4 schema = null;
        // Any Exception from loading or constructing leaves fullSchema null, so readers must
        // handle null.
        try {
            schema = (EmptyHolder4) Class.forName("com.google.crypto.tink.shaded.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // The full runtime schema is optional.
        }
        fullSchema = schema;
        liteSchema = new EmptyHolder4();
    }
}
