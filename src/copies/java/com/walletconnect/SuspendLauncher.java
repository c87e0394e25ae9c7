/*
 * A two-argument suspend lambda whose body calls i on source with observer and completes without
 * suspending. create copies both fields into a fresh instance bound to the given continuation.
 * invoke runs invokeSuspend once on that instance, ignores its return, and returns Unit.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ux6 source;
    public final k38 observer;

    public SuspendLauncher(ux6 source, k38 observer, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.observer = observer;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendLauncher(this.source, this.observer, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast to CoroutineScope, but create does not keep it; only the
        // continuation is carried over.
        SuspendLauncher launcher = (SuspendLauncher) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        fi5.d0(result);
        this.source.i(this.observer);
        return Unit.INSTANCE;
    }
}
