package com.telrivio.wallet.ui.main.wallets.wallet.send

import androidx.activity.result.ActivityResultLauncher
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.walletconnect.TimberFragment
import com.walletconnect.m52

/** The coins that SendState lists are the wallet's UI coins. */
typealias WalletContent = UICoinData

/** The user's own wallets that SendState offers as recipients (background, name, address). */
typealias WalletAddressKey = UiWallet

/** The address-book contacts that SendState offers as recipients. */
typealias Contact = UIContact

// The send screen's (SendFragment's) names for the state and the view model.

/** The view model's screen state. */
val SendViewModel.state: kotlinx.coroutines.flow.StateFlow<SendState>
    get() = uiState

val SendState.step: SendStep
    get() = sendStep

/** The address field asks for the keyboard while it is active. */
val SendState.requestFocus: Boolean
    get() = isActiveAddressInput

/** The address typed was an ENS name resolved to [SendState.address]: the field shows the name. */
val SendState.isKnownAddress: Boolean
    get() = isValidEns

val SendState.knownName: String
    get() = ens

/** The empty address field shows the coin's chain as its hint once a coin is chosen. */
val SendState.showHint: Boolean
    get() = coin != null

/** The amount field: the amount in coins, or its fiat value while the fiat input is on. */
val SendState.amountInput: androidx.compose.ui.text.input.TextFieldValue
    get() = if (isInputTypeCrypto) amount else androidx.compose.ui.text.input.TextFieldValue(price.second, rangeOfText(price.second))

/** The fiat value of the amount: the currency's symbol and the value. */
val SendState.fiatValue: Pair<String, String>
    get() = price.first to price.second.ifEmpty { "0" }

/** AmountInput's line under the field: the fiat value while coins are typed, else the coins. */
val SendState.isFiatMode: Boolean
    get() = isInputTypeCrypto

/** The chain of the coin sent. */
val SendState.chain: SupportedEnumChain?
    get() = network ?: coin?.key_2?.let { key -> m52.b(key)?.let { id -> SupportedEnumChain.entries.firstOrNull { it.blockchainId == id } } }

val SendState.showNetwork: Boolean
    get() = chain != null

/** The same checks as the go-on ([SendIntent.Continue]): a coin, a valid recipient, an amount within the balance. */
val SendState.isContinueEnabled: Boolean
    get() = coin != null && isAddressValid && address.isNotEmpty() &&
        (amount.text.toBigDecimalOrNull()?.signum() ?: 0) > 0 && !balanceStatus.isError

private fun rangeOfText(text: String) = androidx.compose.ui.text.TextRange(text.length)

/** A wallet's icon: its background, a drawable's full name. */
val UiWallet.iconName: String
    get() = background

/** Hands the screen's activity launcher to its base. */
fun TimberFragment.setActivityLauncher(launcher: ActivityResultLauncher<*>) = i(launcher)
