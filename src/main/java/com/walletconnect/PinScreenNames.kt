package com.walletconnect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.telrivio.wallet.ui.auth.pin.PinFragmentArgs
import com.telrivio.wallet.ui.auth.pin.PinViewModel

// The names the PIN screen (PinFragment, PinFlowHandler, submitPinCode) gives the PIN store, the
// lockout, the settings and the view model's members.

/** The PIN hash, as the PIN screen names it. */
typealias PinEncoding = qn5

/** The PIN store's settings manager. */
val nx8.repository: SettingsManager
    get() = a

/** Whether biometrics may unlock the app (the settings manager's biometric flag). */
val nx8.wallets: MutableLiveData<Boolean>
    get() = a.F

/** The settings manager's stored preferences. */
val SettingsManager.storage: WalletPreferences
    get() = a

/** Whether a PIN locks the app, as published. */
val SettingsManager.hasPinState: MutableLiveData<Boolean>
    get() = D

/** Whether the PIN is asked for before the main screen shows (true while an Auth PIN screen is up). */
val SettingsManager.enabled: MutableLiveData<Boolean>
    get() = u

/** Whether the app is in the background. */
val SettingsManager.flow: MutableLiveData<Boolean>
    get() = B

/** The stored PIN hash. */
val WalletPreferences.pinHash: StringPreference
    get() = pin

/** Whether a PIN is stored. */
val WalletPreferences.hasPin
    get() = hasPinCode

/** Whether a PIN is stored, as submitPinCode sets it. */
val WalletPreferences.pinEnabled
    get() = hasPinCode

/** The stored lockout deadline. */
val WalletPreferences.lockedUntil: SecurityPreference
    get() = securityPrefs

/** The lockout's stored preferences. */
val PreferenceFlowHolder.prefs: WalletPreferences
    get() = preferencesManager

/** The time left as last ticked (ms). */
val PreferenceFlowHolder.remainingTime: Long
    get() = lastSeenTimestamp

/** The lockout deadline (ms since the epoch, -1 for none). */
var PreferenceFlowHolder.unlockTime: Long
    get() = storedLongPref
    set(value) {
        storedLongPref = value
    }

/** The time left (ms), 0 while PIN entry is open. */
val PreferenceFlowHolder.waitTime
    get() = mutableState

/** The PIN screen's events (PinEvent). */
val PinViewModel.navigationEvents: MutableLiveData<Any>
    get() = navigationState

/** Publishes an event to the screen. */
fun <T> MutableLiveData<T>.sendEvent(value: T) = postValue(value)

/** The recovery phrase handed to the PIN screen, to create the wallet from once the PIN is set. */
val PinFragmentArgs.text: String
    get() = phrase

/** The phrase's words the wallet is created from. */
var PinViewModel.textColor: List<*>
    get() = wallets
    set(value) {
        wallets = value
    }

/** The recovery phrase's words (MnemonicUtils), as the PIN screen names it. */
typealias ColorParser = MnemonicUtils

/** The words of a valid recovery phrase ([MnemonicUtils.toMnemonicWords]; none for an invalid one). */
fun MnemonicUtils.parse(text: String): List<String> = toMnemonicWords(text)

/** The phrase's words as one lower-case phrase. */
fun joinLowercase(words: List<*>): String = words.joinToString(" ").lowercase()

/** Creates the wallet with the PIN screen's name and background (submitPinCode). */
suspend fun PinViewModel.createWallet(walletName: String, background: String) = submitPinCode(this, walletName, background)

/** WalletFactory.createWallet, as submitPinCode calls it. */
suspend fun WalletFactory.create(title: String, background: String, phrase: String, isImported: Boolean) =
    createWallet(title, background, phrase, isImported)

/** The activity's Back dispatcher. */
fun FragmentActivity.a() = onBackPressedDispatcher

/** Presses Back. */
fun androidx.activity.OnBackPressedDispatcher.onBack() = onBackPressed()

/** A screen's navigation controller. */
object NavigationHelper {
    fun controllerFor(fragment: Fragment): NavController = fragment.findNavController()

    /** Follows the action [id] from [navController]'s current screen (the settings hub's rows). */
    @JvmStatic
    fun navigate(id: Int, navController: NavController) = navController.navigate(id)
}

/** Goes up one screen. */
fun NavController.back() = navigateUp()

/** submitPinCode, as the block pinLoadCoroutine runs on the IO dispatcher. */
class PinSubmitCoroutine(
    private val viewModel: PinViewModel, private val firstInput: String, private val secondInput: String, completion: Any?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submitPinCode(viewModel, firstInput, secondInput)
}
