package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.Amount
import com.telrivio.wallet.ui.main.wallets.wallet.send.AddressWithFee
import com.telrivio.wallet.ui.main.wallets.wallet.send.ChangePrice
import com.telrivio.wallet.ui.main.wallets.wallet.send.SearchChange
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendState
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendStep
import com.telrivio.wallet.ui.main.wallets.wallet.send.ToSetAmountStep
import com.telrivio.wallet.ui.main.wallets.wallet.send.ToSetCommentStep
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/** A partial change of the send screen: it turns the current [SendState] into the next. */
interface SendReducer {
    fun reduce(viewState: SendState): SendState
}

/** Send changes of the recipient address. */
interface AddressChangeReducer : SendReducer

/** Send changes of the amount, in coins or in fiat. */
interface AmountChangeReducer : SendReducer

/** Send changes of the step the flow is on. */
interface StepReducer : SendReducer

/** Send changes of the coin search. */
interface SendStateReducer : SendReducer

/** The list as the immutable list that screen states hold. */
fun <E> List<E>.mapR(): ImmutableList<E> = toPersistentList()

/** An address picked with its network fee: only the address is written. */
fun reduceAddressChange(change: AddressWithFee, state: SendState): SendState = state.copy(address = change.address)

/** The amount typed in coins. */
fun reduceAmountChange(change: Amount, state: SendState): SendState = state.copy(amount = change.amount)

/** The amount typed in fiat: the fiat value keeps its currency. */
fun reduceAmountChange(change: ChangePrice, state: SendState): SendState =
    state.copy(price = ValuePair(state.price.first, change.price))

/** With a recipient chosen, the flow moves on to the amount. */
fun reduceStepChange(change: ToSetAmountStep, state: SendState): SendState =
    state.copy(address = change.toAddress, sendStep = SendStep.SET_AMOUNT_FLOW)

/** The flow moves on to the comment; a missing address keeps the one chosen. */
fun reduceStepChange(change: ToSetCommentStep, state: SendState): SendState =
    state.copy(address = change.toAddress ?: state.address, sendStep = SendStep.SET_COMMENT_FLOW)

/** The coin search: the coins shown are the wallet's coins filtered by the input. */
fun reduceSearchChange(change: SearchChange, state: SendState): SendState = state.copy(
    coinSearchInput = change.input,
    filteredTokens = state.uiWalletTokens.filter {
        it.details.short.contains(change.input, ignoreCase = true) ||
            it.details.long.contains(change.input, ignoreCase = true) ||
            it.details.shortBlockchainName.contains(change.input, ignoreCase = true) ||
            it.details.longBlockchainName.contains(change.input, ignoreCase = true)
    }.mapR(),
)

/** A text selection from [start] to [end], as the amount fields take it. */
fun rangeOf(start: Int, end: Int): androidx.compose.ui.text.TextRange = androidx.compose.ui.text.TextRange(start, end)

/** The screen's send changes, as the address change names them. */
typealias SendStateReducer2 = SendReducer

/**
 * The address typed (or its ENS name resolved): the wallets and contacts offered are those whose
 * address holds it (case-insensitive); it is valid when it is an address of the coin's chain or one
 * of the user's wallets matches it.
 */
fun reduceAddressChange(change: AddressChange, state: SendState): SendState {
    val wallets = state.wallets.filter { it.address.contains(change.address, ignoreCase = true) }.mapR()
    val contacts = state.contacts.filter { it.address.contains(change.address, ignoreCase = true) }.mapR()
    return state.copy(
        ens = change.ens ?: "",
        address = change.address,
        isValidEns = change.isValidEns,
        filteredWallets = wallets,
        filteredContacts = contacts,
        isAddressValid = change.isValidAddress || wallets.isNotEmpty(),
    )
}
