/*
 * Supplies the wallet list for the secret-phrase screen, narrowed by search text. The text comes
 * from searchComponent, which also implements SessionBridge for this view model by delegation.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase

import com.walletconnect.BaseViewModel
import com.walletconnect.CombinedLiveData
import com.walletconnect.SearchComponent
import com.walletconnect.SessionBridge
import com.walletconnect.SettingsManager
import com.walletconnect.WalletManager
import com.walletconnect.map

class SecretPhraseViewModel(
    walletManager: WalletManager,
    private val searchComponent: SearchComponent,
    val settingsManager: SettingsManager
) : BaseViewModel(), SessionBridge by searchComponent{

    // Wallets filtered by the current search text.
    val searchState =
        CombinedLiveData(
            walletManager.wallets.map { wallets -> wallets.orEmpty() },
            searchComponent.searchText
        ) { wallets, text ->
            wallets.orEmpty().filter { text.isNullOrBlank() || it.name.contains(text, ignoreCase = true) }
        }
}
