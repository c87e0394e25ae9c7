/*
 * Aliases rename coil, Compose, SQLite, Amplitude and Firebase transport types, beside small
 * member-only interfaces and a few working classes. The six CCT encoder objects share one map,
 * which CctEncoders fills on first use by running the transport library's encoder config against a
 * recorder. Each INSTANCE then reads its own type's encoder out of that map. RoundRectBackground
 * draws a card's rounded rectangle from a cached rect that updateBounds recomputes.
 */
package com.walletconnect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.amplitude.common.Logger
import com.amplitude.core.utilities.Diagnostics
import com.google.android.datatransport.cct.internal.AndroidClientInfo
import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder
import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.android.datatransport.cct.internal.ClientInfo
import com.google.android.datatransport.cct.internal.LogEvent
import com.google.android.datatransport.cct.internal.LogRequest
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.telrivio.wallet.utils.views.toolbar.ScrollStrategy

// The types FeeCalculator's members take, return and implement (the first commit's grab-bag).

/** A strong bitmap memory cache (coil's keys and values). */
interface BitmapMemoryCache {
    fun get(key: CacheKey): CachedBitmap?
    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>, size: Int)
    fun trimMemory(level: Int)
}
/**
 * Coil's memory-cache key and value, under the names BitmapMemoryCache uses.
 */
typealias CacheKey = coil.memory.MemoryCache.Key
typealias CachedBitmap = coil.memory.MemoryCache.Value

interface ValueConverter {
    fun convert(value: Any): Any
}

typealias OpenHelperFactory = SupportSQLiteOpenHelper.Factory

/** The platform SQLite open helper, as androidx.sqlite's framework factory makes it. */
class PlatformSQLiteOpenHelper(
    context: Context,
    name: String?,
    callback: SupportSQLiteOpenHelper.Callback,
    useNoBackupDirectory: Boolean,
    allowDataLossOnRecovery: Boolean
) : SupportSQLiteOpenHelper by FrameworkSQLiteOpenHelperFactory().create(
    SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
        .noBackupDirectory(useNoBackupDirectory).allowDataLossOnRecovery(allowDataLossOnRecovery).build()
)

interface SupportCheck {
    fun isSupported(): Boolean
}

typealias StateSaver = androidx.compose.runtime.saveable.Saver<Any, Any>
typealias SaveScope = androidx.compose.runtime.saveable.SaverScope

/** A collapsing toolbar's saved scroll: its offset, its limit and the strategy it follows. */
class ToolbarScrollState(val offset: ScrollOffset, private val limit: Int) {
    /**
     * Starts null; nothing in this class assigns it, so a reader must handle having no strategy.
     */
    var scrollStrategy: ScrollStrategy? = null

    /**
     * The limit property is private, so this method is how callers read it.
     */
    fun limit(): Int = limit
}

class ScrollOffset(private val value: Int) {
    fun asInt(): Int = value
}

/** The supertypes of a node in a type graph walk. */
interface NeighborProvider {
    fun getNeighbors(node: Any?): Iterable<*>
}

interface TypeNodeImpl {
    fun getSupertypes(): Collection<*>
    fun resolve(): Any?
}

interface FlexibleTypeFactory {
    fun createFlexibleType(proto: TypeProto, flexibleId: String, lowerBound: BoundType, upperBound: BoundType): ResolvedType
}

interface TypeProto
interface BoundType
interface ResolvedType

@Suppress("DEPRECATION")
typealias ViewCreator = androidx.core.view.LayoutInflaterFactory

interface ShutdownHandler {
    fun shutdown()
}

interface ReleasableComponent
interface StatelessComponent

/**
 * Compose bias alignment takes horizontal then vertical bias from -1 to 1; for example (-1, 1) is
 * the bottom-start corner.
 */
typealias AlignmentBias = androidx.compose.ui.BiasAlignment
typealias VerticalBias = androidx.compose.ui.BiasAlignment.Vertical
typealias HorizontalBias = androidx.compose.ui.BiasAlignment.Horizontal

class ModeOption(val mode: Int)
class DefaultMode

typealias AmplitudeInstance = com.amplitude.core.Amplitude
typealias AndroidConfiguration = com.amplitude.android.Configuration

/** What an Amplitude instance's storage is made for: its key, instance, logger, id and diagnostics. */
class AmplitudeContext(
    val apiKey: String,
    val instanceName: String,
    val logger: Logger,
    val identifier: String?,
    val diagnostics: Diagnostics
)

/**
 * Both names alias the same EncoderConfig<*> type, so either can stand for the other.
 */
typealias EncoderConfig = com.google.firebase.encoders.config.EncoderConfig<*>
typealias EncoderRegistry = com.google.firebase.encoders.config.EncoderConfig<*>

/**
 * Each pair below names one CCT type twice; the Impl name is the same class, not a separate
 * implementation.
 */
typealias BatchRequest = BatchedLogRequest
typealias BatchRequestImpl = BatchedLogRequest
typealias RequestLog = LogRequest
typealias RequestLogImpl = LogRequest
typealias ClientDetails = ClientInfo
typealias ClientDetailsImpl = ClientInfo
typealias AndroidClientDetails = AndroidClientInfo
typealias AndroidClientDetailsImpl = AndroidClientInfo
typealias LoggedEvent = LogEvent
typealias LoggedEventImpl = LogEvent
typealias NetworkDetails = NetworkConnectionInfo
typealias NetworkDetailsImpl = NetworkConnectionInfo

/** transport-backend-cct's log-request encoders, by the type each encodes. */
private object CctEncoders {
    /**
     * Filled once, on the object's first use: the library's CONFIG registers its encoders into a
     * Recorder that writes them into this map.
     */
    val byType = HashMap<Class<*>, ObjectEncoder<*>>().also { encoders ->
        AutoBatchedLogRequestEncoder.CONFIG.configure(Recorder(encoders))
    }

    private class Recorder(val encoders: HashMap<Class<*>, ObjectEncoder<*>>) :
        com.google.firebase.encoders.config.EncoderConfig<Recorder> {
        /**
         * Keyed by type, so a later registration for the same class replaces the earlier one;
         * returning this lets the config chain its calls.
         */
        override fun <U : Any?> registerEncoder(type: Class<U>, encoder: ObjectEncoder<in U>): Recorder =
            also { encoders[type] = encoder }

        /**
         * Value encoders are dropped, so byType holds object encoders alone.
         */
        override fun <U : Any?> registerEncoder(type: Class<U>, encoder: ValueEncoder<in U>): Recorder = this
    }

    /**
     * The type must have an object encoder in byType; for any other, the lookup gives null and the
     * cast to a non-null encoder throws.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> of(type: Class<T>): ObjectEncoder<T> = byType[type] as ObjectEncoder<T>
}

/**
 * Reading INSTANCE runs CctEncoders' setup if it hasn't run yet, then looks up this type's
 * encoder.
 */
object BatchRequestEncoder { @JvmField val INSTANCE = CctEncoders.of(BatchRequest::class.java) }
object RequestLogEncoder { @JvmField val INSTANCE = CctEncoders.of(RequestLog::class.java) }
object ClientDetailsEncoder { @JvmField val INSTANCE = CctEncoders.of(ClientDetails::class.java) }
object AndroidClientDetailsEncoder { @JvmField val INSTANCE = CctEncoders.of(AndroidClientDetails::class.java) }
object LoggedEventEncoder { @JvmField val INSTANCE = CctEncoders.of(LoggedEvent::class.java) }
object NetworkDetailsEncoder { @JvmField val INSTANCE = CctEncoders.of(NetworkDetails::class.java) }

object AppLogger {
    @JvmStatic
    fun log(message: String) {
        // Writes at debug level under the tag "App".
        Log.d("App", message)
    }
}

/** A card view as its shadow code sees it: its background and the padding its shadow takes. */
interface CardViewShadowHost {
    val cardBackground: Drawable
    val cardView: View
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int)
}

/** A card's rounded-rectangle background, inset by its shadow padding when asked. */
class RoundRectBackground(color: Int, var radius: Float) : Drawable() {
    /**
     * Shadow padding; updateBounds applies it only while insetForPadding is true.
     */
    var padding = 0f
    var insetForPadding = false
    var insetForRadius = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val rect = RectF()

    /**
     * A null argument falls back to the drawable's current bounds. With insetForPadding set, the
     * rect shrinks by padding on left and right and by 1.5 times padding on top and bottom: bounds
     * 0,0,100,50 with padding 4 give 4,6,96,44.
     */
    fun updateBounds(bounds: Rect?) {
        val b = bounds ?: getBounds()
        rect.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        if (insetForPadding) rect.inset(padding, padding * 1.5f)
    }

    /**
     * The rect is recomputed only here and in explicit updateBounds calls, so changes to padding
     * or insetForPadding take effect only after the next of these.
     */
    override fun onBoundsChange(bounds: Rect) = updateBounds(bounds)
    override fun draw(canvas: Canvas) = canvas.drawRoundRect(rect, radius, radius, paint)
    override fun setAlpha(alpha: Int) { paint.alpha = alpha }
    override fun setColorFilter(colorFilter: ColorFilter?) { paint.colorFilter = colorFilter }
    /**
     * Reported translucent whatever the paint colour, since the rounded corners leave pixels
     * uncovered.
     */
    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

object ShadowGeometry {
    /**
     * Cosine of 45 degrees, about 0.7071, computed once when the object loads.
     */
    @JvmField
    val COS_45 = Math.cos(Math.toRadians(45.0))
}
