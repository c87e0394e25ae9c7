/*
 * Runnable that sets one user property through an AnalyticsExecutor's backend and then flushes. If
 * the backend is null, it logs a warning and discards the data. Otherwise the callback is passed
 * along, or null when skipValue is set.
 */
package com.walletconnect;

import com.google.android.gms.common.internal.Preconditions;

public final class SetUserPropertyTask implements Runnable {
    public final boolean skipValue;
    public final PropertyCallback callback;
    public final AnalyticsExecutor service;
    public final UserPropertyData userProperty;

    public SetUserPropertyTask(AnalyticsExecutor analyticsExecutor, UserPropertyData userPropertyData, boolean z, PropertyCallback propertyCallback) {
        this.service = analyticsExecutor;
        this.userProperty = userPropertyData;
        this.skipValue = z;
        this.callback = propertyCallback;
    }

    @Override
    public final void run() {
        AnalyticsExecutor analyticsExecutor = this.service;
        AnalyticsItemSerializer backend = analyticsExecutor.backend;
        // Without a backend nothing is stored or flushed. The logger is initialized first so that
        // the warning can be written.
        if (backend == null) {
            MeasurementLogger logger = ((AppMeasurement) analyticsExecutor.appMeasurement).logger;
            AppMeasurement.ensureInitialized(logger);
            logger.warnings.log("Discarding data. Failed to set user property");
            return;
        }
        UserPropertyData userPropertyData = this.userProperty;
        // A null property throws NullPointerException here, before anything reaches the backend.
        Preconditions.checkNotNull(userPropertyData);
        analyticsExecutor.setUserProperty(backend, this.skipValue ? null : this.callback, userPropertyData);
        analyticsExecutor.flush();
    }
}
