/*
 * A NamedType named "Int" and bound to IntTypeLambda, with one shared INSTANCE.
 */
package com.walletconnect;

public final class IntTypeDescriptor extends NamedType {
    public static final IntTypeDescriptor INSTANCE = new IntTypeDescriptor();

    public IntTypeDescriptor() {
        super("Int", IntTypeLambda.INSTANCE);
    }
}
