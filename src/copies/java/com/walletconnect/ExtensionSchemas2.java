/*
 * Provides a plain SchemaHolder and one built by reflection; full stays null if the class is
 * missing, fails to construct or is not a SchemaHolder.
 */
package com.walletconnect;

public abstract class ExtensionSchemas2 {
    public static final SchemaHolder lite = new SchemaHolder();
    public static final SchemaHolder full;

    static {
        SchemaHolder schemaHolder = null;
        try {
            schemaHolder = (SchemaHolder) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception unused) {
        }
        full = schemaHolder;
    }
}
