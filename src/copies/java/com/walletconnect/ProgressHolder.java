/*
 * Holds one observable progress state that starts from a PackFloat of 0.
 */
package com.walletconnect;

public final class ProgressHolder implements ProgressProvider {
    public final ObservableState progressState = BooleanSink.stateOf(new PackFloat(0L));
}
