/*
 * Creates threads with numbered names, picking the name pattern by mode. The AtomicInteger keeps
 * the numbers unique when threads are requested concurrently.
 */
package com.walletconnect;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final AtomicInteger counter;

    public NamedThreadFactory(int i) {
        this.mode = i;
        // Mode 1 counts from 1 and every other mode counts from 0, so the first thread of mode 1
        // ends in 1 and the first of mode 0 ends in 0.
        if (i != 1) {
            this.counter = new AtomicInteger(0);
        } else {
            this.counter = new AtomicInteger(1);
        }
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        AtomicInteger atomicInteger = this.counter;
        switch (this.mode) {
            case 0:
                Thread thread = new Thread(runnable);
                // Locale.US keeps the %d digits ASCII whatever the device locale is.
                thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", Integer.valueOf(atomicInteger.getAndIncrement())));
                return thread;
            default:
                return new Thread(runnable, String.format("firebase-installations-executor-%d", Integer.valueOf(atomicInteger.getAndIncrement())));
        }
    }
}
