package com.telrivio.wallet.ui.main.common.pin

import androidx.lifecycle.MutableLiveData
import com.telrivio.wallet.ui.auth.pin.PinViewModel
import com.telrivio.wallet.ui.auth.pin.UserPinInputEvent
import com.walletconnect.SettingsManager
import java.util.WeakHashMap

// The PIN view model's members by the names the main graph's PIN screen (PinAuthFragment) gives them.

private val pinInputEvents = WeakHashMap<PinViewModel, MutableLiveData<UserPinInputEvent>>()

/**
 * The PIN input's outcomes for PinAuthFragment. The PIN check itself reports a right PIN as
 * PinEvent.Verified, which already closes that screen (its onCancel); nothing else posts here.
 */
val PinViewModel.pinInputEvent: MutableLiveData<UserPinInputEvent>
    get() = pinInputEvents.getOrPut(this) { MutableLiveData() }

/** The app's lock, as PinAuthFragment names it: the settings manager's flags. */
val PinViewModel.authState: SettingsManager
    get() = settingsManager

/** Whether the main screen asks for the PIN before it shows. */
val SettingsManager.pinRequired: MutableLiveData<Boolean>
    get() = u

/** Whether the lock is up (the app was in the background and is not unlocked yet). */
val SettingsManager.pinVisible: MutableLiveData<Boolean>
    get() = B

/** A verified PIN clears the failed attempts and the lockout, as a right PIN does. */
fun PinViewModel.setPinVerified(verified: Boolean) = updateAttempts(verified)
