/*
 * Holds the PIN screen's state and its lockout rule for wrong PINs. changePinType switches the
 * mode and clears the entered digits. For PinType.Auth it also rebuilds the countdown in
 * pinCountDownTimer from the failed-attempt count. updateAttempts raises that count on a failure,
 * or clears it, its companion values and any running countdown on a success. A lockout therefore
 * starts only when changePinType(PinType.Auth) runs after the count has reached five.
 * unlockWithBiometric resets the count and then hands PinEvent.Verified to navigationState.
 */
package com.telrivio.wallet.ui.auth.pin

import com.walletconnect.as7
import com.walletconnect.SettingsManager
import com.walletconnect.c39
import com.walletconnect.ct3
import com.walletconnect.ex8
import com.walletconnect.PreferenceFlowHolder
import com.walletconnect.nx8
import com.walletconnect.o3c
import com.walletconnect.on0
import com.walletconnect.WalletFactory
import com.walletconnect.SplashManager
import com.walletconnect.qn5
import com.walletconnect.y4f
import com.walletconnect.C
import com.walletconnect.a
import com.walletconnect.b
import com.walletconnect.d
import com.walletconnect.f
import com.walletconnect.g
import com.walletconnect.D
import com.walletconnect.c
import com.walletconnect.e
import com.walletconnect.k
import com.walletconnect.l
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PinViewModel constructor(
    val pinStore: nx8,
    val walletFactory: WalletFactory,
    val preferencesManager: c39,
    val settingsManager: SettingsManager,
    val pinCountDownTimer: PreferenceFlowHolder,
    splashManager: SplashManager,
    val tracker: o3c,
) : on0() {

    var firstPin = ""
    var enteredPin = ""

    val enteredPinState = as7(enteredPin)
    /**
     * Same instance as enteredPinState, not a copy; the other paired names below alias their
     * states in the same way.
     */
    val enteredPinFlow = enteredPinState

    val pinTypeState = as7<PinType>()
    val pinTypeFlow = pinTypeState

    val actionState = as7<Any>()

    val navigationState = as7<Any>()
    val navigationFlow = navigationState

    val settingsFlow = settingsManager.D

    val loadingState = as7(false)
    val successState = as7(false)
    val errorState = as7(false)

    var wallets: List<*> = ct3.d

    init {
        splashManager.a.tryEmit(false)
    }

    fun changePinType(pinType: PinType) {
        if (pinType == PinType.Auth) {
            val timer = pinCountDownTimer
            // Any countdown held in timer.d is cancelled and dropped first, so re-entering Auth
            // never leaves an older one referenced beside a new one.
            timer.d?.cancel()
            timer.d = null
            val attempts = timer.e
            if (attempts >= 5) {
                // The lockout grows with every failed attempt from the fifth on.
                var delay = when (attempts) {
                    // The table is used only while timer.f is -1. For example, six failures give
                    // 180000 ms, and nine or more give the 600000 ms cap.
                    5 -> 60000L
                    6 -> 180000L
                    7 -> 300000L
                    else -> 600000L
                }
                val lockedUntil = timer.f
                if (lockedUntil != -1L) {
                    // A set timer.f overrides the table with the time left. If f is now plus
                    // 45000, the delay is 45000; if f is already past, the delay is 0 and no
                    // countdown starts.
                    delay = maxOf(lockedUntil - System.currentTimeMillis(), 0L)
                }
                if (delay > 0L) {
                    // Stored in timer.d before start, so updateAttempts(true) and the next
                    // changePinType can cancel it.
                    val countDown = ex8(delay, timer, null)
                    timer.d = countDown
                    countDown.start()
                }
            }
        }
        pinTypeState.k(pinType)
        // Digits are cleared on every mode change, not only for Auth.
        enteredPin = ""
        enteredPinState.k(enteredPin)
    }

    fun checkPin(pin: String): Boolean {
        return qn5.matches(pin, pinStore.a.a.l.c())
    }

    fun loadWallets() {
        y4f.a(this).launch(Dispatchers.IO) {
            errorState.k(true)
        }
    }

    /** The lockout countdown, as the screen names it. */
    val pinTimer get() = pinCountDownTimer

    /** Whether the screen shows its progress instead of the keypad. */
    val progressState get() = loadingState

    /** The digits entered so far, shown as the PIN's dots. */
    fun pinPhrase() = enteredPinState

    /** A biometric success unlocks as the right PIN does. */
    fun unlockWithBiometric() {
        // Counts as a success, so the failure count is back at zero before PinEvent.Verified is
        // handed on.
        updateAttempts(true)
        navigationState.k(PinEvent.Verified)
    }

    fun updateAttempts(success: Boolean) {
        val timer = pinCountDownTimer
        if (success) {
            // Setting g and f to -1 makes the next changePinType fall back to the delay table.
            timer.e = 0
            timer.g = -1L
            timer.f = -1L
            timer.b.tryEmit(0L)
            timer.d?.cancel()
            timer.d = null
            val preferences = timer.a
            preferences.C.e(0)
            preferences.D.e(-1L)
        } else {
            // Pre-increment, so the new count is what gets passed on: the fifth failure passes 5
            // to timer.a.C.e. Nothing starts a countdown here; the next
            // changePinType(PinType.Auth) starts a 60000 ms one.
            val attempts = ++timer.e
            timer.g = -1L
            timer.f = -1L
            timer.a.C.e(attempts)
        }
    }
}
