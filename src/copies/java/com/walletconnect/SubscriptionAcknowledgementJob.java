/*
 * Coroutine body that publishes an acknowledgement for one subscription request. create makes a
 * fresh instance bound to a new continuation, invoke casts its arguments and runs that instance,
 * and invokeSuspend passes the request id to the manager. The body never suspends, so it finishes
 * in one step and returns Unit.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SubscriptionAcknowledgementJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionManager manager;
    public final SubscriptionRequest request;

    public SubscriptionAcknowledgementJob(SubscriptionManager subscriptionManager, SubscriptionRequest subscriptionRequest, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.manager = subscriptionManager;
        this.request = subscriptionRequest;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new SubscriptionAcknowledgementJob(this.manager, this.request, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance with the given continuation and runs its body with Unit as the
        // resumed value.
        return ((SubscriptionAcknowledgementJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        fi5.d0(result);
        // Only the request's id reaches the manager; the manager reference is the same one the
        // caller passed in.
        SubscriptionManager._access$publishSubscriptionAcknowledgement(this.manager, this.request.id);
        return Unit.INSTANCE;
    }
}
