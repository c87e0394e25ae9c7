/*
 * Wraps one Kotlin reflection JvmPrimitiveType as a JvmTypeBase, so it can be passed wherever that
 * base type is expected.
 */
package com.walletconnect;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class PrimitiveTypeWrapper extends JvmTypeBase {
    public final JvmPrimitiveType primitiveType;

    public PrimitiveTypeWrapper(JvmPrimitiveType primitiveType) {
        super();
        this.primitiveType = primitiveType;
    }
}
