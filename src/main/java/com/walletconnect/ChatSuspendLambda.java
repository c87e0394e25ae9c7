/*
 * Suspend lambda that maps a ShowIntent to an IsShowAttachView built from its showAttach value.
 * create stores the argument on a fresh instance, and invoke runs that instance's body at once.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.telrivio.wallet.ui.main.chat.chat.IsShowAttachView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ChatSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend reads it and casts it to ShowIntent.
     */
    public Object input;

    public ChatSuspendLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps each invocation's input separate from any other
        // invocation.
        ChatSuspendLambda chatSuspendLambda = new ChatSuspendLambda(continuation);
        chatSuspendLambda.input = obj;
        return chatSuspendLambda;
    }

    @Override
    public final Object invoke(Object showIntent, Object continuation) {
        // The first argument is cast to ShowIntent, so an argument of another type throws
        // ClassCastException before the body runs.
        return ((ChatSuspendLambda) create((ShowIntent) showIntent, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(obj);
        ShowIntent showIntent = (ShowIntent) this.input;
        // The body has no suspension point, so it always returns the new IsShowAttachView directly
        // and never COROUTINE_SUSPENDED.
        return new IsShowAttachView(showIntent.getShowAttach());
    }
}
