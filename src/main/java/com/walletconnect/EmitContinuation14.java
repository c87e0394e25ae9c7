/*
 * Coroutine continuation for SwitchingFlowCollector3.emit: when resumed, invokeSuspend stores the
 * result, sets the top bit of state and calls emit again with a null value and itself, so the
 * resumed run goes back through emit.
 */
package com.walletconnect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation14 extends ContinuationImpl {
        public EmitContinuation14(SwitchingFlowCollector3 switchingFlowCollector3, Continuation continuation) {
            super(continuation);
            this.flow = switchingFlowCollector3;
        }

        public final SwitchingFlowCollector3 flow;
        public java.lang.Object result;
        public int state;
        @Override
        public final java.lang.Object invokeSuspend(java.lang.Object obj) {
            this.result = obj;
            this.state |= 0x80000000;
            return this.flow.emit(null, this);
        }
    }
