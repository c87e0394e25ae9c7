/*
 * Zero-argument function reference to toolbarCopy on a bja receiver. Invoking it calls the
 * receiver's b and then h, in that order, and returns Unit.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ToolbarCopyFunction extends FunctionReferenceImpl implements Function0 {
    public ToolbarCopyFunction(Object obj) {
        super(0, obj, bja.class, "toolbarCopy", "toolbarCopy()V", 0);
    }

    @Override
    public final Object invoke() {
        bja receiver = (bja) this.receiver;
        receiver.b();
        receiver.h();
        return Unit.INSTANCE;
    }
}
