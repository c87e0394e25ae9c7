/*
 * Coroutine body that refreshes a ReloadCache and then notifies a listener's target, but only when
 * the page target holds at least one page. It finishes in one pass without suspending, so invoke
 * can run it directly and return Unit.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ReloadSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReloadCache cache;
    public final ReloadListener listener;
    public final PageTarget pageTarget;

    public ReloadSuspendLambda(ReloadCache reloadCache, ReloadListener reloadListener, PageTarget pageTarget, Continuation continuation) {
        super(2, continuation);
        this.cache = reloadCache;
        this.listener = reloadListener;
        this.pageTarget = pageTarget;
    }

    /**
     * Each start needs a fresh instance bound to the new continuation, so the three captured
     * values are copied into one; the receiver argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReloadListener reloadListener = this.listener;
        PageTarget pageTarget = this.pageTarget;
        return new ReloadSuspendLambda(this.cache, reloadListener, pageTarget, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReloadSuspendLambda lambda = (ReloadSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoreUtils.throwOnFailure(obj);
        // Example: a page count of 0 skips both the refresh and the notification. Otherwise the
        // refresh always comes first, and a null listener only skips the notification.
        if (((PageTargetImpl) this.pageTarget).getPageCount() > 0) {
            this.cache.refresh();
            ReloadListener reloadListener = this.listener;
            if (reloadListener != null) {
                ((ListenerHolder) reloadListener).target.notifyChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
