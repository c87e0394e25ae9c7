/*
 * Adapts a Callable into a two-argument suspend lambda. invoke copies the lambda onto the given
 * continuation, and invokeSuspend then runs the Callable on the current thread and returns its
 * value. Any exception the Callable throws escapes unchanged.
 */
package com.walletconnect;

import java.util.concurrent.Callable;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class CallableSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared by every copy made in create, so each run calls the same Callable object.
     */
    public final Callable callable;

    public CallableSuspendLambda(Callable callable, Continuation continuation) {
        super(2, continuation);
        this.callable = callable;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CallableSuspendLambda(this.callable, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope. It is only cast and never stored, since
        // invokeSuspend needs nothing from it.
        return ((CallableSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultChecks.checkResult(obj);
            return this.callable.call();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions from the callable without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
