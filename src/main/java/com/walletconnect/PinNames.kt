package com.walletconnect

import android.os.CountDownTimer
import java.security.MessageDigest
import kotlinx.coroutines.flow.MutableStateFlow

// The PIN screen's short names: the stored PIN, the failed-attempt count and the lockout deadline.

/** The stored PIN, as its hash from [qn5.x]. */
val WalletPreferences.l: StringPreference
    get() = pin

/** The failed PIN attempts. */
val WalletPreferences.C: IntPreference
    get() = attempts

/** The time until which PIN entry stays locked (ms since the epoch, -1 for none). */
val WalletPreferences.D: SecurityPreference
    get() = securityPrefs

/** Stores [value]. */
fun <T> StoredPreference<T>.e(value: T) = set(value)

/** The PIN store: reads the stored PIN through the settings manager's preferences. */
class nx8(@JvmField val a: SettingsManager)

/** Turns an entered PIN into the form it is stored and compared in. */
class qn5 {
    companion object {
        /** The PIN's SHA-256 digest as lower-case hex. */
        @JvmStatic
        fun x(pin: String): String =
            MessageDigest.getInstance("SHA-256").digest(pin.toByteArray()).joinToString("") { "%02x".format(it) }

        /** The same, as the PIN screen names it (PinEncoding). */
        @JvmStatic
        fun encode(pin: String): String = x(pin)
    }
}

/**
 * The PIN lockout: [e] failed attempts and [f] the stored deadline start out from [a]; [b] is the
 * time left in ms (0 when PIN entry is open), [g] the same as last ticked, [d] the running countdown.
 */
class fx8(@JvmField val a: WalletPreferences) {
    @JvmField val b = MutableStateFlow(0L)
    @JvmField var d: CountDownTimer? = null
    @JvmField var e: Int = a.C.get()
    @JvmField var f: Long = a.D.get()
    @JvmField var g: Long = -1L
}

/** Counts [timer]'s lockout down from [delay] ms in one-second ticks, publishing the time left. */
class ex8(delay: Long, private val timer: fx8, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    CountDownTimer(delay, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        timer.g = millisUntilFinished
        timer.b.tryEmit(millisUntilFinished)
    }

    override fun onFinish() {
        timer.g = 0L
        timer.b.tryEmit(0L)
        timer.d = null
    }
}
