/*
 * Holds an ML Kit telemetry client for the "mlkit:vision" API and an atomic timestamp starting at
 * -1.
 */
package com.walletconnect;

import android.content.Context;

import com.google.android.gms.common.internal.TelemetryLogging;
import com.google.android.gms.common.internal.TelemetryLoggingClient;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;

import java.util.concurrent.atomic.AtomicLong;

public final class TelemetryReporter {
    /**
     * AtomicLong lets threads read and replace the value atomically; -1 lies below any
     * non-negative time value.
     */
    public final AtomicLong lastLogTime = new AtomicLong(-1L);
    public final TelemetryLoggingClient telemetryClient;

    public TelemetryReporter(Context context) {
        // Initialize TelemetryLoggingClient with the given context and logging options
        this.telemetryClient = TelemetryLogging.getClient(context,
            TelemetryLoggingOptions.builder().setApi("mlkit:vision").build());
    }
}
