/*
 * Supplies view-model creation extras on demand: invoke hands off to createExtras, which asks the
 * owner for its default extras again on every call.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;

/**
 * Both kind values return the owner's default creation extras. kind only chooses which branch
 * runs.
 */
public final class ViewModelExtrasProvider extends LambdaBase implements Function0 {
    public final int kind;
    public final ActivityHost owner;

    public ViewModelExtrasProvider(ActivityHost owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final ViewModelExtras createExtras() {
        switch (this.kind) {
            case 0:
                return this.owner.getDefaultViewModelCreationExtras();
            default:
                return this.owner.getDefaultViewModelCreationExtras();
        }
    }

    /**
     * As the Function0 entry point, invoke returns a plain Object, so callers must cast the result
     * back to ViewModelExtras.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return createExtras();
            default:
                return createExtras();
        }
    }
}
