/*
 * Implements k5a by passing each of its four calls, with the same arguments, to the m5a registry
 * given at construction, and returns that registry's result. The constructor also stores a
 * callback in a public field.
 */
package com.walletconnect;

import java.util.Map;
import kotlin.jvm.functions.Function0;

public final class ForwardingRegistry implements k5a {
    public final Function0 callback;
    public final k5a delegate;

    /**
     * The m5a argument is assigned to a k5a field, which compiles only because m5a is a k5a
     * subtype.
     */
    public ForwardingRegistry(m5a stateRegistry, up2 callback) {
        this.callback = callback;
        this.delegate = stateRegistry;
    }

    @Override
    public final boolean a(Object obj) {
        return this.delegate.a(obj);
    }

    @Override
    public final Map b() {
        return this.delegate.b();
    }

    @Override
    public final Object c(String str) {
        return this.delegate.c(str);
    }

    @Override
    public final j5a d(String str, Function0 function0) {
        return this.delegate.d(str, function0);
    }
}
