package com.walletconnect;

import com.amplitude.core.Storage$Constants;

public final class ResumeState extends ContinuationFrame {
    public int label;
    public StorageHandler savedHandler;
    public Storage$Constants savedConstants;
    public Object result;
    public final StorageHandler handler;

    public ResumeState(StorageHandler storageHandler, ContinuationHandle completion) {
        super(completion);
        this.handler = storageHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit flags that the suspended call is being resumed
        this.label |= 0x80000000;
        return this.handler.handle(null, this);
    }
}
