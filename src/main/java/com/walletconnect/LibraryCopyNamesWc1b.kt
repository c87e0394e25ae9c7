package com.walletconnect

import android.content.Intent
import android.content.IntentSender
import android.os.Parcel
import android.os.Parcelable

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

/** Reads back what IntentSenderRequest.writeToParcel wrote (kind 1): sender, intent, request code, flags. */
class yb(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any {
        val sender = source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
        val intent = source.readParcelable<Intent>(Intent::class.java.classLoader)
        return IntentSenderRequest(sender, intent, source.readInt(), source.readInt())
    }

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls<IntentSenderRequest>(size) as Array<Any?>
}

/** The loggers LogBroadcaster hands each message to (none is registered unless a caller adds one). */
object LoggerRegistry {
    @JvmField
    val loggers: MutableList<Any> = java.util.concurrent.CopyOnWriteArrayList()
}

/**
 * Waits for emoji data on behalf of an EmojiTextWatcher's field: once loaded, the field's text is
 * processed again (load state 1, succeeded). The field is held weakly, so a closed screen is not kept.
 */
class brb(editText: android.widget.EditText) : androidx.emoji2.text.EmojiCompat.InitCallback() {
    private val editTextRef = java.lang.ref.WeakReference(editText)

    override fun onInitialized() {
        EmojiTextWatcher.reprocessText(editTextRef.get(), 1)
    }
}

/** Steps from [first] to [last] (inclusive) by [step], as LongProgression iterates (kotlin's own is internal). */
class LongProgressionIterator(first: Long, last: Long, private val step: Long) : LongIterator() {
    private val finalElement = last
    private var hasNext = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}

/** A lifecycle observer whose create callback stands under d (lifecycle's DefaultLifecycleObserver). */
interface LifecycleWatcher : androidx.lifecycle.DefaultLifecycleObserver {
    fun d(lifecycleOwner: du6)

    override fun onCreate(owner: androidx.lifecycle.LifecycleOwner) = d(owner)
}
