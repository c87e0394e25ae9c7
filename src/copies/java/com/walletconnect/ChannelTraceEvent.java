/*
 * Immutable value describing one channel trace event: a description, a required severity, a
 * timestamp in nanoseconds, and optional channel and subchannel references. Equality, hashing and
 * the string form all use the same five fields, so events built from equal values compare equal
 * and hash alike.
 */
package com.walletconnect;

import io.grpc.InternalChannelz$ChannelTrace$Event$Severity;

import java.util.Arrays;

public final class ChannelTraceEvent {
    public final ChannelRef channelRef;
    public final InternalChannelz$ChannelTrace$Event$Severity severity;
    public final ChannelRef subchannelRef;
    public final long timestampNanos;

    public final String description;

    public ChannelTraceEvent(String description, InternalChannelz$ChannelTrace$Event$Severity severity, long timestampNanos, ChannelRef channelRef, ChannelRef subchannelRef) {
        this.description = description;
        // Severity is the only argument checked for null; description and both references are
        // stored as given.
        Preconditions2.checkNotNull(severity, "severity");
        this.severity = severity;
        this.timestampNanos = timestampNanos;
        this.channelRef = channelRef;
        this.subchannelRef = subchannelRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ChannelTraceEvent)) {
            return false;
        }
        ChannelTraceEvent other = (ChannelTraceEvent) obj;
        if (!ResultKt.equal(this.description, other.description) || !ResultKt.equal(this.severity, other.severity) || this.timestampNanos != other.timestampNanos || !ResultKt.equal(this.channelRef, other.channelRef) || !ResultKt.equal(this.subchannelRef, other.subchannelRef)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so null references hash without failing; the long
        // timestamp is boxed to fit the Object array.
        return Arrays.hashCode(new Object[]{this.description, this.severity, Long.valueOf(this.timestampNanos), this.channelRef, this.subchannelRef});
    }

    @Override
    public final String toString() {
        ToStringHelper b = CommonUtils.toStringHelper(this);
        b.add(this.description, "description");
        b.add(this.severity, "severity");
        b.addLong(this.timestampNanos, "timestampNanos");
        b.add(this.channelRef, "channelRef");
        b.add(this.subchannelRef, "subchannelRef");
        return b.toString();
    }

}
