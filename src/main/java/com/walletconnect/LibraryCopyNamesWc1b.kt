package com.walletconnect

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner

// Names the first commit's copies of library classes use (kotlin's lazy, a lock, a parcel
// creator, a logger registry), joined to the served library where one holds the class.

/** kotlin's Lazy, as the lazy copies implement it and LazyKt.lazy (jo6) returns it. */
typealias gl6 = Lazy<Any?>

private object UninitializedLazyValue

/** The marker of a lazy value not computed yet. */
val pkb.H: Any get() = UninitializedLazyValue

/** A lock taken and released around a block (LockWrapper wraps a java.util.concurrent lock). */
interface h5b {
    fun lock()

    fun unlock()
}

/** A logger that LogBroadcaster hands each message to, by the method of its level. */
interface BroadcastLogger {
    fun logDebug()

    fun logInfo(vararg args: Any?)

    fun logWarning()

    fun logError(vararg args: Any?)
}

/** The loggers LogBroadcaster hands each message to (none is registered unless a caller adds one). */
object LoggerRegistry {
    @JvmField
    val loggers: MutableList<BroadcastLogger> = java.util.concurrent.CopyOnWriteArrayList()
}

/** A lifecycle observer whose create callback stands under d (lifecycle's DefaultLifecycleObserver). */
interface LifecycleWatcher : androidx.lifecycle.DefaultLifecycleObserver {
    fun d(lifecycleOwner: LifecycleOwner)

    override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) = d(owner)
}
