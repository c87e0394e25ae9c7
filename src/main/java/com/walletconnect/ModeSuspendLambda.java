/*
 * A three-argument suspend lambda whose behavior is chosen by mode. invoke takes the continuation
 * from its third argument, builds a fresh lambda of this class, runs its body once with Unit and
 * returns Unit. createCoroutine handles modes 0 and 2: mode 0 produces a new mode 0 lambda, and
 * mode 2 produces a mode 2 lambda. Mode 1 first casts its second argument to Number, so a
 * non-number fails there. Any other mode builds a mode 3 lambda.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ModeSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int mode;

    public ModeSuspendLambda(Continuation continuation, int i) {
        super(3, continuation);
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation = (Continuation) obj3;
        switch (this.mode) {
            case 0:
                return createCoroutine(continuation);
            case 1:
                ((Number) obj2).floatValue();
                new ModeSuspendLambda(continuation, 1).invokeSuspend(unit);
                return unit;
            case 2:
                return createCoroutine(continuation);
            default:
                new ModeSuspendLambda(continuation, 3).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is handed to throwOnFailure before the body returns Unit.
        ResultChecks.throwOnFailure(obj);
        return Unit.INSTANCE;
    }

    public final Unit createCoroutine(Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                new ModeSuspendLambda(continuation, 0).invokeSuspend(unit);
                return unit;
            default:
                new ModeSuspendLambda(continuation, 2).invokeSuspend(unit);
                return unit;
        }
    }
}
