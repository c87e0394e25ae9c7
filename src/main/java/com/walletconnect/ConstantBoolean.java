/*
 * Zero-argument Kotlin function that returns, boxed, the boolean fixed at construction on every
 * invocation.
 */
package com.walletconnect;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ConstantBoolean extends Lambda implements Function0 {
    public final boolean value;

    public ConstantBoolean(boolean z) {
        super(0);
        this.value = z;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
