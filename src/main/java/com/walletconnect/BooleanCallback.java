package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Copies the boolean argument onto the target, if one is set.
 */
public final class BooleanCallback implements Function1 {
    public a19 modifier;

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException on a null argument, even when no target is set.
        boolean value = (Boolean) obj;
        a19 target = this.modifier;
        if (target != null) {
            target.attached = value;
        }
        return Unit.INSTANCE;
    }
}
