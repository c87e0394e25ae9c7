package com.walletconnect;

import kotlin.jvm.internal.Lambda;

public final class ConstantBoolean extends Lambda implements NoArgCallable {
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
