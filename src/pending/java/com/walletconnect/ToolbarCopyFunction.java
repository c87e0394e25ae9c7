package com.walletconnect;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToolbarCopyFunction extends t25 implements Function0 {
    public ToolbarCopyFunction(Object obj) {
        super(0, obj, bja.class, "toolbarCopy", "toolbarCopy()V");
    }

    @Override
    public final Object invoke() {
        bja receiver = (bja) this.receiver;
        receiver.b();
        receiver.h();
        return Unit.INSTANCE;
    }
}
