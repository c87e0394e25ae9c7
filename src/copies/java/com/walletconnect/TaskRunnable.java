/*
 * Runnable that does one of three jobs chosen by type, using first and second as untyped slots
 * whose real types depend on that choice, plus a timestamp. Type 1 comes from the three-argument
 * constructor; type 0 and any other value come from the four-argument one.
 */
package com.walletconnect;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

public final class TaskRunnable implements Runnable {
    public final int type;
    public final Object second;
    public final Object first;
    public final long timestamp;

    public TaskRunnable(lie target, khe info, long time) {
        this.type = 1;
        this.second = target;
        this.first = info;
        this.timestamp = time;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0: first is the kge and second the Bundle; L runs only when the F() value
                // is empty, and otherwise the task only logs.
                kge service = (kge) this.first;
                Bundle bundle = (Bundle) this.second;
                if (TextUtils.isEmpty(((v7e) service.d).p().F())) {
                    service.L(bundle, 0, this.timestamp);
                    return;
                }
                p1e logger = ((v7e) service.d).X;
                v7e.k(logger);
                logger.Z.b("Using developer consent only; google app id found");
                return;
            case 1:
                lie target = (lie) this.second;
                khe info = (khe) this.first;
                // Type 1: E runs first, then H is cleared, then z, A and L are called in that
                // order on the object returned by t().
                target.E(info, false, this.timestamp);
                target.H = null;
                fme executor = ((v7e) target.d).t();
                executor.z();
                executor.A();
                executor.L(new aa(14, executor, null));
                return;
            default:
                // Waits until the scheduled time, then runs the task.
                ((TaskGate) this.second).getClass();
                TaskGate taskGate = (TaskGate) this.second;
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                taskGate.getClass();
                long millis = timeUnit.toMillis(System.currentTimeMillis());
                // Sleeps only the remaining gap: a timestamp of 5000 with a clock of 4200 sleeps
                // 800 ms, and a past timestamp runs at once.
                long scheduled = this.timestamp;
                if (scheduled > millis) {
                    try {
                        Thread.sleep(scheduled - millis);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and returns without running the task.
                        Thread.currentThread().interrupt();
                        kb5.l0(e);
                        return;
                    }
                }
                ((TaskGate) this.second).getClass();
                ((Runnable) this.first).run();
                return;
        }
    }

    public TaskRunnable(Object firstValue, Object secondValue, long time, int type) {
        this.type = type;
        this.first = firstValue;
        this.second = secondValue;
        this.timestamp = time;
    }
}
