/*
 * Forwards channel operations to a wrapped ChannelBase. authority, newCall, awaitTermination and
 * toString are final pass-throughs. delegateChannel is the only forwarding method a subclass may
 * override.
 */
package com.walletconnect;

import java.util.concurrent.TimeUnit;

public abstract class DelegatingChannel extends ChannelBase {
    public final ChannelBase delegate;

    public DelegatingChannel(io.grpc.internal.g channel) {
        this.delegate = channel;
    }

    @Override
    public final String authority() {
        return this.delegate.authority();
    }

    @Override
    public final ClientCallHandle newCall(MethodInfo methodInfo, CallSettings callSettings) {
        return this.delegate.newCall(methodInfo, callSettings);
    }

    @Override
    public final boolean awaitTermination(TimeUnit timeUnit) {
        return this.delegate.awaitTermination(timeUnit);
    }

    @Override
    public ChannelBase delegateChannel() {
        // Returns what the wrapped channel reports as its delegate, not the wrapped channel
        // itself.
        return this.delegate.delegateChannel();
    }

    @Override
    public final String toString() {
        ToStringHelper toStringHelper = CommonUtils.toStringHelper(this);
        toStringHelper.addHolder(this.delegate, "delegate");
        return toStringHelper.toString();
    }
}
