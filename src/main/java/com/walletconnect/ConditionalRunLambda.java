/*
 * A suspend lambda that calls a callback once when run, but only if a Compose mutable state holds
 * true at that moment. create copies the callback and state into a fresh instance per
 * continuation. invoke builds one and runs its body directly.
 */
package com.walletconnect;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConditionalRunLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Callback action;
    /**
     * Read each time the body runs, so the value at run time decides, not the value at
     * construction.
     */
    public final MutableState enabled;

    public ConditionalRunLambda(Callback callback, MutableState cameraOption, Continuation continuation) {
        super(2, continuation);
        this.action = callback;
        this.enabled = cameraOption;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConditionalRunLambda(this.action, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ConditionalRunLambda lambda = (ConditionalRunLambda) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its result is dropped and Unit returned.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        // Runs the action only while the observed flag is set.
        if (((Boolean) this.enabled.getValue()).booleanValue()) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
