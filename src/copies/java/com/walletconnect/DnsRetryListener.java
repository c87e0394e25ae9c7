/*
 * Reacts to name-resolution outcomes for a channel by retrying resolution later. An error status
 * is checked to be non-OK and handed to the channel's own executor. scheduleBackoff queues one
 * delayed refresh task. The pending task handle and the backoff policy both live on the channel,
 * so repeated failures draw successive delays from the same policy object.
 */
package com.walletconnect;

import io.grpc.ChannelLogger$ChannelLogLevel;

import java.util.concurrent.TimeUnit;

public final class DnsRetryListener extends ComposerUtils {

    public final io.grpc.internal.g channelImpl;
    public final ResolverHelper helper;
    public final AddressResolver resolver;

    public DnsRetryListener(io.grpc.internal.g channel, ResolverHelper helper, AddressResolver resolver) {
        this.channelImpl = channel;
        this.helper = helper;
        Preconditions2.checkNotNull(resolver, "resolver");
        this.resolver = resolver;
    }

    /**
     * Returns early while an earlier refresh is still pending, so a second failure does not queue
     * a second retry on top of it.
     */
    public final void scheduleBackoff() {
        io.grpc.internal.g channel = this.channelImpl;
        ScheduledTask scheduled = channel.Y;
        if (scheduled != null) {
            PendingTask task = (PendingTask) scheduled.task;
            // A refresh that has neither run nor been cancelled is still pending
            if (!task.cancelled && !task.started) {
                return;
            }
        }
        // The policy is created on the first failure and then reused, so later calls continue its
        // sequence of delays.
        if (channel.Z == null) {
            channel.s.getClass();
            channel.Z = new ExponentialBackoff();
        }
        long backoff = channel.Z.nextBackoffNanos();
        ChannelLogger$ChannelLogLevel channelLogLevel = ChannelLogger$ChannelLogLevel.DEBUG;
        Object objArr[] = { backoff };
        channel.M.w(channelLogLevel, "Scheduling DNS resolution backoff for {0} ns", objArr);
        SyncExecutor executor = channel.m;
        ChannelTask refresh = new ChannelTask(channel, 2);
        // The handle is stored on the channel so the next call can tell whether this refresh is
        // still waiting.
        channel.Y = executor.schedule(channel.f.i0(), refresh, backoff,
                TimeUnit.NANOSECONDS);
    }

    @Override
    public final void onError(CallOptionsHolder status) {
        Preconditions2.checkArgument(!status.isOk(), "the error status must not be OK");
        // The status is processed on the channel's executor rather than on the thread that
        // reported it.
        channelImpl.m.execute(new io.grpc.internal.d(21, this, status));
    }
}
