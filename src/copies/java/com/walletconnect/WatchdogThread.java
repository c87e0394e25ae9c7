/*
 * A thread whose run behaviour depends on a mode fixed by the constructor. Mode 0, from the
 * thread-group constructor, drops to the lowest Android priority and parks until interrupted. Mode
 * 1 runs the runnable at background priority, and mode 2 runs it as a plain thread. Mode 3 is a
 * daemon that keeps taking the next timeout from TimeoutQueue and firing it.
 */
package com.walletconnect;

import java.util.concurrent.locks.ReentrantLock;

public final class WatchdogThread extends Thread {
    public final int mode;

    public WatchdogThread(ThreadGroup threadGroup) {
        super(threadGroup, "GmsDynamite");
        this.mode = 0;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                android.os.Process.setThreadPriority(19);
                synchronized (this) {
                    try {
                        // Nothing here ever ends the loop normally. Only an interrupt leaves it,
                        // after which run returns.
                        while (true) {
                            wait();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            case 1:
                android.os.Process.setThreadPriority(10);
                super.run();
                return;
            case 3:
                while (true) {
                    // An interrupt while waiting is swallowed and the loop simply tries again.
                    try {
                        ReentrantLock lock = WatchedTimeout.LOCK;
                        // The shared lock guards the queue and head while the next timeout is
                        // chosen.
                        lock.lock();
                        WatchedTimeout next;
                        try {
                            next = TimeoutQueue.awaitNext();
                            // If the head itself comes back, the head is cleared and this thread
                            // ends.
                            if (next == WatchedTimeout.head) {
                                WatchedTimeout.head = null;
                                return;
                            }
                        } finally {
                            // The lock is released before onTimeout runs, so the callbacks never
                            // hold it.
                            lock.unlock();
                        }
                        // A null result fires nothing and goes back to waiting.
                        if (next != null) {
                            next.onTimeout();
                        }
                    } catch (InterruptedException ignored) {
                    }
                }
            default:
                super.run();
                return;
        }
    }

    public WatchdogThread() {
        super("Okio Watchdog");
        this.mode = 3;
        setDaemon(true);
    }

    public WatchdogThread(Runnable runnable) {
        super(runnable);
        this.mode = 1;
    }

    public WatchdogThread(Runnable runnable, String str) {
        super(runnable, str);
        this.mode = 2;
    }
}
