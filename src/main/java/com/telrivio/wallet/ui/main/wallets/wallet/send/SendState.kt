/*
 * Models the send screen as one immutable value. It holds the chosen coin and network, the
 * recipient address or ENS name, the amount, the current step and balances. It also holds lists of
 * tokens, wallets and contacts, each paired with a filtered list, plus flags for loading,
 * validation, QR scanning and hidden balances.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.currency.Currency
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.BalanceStatus
import com.walletconnect.AmountValue
import com.walletconnect.ListWrapper
import com.walletconnect.ValuePair
import java.math.BigDecimal

/**
 * As a data class, each change is made through copy(), which returns a new state and leaves the
 * old one unchanged, and equality compares every field. Only isChangingAddress has a default, so
 * every other field must be passed when a state is built.
 */
data class SendState(
	val ens: String,
	val coin: CoinDetails?,
	val coinKey: CoinKey?,
	val address: String,
	val network: SupportedEnumChain?,
	val amount: AmountValue,
	val comment: String?,
	val shouldHaveCommentStep: Boolean,
	val coinSearchOpened: Boolean,
	val coinSearchInput: String,
	val uiWalletTokens: ListWrapper<WalletContent>,
	val filteredTokens: ListWrapper<WalletContent>,
	val coinPrice: BigDecimal,
	val initByWallet: String?,
	val showCoinsBtmSheet: Boolean,
	val isInputTypeCrypto: Boolean,
	val showCoinAlert: Boolean,
	val isActiveAddressInput: Boolean,
	val isAbleToContinue: Boolean,
	val sendStep: SendStep,
	val currentBalance: CoinBalanceData,
	val price: ValuePair<String, String>,
	val wallets: ListWrapper<WalletAddressKey>,
	val filteredWallets: ListWrapper<WalletAddressKey>,
	val contacts: ListWrapper<Contact>,
	val filteredContacts: ListWrapper<Contact>,
	val balanceStatus: BalanceStatus,

	val isAddressValid: Boolean,
	val isValidEns: Boolean,

	val isLoading: Boolean,
	val isOpenScanQR: Boolean,




	val proceedWithMax: Boolean,
	val systemCurrency: Currency,
	val hideBalances: Boolean,
	val isENSSupportedForChain: Boolean,
	val currentWalletId: String?
	/** Whether the user came back to the address step to change the recipient chosen. */
	, val isChangingAddress: Boolean = false
) {
	/**
	 * The empty companion object gives a receiver for extension functions, so they can be called
	 * as SendState.name() without an instance.
	 */
	companion object
}
