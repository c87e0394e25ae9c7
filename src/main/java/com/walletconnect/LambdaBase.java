package com.walletconnect;

import kotlin.jvm.internal.Lambda;

/** The name the first commit gives Kotlin's lambda base class: it is kotlin.jvm.internal.Lambda. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
