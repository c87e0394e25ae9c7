package com.walletconnect

// Names that the first-commit copies of play-services-measurement's flag definitions (AttributionFlags,
// ClickIdentifierControlFlags, CollectionFlags, MeasurementFlags, MeasurementFlags2, MeasurementFlags3) and
// FlagHolder, FlagSetterConsumer, and the memoizing holders of two of them (ProtoSupplier, CachedSupplier) use
// and no file holds (the library is not served), written from their calls.
// The builder is the one that the first commit's ToStringHelper.kt (src/copies) holds as its kind 0:
// built on the config's address, it makes flags of a key and a default.

/** A flag of the measurement config: its key and its default value, as its builder made it. */
open class ConfigFlag(@JvmField val builder: FlagBuilder, @JvmField val key: String, @JvmField val defaultValue: Any)

/** A boolean flag of the measurement config. */
class BooleanFlag(builder: FlagBuilder, key: String, defaultValue: Boolean) : ConfigFlag(builder, key, defaultValue)

/** Makes the flags of one config; the two G-services choices travel with each copy of the builder. */
class FlagBuilder @JvmOverloads constructor(
    @JvmField val source: android.net.Uri,
    @JvmField val skipsGServices: Boolean = false,
    @JvmField val copiesGServices: Boolean = false,
) {
    fun skipGServices(): FlagBuilder = FlagBuilder(source, true, copiesGServices)

    fun copyWithGServices(): FlagBuilder = FlagBuilder(source, skipsGServices, true)

    /** A builder on the same config with neither choice made. */
    fun withDefaults(): FlagBuilder = FlagBuilder(source)

    fun withBoolean(key: String, defaultValue: Boolean): BooleanFlag = BooleanFlag(this, key, defaultValue)

    fun withLong(defaultValue: Long, key: String): ConfigFlag = ConfigFlag(this, key, defaultValue)
}

/** AttributionFlags as its holder hands it out. */
interface AttributionFlagProvider

/** ClickIdentifierControlFlags as its holder hands it out. */
interface ControlFlagsSource

/** CollectionFlags as its holder hands it out. */
interface FlagValue

/** MeasurementFlags3 as its holder hands it out. */
interface ConfigResult

/** What FlagHolder reads before each test of its flags; the value itself takes no part in the test. */
object FlagSupport {
    const val BASE = 0
}

/** The state whose switches FlagSetterConsumer's modes set and clear. */
class qsb {
    @JvmField var B = false
    @JvmField var H = false
    @JvmField var L = false
    @JvmField var Q = false
    @JvmField var X = false
    @JvmField var Y = false
}

/** A supplier of one given value, which the flag holders memoize. */
class ConfigWrapper(@JvmField val instance: Any?) : ValueSource2 {
    override fun provideValue(): Any? = instance
}

object SupplierUtils {
    /** A supplier that asks the delegate once, on the first call, and keeps its value (the first commit's MemoizedSupplier). */
    @JvmStatic
    fun memoize(delegate: ValueSource2): ValueSource2 = MemoizedSupplier(delegate)
}
