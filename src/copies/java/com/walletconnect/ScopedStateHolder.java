/*
 * Modifier-local node exposing a one-entry map from LocalKeys.SCOPE_KEY to a function reference
 * bound to this holder; L returns the map and b reads a key's current value through
 * StringBuilderUtils.getCurrent.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function1;

public final class ScopedStateHolder extends BaseFragment implements ModifierLocalNode {
    public final Function1 owner;
    public final SingleLocalMap state;

    public ScopedStateHolder(OwnerCallback owner) {
        this.owner = owner;
        FunctionReference2 obj = new FunctionReference2(5, this);
        ModifierLocalKey key=LocalKeys.SCOPE_KEY;
        state=CommonUtils.localMapOf(new ValuePair(key,obj));
    }

    @Override
    public final ModifierLocalMap L() {
        return this.state;
    }

    @Override
    public final Object b(ModifierLocalKey key) {
        return StringBuilderUtils.getCurrent(this, key);
    }

}
