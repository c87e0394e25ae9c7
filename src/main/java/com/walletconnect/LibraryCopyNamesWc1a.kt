package com.walletconnect

import androidx.annotation.RequiresApi

// Names that first-commit copies of library classes use, written with only the
// members those copies call.

/** A modifier node that BooleanCallback marks attached or detached. */
open class a19 {
    @JvmField
    var attached: Boolean = false

    /** The touch handler events go to (TouchEventListener); null until set. */
    @JvmField
    var b: ((android.view.MotionEvent) -> Boolean)? = null
}

/** Coil's size dimension, and its undefined value (ComponentSize). */
typealias Dimension = coil.size.Dimension
typealias DefaultDimension = coil.size.Dimension.Undefined

/** The animation spec of a size change (the waiting fx.2, ComposeSwitchContent). */
typealias id4 = androidx.compose.animation.core.FiniteAnimationSpec<*>

/** Runs when a coroutine is cancelled (CancellableAdapter). */
abstract class CancelHandler {
    abstract fun onCancel()
}

/** Something a ClosableWrapper closes. */
interface CloseableSource {
    fun close()
}

/** What a ClosableWrapper is: something to close. */
interface CloseHandle {
    fun close()
}

/** A drawable that draws nothing and has no size (CrossfadeDrawable's missing start or end). */
object EmptyDrawable : android.graphics.drawable.Drawable() {
    override fun draw(canvas: android.graphics.Canvas) {}

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: android.graphics.ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = android.graphics.PixelFormat.TRANSPARENT
}

/** What AbstractRandomAccessList promises besides being a list. */
interface ListContract

/** A cache entry of the access and write queues (AccessEntry keeps only the access side): every member unsupported here. */
interface QueueEntry {
    fun getAccessTime(): Long
    fun setAccessTime(time: Long)
    fun getNextInAccessQueue(): QueueEntry?
    fun setNextInAccessQueue(next: QueueEntry?)
    fun getPreviousInAccessQueue(): QueueEntry?
    fun setPreviousInAccessQueue(previous: QueueEntry?)
    fun getWriteTime(): Long
    fun setWriteTime(time: Long)
    fun getNextInWriteQueue(): QueueEntry?
    fun setNextInWriteQueue(next: QueueEntry?)
    fun getPreviousInWriteQueue(): QueueEntry?
    fun setPreviousInWriteQueue(previous: QueueEntry?)
}

/** The base of the cache entries: a queue the entry does not keep is unsupported. */
abstract class AbstractEntry : QueueEntry {
    override fun getAccessTime(): Long = throw UnsupportedOperationException()
    override fun setAccessTime(time: Long): Unit = throw UnsupportedOperationException()
    override fun getNextInAccessQueue(): QueueEntry? = throw UnsupportedOperationException()
    override fun setNextInAccessQueue(next: QueueEntry?): Unit = throw UnsupportedOperationException()
    override fun getPreviousInAccessQueue(): QueueEntry? = throw UnsupportedOperationException()
    override fun setPreviousInAccessQueue(previous: QueueEntry?): Unit = throw UnsupportedOperationException()
    override fun getWriteTime(): Long = throw UnsupportedOperationException()
    override fun setWriteTime(time: Long): Unit = throw UnsupportedOperationException()
    override fun getNextInWriteQueue(): QueueEntry? = throw UnsupportedOperationException()
    override fun setNextInWriteQueue(next: QueueEntry?): Unit = throw UnsupportedOperationException()
    override fun getPreviousInWriteQueue(): QueueEntry? = throw UnsupportedOperationException()
    override fun setPreviousInWriteQueue(previous: QueueEntry?): Unit = throw UnsupportedOperationException()
}

/** Bouncy Castle's array helpers: a copy of an array, null for null (ByteArrayPayload). */
object ArrayUtils3 {
    @JvmStatic
    fun copyOf(data: ByteArray?): ByteArray? = data?.clone()
}

/** A named payload of a kind (ByteArrayPayload: kind 1, a copy of its bytes). */
abstract class BasePayload(@JvmField val name: String, @JvmField val kind: Int, @JvmField val isBinary: Boolean)

/** android.util.Base64's flags and tables as Base64Codec's coders read them. */
private object Base64Tables {
    const val NO_PADDING = 1
    const val NO_WRAP = 2
    const val CRLF = 4
    const val URL_SAFE = 8

    private const val DIGITS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"

    fun encodeAlphabet(urlSafe: Boolean): ByteArray = (DIGITS + if (urlSafe) "-_" else "+/").toByteArray(Charsets.US_ASCII)

    /** Each byte's digit value; -1 for bytes skipped, -2 for the padding '='. */
    fun decodeAlphabet(urlSafe: Boolean): IntArray {
        val table = IntArray(256) { -1 }
        encodeAlphabet(urlSafe).forEachIndexed { digit, b -> table[b.toInt() and 0xff] = digit }
        table['='.code] = -2
        return table
    }
}

/** The state of one Base64Codec.decode: the tables for the flags, the output, the state machine's state and value. */
class Base64Decoder(flags: Int, @JvmField var output: ByteArray) {
    @JvmField
    val alphabet: IntArray = Base64Tables.decodeAlphabet(flags and Base64Tables.URL_SAFE != 0)

    @JvmField
    var state: Int = 0

    @JvmField
    var value: Int = 0

    @JvmField
    var op: Int = 0
}

/** The state of one Base64Codec.encode: padding, line breaks (19 groups of 4 a line), the tail left over. */
class Base64Encoder(flags: Int) {
    @JvmField
    val doPadding: Boolean = flags and Base64Tables.NO_PADDING == 0

    @JvmField
    val doNewline: Boolean = flags and Base64Tables.NO_WRAP == 0

    @JvmField
    val doCr: Boolean = flags and Base64Tables.CRLF != 0

    @JvmField
    val alphabet: ByteArray = Base64Tables.encodeAlphabet(flags and Base64Tables.URL_SAFE != 0)

    @JvmField
    val tail = ByteArray(2)

    @JvmField
    var tailLen: Int = 0

    @JvmField
    var count: Int = if (doNewline) 19 else -1

    @JvmField
    var output: ByteArray = ByteArray(0)

    @JvmField
    var op: Int = 0
}

/** What is told when the platform's back callback fires (BackCallbackFactory's callbacks). */
interface BackHandler {
    fun handleBackInvoked()
}

/** Makes the platform back callback for a BackHandler (API 33 on); BackCallback, which the waiting MultiActionLambda names, is made with it. */
abstract class BaseBackCallbackFactory {
    @RequiresApi(33)
    abstract fun createCallback(backHandler: BackHandler): android.window.OnBackInvokedCallback
}

/** The platform back callback a BackCallbackFactory makes: it tells its handler. */
@RequiresApi(33)
class BackCallback(private val factory: BaseBackCallbackFactory, private val backHandler: BackHandler) :
    android.window.OnBackInvokedCallback {
    override fun onBackInvoked() {
        backHandler.handleBackInvoked()
    }
}

/** Kotlin's marker of read-only collections and iterators seen from Java (ReadOnlyArrayIterator and its kin). */
interface IterableMarker : kotlin.jvm.internal.markers.KMappedMarker

/** kotlin-reflect's type substitution: the projection a type is replaced by, or null; by default it substitutes nothing. */
abstract class Substitution {
    open fun isEmpty(): Boolean = false

    open fun isFlexible(): Boolean = false

    open fun mapAnnotations(annotations: AnnotationSet): AnnotationSet = annotations

    abstract fun getOverride(key: TypeInstance): ProjectionEntry?

    open fun substituteTopLevel(key: TypeInstance, value: kotlin.reflect.jvm.internal.impl.types.Variance): TypeInstance = key
}

/** A type's annotations, a type, and the projection a Substitution gives for one (CompositeTypeFilter). */
interface AnnotationSet

interface TypeInstance

interface ProjectionEntry

/** The order AsyncHelpers.sortList sorts in: the elements' natural order. */
object ListOrder {
    @JvmField
    val DEFAULT: Comparator<Any?> = Comparator { a, b ->
        @Suppress("UNCHECKED_CAST")
        (a as Comparable<Any?>).compareTo(b)
    }
}

/** What a future's handle runs with its value or its failure (AsyncHelpers). */
fun interface ResultHandler : java.util.function.BiFunction<Any?, Throwable?, Any?>

/** ViewCompat's registry of views' property animators (the waiting DisposableAction reads it). */
object ReceiveContentHelper {
    @JvmField
    val registry = java.util.WeakHashMap<Any?, Any?>()
}
