package com.walletconnect

import android.os.Bundle
import android.view.View
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import com.telrivio.wallet.NavGraphDirections
import com.telrivio.wallet.R
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.chat.ChatClientManager
import com.telrivio.wallet.managers.connect.WCBottomSheetAction
import com.telrivio.wallet.managers.connect.WCModalBottomSheetState
import com.telrivio.wallet.managers.connect.WCContent
import com.telrivio.wallet.managers.connect.WalletConnectDAppInfo
import com.telrivio.wallet.managers.connect.WalletConnectErrorEvent
import com.telrivio.wallet.managers.connect.WalletConnectEvent
import com.telrivio.wallet.managers.connect.WalletConnectPairErrorEvent
import com.telrivio.wallet.managers.connect.WalletConnectSessionMethodErrorEvent
import com.telrivio.wallet.managers.connect.WalletConnectSessionNetworkErrorEvent
import com.telrivio.wallet.managers.connect.WalletConnectSessionProposalEvent
import com.telrivio.wallet.managers.connect.WalletConnectSessionRequestPersonalSignEvent
import com.telrivio.wallet.managers.connect.WalletConnectSessionRequestSignTransactionEvent
import com.telrivio.wallet.managers.connect.WalletConnectSessionRequestSignTypedDataEvent
import com.telrivio.wallet.ui.auth.pin.PinType
import com.telrivio.wallet.ui.main.MainActivity
import com.telrivio.wallet.ui.main.MainViewModel
import com.telrivio.wallet.ui.main.Menu
import kotlinx.coroutines.CoroutineScope

// MainActivity's and MainViewModel's callbacks; kind picks the job, as their callers pass it.

/**
 * MainActivity's destination listeners: kind 0 shows the bottom menu only on the four tab screens
 * (MainViewModel.fragmentIds) and lets WalletConnect sheets show anywhere but on the PIN screen; kind 1
 * selects the tab whose screens hold the destination.
 */
class g37(private val activity: MainActivity, private val kind: Int) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val model = activity.viewModel
        when (kind) {
            0 -> {
                activity.viewBinding.a.visibility =
                    if (destination.id in MainViewModel.fragmentIds) View.VISIBLE else View.GONE
                model.possibleToDisplay = destination.id != R.id.pinAuthFragment
                model.possibleToDisplayState.j(model.possibleToDisplay)
            }
            else -> Menu.entries.firstOrNull { destination.id in it.fragments }?.let { model.menuState.j(it) }
        }
    }
}

/** The bottom menu's tabs (kind 0 wallet, 1 history, 2 messages, 3 settings): each opens its screen. */
class h37(private val activity: MainActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val menu = Menu.entries[kind]
        // The chat tab shows the chat onboarding until its Continue was tapped once (OnboardingFragment).
        val onboarding = menu == Menu.Messages && !activity.viewModel.preferencesManager.onboardingChat.get()
        val destination = if (onboarding) R.id.onboardingFragment else tabScreens[kind]
        val navController = activity.navController
        if (navController.currentDestination?.id != destination) {
            val options = NavOptions.Builder().setPopUpTo(navController.graph.startDestinationId, false).setLaunchSingleTop(true).build()
            navController.navigate(destination, null, options)
        }
        activity.viewModel.menuState.j(menu)
    }

    private companion object {
        val tabScreens = listOf(R.id.walletFragment, R.id.historyFragment, R.id.dialogsFragment, R.id.settingsFragment)
    }
}

/**
 * MainActivity's observers: kind 0, whether WalletConnect sheets may show (told to the sheet's manager);
 * kind 1, the sheet's state (its Compose host shows while a sheet is up); kind 2, the PIN lock setting,
 * posted again each time the activity is resumed (SettingsManager.e): with no lock, navigation put off for
 * the unlock is followed at once; with the lock on, navigation put off while the app was in the background
 * (a push tapped) asks for the PIN first.
 */
class i37(private val activity: MainActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> activity.viewModel.setIsPossibleToDisplay(value as Boolean)
            1 -> {
                val state = value as WCModalBottomSheetState?
                val shown = state != null && state.isPossibleToDisplay && state.bottomSheetActionType == WCBottomSheetAction.SHOW
                activity.viewBinding.b.visibility = if (shown) View.VISIBLE else View.GONE
            }
            else -> if (value == false) activity.followPendingNavigation() else activity.askPinForPendingNavigation()
        }
    }
}

/**
 * MainActivity's WalletConnect events: a proposal or a request opens its sheet; a failed pairing, and
 * a dApp's request that fails or that the wallet can't answer, open the error sheet. (Starting
 * WalletConnect without its relay fails with no dApp: that is only logged.)
 */
class o37(private val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val model = activity.viewModel
        when (val event = value as WalletConnectEvent?) {
            is WalletConnectSessionProposalEvent -> model.showModalConnect(model.wCConnectContent(event))
            is WalletConnectSessionRequestPersonalSignEvent -> model.showModalSign(model.wCSignContent(event.requestData, event.verifyContext))
            is WalletConnectSessionRequestSignTypedDataEvent -> model.showModalSign(model.wCSignContent(event.requestData, event.verifyContext))
            is WalletConnectSessionRequestSignTransactionEvent -> model.showModalTransaction(model.wCTransactionContent(event))
            is WalletConnectPairErrorEvent ->
                model.showError(activity.wcError(R.string.ui_wc_error_pair_title, activity.getString(R.string.ui_wc_error_pair_help), null))
            is WalletConnectErrorEvent -> event.dappInfo?.let { dApp ->
                val cause = event.error.throwable
                model.showError(activity.wcError(R.string.ui_wc_error_request_title, cause.message ?: cause.javaClass.simpleName, dApp))
            }
            is WalletConnectSessionNetworkErrorEvent ->
                model.showError(activity.wcError(R.string.ui_wc_error_network_title, activity.getString(R.string.ui_wc_error_network_help), event.dappInfo))
            is WalletConnectSessionMethodErrorEvent ->
                model.showError(activity.wcError(R.string.ui_wc_error_method_title, activity.getString(R.string.ui_wc_error_method_help), event.dappInfo))
            else -> Unit
        }
    }
}


/** The error sheet's content: [title] and [help] on the alert colour, for [dApp] when one is known. */
private fun MainActivity.wcError(title: Int, help: String, dApp: WalletConnectDAppInfo?) =
    WCContent.Error(Color(ThemeColors.deepRed.toULong()), R.drawable.ic_alert_rd, getString(title), help, dApp)

/**
 * MainViewModel's wallet observers: kind 0, the wallets (the remembered one is dropped when it is gone);
 * kind 1, the selected wallet (remembered, and the chat client follows it); kind 2, the wallets while
 * the remembered id matched none: once it matches, the chat client starts for it.
 */
class v37(private val model: MainViewModel, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val wallets = value as List<*>?
                if (wallets != null && wallets.none { (it as WalletData).id == model.walletId }) model.walletId = null
            }
            1 -> {
                val data = value as WalletData? ?: return
                model.walletId = data.id
                model.preferencesManager.B.e(data.id)
                model.chatClientManager.d(data.id)
            }
            else -> {
                val data = model.walletManager.e(model.preferencesManager.B.c()) ?: return
                model.walletManager.k.i(this)
                model.chatClientManager.d(data.id)
            }
        }
    }
}

/** MainViewModel's start: the WalletConnect sheet's state is handed on to the screen. */
class x37(private val model: MainViewModel, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.bottomModalState.collect { model.bottomModalStateMutable.k(it) }
    }
}

/** After a wallet is made: the wallet's coins to choose, told whether the wallet came from a backup. */
class uv7(private val isBackupWallet: Boolean) : nv7 {
    override fun a(): Bundle = Bundle().apply { putBoolean("isBackupWallet", isBackupWallet) }

    override fun b(): Int = R.id.selectCoinsSettingsFragment
}

/**
 * While navigation waits for the unlock and the PIN screen isn't up, opens it under "unlock_main" as
 * [MainActivity.handleAccessBundle] does; its result follows the navigation (uc kind 18).
 */
fun MainActivity.askPinForPendingNavigation() {
    if (pendingNavigation.a.isEmpty() || navController.currentDestination?.id == R.id.pinAuthFragment) return
    l8e.j(navController, NavGraphDirections.a.g(PinType.Auth, "unlock_main"))
}

/** Follows the navigation put off until the app was unlocked, and drops it. */
fun MainActivity.followPendingNavigation() {
    val pending = pendingNavigation.a.values.toList()
    pendingNavigation.a.clear()
    pending.forEach { l8e.j(navController, it.a()) }
}

/**
 * The chat client for the wallet the main screen shows: the client follows the wallet manager's
 * selected wallet, so this selects the wallet when another one is asked for.
 */
fun ChatClientManager.d(walletId: String) {
    if (walletManager.l.value?.id != walletId) walletManager.select(walletId)
}
