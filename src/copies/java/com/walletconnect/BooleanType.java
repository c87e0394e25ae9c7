/*
 * Named type called "Boolean", paired with BooleanTypeLambda.instance and shared through INSTANCE.
 */
package com.walletconnect;

public final class BooleanType extends NamedType {
    public static final BooleanType INSTANCE = new BooleanType();

    public BooleanType() {
        super("Boolean", BooleanTypeLambda.instance);
    }
}
