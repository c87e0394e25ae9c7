/*
 * Suspension frame for StorageHandler.handle. It keeps a state label, a result slot and two
 * saved-value fields, and on resume it records the value and calls handle again with a null first
 * argument and this frame.
 */
package com.walletconnect;

import com.amplitude.core.Storage$Constants;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeState extends ContinuationImpl {
    public int label;
    public StorageHandler savedHandler;
    public Storage$Constants savedConstants;
    public Object result;
    public final StorageHandler handler;

    public ResumeState(StorageHandler storageHandler, Continuation completion) {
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
