/*
 * A coroutine body that stores the captured value into the owner's currentState and finishes with
 * Unit without suspending. create builds a fresh copy bound to a new continuation, and invoke
 * builds that copy and runs its body at once.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SetValueSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PermissionState owner;
    public final ComposeState value;

    public SetValueSuspendLambda(PermissionState permissionState, ComposeState composeState, Continuation continuation) {
        super(2, continuation);
        this.owner = permissionState;
        this.value = composeState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetValueSuspendLambda(this.owner, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SetValueSuspendLambda setValueSuspendLambda = (SetValueSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // invoke returns Unit regardless of the body's result, which is also Unit here since the
        // body never suspends.
        setValueSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume result is rethrown before the assignment, so a failed
        // resume never writes the state.
        ResultKt.throwOnFailure(obj);
        this.owner.currentState = this.value;
        return Unit.INSTANCE;
    }
}
