/*
 * Camera use-case configuration for stream sharing that wraps one OptionStore and answers the
 * UseCaseOptions, ImageOutputOptions and CameraExecutorConfig queries from it. Simple getters read
 * a single key, mostly through getOptionOrDefault with a null fallback, while values such as
 * target name, mirror mode, capture mode and resolution list come from static helpers that are
 * given this object. Store queries such as containsOption, getPriorities and getOptionKeys are
 * passed straight through to the store.
 */
package com.walletconnect;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.impl.Config$OptionPriority;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class StreamSharingConfig implements UseCaseOptions, ImageOutputOptions, CameraExecutorConfig {
    /**
     * Key for a List of capture types, created under the camerax streamSharing id when the class
     * loads.
     */
    public static final OptionKey CAPTURE_TYPES = new OptionKey("camerax.core.streamSharing.captureTypes", List.class, null);
    /**
     * Set once in the constructor; the direct accessors read it through getConfig(), while derived
     * values come from static helpers that take this object.
     */
    public final OptionStore config;

    public StreamSharingConfig(OptionStore optionStore) {
        this.config = optionStore;
    }

    @Override
    public final Object retrieveOption(OptionKey optionKey) {
        // No fallback is supplied here, unlike getOptionOrDefault, so behavior on a missing key is
        // whatever OptionStore does.
        return ((OptionStore) getConfig()).retrieveOption(optionKey);
    }

    @Override
    public final void applyOptions(OptionCallback callback) {
        StringBuilderUtils.apply(this, callback);
    }

    @Override
    public final CaptureModeSpec getDefaultCaptureMode() {
        // Optional settings such as capture mode, frame rate, session unpacker and effects pass
        // null as the fallback, so an absent key returns null and callers must check for it.
        return (CaptureModeSpec) getOptionOrDefault(UseCaseOptions.DEFAULT_CAPTURE_MODE, null);
    }

    @Override
    public final String getTargetName() {
        return HashCombiner.getTargetName(this);
    }

    @Override
    public final boolean hasStreamSharingOption() {
        int i = ImageOutputDefaults.DEFAULT;
        // Tests presence only: a STREAM_SHARING key stored with any value, even false, makes this
        // true.
        return containsOption(ImageOutputOptions.STREAM_SHARING);
    }

    @Override
    public final int getValueCount() {
        return ImageOutputDefaults.getValueCount(this);
    }

    @Override
    public final boolean containsOption(OptionKey optionKey) {
        return ((OptionStore) getConfig()).containsOption(optionKey);
    }

    @Override
    public final Object getOptionOrDefault(OptionKey optionKey, Object obj) {
        return ((OptionStore) getConfig()).getOptionOrDefault(optionKey, obj);
    }

    @Override
    public final int getMirrorMode() {
        return HashCombiner.getMirrorMode(this);
    }

    @Override
    public final Config$OptionPriority getOptionPriority(OptionKey optionKey) {
        return ((OptionStore) getConfig()).getOptionPriority(optionKey);
    }

    @Override
    public final Size getSurfaceResolution() {
        int i = ImageOutputDefaults.DEFAULT;
        // Null when no surface resolution has been set.
        return (Size) getOptionOrDefault(ImageOutputOptions.SURFACE_RESOLUTION, null);
    }

    @Override
    public final boolean isZslEnabled() {
        return HashCombiner.isZslEnabled(this);
    }

    @Override
    public final Object retrieveOptionWithPriority(OptionKey optionKey, Config$OptionPriority config$OptionPriority) {
        return ((OptionStore) getConfig()).retrieveOptionWithPriority(optionKey, config$OptionPriority);
    }

    @Override
    public final int getStreamUseCase() {
        return ImageOutputDefaults.getStreamUseCase(this);
    }

    @Override
    public final void checkConfig() {
        HashCombiner.checkConfig(this);
    }

    @Override
    public final Set getPriorities(OptionKey optionKey) {
        return ((OptionStore) getConfig()).getPriorities(optionKey);
    }

    @Override
    public final ConfigDescriptor describe() {
        return ConfigDescriptors.describe(this);
    }

    @Override
    public final List getSupportedCaptureTypes() {
        int i = ImageOutputDefaults.DEFAULT;
        return (List) getOptionOrDefault(ImageOutputOptions.SUPPORTED_CAPTURE_TYPES, null);
    }

    @Override
    public final DynamicRangeSpec getDynamicRange() {
        int i = ImageOutputDefaults.DEFAULT;
        // Reads the same DYNAMIC_RANGE key as getDefaultDynamicRange, but through retrieveOption
        // with no fallback, so the two can differ only when the key is absent.
        return (DynamicRangeSpec) retrieveOption(ImageOutputOptions.DYNAMIC_RANGE);
    }

    @Override
    public final ReadableOptions getConfig() {
        return this.config;
    }

    @Override
    public final Range getTargetFrameRateRange() {
        return (Range) getOptionOrDefault(UseCaseOptions.TARGET_FRAME_RATE, null);
    }

    @Override
    public final int getTargetRotation() {
        // The stored Integer is unboxed, so TARGET_ROTATION must hold a non-null value; a stored
        // null would throw NullPointerException.
        return (Integer) retrieveOption(ImageOutputKeys.TARGET_ROTATION);
    }

    @Override
    public final int getCaptureMode() {
        return ImageOutputDefaults.getCaptureMode(this);
    }

    @Override
    public final Set getOptionKeys() {
        return ((OptionStore) getConfig()).getOptionKeys();
    }

    @Override
    public final SessionUnpacker getSessionUnpacker() {
        return (SessionUnpacker) getOptionOrDefault(UseCaseOptions.SESSION_UNPACKER, null);
    }

    @Override
    public final int getTargetFormat() {
        return HashCombiner.getTargetFormat(this);
    }

    @Override
    public final StabilizationSpec getVideoStabilization() {
        return (StabilizationSpec) getOptionOrDefault(UseCaseOptions.VIDEO_STABILIZATION, null);
    }

    @Override
    public final ArrayList getResolutionList() {
        return ImageOutputDefaults.getResolutionList(this);
    }

    @Override
    public final DynamicRangeSpec getDefaultDynamicRange() {
        int i = ImageOutputDefaults.DEFAULT;
        return (DynamicRangeSpec) getOptionOrDefault(ImageOutputOptions.DYNAMIC_RANGE, null);
    }

    @Override
    public final String getTargetNameOrDefault(String str) {
        return HashCombiner.getTargetNameOrDefault(this, str);
    }

    @Override
    public final Size getMaxResolution() {
        int i = ImageOutputDefaults.DEFAULT;
        // Max and min resolution are separate optional keys, each null when unset, and no ordering
        // between them is checked here.
        return (Size) getOptionOrDefault(ImageOutputOptions.MAX_RESOLUTION, null);
    }

    @Override
    public final int getUseCaseCount() {
        return ImageOutputDefaults.getUseCaseCount(this);
    }

    @Override
    public final Size getMinResolution() {
        int i = ImageOutputDefaults.DEFAULT;
        return (Size) getOptionOrDefault(ImageOutputOptions.MIN_RESOLUTION, null);
    }

    @Override
    public final UseCaseConfigFactory$CaptureType getCaptureType() {
        return HashCombiner.getCaptureType(this);
    }

    @Override
    public final EffectsSpec getEffectsConfig() {
        return (EffectsSpec) getOptionOrDefault(UseCaseOptions.EFFECTS_CONFIG, null);
    }

    @Override
    public final boolean isHighResolutionDisabled() {
        return HashCombiner.isHighResolutionDisabled(this);
    }
}
