/*
 * A no-argument function whose result depends on kind: kind 0 resolves the source's owner through
 * HeaderValidator, and any other kind returns a new LazyFactory over the source.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;

public final class LazyViewModelFactory extends LambdaBase implements Function0 {
    public final int kind;
    public final ViewModelSource source;

    public LazyViewModelFactory(ViewModelSource source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HeaderValidator.resolve(this.source.owner);
            default:
                return new LazyFactory(this.source);
        }
    }
}
