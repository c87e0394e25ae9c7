/*
 * A Runnable that performs one OutputService action chosen at construction: 0 begins the sink, 1
 * restarts the owner, 2 flushes the sink, and any other value ends the sink.
 */
package com.walletconnect;

public final class ServiceActionRunnable implements Runnable {
    public final int action;
    public final OutputService owner;

    public ServiceActionRunnable(OutputService owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int action = this.action;
        OutputService owner = this.owner;
        switch(action) {
            case 0: {
                owner.sink.begin();
                return;
            }
            case 1: {
                owner.restart();
                return;
            }
            case 2: {
                owner.sink.flush();
                return;
            }
            // Every code above 2, and any negative code, falls through to end.
            default: {
                owner.sink.end();
                return;
            }
        }
    }
}
