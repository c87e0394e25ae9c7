/*
 * Contract for a task that has an id, can be scheduled with an id and a delay, and can be
 * disposed.
 */
package com.walletconnect;

public interface ScheduledTask2 {
    int getId();

    void schedule(int id, long delay);

    void dispose();

}
