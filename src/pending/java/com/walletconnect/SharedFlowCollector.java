/*
 * Collects flow values by running each emission on the target's dispatcher. emit wraps the value
 * in a DispatchingEmitBlock, runs it through withContext on that dispatcher, and reports either
 * suspension or Unit back to the flow.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SharedFlowCollector implements FlowCollector {
    public final DispatchingTarget target;

    public SharedFlowCollector(DispatchingTarget dispatchingTarget) {
        this.target = dispatchingTarget;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        DispatchingTarget dispatchingTarget = this.target;
        // Dereferences the target so that a null target fails here, before any block is built.
        dispatchingTarget.getClass();
        DispatchingEmitBlock emitBlock = new DispatchingEmitBlock(dispatchingTarget, obj, null);
        Object withContext = BuildersKt.withContext(dispatchingTarget.dispatcher, emitBlock, continuation);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unitValue = Unit.INSTANCE;
        // A non-suspended result is replaced by Unit, discarding whatever the block returned.
        // COROUTINE_SUSPENDED passes through so the caller suspends until withContext completes.
        if (withContext != coroutineSingletons) {
            withContext = unitValue;
        }
        return withContext == coroutineSingletons ? withContext : unitValue;
    }
}
