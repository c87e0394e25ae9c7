/*
 * Stateless handler that applies the supplied scroll and fling actions unchanged and never reports
 * work in progress.
 */
package com.walletconnect;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PassThroughPointerHandler implements PointerInputHandler {
    public static final PassThroughPointerHandler INSTANCE = new PassThroughPointerHandler();

    @Override
    public final long applyToScroll(long j, int i, ValueTransform valueTransform) {
        return ((TimeMillis) valueTransform.invoke(new TimeMillis(j))).value;
    }

    @Override
    public final Accumulator effectModifier() {
        int companionId = Accumulator.companionId;
        return ModifierCompanion.INSTANCE;
    }

    @Override
    public final Object applyToFling(long j, SumDurationCoroutine sumDurationCoroutine, Continuation continuation) {
        Object invoke = sumDurationCoroutine.invoke(new TimeHolder(j), continuation);
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final boolean isInProgress() {
        return false;
    }
}
