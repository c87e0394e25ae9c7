/*
 * Holds a fixed set of analytics options for the default instance. The secondary constructor
 * builds fresh default collaborators and hands them to the private constructor, which forwards the
 * instance name, providers and US server zone to Configuration. Nearly every other property is a
 * constant, and only offline and autocapture can change after construction. The init block runs
 * after the property initializers, so autocapture first holds a mutable copy of the tracking
 * options and is then replaced, and two TrackingListener objects are registered with this config
 * as their owner.
 */
package com.walletconnect

import android.content.Context
import com.amplitude.core.ServerZone

class AmplitudeConfig private constructor(
    val context: Context,
    storageProvider: FeeCalculator,
    loggerProvider: AnalyticsHolder2,
    trackingOptions: TrackingOptions,
    defaultTracking: DefaultTracking,
    identifyInterceptStorageProvider: FeeCalculator,
    identityStorageProvider: AmountConverter
) : Configuration(
        "\$default_instance",
        storageProvider,
        loggerProvider,
        ServerZone.US,
        identifyInterceptStorageProvider,
        identityStorageProvider
    ) {

    /**
     * Builds two separate FeeCalculator instances, so the storage provider and the identify
     * intercept storage provider never share one object.
     */
    constructor(context: Context) : this(
        context,
        FeeCalculator(),
        AnalyticsHolder2(),
        TrackingOptions(),
        DefaultTracking(),
        FeeCalculator(),
        AmountConverter()
    )

    val flushQueueSize: Int = 30
    val flushIntervalMillis: Int = 30000
    val instanceName: String = "\$default_instance"
    val optOut: Boolean = false
    val storageProvider: FeeCalculator = storageProvider
    val loggerProvider: AnalyticsHolder2 = loggerProvider
    val minIdLength: Int? = null
    val partnerId: String? = null
    val callback: Function3<Any?, Any?, Any?, Any?>? = null
    val flushMaxRetries: Int = 5
    val useBatch: Boolean = false
    val serverZone: ServerZone = ServerZone.US
    val serverUrl: String? = null
    val identityProvider: IdentityProvider? = null
    val ingestionStorage: StorageProvider? = null
    val useAdvertisingIdForDeviceId: Boolean = false
    val useAppSetIdForDeviceId: Boolean = false
    val newDeviceIdPerInstall: Boolean = false
    val trackingOptions: TrackingOptions = trackingOptions
    val enableCoppaControl: Boolean = false
    val locationListening: Boolean = true
    val flushEventsOnClose: Boolean = true
    /**
     * 300000 ms is five minutes; the 30000 ms values are thirty seconds.
     */
    val minTimeBetweenSessionsMillis: Long = 300000
    val identifyBatchIntervalMillis: Long = 30000
    val identifyInterceptStorageProvider: FeeCalculator = identifyInterceptStorageProvider
    val identityStorageProvider: AmountConverter = identityStorageProvider
    val migrateLegacyData: Boolean = true
    var offline: Boolean? = false
    val deviceId: String? = null
    val sessionId: Long? = null
    var autocapture: Set<*> = CollectionJoiner.toMutableSet(defaultTracking.autocaptureOptions())

    init {
        // The first listener goes to a separate tracking instance; the second one follows the tracking in use
        DefaultTracking().listeners.add(TrackingListener(this, 0))

        autocapture = defaultTracking.autocaptureOptions()
        defaultTracking.listeners.add(TrackingListener(this, 1))
    }
}
