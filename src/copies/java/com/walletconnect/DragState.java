/*
 * Mutable holder that pairs the given lambda with a gesture tracker, a velocity and an offset kept
 * as a long, which starts from createConstraintsWithDefaults(0, 0, 15).
 */
package com.walletconnect;

import kotlin.jvm.functions.Function2;

public final class DragState {
    public final Function2 scope;
    public GestureTracker gestureState;
    public float velocity;

    public long offsetBits;

    public DragState(ComposeCaseLambda composeCaseLambda) {
        this.scope = composeCaseLambda;
        this.offsetBits = CoinSelectionKt.createConstraintsWithDefaults(0, 0, 15);
    }
}
