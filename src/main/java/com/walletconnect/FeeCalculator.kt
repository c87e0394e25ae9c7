/*
 * Gathers many unrelated helpers in one class that implements a wide set of interfaces, with a
 * companion object holding shared constants, a reflective field cache and static utilities. The
 * static side turns raw fees from a chain's smallest unit into whole coins, sorts chains into EVM
 * and non-EVM, and formats names, routes and labels. Many instance members do nothing, return null
 * or a fixed value, or return their input, while others do real work. They save and restore
 * toolbar scroll state as a three-item list, build views through reflection, size card shadow
 * padding and write a view's visibility bits. The reflected View field is looked up on first use
 * and kept in companion fields shared by every instance.
 */
package com.walletconnect

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.cardview.widget.CardView
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.CoinType
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.utils.views.toolbar.ScrollStrategy
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

open class FeeCalculator() : BitmapMemoryCache, ValueConverter, OpenHelperFactory, SupportCheck, StateSaver,
    NeighborProvider, FlexibleTypeFactory, ViewCreator, ShutdownHandler, ReleasableComponent, StatelessComponent {

    /**
     * Both secondary constructors ignore their arguments and delegate to the no-arg constructor,
     * so they build the same stateless object.
     */
    constructor(name: String?, first: Int, second: Int) : this()

    constructor(name: String?, first: Int, second: Int, third: Int) : this()

    companion object {
        // Reflective handle to View.mViewFlags, shared by all instances. It stays null until
        // looked up, and also when the lookup failed; viewFlagsFieldFetched tells these two cases
        // apart.
        @JvmField
        var viewFlagsField: Field? = null

        // Set after the first lookup attempt, whether or not it succeeded, so later calls skip
        // getDeclaredField.
        @JvmField
        var viewFlagsFieldFetched = false

        @JvmField
        val INSTANCE = FeeCalculator()

        // Tried by onCreateView after the two-argument (Context, AttributeSet) signature below, as
        // the fallback for view classes that only take a Context.
        @JvmField
        val CONSTRUCTOR_SIGNATURE_1: Array<Class<*>> = arrayOf(Context::class.java)

        @JvmField
        val CONSTRUCTOR_SIGNATURE_2: Array<Class<*>> = arrayOf(Context::class.java, AttributeSet::class.java)

        // In these pairs the first value follows the start/end part of the name and the second the
        // top/bottom part, each on a -1 (start or top), 0 (centre), 1 (end or bottom) scale.
        @JvmField
        val TOP_START = AlignmentBias(-1.0f, -1.0f)

        @JvmField
        val TOP_CENTER = AlignmentBias(0.0f, -1.0f)

        @JvmField
        val TOP_END = AlignmentBias(1.0f, -1.0f)

        @JvmField
        val CENTER_START = AlignmentBias(-1.0f, 0.0f)

        @JvmField
        val CENTER = AlignmentBias(0.0f, 0.0f)

        @JvmField
        val CENTER_END = AlignmentBias(1.0f, 0.0f)

        @JvmField
        val BOTTOM_CENTER = AlignmentBias(0.0f, 1.0f)

        @JvmField
        val BOTTOM_END = AlignmentBias(1.0f, 1.0f)

        // Single-axis counterparts on the same -1 to 1 scale: -1 is top or start, 1 is bottom or
        // end.
        @JvmField
        val TOP = VerticalBias(-1.0f)

        @JvmField
        val CENTER_VERTICALLY = VerticalBias(0.0f)

        @JvmField
        val BOTTOM = VerticalBias(1.0f)

        @JvmField
        val START = HorizontalBias(-1.0f)

        @JvmField
        val CENTER_HORIZONTALLY = HorizontalBias(0.0f)

        @JvmField
        val END = HorizontalBias(1.0f)

        // These are all separate instances made by the no-arg constructor. The class holds no
        // instance fields, so they differ only in identity.
        @JvmField
        val DEFAULT = FeeCalculator()

        @JvmField
        val MODE_ZERO = ModeOption(0)

        @JvmField
        val MODE_FOUR = ModeOption(4)

        @JvmField
        val MODE_TWO = ModeOption(2)

        @JvmField
        val MODE_FIVE = ModeOption(5)

        @JvmField
        val DEFAULT_MODE = DefaultMode()

        @JvmField
        val MODE_ONE = ModeOption(1)

        @JvmField
        val EMPTY = FeeCalculator()

        @JvmField
        val NO_OP = FeeCalculator()

        @JvmField
        val PASS_THROUGH = FeeCalculator()

        @JvmField
        val IDENTITY = FeeCalculator()

        @JvmField
        val FALLBACK = FeeCalculator()

        @JvmField
        val SIMPLE = FeeCalculator()

        @JvmField
        val BASIC = FeeCalculator()

        // The suffix check is case-sensitive (ignoreCase false). For example, "name.ETH" becomes
        // "name.ETH.eth", while "name.eth" is returned unchanged.
        @JvmStatic
        fun String.withEthSuffix(): String {
            return if (!endsWith(".eth", false)) this + ".eth" else this
        }

        @JvmStatic
        fun toNavigationUri(route: String?): String {
            return if (route != null) "android-app://androidx.navigation/" + route else ""
        }

        // Converts a fee given in the chain's smallest unit into whole coins
        @JvmStatic
        fun calculateFee(coinKey: CoinKey, fee: BigInteger, gasPrice: BigInteger?, additionalFee: BigInteger?): BigDecimal {
            // Picks the first chain entry whose blockchainId equals the coin key's id. The coin
            // key's id is recomputed for each entry, and a null id matches no entry.
            val chain = SupportedEnumChain.entries.firstOrNull {
                val blockchainId = it.blockchainId
                val coinBlockchainId = CoinKeyChainIds.blockchainIdOf(coinKey)
                coinBlockchainId != null && blockchainId == coinBlockchainId
            }
            // An unknown chain or a custom token gets no scaling: the fee comes back as given, in
            // the smallest unit.
            if (chain == null || coinKey.type == CoinType.CUSTOM) {
                return BigDecimal(fee)
            }
            // This when is an expression over an enum, so it must be exhaustive. Adding a
            // SupportedEnumChain entry will not compile until it gets a branch here.
            return when (chain) {
                SupportedEnumChain.ETH,
                SupportedEnumChain.BSC,
                SupportedEnumChain.POLYGON,
                SupportedEnumChain.AVAXC,
                SupportedEnumChain.OPTIMISM,
                SupportedEnumChain.ARBITRUM,
                SupportedEnumChain.BASE -> try {
                    // A null gas price leaves the fee as it is, already in the smallest unit.
                    // With 21000 gas at 20000000000 per unit, the product is
                    // 420000000000000.
                    val amount = BigDecimal(fee).multiply(if (gasPrice != null) BigDecimal(gasPrice) else BigDecimal.ONE)
                    // The additional fee is added after the gas multiplication, so it is never
                    // multiplied by the gas price.
                    val extra = if (additionalFee != null) BigDecimal(additionalFee) else BigDecimal.ZERO
                    // Scales by 10^18 to 18 decimal places with HALF_DOWN. For example,
                    // 420000000000000 becomes 0.000420000000000000.
                    amount.add(extra).divide(BigDecimal("1000000000000000000"), 18, RoundingMode.HALF_DOWN)
                } catch (e: Exception) {
                    // Any exception in this branch falls back to the raw, unscaled fee, as do the
                    // other chains' branches.
                    BigDecimal(fee)
                }

                SupportedEnumChain.LTC,
                SupportedEnumChain.DOGE,
                SupportedEnumChain.BTC -> try {
                    // Eight decimal places. For example, a fee of 12345 becomes 0.00012345.
                    BigDecimal(fee).divide(BigDecimal("100000000"), 8, RoundingMode.HALF_DOWN)
                } catch (e: Exception) {
                    BigDecimal(fee)
                }

                SupportedEnumChain.TRX -> try {
                    // Six decimal places. For example, 1500000 becomes 1.500000.
                    BigDecimal(fee).divide(BigDecimal("1000000"), 6, RoundingMode.HALF_DOWN)
                } catch (e: Exception) {
                    BigDecimal(fee)
                }

                SupportedEnumChain.TON -> try {
                    // Nine decimal places. For example, 2500000000 becomes 2.500000000.
                    BigDecimal(fee).divide(BigDecimal("1000000000"), 9, RoundingMode.HALF_DOWN)
                } catch (e: Exception) {
                    BigDecimal(fee)
                }
            }
        }

        @JvmStatic
        fun getResourceName(id: Int, context: Context): String {
            // Ids at or below 0xFFFFFF are returned as decimal text without any lookup. Larger ids
            // are resolved to the "package:type/entry" form, and the number is used again if the
            // resource is missing.
            return if (id <= 0xFFFFFF) {
                id.toString()
            } else {
                try {
                    context.resources.getResourceName(id)
                } catch (e: Resources.NotFoundException) {
                    id.toString()
                }
            }
        }

        @JvmStatic
        fun Activity.getActivityLabel(): String? {
            val packageManager = packageManager
            val activityInfo: ActivityInfo? =
                packageManager?.getActivityInfo(componentName, PackageManager.GET_META_DATA)
            // Prefers the label from the package manager. If there is no label, it returns the
            // activity's class name, and it returns null when no ActivityInfo is available.
            activityInfo?.loadLabel(packageManager)?.toString()?.let { return it }
            return activityInfo?.name
        }

        @JvmStatic
        fun createAmplitudeContext(amplitude: AmplitudeInstance, identifier: String?): AmplitudeContext {
            // Precondition: the configuration must be an AndroidConfiguration, otherwise the cast
            // throws ClassCastException before any context is built.
            val configuration = amplitude.configuration as AndroidConfiguration
            return AmplitudeContext(
                configuration.apiKey,
                configuration.instanceName,
                configuration.loggerProvider.getLogger(amplitude),
                identifier,
                amplitude.diagnostics
            )
        }

        @JvmStatic
        fun isEvmChain(key: CoinKey?): Boolean {
            if (key == null) {
                return false
            }
            // A null key or a key with no resolvable chain counts as non-EVM. The true set matches
            // the chains that calculateFee scales by 10^18, though the chain is resolved through
            // ChainResolver here.
            val chain = ChainResolver.chainOf(key) ?: return false
            return when (chain) {
                SupportedEnumChain.BTC,
                SupportedEnumChain.LTC,
                SupportedEnumChain.DOGE,
                SupportedEnumChain.TRX,
                SupportedEnumChain.TON -> false

                SupportedEnumChain.ETH,
                SupportedEnumChain.POLYGON,
                SupportedEnumChain.AVAXC,
                SupportedEnumChain.BSC,
                SupportedEnumChain.ARBITRUM,
                SupportedEnumChain.OPTIMISM,
                SupportedEnumChain.BASE -> true
            }
        }

        @JvmStatic
        fun String.positiveHash(): Int {
            // Dividing before abs keeps the result non-negative even for Int.MIN_VALUE. For
            // example, a hash of -9 gives -3, then 3.
            return Math.abs(hashCode() / 3)
        }
    }

    fun refresh() {
    }

    fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod? {
        return method
    }

    /**
     * Nothing is stored in this cache: get always misses, and set and trimMemory do nothing.
     */
    override fun get(key: CacheKey): CachedBitmap? {
        return null
    }

    override fun trimMemory(level: Int) {
    }

    /**
     * Converts any value to its toString text, so the result is always a String.
     */
    override fun convert(value: Any): Any {
        return value.toString()
    }

    /**
     * Passes each configuration setting unchanged to a new helper, and a new helper is built on
     * every call.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return PlatformSQLiteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }

    override fun isSupported(): Boolean {
        return true
    }

    /**
     * Expects the list layout that save writes: [offset Int, second constructor value Int,
     * strategy name or ""]. An empty name leaves scrollStrategy unset, and an unknown name makes
     * valueOf throw IllegalArgumentException. For example, [120, 300, ""] restores offset 120 with
     * no strategy.
     */
    override fun restore(value: Any): Any {
        val list = value as List<*>
        val state = ToolbarScrollState(ScrollOffset(list[0] as Int), list[1] as Int)
        val strategy = list[2] as String
        if (strategy.length > 0) {
            state.scrollStrategy = ScrollStrategy.valueOf(strategy)
        }
        return state
    }

    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int) {
    }

    override fun SaveScope.save(value: Any): Any {
        val state = value as ToolbarScrollState
        // A null strategy is saved as "" so the list always has three items. The order must match
        // what restore reads.
        return listOf(state.offset.asInt(), state.limit(), state.scrollStrategy?.name ?: "")
    }

    override fun getNeighbors(node: Any?): Iterable<*> {
        // Each supertype is resolved before it is returned. Both the node and its supertypes must
        // be TypeNodeImpl, or a cast fails.
        return (node as TypeNodeImpl).getSupertypes().map { (it as TypeNodeImpl).resolve() }
    }

    override fun createFlexibleType(
        proto: TypeProto,
        flexibleId: String,
        lowerBound: BoundType,
        upperBound: BoundType
    ): ResolvedType {
        // This always throws, whatever arguments are passed.
        throw IllegalArgumentException("This method should not be used.")
    }

    /**
     * Each encoder is registered under both the interface and its Impl class, so a lookup by
     * either type finds the same encoder. The config must be an EncoderRegistry.
     */
    fun configure(config: EncoderConfig) {
        val batchRequestEncoder = BatchRequestEncoder.INSTANCE
        val registry = config as EncoderRegistry
        registry.registerEncoder(BatchRequest::class.java, batchRequestEncoder)
        registry.registerEncoder(BatchRequestImpl::class.java, batchRequestEncoder)
        val requestLogEncoder = RequestLogEncoder.INSTANCE
        registry.registerEncoder(RequestLog::class.java, requestLogEncoder)
        registry.registerEncoder(RequestLogImpl::class.java, requestLogEncoder)
        val clientDetailsEncoder = ClientDetailsEncoder.INSTANCE
        registry.registerEncoder(ClientDetails::class.java, clientDetailsEncoder)
        registry.registerEncoder(ClientDetailsImpl::class.java, clientDetailsEncoder)
        val androidClientDetailsEncoder = AndroidClientDetailsEncoder.INSTANCE
        registry.registerEncoder(AndroidClientDetails::class.java, androidClientDetailsEncoder)
        registry.registerEncoder(AndroidClientDetailsImpl::class.java, androidClientDetailsEncoder)
        val loggedEventEncoder = LoggedEventEncoder.INSTANCE
        registry.registerEncoder(LoggedEvent::class.java, loggedEventEncoder)
        registry.registerEncoder(LoggedEventImpl::class.java, loggedEventEncoder)
        val networkDetailsEncoder = NetworkDetailsEncoder.INSTANCE
        registry.registerEncoder(NetworkDetails::class.java, networkDetailsEncoder)
        registry.registerEncoder(NetworkDetailsImpl::class.java, networkDetailsEncoder)
    }

    fun getFilters(filters: Array<InputFilter>): Array<InputFilter> {
        return filters
    }

    /**
     * Builds a view by class name. It tries the (Context, AttributeSet) constructor first and
     * falls back to (Context), in which case attrs is dropped. If neither exists, the fallback's
     * NoSuchMethodException reaches the outer catch and the result is null. A class that is not a
     * View fails asSubclass with ClassCastException, which is not in the list below and is
     * rethrown.
     */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet?): View? {
        try {
            val clazz = Class.forName(name).asSubclass(View::class.java)
            var constructor: Constructor<out View>
            var args: Array<Any?>
            try {
                constructor = clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_2)
                args = arrayOf(context, attrs)
            } catch (e: NoSuchMethodException) {
                constructor = clazz.getConstructor(*CONSTRUCTOR_SIGNATURE_1)
                args = arrayOf(context)
            }
            // getConstructor only finds public constructors; access is set before newInstance.
            constructor.isAccessible = true
            return constructor.newInstance(*args)
        } catch (e: Exception) {
            // Only these reflection failures are turned into a null result. Any other exception,
            // including a RuntimeException thrown by asSubclass, propagates.
            if (e !is ClassNotFoundException && e !is NoSuchMethodException
                && e !is IllegalAccessException && e !is InstantiationException
                && e !is InvocationTargetException
            ) {
                throw e
            }
            e.printStackTrace()
            return null
        }
    }

    fun reset() {
    }

    override fun shutdown() {
    }

    /**
     * Always false; setEnabled stores nothing, so it has no effect on this.
     */
    fun isEnabled(): Boolean {
        return false
    }

    fun log(message: String) {
        AppLogger.log(message)
    }

    fun setAllCaps(allCaps: Boolean) {
    }

    fun setEnabled(enabled: Boolean) {
    }

    fun setMaxElevation(cardViewHost: CardViewShadowHost, maxElevation: Float) {
        val background = cardViewHost.cardBackground as RoundRectBackground
        val useCompatPadding = (cardViewHost.cardView as CardView).useCompatPadding
        val preventCornerOverlap = (cardViewHost.cardView as CardView).preventCornerOverlap
        // The background is rewritten, rebounded and invalidated only when the elevation or one of
        // the two card flags differs from what it already holds.
        if (maxElevation != background.padding || background.insetForPadding != useCompatPadding
            || background.insetForRadius != preventCornerOverlap
        ) {
            background.padding = maxElevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        // Without compat padding the shadow padding is zero on all sides. With it, padding is
        // computed from the background's current padding and radius.
        if (!(cardViewHost.cardView as CardView).useCompatPadding) {
            cardViewHost.setShadowPadding(0, 0, 0, 0)
        } else {
            val currentBackground = cardViewHost.cardBackground as RoundRectBackground
            val padding = currentBackground.padding
            val radius = currentBackground.radius
            // The horizontal side adds (1 - COS_45) * radius only when corner overlap is
            // prevented. For example, with padding 3.3 and no overlap prevention, horizontal is
            // ceil(3.3) = 4.
            val horizontal: Float = if ((cardViewHost.cardView as CardView).preventCornerOverlap) {
                ((1.0 - ShadowGeometry.COS_45) * radius + padding).toFloat()
            } else {
                padding
            }
            val horizontalPadding = Math.ceil(horizontal.toDouble()).toInt()
            val preventOverlap = (cardViewHost.cardView as CardView).preventCornerOverlap
            // The vertical side uses 1.5 times the padding. For example, 3.3 gives 4.95, which
            // rounds up to 5.
            val scaledPadding = padding * 1.5f
            val vertical: Float = if (preventOverlap) {
                ((1.0 - ShadowGeometry.COS_45) * radius + scaledPadding).toFloat()
            } else {
                scaledPadding
            }
            val verticalPadding = Math.ceil(vertical.toDouble()).toInt()
            cardViewHost.setShadowPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

    fun setTransitionVisibility(view: View, visibility: Int) {
        // The field lookup happens on the first call only, and its result is shared through the
        // companion fields.
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags").also { it.isAccessible = true }
            } catch (e: NoSuchFieldException) {
                // On failure the field stays null and the flag is still set, so every later call
                // does nothing.
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFieldFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                // For example, flags 0x1C with visibility 4 gives (0x1C and not 0xC) or 4 = 0x14.
                // Bits in visibility outside 0xC are not masked and are also set.
                val flags = field.getInt(view)
                // Replaces the visibility bits (0xC) of mViewFlags
                viewFlagsField!!.setInt(view, visibility or (flags and 0xC.inv()))
            } catch (e: IllegalAccessException) {
                // Visibility stays unchanged when the field can't be written
            }
        }
    }
}
