/*
 * Drives the final send-confirmation screen. The coin, recipient address, amount text, max-send
 * flag and fee multiplier live in mutable state flows. toPartialStates combines them with coin,
 * rate and balance streams into partial states, and state folds those one by one into a
 * SendFinalState. Whenever an input changes, amountWithFee picks a per-chain calculation that asks
 * BlockchainManager for the network fee. On a max send of a coin whose key has no suffix, it also
 * writes the balance minus that fee back into amountInput, which re-enters the same pipeline so
 * the amount, amount-error and fee states follow it. Send actions are handled in a transformLatest
 * stage, and sendTransaction returns the partial state for a finished send: either a failure or
 * Navigator.Success, which also clears isMaxAmount.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import androidx.lifecycle.viewModelScope
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.exception.EmptyAmountException
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.tracking.events.Events
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.SendTransaction
import com.telrivio.wallet.utils.Result
import com.walletconnect.BlockchainManager
import com.walletconnect.CoinManager
import com.walletconnect.IntentStateViewModel
import com.walletconnect.SendFailureAction
import com.walletconnect.yg0
import com.walletconnect.SettingsManager
import com.walletconnect.Tracker
import com.walletconnect.TrackingEvent
import com.walletconnect.WalletManager
import com.walletconnect.WalletPreferences
import com.walletconnect.currentWallet
import com.walletconnect.extractSuffix
import com.walletconnect.isValidAddress
import com.walletconnect.normalizeCoinKey
import com.walletconnect.toBigIntegerAmount
import com.walletconnect.toBigIntegerWithScale
import com.walletconnect.toConflatedFlow

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext

import wallet.core.jni.AnyAddress
import wallet.core.jni.CoinType

/**
 * CoinManager supplies coins, rates and balances, WalletManager the sending wallet,
 * BlockchainManager the fee estimates, signing and sending, and Tracker the event recorded after a
 * successful send.
 */
open class SendFinalViewModel(
    val coinManager: CoinManager,
    val walletManager: WalletManager,
    private val blockchainManager: BlockchainManager,
    private val tracker: Tracker,
    val preferencesManager: WalletPreferences,
    private val settingsManager: SettingsManager,

) : IntentStateViewModel<SendFinalAction, SendFinalPartialState, SendFinalState>() {

    /**
     * Coins, rates and balances are consumed here as conflated flows, while the calculate methods
     * also read coinManager's current value directly, so a calculation reads whatever snapshot is
     * current at the moment it runs.
     */
    private val coinsFlow = coinManager.coins().toConflatedFlow()

    private val ratesFlow = coinManager.rates().toConflatedFlow()

    private val balancesFlow = coinManager.balances().toConflatedFlow()

    val selectedAccount = MutableStateFlow<WalletData?>(null)

    /**
     * An explicitly selected account wins over the current wallet; the wallets list is combined
     * only so that a change to it re-emits, and its value is discarded. The flow is cold, so each
     * firstOrNull() call below re-runs combine and suspends until all three sources have emitted
     * once.
     */
    val walletFlow = combine(
        walletManager.wallets.toConflatedFlow(), selectedAccount,
        walletManager.currentWallet.toConflatedFlow()
    ) { _, selected, current ->
        selected ?: current
    }

    /**
     * Starts at 0.5; only its changes matter, because amountWithFee's combine ignores the value
     * and simply recomputes when a FeeMultiplierChanged action sets it.
     */
    val feeMultiplier = MutableStateFlow(0.5f)

    /**
     * Holds the amount as text; Init sets it and the max-send branches overwrite it with balance
     * minus fee, so it is not always what the user typed. Text such as "1,5" fails
     * toBigDecimalOrNull: amountWithFee then treats it as zero, while buildTransaction returns
     * null.
     */
    val amountInput = MutableStateFlow("0")

    val selectedCoin = MutableStateFlow<CoinKey?>(null)

    val addressInput = MutableStateFlow("")

    /**
     * Set by Init; a Navigator.Success partial state resets it in state's onEach, so later
     * recomputes no longer deduct the fee from the full balance.
     */
    val isMaxAmount = MutableStateFlow(false)

    /**
     * Backs clearFlow and loadingStates; setLoading is the setter.
     */
    private val isLoading = MutableStateFlow(false)

    /**
     * Looks up the price by the selected coin's own key; with no coin the map is queried with
     * null.
     */
    private val coinRateFlow = combine(selectedCoin, ratesFlow) { coin, rates ->
        rates?.get(coin)
    }.createStateFlow()

    /**
     * Prices the fee by the key normalizeCoinKey returns, which may differ from the coin's own
     * key; with no coin the value is null.
     */
    private val feeRateFlow = combine(selectedCoin, ratesFlow) { coin, rates ->
        coin?.let { rates?.get(it.normalizeCoinKey()) }
    }.createStateFlow()

    /**
     * True only when the sending wallet's balance map holds an entry for the coin, even a zero
     * one; amountWithFee combines it only to rerun when that entry appears.
     */
    private val canSendFlow = combine(
        selectedCoin,
        balancesFlow,
        walletFlow
    ) { selectedCoin, map, wallet ->
        selectedCoin != null && map?.get(wallet?.id)?.get(selectedCoin) != null
    }.createStateFlow()

    /**
     * Each collection runs the one-argument estimate, which depends only on the coin, and unwraps
     * it with get(); no coin gives null.
     */
    private val feeEstimateFlow = selectedCoin.map { coin ->
        coin?.let { blockchainManager.estimateFee(it).get() }
    }

    // What the chat's send confirmation (ChatSendConfirmViewModel) builds its own steps from.
    /** The screen's actions. */
    typealias Action = SendFinalAction

    /**
     * Read-only views of the mutable input flows.
     */
    val coinFlow: StateFlow<CoinKey?> get() = selectedCoin
    val addressFlow: StateFlow<String> get() = addressInput
    val amountFlow: StateFlow<String> get() = amountInput

    /** The coin's price. */
    val fiatFlow get() = coinRateFlow

    /** The coin's fee estimate. */
    val feeFlow get() = feeEstimateFlow

    /** The coins' details, whose chain tells how the fee is estimated ([amountWithFee]). */
    val feeEstimates get() = coinsFlow

    /** The fee coin's price. */
    val networkFlow get() = feeRateFlow

    /** The sending wallet's balance of the coin. */
    val balanceFlow = combine(balancesFlow, walletFlow, selectedCoin) { balances, wallet, coin ->
        balances?.get(wallet?.id)?.get(coin)?.amount ?: BigDecimal.ZERO
    }

    /** Whether the transaction is being sent. */
    val clearFlow: StateFlow<Boolean> get() = isLoading

    /** Shares [flow] in the view model's scope (createStateFlow). */
    fun <T> share(flow: Flow<T>) = flow.createStateFlow()

    /** The partial changes of the screen's actions; the chat's confirmation has steps of its own. */
    open fun SharedFlow<Action>.createStateFlow(): Flow<*> = (this as Flow<Action>).createStateFlow().toPartialStates()

    /**
     * Intents are turned into partial states once; scan reduces each one into the previous state,
     * starting from SendFinalState.initial(). stateIn with Eagerly starts collecting at
     * construction, so intents are processed even while nothing observes state.
     */
    @Suppress("UNCHECKED_CAST")
    override val state: StateFlow<SendFinalState> = SendFinalState.initial().let { initialState ->
        (intents.createStateFlow() as Flow<SendFinalPartialState>)
            .onEach { partialState ->
                if (partialState is SendFinalPartialState.Navigator.Success) {
                    // This runs before scan, so the reset is already in place when the success
                    // state is reduced, and later recomputes treat amountInput as an ordinary
                    // typed amount.
                    isMaxAmount.value = false
                }
            }
            .scan(initialState) { currentState, partialState -> partialState.reduce(currentState) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialState)
    }

    /**
     * The fee comes from the one-argument estimate, which ignores address and amount. Example:
     * balance 0.5, fee 0.0001 and a max send of a suffix-less coin give amountInput "0.4999" and
     * the pair (0.4999, fee). Without max, the text "abc" yields an amount of zero. A failed
     * estimate, or a success without data, returns null.
     */
    private suspend fun calculateBitcoinAmount(
        amount: String,
        isMaxAmount: Boolean,
        selectedCoin: CoinKey,
    ): Pair<BigDecimal, TransactionAmount?>? {
        // With no balance map at all the amount is zero without waiting on walletFlow; otherwise a
        // missing wallet or coin entry also counts as zero.
        val balances = coinManager.balances().value
        val availableAmount = if (balances == null) {
            BigDecimal.ZERO
        } else {
            val wallet = walletFlow.firstOrNull()
            balances[wallet?.id]?.get(selectedCoin)?.amount ?: BigDecimal.ZERO
        }
        // Here the raw text is parsed; like the other chains, unparseable input counts as zero.
        var outputAmount = if (!isMaxAmount) (amount.toBigDecimalOrNull() ?: BigDecimal.ZERO) else availableAmount

        return when (val transactionAmount = blockchainManager.estimateFee(selectedCoin)) {
            is Result.Error -> null
            is Result.Success -> {
                transactionAmount.data?.let {
                    // Native coins pay the fee from the sent amount, so it is deducted on max send
                    if (isMaxAmount && selectedCoin.extractSuffix() == null) {
                        // Writing amountInput also feeds amountStates and amountErrorStates;
                        // reparsing the plain string makes the returned amount equal the stored
                        // text.
                        amountInput.value = (outputAmount - (it.amount ?: BigDecimal.ZERO)).toPlainString()
                        outputAmount = BigDecimal(amountInput.value)
                    }
                    Pair(outputAmount, it)
                }
            }
        }
    }

    /**
     * Needs a wallet and the coin's details for their scale, and returns null if either is
     * missing. The estimate takes the sender, the recipient and the amount converted to an integer
     * with that scale, so unlike Bitcoin the fee follows the address and amount; on a max send the
     * whole balance is estimated before the fee is subtracted.
     */
    private suspend fun calculateEvmAmount(
        selectedCoin: CoinKey,
        addressTo: String,
        amountInput: BigDecimal,
        isMaxAmount: Boolean,
    ): Pair<BigDecimal, TransactionAmount?>? {
        val wallet = walletFlow.firstOrNull()
            ?: return null
        val coin = coinManager.coins().value?.get(selectedCoin)
            ?: return null
        val scale = coin.scale
        val availableAmount = coinManager.balances().value

        val amount = availableAmount?.get(wallet.id)?.get(selectedCoin)?.amount ?: BigDecimal.ZERO
        val fromAddress = wallet.getAddressForCoin(selectedCoin)
        var outputAmount = if (isMaxAmount) amount else amountInput

        val balances = blockchainManager.estimateFee(
            selectedCoin,
            fromAddress,
            addressTo,
            outputAmount.toBigIntegerWithScale(scale)
        )
        return when (balances) {
            is Result.Error -> null
            is Result.Success -> {
                balances.data?.let {

                    // Coins whose key has a suffix keep the full amount on a max send, and
                    // amountInput is left untouched.
                    if (isMaxAmount && selectedCoin.extractSuffix() == null) {
                        this.amountInput.value = (outputAmount - (it.amount ?: BigDecimal.ZERO)).toPlainString()
                        outputAmount = BigDecimal(this.amountInput.value)
                    }

                    Pair(outputAmount, it)
                }
            }
        }
    }


    /**
     * Same shape as the EVM case, but the amount is converted through toBigIntegerAmount without
     * the coin's scale, and no coin details are needed. The estimate runs on the IO dispatcher and
     * takes the recipient before the sender.
     */
    private suspend fun calculateSolanaAmount(
        selectedCoin: CoinKey,
        addressTo: String,
        amountInput: BigDecimal,
        isMaxAmount: Boolean,
    ): Pair<BigDecimal, TransactionAmount?>? {
        val wallet = walletFlow.firstOrNull()
            ?: return null
        val availableAmount = coinManager.balances().value


        val amount = availableAmount?.get(wallet.id)?.get(selectedCoin)?.amount ?: BigDecimal.ZERO
        val fromAddress = wallet.getAddressForCoin(selectedCoin)
        var outputAmount = if (isMaxAmount) amount else amountInput

        val sendAmount = outputAmount.toBigIntegerAmount()
        val balances = withContext(Dispatchers.IO) {
            blockchainManager.estimateSolanaFee(
                selectedCoin,
                sendAmount,
                addressTo,
                fromAddress
            )
        }
        return when (balances) {
            is Result.Error -> null
            is Result.Success -> {
                balances.data?.let {

                    if (isMaxAmount && selectedCoin.extractSuffix() == null) {
                        this.amountInput.value = (outputAmount - (it.amount ?: BigDecimal.ZERO)).toPlainString()
                        outputAmount = BigDecimal(this.amountInput.value)
                    }

                    Pair(outputAmount, it)
                }
            }
        }
    }


    /**
     * Each call re-reads walletFlow and the current balances snapshot; a missing wallet, map or
     * entry gives zero. prepareTransactionAmount and calculateTronAmount deduct the fee from this
     * value rather than from their amount argument.
     */
    private suspend fun availableBalance(coin: CoinKey): BigDecimal =
        coinManager.balances().value?.get(walletFlow.firstOrNull()?.id)?.get(coin)?.amount ?: BigDecimal.ZERO

    /** Returns the amount to send and the network fee for it.
     * */
    private suspend fun prepareTransactionAmount(
        selectedCoin: CoinKey,
        addressTo: String,
        amountInput: BigDecimal,
        isMaxAmount: Boolean,
    ): Pair<BigDecimal, TransactionAmount?>? {
        // An address the coin rejects gives a non-null pair of zero amount and zero fee in the
        // same coin. The fee state then shows zero, and amountErrorStates compares zero to the
        // balance, so no error is raised.
        if (!addressTo.isValidAddress(selectedCoin)) {
            return Pair(
                BigDecimal.ZERO, TransactionAmount(
                    selectedCoin,
                    BigDecimal.ZERO
                )
            )
        }
        // The sender address and key both come from the wallet; if either is missing, nothing is
        // estimated and null is returned.
        val fromAddress =
            walletFlow.firstOrNull()?.getAddressForCoin(selectedCoin) ?: return null
        val key = walletFlow.firstOrNull()?.getKeyForCoin(selectedCoin) ?: return null

        // For these chains the fee is taken from a signed transaction, so the current inputs are
        // first built into one. buildTransaction may give null, and that value goes to
        // signTransaction as it is.
        val transaction = buildTransaction()


        // There are two IO steps: sign, then estimate the fee from the signed data. A signing
        // error passes through as the result, and a signing success without data becomes
        // Success(null), which yields a null pair below.
        val balances = when (val balancesResult = withContext(Dispatchers.IO) {
            blockchainManager.signTransaction(
                selectedCoin,
                transaction,
                key
            )
        }) {
            is Result.Error -> balancesResult
            is Result.Success -> {
                balancesResult.data?.let {
                    withContext(Dispatchers.IO) {
                        blockchainManager.estimateSignedTransactionFee(
                            selectedCoin,
                            fromAddress,
                            it
                        )
                    }
                } ?: Result.Success(null)
            }
        }

        val result = when (balances) {
            is Result.Error -> balances

            is Result.Success -> Result.Success(
                balances.data?.let {
                    // Example: balance 2, fee 0.01 and a max send of a suffix-less coin set
                    // amountInput to "1.99" and return (1.99, fee); otherwise the amount argument
                    // is returned unchanged.
                    if (isMaxAmount && selectedCoin.extractSuffix() == null) {
                        this.amountInput.value = (availableBalance(selectedCoin) - (it.amount ?: BigDecimal.ZERO)).toPlainString()
                        Pair(
                            BigDecimal(this.amountInput.value),
                            it
                        )
                    } else {
                        Pair(amountInput, it)
                    }
                }
            )
        }
        return result.get()
    }


    /**
     * The address is checked against TRON itself, not against the selected coin, and an invalid
     * one gives the zero amount and zero fee pair. The estimate takes only the coin and the two
     * addresses, so the fee does not change with the amount.
     */
    private suspend fun calculateTronAmount(
        selectedCoin: CoinKey,
        addressTo: String,
        amountInput: BigDecimal,
        isMaxAmount: Boolean,
    ): Pair<BigDecimal, TransactionAmount?>? {

        return if (!AnyAddress.isValid(addressTo, CoinType.TRON)) {
            Pair(
                BigDecimal.ZERO, TransactionAmount(
                    selectedCoin,
                    BigDecimal.ZERO
                )
            )
        } else {
            // A missing wallet or sender address returns null from the whole function.
            val wallet = walletFlow.firstOrNull()
                ?: return null
            val fromAddress = wallet.getAddressForCoin(selectedCoin)
                ?: return null

            val balances = withContext(Dispatchers.IO) {
                blockchainManager.estimateTronFee(
                    selectedCoin,
                    fromAddress,
                    addressTo
                )
            }

            when (balances) {
                is Result.Error -> null
                is Result.Success -> {
                    balances.data?.let {
                        if (isMaxAmount && selectedCoin.extractSuffix() == null) {
                            this.amountInput.value = (availableBalance(selectedCoin) - (it.amount ?: BigDecimal.ZERO)).toPlainString()
                            Pair(BigDecimal(this.amountInput.value), it)
                        } else {
                            Pair(amountInput, it)
                        }

                    }
                }
            }
        }
    }

    /** The amount to send and its network fee, by the [coin]'s chain (its details in [coins]); none without a coin. */
    suspend fun amountWithFee(coin: CoinKey?, coins: Map<CoinKey, CoinDetails>?): Pair<BigDecimal, TransactionAmount?>? {
        // With no coin there is nothing to estimate. Bitcoin receives the raw text and parses it
        // itself; the other chains get amount, in which text that is not a number counts as zero.
        val selected = coin ?: return null
        val amount = amountInput.value.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val addressTo = addressInput.value
        // A coins map that is null, lacks the coin or names another chain falls through to
        // prepareTransactionAmount.
        return when (coins?.get(selected)?.coinType) {
            CoinType.BITCOIN -> calculateBitcoinAmount(amountInput.value, isMaxAmount.value, selected)
            CoinType.ETHEREUM -> calculateEvmAmount(selected, addressTo, amount, isMaxAmount.value)
            CoinType.SOLANA -> calculateSolanaAmount(selected, addressTo, amount, isMaxAmount.value)
            CoinType.TRON -> calculateTronAmount(selected, addressTo, amount, isMaxAmount.value)
            else -> prepareTransactionAmount(selected, addressTo, amount, isMaxAmount.value)
        }
    }

    /** The last failed fee estimate ([SendFinalFlowCollector] sets it); none before one fails. */
    val error = MutableStateFlow<Any?>(null)

    /**
     * Stores the failure in error for observers; passing null sets it back to none.
     */
    fun setError(error: Any?) {
        this.error.value = error
    }

    // The fee estimates by chain, as SendFinalFlowCollector (and the Java frame SendFinalContinuation) call them;
    // the screen itself picks them by the coin's type in amountWithFee.
    companion object {
        /**
         * Static forwarders take the view model as an argument so callers outside the class, Java
         * included, reach the private calculations. calculateBitcoinAmount takes its arguments in
         * a different order, with the view model first and the coin last.
         */
        @JvmStatic
        suspend fun calculateTronAmount(coin: CoinKey, viewModel: SendFinalViewModel, addressTo: String, amount: BigDecimal, isMaxAmount: Boolean) =
            viewModel.calculateTronAmount(coin, addressTo, amount, isMaxAmount)

        @JvmStatic
        suspend fun prepareTransactionAmount(coin: CoinKey, viewModel: SendFinalViewModel, addressTo: String, amount: BigDecimal, isMaxAmount: Boolean) =
            viewModel.prepareTransactionAmount(coin, addressTo, amount, isMaxAmount)

        @JvmStatic
        suspend fun calculateEvmAmount(coin: CoinKey, viewModel: SendFinalViewModel, addressTo: String, amount: BigDecimal, isMaxAmount: Boolean) =
            viewModel.calculateEvmAmount(coin, addressTo, amount, isMaxAmount)

        @JvmStatic
        suspend fun calculateBitcoinAmount(viewModel: SendFinalViewModel, amount: String, isMaxAmount: Boolean, coin: CoinKey) =
            viewModel.calculateBitcoinAmount(amount, isMaxAmount, coin)
    }

    /**
     * Changes here reach the screen twice: through clearFlow and as a Loading partial state from
     * loadingStates.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading.value = isLoading
    }

    fun validateTransaction(transaction: SendTransaction): Result<SendTransaction> {
        return when {
            // compareTo ignores scale, so 0, 0.0 and 0.000 are all rejected with
            // EmptyAmountException. A null amount gives null rather than 0 and passes, as do
            // negative amounts.
            transaction.amount.amount?.compareTo(BigDecimal.ZERO) == 0 -> Result.Error(EmptyAmountException())
            else -> Result.Success(transaction)
        }
    }


    /**
     * The coin details, recipient, fee and comment come from the reduced state, while the coin and
     * amount come from selectedCoin and amountInput, so the two sources must agree. If the coin,
     * state coin, wallet, numeric amount or fee currency is missing, null is returned.
     */
    suspend fun buildTransaction(): SendTransaction? {
        val coin = selectedCoin.value
            ?: return null

        val coinDetails = state.value.coin
            ?: return null

        var wallet = walletFlow.firstOrNull()
            ?: return null

        val fromAddressText = wallet.getAddressForCoin(coin)

        val toAddressText = state.value.addressTo

        // This parses the raw input; non-numeric text returns null.
        val transactionAmount = TransactionAmount(coin, amountInput.value.toBigDecimalOrNull() ?: return null)

        // The fee pair is untyped in state. Its second element must be a CoinKey or null, and when
        // it is a CoinKey the first must be a non-null BigDecimal, or the casts throw.
        val networkFeeCurrency = state.value.networkFee.second

        val keyNetworkFeeCurrency = networkFeeCurrency as CoinKey?

        if (keyNetworkFeeCurrency != null) {
            val networkFee = TransactionAmount(keyNetworkFeeCurrency, state.value.networkFee.first as BigDecimal)

            return SendTransaction(
                coin,
                fromAddressText,
                toAddressText,
                transactionAmount,
                networkFee,
                coinDetails.scale,
                isMaxAmount.value,
                state.value.comment,
            )
        }

        return null
    }

    /**
     * Returns the partial state for the outcome instead of changing state itself. The key and
     * sender address are looked up for the amount's coin; if either is missing, or the send fails,
     * the result is SendFailureAction.INSTANCE. The send itself runs on the IO dispatcher.
     */
    suspend fun sendTransaction(transaction: SendTransaction): SendFinalPartialState {
        val amount = transaction.amount
        val currency = amount.coinKey
        val wallet = walletFlow.firstOrNull()
        val key = wallet?.getKeyForCoin(currency)
        val addressFrom = wallet?.getAddressForCoin(currency)
        if (key == null || addressFrom == null) {
            return SendFailureAction.INSTANCE
        }
        return when (val result = withContext(Dispatchers.IO) {
            blockchainManager.sendTransaction(
                currency,
                transaction,
                key,
                addressFrom
            )
        }) {
            is Result.Error -> {
                SendFailureAction.INSTANCE
            }

            is Result.Success -> {
                // The event reads state.value after the send, so it reports the state at that
                // moment; "Amount" and "Total amount" carry the same value.
                tracker.track(
                    TrackingEvent(
                        Events.TRANSACTION_SEND_SUCCESS.eventName,
                        "Amount" to (state.value.amount),
                        "Network" to (state.value.coin?.short ?: ""),
                        "Network fee" to (state.value.networkFee.first.toString()),
                        "Token" to (state.value.coin?.long ?: ""),
                        "Total amount" to (state.value.amount),
                    )
                )
                // A success without data or hash still produces Navigator.Success, with "" as the
                // hash.
                SendFinalPartialState.Navigator.Success(result.data?.hash ?: "")
            }
        }
    }

    /**
     * Each stream below turns one kind of action or input change into partial states. merge
     * collects all of them at once, so they reach scan in the order they emit, not the order
     * listed.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun SharedFlow<SendFinalAction>.toPartialStates(): Flow<SendFinalPartialState> {
        // Init writes the four inputs, and those writes then drive amountStates, the fee pipeline
        // and the amount error. The coin details are read from the coins snapshot at that moment
        // and are null if coins have not loaded yet.
        val initActions = filterIsInstance<SendFinalAction.Init>()
        val initStates = initActions.map { action ->
            selectedCoin.value = action.coinKey
            addressInput.value = action.addressTo
            amountInput.value = action.amount
            isMaxAmount.value = action.isMaxAmount
            SendFinalPartialState.Init(action.addressTo, action.comment, coinManager.coins().value?.get(action.coinKey), action.currentBalance)
        }
        // Emits for every change of the text, including writes by the max-send branches, paired
        // with the coin's price.
        val amountStates = combine(amountInput, coinRateFlow) { amount, rate ->
            SendFinalPartialState.AmountChanged(amount, rate)
        }
        // The next step's (coin, _) pattern drops this fee; pairing it only makes amountWithFee
        // rerun once the one-argument estimate for a new coin completes.
        val coinWithFee = combine(selectedCoin, feeEstimateFlow) { coin, fee ->
            coin to fee
        }.createStateFlow()
        // Recalculates the amount to send and its fee with the blockchain specific rules
        val amountWithFee = combine(coinWithFee, coinsFlow, feeMultiplier, canSendFlow) { (coin, _), coins, _, _ ->
            this@SendFinalViewModel.amountWithFee(coin, coins)
        }.createStateFlow()
        // A null result from amountWithFee yields a NetworkFeeChanged with no fee.
        val networkFeeStates = combine(amountWithFee, feeRateFlow) { amountAndFee, rate ->
            SendFinalPartialState.NetworkFeeChanged(amountAndFee?.second, rate)
        }.createStateFlow()
        // Compares the amount to send with the balance alone, without adding the fee. The computed
        // amount is preferred, then the parsed text, then zero. Example: balance 1.0, no computed
        // pair and the text "1.2" give 1.2 > 1.0, so the error shows; a max send computed as
        // 0.9999 does not show it.
        val amountErrorStates = combine(
            balancesFlow,
            walletFlow,
            selectedCoin,
            amountWithFee,
            amountInput
        ) { balances, wallet, coin, amountAndFee, amount ->
            val balance = balances?.get(wallet?.id)?.get(coin)?.amount ?: BigDecimal.ZERO
            val sendAmount = amountAndFee?.first ?: amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
            SendFinalPartialState.ShowAmountError(sendAmount > balance)
        }.createStateFlow()
        // Besides producing this partial state, setting feeMultiplier triggers a new amountWithFee
        // run.
        val feeMultiplierStates = filterIsInstance<SendFinalAction.FeeMultiplierChanged>().map { action ->
            feeMultiplier.value = action.multiplier
            SendFinalPartialState.FeeMultiplierChanged(action.multiplier)
        }.createStateFlow()
        val commentStates = filterIsInstance<SendFinalAction.CommentChanged>()
            .map { action -> SendFinalPartialState.CommentChanged(action.comment) }
            .createStateFlow()
        val loadingStates = isLoading.map { loading -> SendFinalPartialState.Loading(loading) }.createStateFlow()
        return merge(
            amountStates,
            // transformLatest cancels an unfinished send when a new Send arrives. The
            // cancelled block never reaches setLoading(false); the newer block resets the
            // flag when it finishes. The send is the first commit's ChatSuspendLambda2 case 8 (SendFinalFlow).
            @Suppress("UNCHECKED_CAST")
            (filterIsInstance<SendFinalAction.Send>().transformLatest(yg0(null, this@SendFinalViewModel, 8)) as Flow<SendFinalPartialState>)
                .createStateFlow(),
            feeMultiplierStates,
            networkFeeStates,
            initStates,
            commentStates,
            amountErrorStates,
            loadingStates
        )
    }
}
