/*
 * Read-only view over one OptionsConfig that serves several camera config interfaces at once.
 * Every raw option call goes through getConfig, which returns the delegate, and is cast back to
 * OptionsConfig before it is forwarded. Typed getters each read a fixed option key, mostly through
 * fetchValueOrDefault with a null fallback. The remaining getters pass this object to static
 * helpers such as HashCombiner, OptionUtils and StringBuilderUtils, so their answers also come
 * from the delegated options.
 */
package com.walletconnect;

import android.util.Range;
import android.util.Size;

import androidx.camera.core.impl.Config$OptionPriority;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ConfigWrapper2 implements ConfigOptions, TargetConfig, CameraExecutorConfig {
    /**
     * Set once in the constructor; since it is an OptionsConfig, the casts of getConfig() in the
     * forwarding methods always succeed.
     */
    public final OptionsConfig delegate;

    public ConfigWrapper2(OptionsConfig optionsConfig) {
        this.delegate = optionsConfig;
    }

    /**
     * Takes no fallback value, unlike fetchValueOrDefault; getTargetStream relies on it.
     */
    @Override
    public final Object fetchValue(OptionKey key) {
        return ((OptionsConfig) getConfig()).fetchValue(key);
    }

    @Override
    public final void into(MultiTaskAction multiTaskAction) {
        StringBuilderUtils.into(this, multiTaskAction);
    }

    @Override
    public final SessionConfig getSessionConfig() {
        return (SessionConfig) fetchValueOrDefault(ConfigOptions.SESSION_CONFIG, null);
    }

    @Override
    public final String getDescription() {
        return HashCombiner.getDescription(this);
    }

    /**
     * Answers with hasOption for the ENABLED key instead of fetching that key's value.
     */
    @Override
    public final boolean isEnabled() {
        int marker;
        marker = OptionUtils.MARKER;
        return hasOption(TargetConfig.ENABLED);
    }

    @Override
    public final int getLevel() {
        int MARKER;
        MARKER = OptionUtils.getLevel(this);
        return MARKER;
    }

    @Override
    public final boolean hasOption(OptionKey key) {
        return ((OptionsConfig) getConfig()).hasOption(key);
    }

    @Override
    public final Object fetchValueOrDefault(OptionKey key, Object obj) {
        return ((OptionsConfig) getConfig()).fetchValueOrDefault(key, obj);
    }

    @Override
    public final int getFlags() {
        return HashCombiner.getFlags(this);
    }

    @Override
    public final Config$OptionPriority getOptionPriority(OptionKey key) {
        return ((OptionsConfig) getConfig()).getOptionPriority(key);
    }

    @Override
    public final Size getSurfaceResolution() {
        int marker;
        marker = OptionUtils.MARKER;
        return (Size) fetchValueOrDefault(TargetConfig.SURFACE_RESOLUTION, null);
    }

    @Override
    public final boolean isDynamic() {
        return HashCombiner.isDynamic(this);
    }

    /**
     * Forwards the priority unchanged, so choosing among values stored at different priorities is
     * left to the delegate.
     */
    @Override
    public final Object fetchValueWithPriority(OptionKey key, Config$OptionPriority priority) {
        return ((OptionsConfig) getConfig()).fetchValueWithPriority(key, priority);
    }

    /**
     * Like getLevel, getCoordinateMode and getSensorRotation, this value is computed by
     * OptionUtils from this wrapper's options and is not read here.
     */
    @Override
    public final int getTargetRotation() {
        int MARKER;
        MARKER = OptionUtils.getTargetRotation(this);
        return MARKER;
    }

    @Override
    public final void reset() {
        HashCombiner.reset(this);
    }

    @Override
    public final Set listOptions(OptionKey key) {
        return ((OptionsConfig) getConfig()).listOptions(key);
    }

    /**
     * The scope is built by ComposeFactory's default for this wrapper, not taken from the delegate
     * directly.
     */
    @Override
    public final ConfigScope createScope() {
        return ComposeFactory.defaultScope(this);
    }

    @Override
    public final List getAllowedModes() {
        int marker;
        marker = OptionUtils.MARKER;
        return (List) fetchValueOrDefault(TargetConfig.ALLOWED_MODES, null);
    }

    /**
     * Reads the same TARGET_STREAM key as getStreamSpec, but through fetchValue with no null
     * fallback.
     */
    @Override
    public final StreamSpec getTargetStream() {
        int marker;
        marker = OptionUtils.MARKER;
        return (StreamSpec) fetchValue(TargetConfig.TARGET_STREAM);
    }

    @Override
    public final Config getConfig() {
        return this.delegate;
    }

    @Override
    public final Range getFrameRateRange() {
        return (Range) fetchValueOrDefault(ConfigOptions.FRAME_RATE_RANGE, null);
    }

    /**
     * The result of requireOption is cast to Integer and unboxed, so a null result would raise a
     * NullPointerException here.
     */
    @Override
    public final int getInputFormat() {
        return (Integer) StringBuilderUtils.requireOption(this, ImageInputConfig.INPUT_FORMAT);
    }

    @Override
    public final int getCoordinateMode() {
        int MARKER;
        MARKER = OptionUtils.getCoordinateMode(this);
        return MARKER;
    }

    @Override
    public final Set getOptionKeys() {
        return ((OptionsConfig) getConfig()).getOptionKeys();
    }

    @Override
    public final CaptureProcessor getCaptureProcessor() {
        return (CaptureProcessor) fetchValueOrDefault(ConfigOptions.CAPTURE_PROCESSOR, null);
    }

    @Override
    public final int getId() {
        return HashCombiner.getId(this);
    }

    @Override
    public final Capability getCapability() {
        return (Capability) fetchValueOrDefault(ConfigOptions.CAPTURE_TYPE, null);
    }

    /**
     * The list is built by OptionUtils, not read from one stored option key.
     */
    @Override
    public final ArrayList getSupportedResolutions() {
        return OptionUtils.getSupportedResolutions(this);
    }

    /**
     * Reads the same key as getTargetStream, with null as the fallback when the key is absent.
     */
    @Override
    public final StreamSpec getStreamSpec() {
        int marker;
        marker = OptionUtils.MARKER;
        return (StreamSpec) fetchValueOrDefault(TargetConfig.TARGET_STREAM, null);
    }

    /**
     * HashCombiner receives this wrapper and the given string and produces the name.
     */
    @Override
    public final String resolveName(String str) {
        return HashCombiner.resolveName(this, str);
    }

    @Override
    public final Size getMaxResolution() {
        int marker;
        marker = OptionUtils.MARKER;
        return (Size) fetchValueOrDefault(TargetConfig.MAX_RESOLUTION, null);
    }

    @Override
    public final int getSensorRotation() {
        int MARKER;
        MARKER = OptionUtils.getSensorRotation(this);
        return MARKER;
    }

    @Override
    public final Size getMinResolution() {
        int marker;
        marker = OptionUtils.MARKER;
        return (Size) fetchValueOrDefault(TargetConfig.MIN_RESOLUTION, null);
    }

    @Override
    public final UseCaseConfigFactory$CaptureType getCaptureType() {
        return HashCombiner.getCaptureType(this);
    }

    @Override
    public final DynamicRange getDynamicRange() {
        return (DynamicRange) fetchValueOrDefault(ConfigOptions.DYNAMIC_RANGE, null);
    }

    @Override
    public final boolean isDefault() {
        return HashCombiner.isDefault(this);
    }
}
