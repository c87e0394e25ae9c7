/*
 * Lists the wallets as chat accounts the user can pick from, narrowed by a search text. At
 * construction, loadAccounts is launched on the IO dispatcher and keeps uiState in step with the
 * wallet list and the selected wallet. accounts combines that state with the search text,
 * debounced by 700 ms, and then overlays ENS names from the resolver's map, keyed by address.
 * Picking an account passes its id to walletManager.select.
 */
package com.telrivio.wallet.ui.main.chat.choose_account

import com.telrivio.wallet.managers.chat.ChatClientManager
import com.walletconnect.c39
import com.walletconnect.gzc
import com.walletconnect.AddressResolver
import com.walletconnect.y4f
import com.walletconnect.yqc
import com.walletconnect.EnsAvatarCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import androidx.lifecycle.asFlow
import com.walletconnect.ethereumKey

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class ChooseAccountViewModel(
    private val walletManager: gzc,
    private val preferencesManager: c39,
    private val clientManager: ChatClientManager,
    private val ensAddressManager: AddressResolver,
    private val avatarRepository: EnsAvatarCache,
) : yqc() {

    /**
     * The unfiltered account list, written only by loadAccounts.
     */
    private val uiState = MutableStateFlow(emptyList<ChooseAccount>())
    private val searchText = MutableStateFlow("")

    val searchTextFlow: StateFlow<String> = searchText

    // Accounts filtered by the debounced search text, with ENS names from the resolver applied
    val accounts: StateFlow<List<ChooseAccount>> =
        uiState.combine(
            searchTextFlow.debounce(700)
        ) { accounts, text ->
            if (text.isBlank()) {
                // A blank text, whether empty or whitespace only, shows every account.
                accounts
            } else {
                accounts.filter {
                    // Matching is a case-insensitive substring check on name, ENS or address; for
                    // example, "ab" matches address "0xAB12". The ENS checked here is the one held
                    // in uiState, because the resolver's names are applied only in the next
                    // combine.
                    it.name.contains(text, ignoreCase = true) ||
                        it.ens.contains(text, ignoreCase = true) ||
                        it.address.contains(text, ignoreCase = true)
                }
            }
        }.combine(
            ensAddressManager.c
        ) { accounts, ensNames ->
            accounts.map { account ->
                account.copy(ens = ensNames[account.address] ?: account.ens)
            }
        }.stateIn(y4f.a(this), SharingStarted.Eagerly, emptyList())

    init {
        // loadAccounts suspends in collect, so it runs for as long as this launched coroutine
        // lives.
        y4f.a(this).launch(Dispatchers.IO) { loadAccounts() }
    }

    /**
     * The wallets as chat accounts, kept up to date: each one's chat (Ethereum) address and avatar;
     * the current wallet's account is the main one.
     */
    private suspend fun loadAccounts() {
        // combine emits only after both LiveData flows have delivered a value, and then again on
        // each change of either.
        walletManager.wallets.asFlow().combine(walletManager.selectedWallet.asFlow()) { wallets, selected ->
            wallets.map { wallet ->
                val address = wallet.getAddressForCoin(ethereumKey)
                // ens starts empty and is later filled from the resolver map by accounts. An
                // account is main when its id equals the selected wallet's id; with no selected
                // wallet, no account is main.
                ChooseAccount(wallet.id, wallet.title, "", address, wallet.id == selected?.id, avatarRepository.getAvatar(address))
            }
        }.collect { uiState.value = it }
    }

    /** The search field's text, which filters the accounts. */
    fun onSearchTextChanged(text: String) {
        searchText.value = text
    }

    /** Chats go on as [account]: its wallet becomes the current one. */
    fun onAccountSelected(account: ChooseAccount) {
        walletManager.select(account.id)
    }
}
