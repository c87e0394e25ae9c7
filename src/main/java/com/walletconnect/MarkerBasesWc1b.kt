package com.walletconnect

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

// Bases and markers of first-commit holders: their users name the type (a supertype, a field's type, a
// constructor call) and use no member through it, so each holds only what its users pass in.

/** A column's layout scope, as EmptyColumnScope stands for the one with nothing set. */
interface yl6

/** A growable int buffer; IntArrays makes one while it sets up its shared empty array. */
class IntListBuffer

/** A strategy object, as holders keep their default one. */
class Strategy

/** A default value, as Defaults keeps its shared one. */
class DefaultValue

/** A mode, as DefaultsHolder names its default one (B). */
enum class nq8 { B }

/** A base whose subclasses fix its int argument (IntBaseImpl gives 0). */
abstract class IntBase(@JvmField val value: Int)

/** A range given by its first and second bound. */
abstract class RangeBase(@JvmField val first: Int, @JvmField val second: Int)

/** Told about a range's changes. */
interface RangeCallback

/** The Play Store's install-referrer service, as its proxy is handed out. */
interface InstallReferrerService : IInterface

/**
 * A proxy of a service in another process: each call writes the service's interface descriptor
 * first, then its arguments, and sends them under the call's code.
 */
open class ServiceProxyBase(
    @JvmField val remote: IBinder,
    @JvmField val descriptor: String,
    @JvmField val kind: Int,
) : IInterface {
    override fun asBinder(): IBinder = remote

    /** A parcel for one call, with the descriptor written. */
    fun obtainParcel(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    /** Sends [data] under [code] and waits for the answer; a remote exception is thrown here. */
    fun transact(code: Int, data: Parcel) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}

/** Handles a key event; true when it was used. */
interface KeyEventHandler {
    fun onKeyEvent(keyEvent: android.view.KeyEvent): Boolean
}

/** What a KeyEventAdapter hands each key event on to; true when it was used. */
interface KeyEventDelegate {
    fun dispatchKeyEvent(keyEvent: android.view.KeyEvent): Boolean
}

/** Told how a ping of a transport ended: the round trip in nanoseconds, or why it failed. */
interface PingListener {
    fun onSuccess(roundTripTimeNanos: Long)

    fun onFailure(cause: Throwable)
}

/** Tells a ping's listener its round-trip time (PingTracker runs it on the listener's executor). */
class PingSuccessTask(private val listener: PingListener, private val roundTripNanos: Long, private val kind: Int) : Runnable {
    override fun run() {
        listener.onSuccess(roundTripNanos)
    }
}

/** Time passed since it was made, as PingTracker reads a ping's round trip. */
class ElapsedTimer {
    private val startNanos = System.nanoTime()

    fun elapsed(unit: java.util.concurrent.TimeUnit): Long =
        unit.convert(System.nanoTime() - startNanos, java.util.concurrent.TimeUnit.NANOSECONDS)
}
