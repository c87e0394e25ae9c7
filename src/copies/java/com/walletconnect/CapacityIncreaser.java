/*
 * Doubles a BackoffCounter's value once, starting from the offset captured in the OffsetPair, and
 * logs a warning when the compare-and-set succeeds. If the counter no longer equals that offset,
 * nothing changes.
 */
package com.walletconnect;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class CapacityIncreaser implements Runnable {
    public final OffsetPair owner;

    public CapacityIncreaser(OffsetPair offsetPair) {
        this.owner = offsetPair;
    }

    @Override
    public final void run() {
        OffsetPair offsetPair = this.owner;
        long j = offsetPair.offset;
        long j2 = j + j;
        // If doubling overflows, the sum goes negative and the value stays at the old offset. For
        // example, Long.MAX_VALUE doubled wraps below it.
        if (j2 < j) {
            j2 = j;
        }
        BackoffCounter counter = offsetPair.owner;
        if (counter.value.compareAndSet(j, j2)) {
            Level level = Level.WARNING;
            Logger logger = BackoffCounter.logger;
            logger.log(level, "Increased {0} to {1}", new Object[]{counter.name, Long.valueOf(j2)});
        }
    }
}
