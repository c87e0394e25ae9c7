/*
 * Adapts one object to several unrelated roles chosen by the constructor: an ImageReader wrapper,
 * a queue of callbacks drained one at a time, a separator-joining StringBuilder, an HTTP client
 * with a disk cache, a lazily primed stream source and a handler for future results. Every role
 * shares the same three fields, lock, target and enabled, and each method casts them to the type
 * its role expects, so a method only works on an instance built by a matching constructor.
 */
package com.walletconnect

import android.content.Context
import android.media.Image
import android.media.ImageReader
import android.os.StatFs
import android.view.Surface
import java.io.File
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Collections
import java.util.Queue
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.ScheduledFuture
import kotlin.math.max
import kotlin.math.min

open class ImageReaderHolder : ImageReaderProxy, ImageCloseable, ImageStreamSource, ImageCallbacks, ImageIterator {
    /**
     * Monitor for the synchronized methods; in other roles it is cast to a separator string, a
     * KeyBuilder, a TypeVariableMap or a ScheduledFuture to cancel.
     */
    @JvmField
    val lock: Any
    @JvmField
    var target: Any? = null
    /**
     * Meaning depends on the role: first item still pending when joining, drain in progress for
     * the callback queue, listener removed for the ImageReader, and source already primed for
     * next().
     */
    @JvmField
    var enabled = false

    constructor() {
        lock = Any()
    }

    constructor(imageReader: ImageReader) {
        lock = Any()
        enabled = true
        target = imageReader
    }

    constructor(separator: String) {
        target = StringBuilderFactory.create()
        enabled = true
        lock = separator
    }

    constructor(context: Context) {
        val cacheDir = File(context.applicationContext.cacheDir, "picasso-cache")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        val size = try {
            val stats = StatFs(cacheDir.absolutePath)
            // The cache takes one fiftieth of the partition's total bytes; for example, a 10 GiB
            // partition gives about 205 MiB, which the clamp below cuts to 50 MiB.
            stats.blockCountLong * stats.blockSizeLong / 50
        } catch (ignored: IllegalArgumentException) {
            // StatFs rejects an unusable path with IllegalArgumentException, so the 5 MiB minimum
            // is used instead.
            5 * 1024 * 1024.toLong()
        }

        val builder = OkHttpClientBuilder().apply {
            // Clamps the size to between 5 MiB and 50 MiB, so a 100 MiB partition (2 MiB share)
            // still gets 5 MiB.
            cache = HttpResponseCache(cacheDir, max(min(size, 50 * 1024 * 1024.toLong()), 5 * 1024 * 1024.toLong()))
        }

        val client = OkHttpClientImpl(builder)

        this.target = client
        this.lock = client.dispatcher
        this.enabled = false
    }

    constructor(enabled: Boolean, target: Any?, lock: Any) {
        this.enabled = enabled
        this.target = target
        this.lock = lock
    }

    constructor(lock0: KeyBuilder, target0: Runnable) {
        this.lock = lock0
        this.enabled = false
        this.target = target0
    }

    constructor(lock: SyncOwner, enabled: Boolean, target: SyncTarget) {
        this.lock = lock
        this.enabled = enabled
        this.target = target
    }

    constructor(lock: SeparatorSource, target1: StringBuilder) {
        this.lock = lock
        this.target = target1
        this.enabled = true
    }

    constructor(lock: Any) {
        this.lock = lock
    }

    fun addCallback(callback: ImageCallback) {
        synchronized(lock) {
            // The queue is created lazily on the first add, so target stays null until a callback
            // arrives.
            if (target == null) {
                target = ArrayDeque<ImageCallback>()
            }
            (target as Queue<ImageCallback>).add(callback)
        }
    }

    fun drainCallbacks(sink: CallbackTarget) {
        synchronized(lock) {
            // Returns if nothing was ever queued or another caller is already draining; enabled
            // marks an active drain, so only one thread runs callbacks at a time.
            if (target == null || enabled) {
                return
            }
            enabled = true
        }
        while (true) {
            // Each callback is polled under the lock but run outside it, so other threads can keep
            // adding while one runs. An empty queue clears the drain flag inside the same lock, so
            // a later add is picked up by the next drainCallbacks call.
            val callback = synchronized(lock) {
                val m = (target as Queue<ImageCallback>).poll()
                if (m == null) {
                    enabled = false
                    return
                }
                m
            }
            callback.onDrain(sink)
        }
    }

    override fun acquireLatestImage(): ImageProxy? = synchronized(lock) {
        val image: Image? = try {
            (target as ImageReader).acquireLatestImage()
        } catch (e: RuntimeException) {
            // Only an exception with exactly this message becomes a null result; any other
            // RuntimeException propagates to the caller.
            if ("ImageReaderContext is not initialized" != e.message) {
                throw e
            }
            null
        }
        image?.let { ImageWrapper(it) }
    }

    override fun getImageFormat(): Int = synchronized(lock) { (target as ImageReader).imageFormat }
    override fun close() = synchronized(lock) { (target as ImageReader).close() }
    override fun clearOnImageAvailableListener() = synchronized(lock) { enabled = true; (target as ImageReader).setOnImageAvailableListener(null, null) }
    override fun getSurface(): Surface = synchronized(lock) { (target as ImageReader).surface }
    /**
     * Identical references are equal at once. Otherwise both must resolve to type alias
     * descriptors, which the type checker compares using the enabled flag and the two maps taken
     * from target and lock; any other descriptor pair is unequal.
     */
    override fun isEquivalent(c1: TypeRef, c2: TypeRef): Boolean {
        val flag = enabled
        val a = target as TypeVariableMap
        val b = lock as TypeVariableMap
        if (c1 == c2) {
            return true
        }
        val first = c1.resolveDescriptor()
        val second = c2.resolveDescriptor()
        return when {
            first is TypeAliasDescriptor && second is TypeAliasDescriptor -> ResourcesUtils.typeChecker.equivalent(first, second, flag, ComposeSlotLambda(15, a, b))
            else -> false
        }
    }

    override fun setOnImageAvailableListener(callbacks: ImageAvailableListener, executor: Executor) = synchronized(lock) {
        // Registering a listener clears the removed flag; frames are forwarded through
        // ImageAvailableDispatcher to the given executor, while the reader itself signals on the
        // main handler.
        enabled = false
        (target as ImageReader).setOnImageAvailableListener(ImageAvailableDispatcher(this, executor, callbacks), HandlerProvider.mainHandler())
    }

    override fun getHeight(): Int = synchronized(lock) { (target as ImageReader).height }
    override fun getWidth(): Int = synchronized(lock) { (target as ImageReader).width }
    override fun getMaxImages(): Int = synchronized(lock) { (target as ImageReader).maxImages }
    override fun acquireNextImage(): ImageProxy? = synchronized(lock) {
        val image: Image? = try {
            (target as ImageReader).acquireNextImage()
        } catch (e: RuntimeException) {
            if ("ImageReaderContext is not initialized" != e.message) {
                throw e
            }
            null
        }
        image?.let { ImageWrapper(it) }
    }

    override fun appendItem(index: Int, formatter: ItemFormatter) {
        // enabled means nothing has been written yet, so the first index gets no prefix; indexes 3
        // then 5 produce "3, 5".
        if (enabled) {
            enabled = false
        }else {
            (target as StringBuilder).append(", ")
        }
        (target as StringBuilder).append(index)
    }

    fun appendSeparated(obj: Any?) {
        BuilderHelpers.prepare(target as StringBuilder)
        // Same first-item rule, but the separator is the string held in lock; with "; " and
        // objects a then b the builder ends with "a; b".
        if (!enabled) {
            (target as StringBuilder).append(lock as String)
        }
        (target as StringBuilder).append(obj)
        enabled = false
    }

    override fun next(): InputStream? {
        // The runnable runs only on the first call; every call then returns whatever the queue's
        // poll yields.
        if (!enabled) {
            (target as Runnable).run()
            enabled = true
        }
        return ((lock as KeyBuilder).target as StreamQueue).queue.poll() as InputStream?
    }

    /**
     * A failure delivers an empty, unmodifiable list instead of an error, then cancels the
     * ScheduledFuture held in lock.
     */
    override fun onFailure(ex: Throwable) {
        (target as TaskDispatcher).dispatch(Collections.unmodifiableList(Collections.emptyList<Any>()))
        (lock as ScheduledFuture<*>).cancel(true)
    }

    override fun onSuccess(items: Any) {
        // Copies the results; when enabled, nulls are stripped, so [a, null, b] is dispatched as
        // [a, b].
        val n = ArrayList<Any?>(items as List<*>)
        (target as TaskDispatcher).let {
            if (enabled) {
                n.removeAll(Collections.singleton(null))
            }
            it.dispatch(n)
        }
        (lock as ScheduledFuture<*>).cancel(true)
    }

    fun setFuture(future: Future<*>) {
        synchronized(lock) {
            // The future is stored only while enabled is false; once it is set, later futures are
            // ignored.
            if (!enabled) {
                target = future
            }
        }
    }
}
