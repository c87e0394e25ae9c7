/*
 * Suspend lambda that moves a scroll target to a fixed offset. It reads the current value of
 * state.offset and passes the difference to applyDelta on the FloatSetterInterface given as the
 * receiver.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ScrollDeltaLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the receiver. invokeSuspend casts it to FloatSetterInterface.
     */
    public Object scope;
    public final float offsetY;
    public final ScrollOffsetState state;

    public ScrollDeltaLambda(float f, ScrollOffsetState state, Continuation continuation) {
        super(2, continuation);
        this.offsetY = f;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScrollDeltaLambda scrollDeltaLambda = new ScrollDeltaLambda(this.offsetY, this.state, continuation);
        scrollDeltaLambda.scope = obj;
        return scrollDeltaLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollDeltaLambda scrollDeltaLambda = (ScrollDeltaLambda) create((FloatSetterInterface) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        // The body has no suspension point, so invoke runs it inline and always returns Unit.
        scrollDeltaLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.checkResult(obj);
        FloatSetterInterface floatSetterInterface = (FloatSetterInterface) this.scope;
        float floatValue = this.state.offset.currentValue();
        // Example: an offsetY of 300 and a current offset of 120 give applyDelta(180). An offset
        // already at 300 gives a delta of 0.
        floatSetterInterface.applyDelta(this.offsetY - floatValue);
        return Unit.INSTANCE;
    }
}
