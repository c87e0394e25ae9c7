/*
 * Suspension frame for ChatScopeHolder.emit. On resume it stores the result, sets the sign bit of
 * label without touching its lower bits, and calls the static emit again with the holder, a null
 * value and this frame.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation11 extends ContinuationImpl {
    public int label;
    public Object result;

    public final ChatScopeHolder holder;

    public EmitContinuation11(ChatScopeHolder holder, Continuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object localObject = ChatScopeHolder.emit(this.holder, null, this);
        return localObject;
    }
}
