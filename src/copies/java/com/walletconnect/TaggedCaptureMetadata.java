/*
 * Capture metadata that pairs an optional delegate with capture tags. The state getters forward to
 * the delegate and fall back to UNKNOWN when there is none. getClock returns the tags, the
 * timestamp comes only from the delegate, and the capture result comes from a shared helper rather
 * than the delegate.
 */
package com.walletconnect;

import android.hardware.camera2.CaptureResult;

import androidx.camera.core.impl.CameraCaptureMetaData$AeState;
import androidx.camera.core.impl.CameraCaptureMetaData$AfState;
import androidx.camera.core.impl.CameraCaptureMetaData$AwbState;

public final class TaggedCaptureMetadata implements CaptureMetadata {

    /**
     * May be null; each getter that reads it checks for null first.
     */
    public final CaptureMetadata delegate;
    public final CaptureTags timestamp;

    public TaggedCaptureMetadata(CaptureMetadata captureMetadata, CaptureTags captureTags) {
        this.delegate = captureMetadata;
        this.timestamp = captureTags;
    }


    @Override
    public final CaptureTags getClock() {
        return this.timestamp;
    }

    @Override
    public final CameraCaptureMetaData$AwbState getAwbState() {
        CaptureMetadata captureMetadata = this.delegate;
        CameraCaptureMetaData$AwbState state = captureMetadata != null ? captureMetadata.getAwbState() : CameraCaptureMetaData$AwbState.UNKNOWN;
        return state;
    }

    @Override
    public final CameraCaptureMetaData$AeState getAeState() {
        CaptureMetadata captureMetadata = this.delegate;
        CameraCaptureMetaData$AeState state = captureMetadata != null ? captureMetadata.getAeState() : CameraCaptureMetaData$AeState.UNKNOWN;
        return state;
    }

    @Override
    public final CaptureResult getCaptureResult() {
        return SharedHelpers.captureResult();
    }

    @Override
    public final CameraCaptureMetaData$AfState getAfState() {
        CaptureMetadata captureMetadata = this.delegate;
        CameraCaptureMetaData$AfState state = captureMetadata != null ? captureMetadata.getAfState() : CameraCaptureMetaData$AfState.UNKNOWN;
        return state;
    }

    @Override
    public final long getTimestamp() {
        final CaptureMetadata captureMetadata = this.delegate;
        if (captureMetadata == null) {
            // Unlike the state getters, this one has no fallback value, so callers without a
            // delegate must not ask for a timestamp.
            throw new IllegalStateException("No timestamp is available.");
        }
        return captureMetadata.getTimestamp();
    }
}
