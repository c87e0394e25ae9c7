/*
 * Tracks whether one observer is active and keeps its ObservedValue's shared activeCount in step.
 * The value gets onActive when the count rises from zero and onInactive when it falls to zero.
 * Each time the subscription becomes active, the value is dispatched to it.
 */
package com.walletconnect;

public abstract class CountedSubscription {
    public boolean active;
    public final ObservedValue counter;
    /**
     * Starts at -1 and is not changed in this class.
     */
    public int index;
    public final Consumer2 scope;

    public CountedSubscription(ObservedValue observedValue, Consumer2 consumer2) {
        this.counter = observedValue;
        this.index = -1;
        this.scope = consumer2;
    }

    public abstract boolean isReady();

    public final void setActive(boolean z) {
        // Repeated calls with the same state change nothing, which keeps the shared count
        // balanced.
        if (z == this.active) {
            return;
        }
        this.active = z;
        ObservedValue observedValue = this.counter;
        int previous = observedValue.activeCount;
        observedValue.activeCount = previous + (z ? 1 : -1);
        // Guards against re-entry: a nested setActive from inside onActive or onInactive only
        // adjusts the count, and this outer loop picks up the change.
        if (!observedValue.changingActiveState) {
            observedValue.changingActiveState = true;
            // Re-check until the count settles, notifying whenever it crosses zero.
            try {
                while (true) {
                    int i = observedValue.activeCount;
                    if (previous == i) {
                        break;
                    }
                    // For example, previous 0 and count 1 runs onActive; if that callback drops
                    // the count back to 0, the next pass runs onInactive.
                    boolean z2 = previous > 0 && i == 0;
                    boolean z3 = previous == 0 && i > 0;
                    if (z3) {
                        observedValue.onActive();
                    } else if (z2) {
                        observedValue.onInactive();
                    }
                    previous = i;
                }
            } finally {
                // Cleared in finally so that a throwing callback does not make later calls skip
                // notification.
                observedValue.changingActiveState = false;
            }
        }
        if (this.active) {
            observedValue.dispatchValue(this);
        }
    }

    public void onActivated() {
    }

    public boolean onEvent(CameraSelector cameraSelector) {
        return false;
    }
}
