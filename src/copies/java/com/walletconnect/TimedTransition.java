/*
 * Holds one animation run toward targetValue: its spec, duration, start time and velocity, an
 * observable current value, and an observable visibility flag that starts true. dismiss hides the
 * run and then calls the finish callback.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;

public final class TimedTransition {
    public final long durationNanos;
    public long lastFrameTime;
    public final Function0 onFinished;
    public final Range2 spec;
    public long startTime;
    public final Object targetValue;
    public final ObservableValue valueState;
    public final ObservableValue visibleState;
    public VelocityVector velocity;

    public TimedTransition(Object obj, Range2 range2, VelocityVector velocityVector, long j, Object obj2, long j2, ClearFlagAction clearFlagAction) {
        this.spec = range2;
        this.targetValue = obj2;
        this.durationNanos = j2;
        this.onFinished = clearFlagAction;
        this.valueState = BooleanSink.createState(obj);
        this.velocity = AnimationUtils.createVelocity(velocityVector);
        this.startTime = j;
        // Starts at Long.MIN_VALUE, below any real timestamp, until a frame time is stored.
        this.lastFrameTime = Long.MIN_VALUE;
        this.visibleState = BooleanSink.createState(Boolean.TRUE);
    }

    public final void dismiss() {
        // Visibility is cleared before onFinished runs, so the callback already sees the flag as
        // false.
        this.visibleState.setValue(Boolean.FALSE);
        this.onFinished.invoke();
    }

    public final Object getValueState() {
        return this.valueState.getValue();
    }
}
