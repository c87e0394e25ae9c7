package com.walletconnect;

public final class SwitchingFlowEmitContinuation extends SuspendContinuation {
    public Object result;
    public int label;
    public final SwitchingFlowCollector2 collector;

    public SwitchingFlowEmitContinuation(SwitchingFlowCollector2 switchingFlowCollector2, CoroutineContinuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object emit;
        this.result = obj;
        // Sets the label's sign bit, then re-enters emit with this same continuation and a null
        // value.
        this.label |= Integer.MIN_VALUE;
        emit = this.collector.emit(null, this);
        return emit;
    }
}
