/*
 * Adapts a CaptureMetadata to FrameInfo: value and timestamp come from the delegate on each call,
 * and the priority is always 0.
 */
package com.walletconnect;

public final class TimestampedWrapper implements FrameInfo {
    public final CaptureMetadata delegate;

    public TimestampedWrapper(CaptureMetadata delegate) {
        this.delegate = delegate;
    }

    @Override // com.walletconnect.FrameInfo
    public final TagSet getValue() {
        return this.delegate.getTags();
    }

    @Override // com.walletconnect.FrameInfo
    public final int getPriority() {
        return 0;
    }

    @Override // com.walletconnect.FrameInfo
    public final long getTimestamp() {
        return this.delegate.getTimestamp();
    }
}
