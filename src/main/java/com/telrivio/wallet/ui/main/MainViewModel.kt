/*
 * Keeps the main-screen state: whether content may be displayed, the selected Menu and the
 * wallet-connect bottom sheet state. Each is exposed through a flow property that is the very same
 * object as its state holder. WalletConnectUIManager calls are forwarded to wcUIManager.
 * Construction emits false to the splash manager, registers observers on walletManager, starts
 * MainStatusCoroutine on the IO dispatcher and links the chat client to the stored or current
 * wallet; l() removes those observers.
 */
package com.telrivio.wallet.ui.main

import com.telrivio.wallet.R
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.connect.WalletConnectUIManager
import com.telrivio.wallet.managers.connect.WalletConnectUIManagerImpl
import com.telrivio.wallet.managers.connect.WalletConnectionsManager
import com.walletconnect.a52
import com.telrivio.wallet.managers.chat.ChatClientManager
import com.walletconnect.as7
import com.walletconnect.SettingsManager
import com.walletconnect.c39
import com.walletconnect.em1
import com.walletconnect.gzc
import com.walletconnect.jl2
import com.walletconnect.o3c
import com.walletconnect.on0
import com.walletconnect.SplashManager
import com.walletconnect.AddressResolver
import com.walletconnect.v37
import com.walletconnect.y4f
import com.walletconnect.MainStatusCoroutine
import com.walletconnect.B
import com.walletconnect.c
import com.walletconnect.d
import com.walletconnect.e
import com.walletconnect.f
import com.walletconnect.getEventList
import com.walletconnect.i
import com.telrivio.wallet.managers.connect.WCModalBottomSheetState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class MainViewModel(
    val chatClientManager: ChatClientManager,
    val coinManager: a52,
    val walletManager: gzc,
    val preferencesManager: c39,
    val settingsManager: SettingsManager,
    tracker: o3c,
    splashManager: SplashManager,
    walletConnectionsManager: WalletConnectionsManager,
    chatManager: em1,
    val ensAddressManager: AddressResolver,
    val contactsManager: jl2,
    wcUIManager: WalletConnectUIManagerImpl
) : on0(), WalletConnectUIManager by wcUIManager {

    var walletId: String? = null
    var possibleToDisplay = true

    /**
     * It is seeded once from possibleToDisplay, which is true at construction; later writes to
     * that var do not reach this state.
     */
    val possibleToDisplayState = as7(possibleToDisplay)
    val possibleToDisplayFlow = possibleToDisplayState
    val menuState = as7(Menu.Wallet)
    val menuFlow = menuState
    val bottomModalStateMutable = as7<WCModalBottomSheetState>()
    val bottomModalStateFlow = bottomModalStateMutable

    val combinedFlow: Flow<Any?> = flow<Any?> {
    }

    val settingsState = settingsManager.D
    val chatState = chatManager.u

    /**
     * These are three observers built by v37 with indices 0 to 2. init registers the first two,
     * and the third only when the stored wallet ID is not found; l() removes all three.
     */
    val onWalletChanged = v37(this, 0)
    val onWalletDataChanged = v37(this, 1)
    val onWalletChangedFallback = v37(this, 2)

    val eventList = walletConnectionsManager.getEventList()

    init {
        splashManager.a.tryEmit(false)
        walletManager.k.f(onWalletChanged)
        val walletData = walletManager.l
        walletData.f(onWalletDataChanged)
        // The coroutine runs on the IO dispatcher inside the scope from y4f.a(this).
        y4f.a(this).launch(Dispatchers.IO) {
            MainStatusCoroutine(this@MainViewModel)()
        }
        // The cast throws if the stored value is not a String; an empty value takes the first
        // branch.
        val currentWalletId = preferencesManager.B.c() as String
        if (currentWalletId.isEmpty()) {
            // No stored wallet yet: remember the current one
            val data = walletData.d() as WalletData?
            if (data != null) {
                preferencesManager.B.e(data.id)
                chatClientManager.d(data.id)
            }
        } else {
            // When a wallet ID is stored, the wallet is looked up. If none matches,
            // walletManager.k gets a second observer, onWalletChangedFallback, alongside
            // onWalletChanged.
            val data = walletManager.e(currentWalletId)
            if (data != null) {
                chatClientManager.d(data.id)
            } else {
                walletManager.k.f(onWalletChangedFallback)
            }
        }
    }

    // Stops observing the wallet manager
    override fun l() {
        walletManager.k.i(onWalletChanged)
        walletManager.l.i(onWalletDataChanged)
        walletManager.k.i(onWalletChangedFallback)
    }

    companion object {
        /**
         * These are four destination IDs, each the first fragment listed by one Menu entry.
         */
        val fragmentIds = listOf(
            R.id.historyFragment,
            R.id.settingsFragment,
            R.id.dialogsFragment,
            R.id.walletFragment
        )
    }
}
