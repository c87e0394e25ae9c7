package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubscriptionAcknowledgementJob extends mpb implements Function2 {
    public final SubscriptionManager manager;
    public final SubscriptionRequest request;

    public SubscriptionAcknowledgementJob(SubscriptionManager subscriptionManager, SubscriptionRequest subscriptionRequest, ym2 continuation) {
        super(2, continuation);
        this.manager = subscriptionManager;
        this.request = subscriptionRequest;
    }

    public final ym2 create(Object value, ym2 continuation) {
        return new SubscriptionAcknowledgementJob(this.manager, this.request, continuation);
    }

    public final Object invoke(Object scope, Object continuation) {
        return ((SubscriptionAcknowledgementJob) create((CoroutineScope) scope, (ym2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        fi5.d0(result);
        SubscriptionManager._access$publishSubscriptionAcknowledgement(this.manager, this.request.id);
        return Unit.INSTANCE;
    }
}
