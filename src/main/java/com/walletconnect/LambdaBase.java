package com.walletconnect;

import kotlin.jvm.internal.Lambda;

/**
 * The name the first commit gives Kotlin's lambda base class: it is kotlin.jvm.internal.Lambda.
 * Raw, as its Java subclasses are, so that they may implement any raw kotlin.jvm.functions type.
 */
@SuppressWarnings("rawtypes")
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
