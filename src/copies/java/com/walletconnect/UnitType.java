/*
 * Singleton type named "Unit" with the default value kind.
 */
package com.walletconnect;

public final class UnitType extends NamedType {
    public static final UnitType INSTANCE = new UnitType();

    public UnitType() {
        super("Unit", ValueKind.DEFAULT);
    }
}
