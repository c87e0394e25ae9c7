/*
 * Implementation whose dispose and schedule do nothing and whose id is always 0.
 */
package com.walletconnect;

public final class NoOpPointerHandler implements ScheduledTask2 {
    @Override
    public final void dispose() {
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void schedule(int i, long j) {
    }

}
