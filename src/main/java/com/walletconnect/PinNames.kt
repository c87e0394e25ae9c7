package com.walletconnect

import android.os.CountDownTimer
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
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
        /** The PIN's salted PBKDF2-SHA256 as "salt:hash" in lower-case hex, with a new random salt each time. */
        @JvmStatic
        fun x(pin: String): String = hash(pin, ByteArray(16).also { SecureRandom().nextBytes(it) })

        /** Whether [pin] is the PIN that [stored] was made from by [x]. */
        @JvmStatic
        fun matches(pin: String, stored: String?): Boolean {
            val salt = stored?.substringBefore(':', "")?.takeIf { it.length == 32 } ?: return false
            return MessageDigest.isEqual(hash(pin, salt.chunked(2).map { it.toInt(16).toByte() }.toByteArray()).toByteArray(), stored.toByteArray())
        }

        private fun hash(pin: String, salt: ByteArray): String {
            val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(PBEKeySpec(pin.toCharArray(), salt, 100_000, 256)).encoded
            return salt.hex() + ":" + key.hex()
        }

        private fun ByteArray.hex() = joinToString("") { "%02x".format(it) }

        /** The same, as the PIN screen names it (PinEncoding). */
        @JvmStatic
        fun encode(pin: String): String = x(pin)
    }
}

// The PIN lockout is the first commit's PreferenceFlowHolder; PinViewModel names its members as below.

/** The lockout's stored preferences. */
val PreferenceFlowHolder.a: WalletPreferences
    get() = preferencesManager

/** The time left in ms (0 while PIN entry is open). */
val PreferenceFlowHolder.b: MutableStateFlow<Long>
    get() = mutableState

/** The running countdown. */
var PreferenceFlowHolder.d: PinLockCountDown?
    get() = updateJob
    set(value) {
        updateJob = value
    }

/** The failed attempts. */
var PreferenceFlowHolder.e: Int
    get() = storedIntPref
    set(value) {
        storedIntPref = value
    }

/** The stored lockout deadline (ms since the epoch, -1 for none). */
var PreferenceFlowHolder.f: Long
    get() = storedLongPref
    set(value) {
        storedLongPref = value
    }

/** The time left as last ticked. */
var PreferenceFlowHolder.g: Long
    get() = lastSeenTimestamp
    set(value) {
        lastSeenTimestamp = value
    }

/** Counts [timer]'s lockout down from [delay] ms in one-second ticks, publishing the time left. */
class ex8(delay: Long, private val timer: PreferenceFlowHolder, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    CountDownTimer(delay, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        timer.lastSeenTimestamp = millisUntilFinished
        timer.mutableState.tryEmit(millisUntilFinished)
    }

    override fun onFinish() {
        timer.lastSeenTimestamp = 0L
        timer.mutableState.tryEmit(0L)
        timer.updateJob = null
    }
}
