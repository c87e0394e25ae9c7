/*
 * Contract for turning a ValueHolder4 request into a ScheduledFuture for its scheduled run.
 */
package com.walletconnect;

import java.util.concurrent.ScheduledFuture;

public interface ScheduledTaskFactory {
    ScheduledFuture schedule(ValueHolder4 request);
}
