package com.walletconnect

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.telrivio.wallet.managers.connect.WalletConnectionsManager

// Short names MainActivity and MainViewModel use for library members and the app's own classes.

val MainActivityArgs.a: Boolean
    get() = afterCreation

val MainActivityArgs.b: Boolean
    get() = isNewWallet

/** An observer handing each value to a function (the same wrapper as vz3). */
typealias y4b = vz3

/** The address book (MainViewModel's contactsManager). */
typealias jl2 = ContactRepository

object pkb {
    /** The Compose host is disposed with the activity's view tree lifecycle. */
    @JvmField
    val M: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}

/** getSupportFragmentManager */
fun FragmentActivity.u(): FragmentManager = supportFragmentManager

/** setFragmentResultListener */
fun FragmentManager.b0(requestKey: String, owner: LifecycleOwner, listener: FragmentResultListener) =
    setFragmentResultListener(requestKey, owner, listener)

/** The fragment manager's store of added fragments. */
val FragmentManager.c: FragmentManager
    get() = this

/** The added fragments. */
fun FragmentManager.f(): List<Fragment> = fragments

/** addOnDestinationChangedListener */
fun NavController.b(listener: NavController.OnDestinationChangedListener) = addOnDestinationChangedListener(listener)

/** getCurrentDestination */
fun NavController.g(): NavDestination? = currentDestination

/** The destination's id. */
val NavDestination.Q: Int
    get() = id

/** Navigates along the action with this id (followed only when the current destination has it). */
fun w8.z(actionId: Int, navController: NavController) {
    if (navController.currentDestination?.getAction(actionId) != null || navController.graph.getAction(actionId) != null) {
        navController.navigate(actionId)
    }
}

/** The WalletConnect events, as Java callers name the property. */
fun WalletConnectionsManager.getEventList() = eventList

/** The id of the wallet the main screen last showed. */
val WalletPreferences.B: StringPreference
    get() = walletId

/** Re-reads whether the app may notify (MainActivity does so on resume). */
fun WalletPreferences.c() = refreshNotificationsPermission()

/** The PIN screen's directions in this graph (pinDirections). */
fun com.telrivio.wallet.NavGraphDirections.g(type: com.telrivio.wallet.ui.auth.pin.PinType, request: String): nv7 = pinDirections(type, request)

/** MainViewModel's state, which MainActivity follows while it is resumed (collectMainActivityState). */
val com.telrivio.wallet.ui.main.MainViewModel.stateFlow
    get() = combinedFlow

/** MainActivity's view binding, which its resumed-state collector (ResumedLifecycleCollector) holds. */
typealias ViewHolder = AMainBinding

/** What MainActivity runs each time it is resumed: it follows its view model's state. */
suspend fun com.telrivio.wallet.ui.main.MainActivity.resumedBlock(@Suppress("UNUSED_PARAMETER") binding: ViewHolder) =
    collectMainActivityState(this)

/** The main screen's errors (MainStatusCoroutine posts a failed coin refresh here). */
@Suppress("UNCHECKED_CAST")
val com.telrivio.wallet.ui.main.MainViewModel.mutableValue: androidx.lifecycle.MutableLiveData<Any?>
    get() = error as androidx.lifecycle.MutableLiveData<Any?>

/** The coin manager as MainStatusCoroutine reaches its coin list's refresh. */
val CoinManager.repository: CoinManager
    get() = this

/** The coin list's refresh from the backend ([CoinManager.refreshCoins]), as MainStatusCoroutine calls it. */
suspend fun CoinManager.refresh(@Suppress("UNUSED_PARAMETER") force: Boolean, @Suppress("UNUSED_PARAMETER") notify: Boolean) =
    refreshCoins()
