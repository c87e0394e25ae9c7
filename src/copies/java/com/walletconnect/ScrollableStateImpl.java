/*
 * Scroll state driven by a delta function. Raw deltas go to onDelta, and its float result is
 * returned. scroll runs its block inside a coroutine scope through a MutatePriorityCoroutine that
 * receives the chosen priority.
 */
package com.walletconnect;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScrollableStateImpl implements CoroutineDispatcher2 {
    public final Function1 onDelta;
    public final ScrollScope scrollScope;
    public final MutatorMutex scrollMutex;
    public final MutableState isScrollingState;

    public ScrollableStateImpl(Function1 function1) {
        this.onDelta = function1;
        this.scrollScope = new ScrollScope(this);
        this.scrollMutex = new MutatorMutex();
        this.isScrollingState = BooleanSink.of(Boolean.FALSE);
    }

    @Override
    public final boolean isScrollInProgress() {
        return (Boolean) this.isScrollingState.getValue();
    }

    /**
     * Always true, as is canScrollBackward, whatever onDelta does.
     */
    @Override
    public final boolean canScrollForward() {
        return true;
    }

    @Override
    public final Object scroll(MutatePriority mutatePriority, Function2 suspendFunction2, Continuation continuation) {
        // coroutineScope returns the suspension marker when it suspends, and that marker is passed
        // back so the caller suspends too; any other result is replaced with Unit.
        Object coroutineScope = CoroutineScopeKt.coroutineScope(new MutatePriorityCoroutine(this, mutatePriority, suspendFunction2, null), continuation);
        return coroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? coroutineScope : Unit.INSTANCE;
    }

    @Override
    public final boolean canScrollBackward() {
        return true;
    }

    @Override
    public final float dispatchRawDelta(float f) {
        return ((Number) this.onDelta.invoke(f)).floatValue();
    }
}
