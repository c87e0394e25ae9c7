/*
 * Coroutine body that, when started in a scope, calls perform on its ClearAction once and finishes
 * with Unit. create copies the action into a new instance bound to the given continuation, invoke
 * runs that copy, and invokeSuspend does the work without suspending.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClearActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClearAction action;

    public ClearActionSuspendLambda(ClearAction actionHandler, Continuation continuation) {
        super(2, continuation);
        this.action = actionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearActionSuspendLambda(this.action, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearActionSuspendLambda clearActionSuspendLambda = (ClearActionSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // The copy's result is discarded and Unit returned, which holds because invokeSuspend
        // always returns Unit and never the suspension marker.
        clearActionSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        fi5.d0(obj);
        this.action.perform();
        return Unit.INSTANCE;
    }

}
