/*
 * Deferred action that calls owner.drawStart when index is 0 and owner.drawEnd for any other
 * index, passing the captured arguments unchanged. The first argument combines the scope with the
 * state's current position, which is read when the callback runs rather than when it was built.
 */
package com.walletconnect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredCallback extends LambdaBase implements Function0 {
    public final BaseFragment scope;
    public final ChatEventKind owner;
    public final StateSource state;
    public final int index;
    public final long delay;
    public final ValueConsumer consumer;
    public final boolean enabled;
    public final boolean visible;
    public final float threshold;

    public DeferredCallback(ChatEventKind owner, BaseFragment scope, StateSource state, long delay, ValueConsumer consumer, boolean enabled, boolean visible, float threshold, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
        this.scope = scope;
        this.state = state;
        this.delay = delay;
        this.consumer = consumer;
        this.enabled = enabled;
        this.visible = visible;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke() {
        // Both cases run the same method, which does its own switch on index.
        switch (this.index) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }

    public final void runAction() {
        switch (this.index) {
            case 0:
                // state must also be a PositionSource, or the cast throws ClassCastException when
                // the callback fires.
                this.owner.drawStart(CoroutineUtils.combine(this.scope, ((PositionSource) this.state).currentPosition()), this.state, this.delay, this.consumer, this.enabled, this.visible, this.threshold);
                return;
            default:
                this.owner.drawEnd(CoroutineUtils.combine(this.scope, ((PositionSource) this.state).currentPosition()), this.state, this.delay, this.consumer, this.enabled, this.visible, this.threshold);
                return;
        }
    }
}
