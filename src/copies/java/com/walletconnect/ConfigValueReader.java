/*
 * Reads one configuration flag, chosen by action, for the owner's current app id, and puts it in a
 * shared AtomicReference. Actions 0 to 3 read the int, string, long and boolean flags, and any
 * other value reads the double flag. Every branch writes while holding the reference's monitor and
 * calls notify in a finally block. A thread waiting on that same object is therefore woken even
 * when the read throws.
 */
package com.walletconnect;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigValueReader implements Runnable {
    public final int action;
    public final AnalyticsService owner;
    /**
     * Carries the value out to the caller and also serves as the lock and the notify target.
     */
    public final AtomicReference result;

    public ConfigValueReader(AnalyticsService analyticsService, AtomicReference atomicReference, int action) {
        this.action = action;
        this.owner = analyticsService;
        this.result = atomicReference;
    }

    private final void readStringConfig() {
        synchronized (this.result) {
            try {
                MeasurementRuntime runtime = (MeasurementRuntime) this.owner.runtime;
                MeasurementConfig config = runtime.config;
                String appId = runtime.getIdentity().getAppId();
                FlagDefinition flag = FlagKeys.STRING_FLAG;
                String value;
                // With no app id the flag source is not queried, and resolve receives null.
                if (appId == null) {
                    value = null;
                } else {
                    value = config.flagSource.getValue(appId, flag.key);
                }
                this.result.set((String) flag.resolve(value));
            } finally {
                // Runs even if the read throws; the reference then keeps its previous value.
                this.result.notify();
            }
        }
    }

    private final void readLongConfig() {
        synchronized (this.result) {
            try {
                this.result.set(((MeasurementRuntime) this.owner.runtime).config.getLongFlag(((MeasurementRuntime) this.owner.runtime).getIdentity().getAppId(), FlagKeys.LONG_FLAG));
            } finally {
                this.result.notify();
            }
        }
    }

    private final void readBooleanConfig() {
        synchronized (this.result) {
            try {
                this.result.set(((MeasurementRuntime) this.owner.runtime).config.getBooleanFlag(((MeasurementRuntime) this.owner.runtime).getIdentity().getAppId(), FlagKeys.BOOLEAN_FLAG));
            } finally {
                this.result.notify();
            }
        }
    }

    private final void readDoubleConfig() {
        synchronized (this.result) {
            try {
                MeasurementRuntime runtime = (MeasurementRuntime) this.owner.runtime;
                MeasurementConfig config = runtime.config;
                String appId = runtime.getIdentity().getAppId();
                FlagDefinition flag = FlagKeys.DOUBLE_FLAG;
                // Falls back to the flag's default when the value is missing or not a number
                Double parsed = null;
                if (appId != null) {
                    String raw = config.flagSource.getValue(appId, flag.key);
                    // Null or empty raw values skip parsing, and a malformed number is swallowed;
                    // e.g. "abc" leaves parsed null, so resolve(null) decides the value.
                    if (!TextUtils.isEmpty(raw)) {
                        try {
                            parsed = Double.parseDouble(raw);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
                // The resolved object is unboxed to a double and then stored as a boxed Double.
                double value = (Double) flag.resolve(parsed);
                this.result.set(value);
            } finally {
                this.result.notify();
            }
        }
    }

    @Override
    public final void run() {
        // Any action outside 0..3, negatives included, takes the double read.
        switch (this.action) {
            case 0:
                synchronized (this.result) {
                    try {
                        this.result.set(((MeasurementRuntime) this.owner.runtime).config.getIntFlag(((MeasurementRuntime) this.owner.runtime).getIdentity().getAppId(), FlagKeys.INT_FLAG));
                    } finally {
                        this.result.notify();
                    }
                }
                return;
            case 1:
                readStringConfig();
                return;
            case 2:
                readLongConfig();
                return;
            case 3:
                readBooleanConfig();
                return;
            default:
                readDoubleConfig();
                return;
        }
    }
}
