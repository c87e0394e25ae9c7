/*
 * Drives the exchange confirmation screen and carries out the send that pays the exchange amount
 * to tx.sendTo. The transaction and values from coinManager and walletManager feed derived values
 * through z92, such as fee, sendAmount and summary, which the screen reads through mapped
 * LiveData. prepareExchange must succeed first: it writes feeInput, isProcessing and isConfirmed,
 * and until fee has a value, sendBalance stays null and onConfirmClicked does nothing.
 * onConfirmClicked runs runExchangeFinal and then checks mutableSuccess, which confirmTransaction
 * sets only after a send returns data, the selected coins are updated and the event is tracked.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.exchange.confirm

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.tracking.events.Events
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction
import com.telrivio.wallet.ui.main.wallets.wallet.send.common.SendTransaction
import com.telrivio.wallet.utils.Result
import com.walletconnect.a52
import com.walletconnect.aj0
import com.walletconnect.as7
import com.walletconnect.at0
import com.walletconnect.c24
import com.walletconnect.CombinedLiveData
import com.walletconnect.ct0
import com.walletconnect.gd2
import com.walletconnect.gzc
import com.walletconnect.l3c
import com.walletconnect.o3c
import com.walletconnect.on0
import com.telrivio.wallet.data.exception.UnexpectedResponseException
import com.walletconnect.pwe
import com.walletconnect.qg8
import com.walletconnect.t11
import com.walletconnect.v11
import com.walletconnect.z92
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.coin.ExchangeBestRateCoinKey
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.walletconnect.ExchangeRateCoins
import com.walletconnect.U0
import com.walletconnect.V0
import com.walletconnect.W0
import com.walletconnect.X0
import com.walletconnect.coin
import com.walletconnect.d
import com.walletconnect.launchCoroutine
import com.walletconnect.runExchangeFinal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExchangeFinalViewModel(
    private val coinManager: a52,
    private val blockchainManager: ct0,
    private val walletManager: gzc,
    private val exchangeManager: c24,
    private val tracker: o3c
) : on0() {
    private val mutableTransaction = as7()
    /**
     * The same object as mutableTransaction, so a write through either name reaches every value
     * built from it.
     */
    val transaction = mutableTransaction
    val isProcessing = as7(false)
    val stateEvent = as7()
    val actionEvent = as7()
    val isConfirmed = as7(false)
    val feeInput = as7()
    val sendCoin = z92(transaction, coinManager.i(), t11.K0)
    val selectedWallet = as7(null)
    val walletData = z92(walletManager.k, walletManager.l, selectedWallet, gd2.W0)
    val inputState = as7()
    val getCoin = z92(transaction, coinManager.i(), t11.J0)
    /**
     * Built from transaction and from sendCoin with feeInput, the value prepareExchange writes;
     * sendBalance and isValid both wait on it.
     */
    val fee = z92(transaction, z92(sendCoin, feeInput, t11.R0), t11.P0)
    val feeCoin = z92(fee, coinManager.i(), t11.L0)
    /**
     * Among its inputs are isProcessing, which prepareExchange sets to proceedWithMax, and
     * feeCoin, so the amount can change once the fee estimate arrives.
     */
    val sendAmount = z92(
        transaction,
        coinManager.i(),
        z92(transaction, coinManager.a(), walletData, gd2.V0),
        isProcessing,
        feeCoin,
        t11.G0
    )
    val rateCoin = z92(transaction, coinManager.i(), t11.H0)
    val summary = z92(
        sendAmount,
        feeCoin,
        z92(transaction, coinManager.a(), walletData, gd2.X0),
        z92(transaction, coinManager.i(), t11.O0),
        sendCoin,
        v11.B
    )
    val feeValue = z92(fee, coinManager.k(), t11.M0)
    val sendValue = z92(sendAmount, coinManager.k(), sendCoin, gd2.U0)
    val canConfirm = CombinedLiveData(z92(inputState, sendAmount, t11.N0), summary, g, isConfirmed, t11.F0)
    val inputError = z92(inputState, sendAmount, t11.Q0)
    val actions = aj0()
    val rateValue = z92(transaction, coinManager.k(), t11.I0)
    private val mutableSuccess = as7()
    val success = mutableSuccess

    // What the confirmation screen (ExchangeFinalFragment) sets and reads.

    /** The id of the wallet the exchange was opened for (null: the selected wallet). */
    @Suppress("UNCHECKED_CAST")
    val initByWallet: MutableLiveData<String?> get() = selectedWallet as MutableLiveData<String?>

    /** The chosen service's limits for the amount sent. */
    val minMaxAmount: MutableLiveData<Any?> get() = inputState
    val coinSend = MutableLiveData<ExchangeBestRateCoinKey?>()
    val coinGet = MutableLiveData<ExchangeBestRateCoinKey?>()

    /** The network fee estimated for the transaction (prepareExchange). */
    val calculationResult: MutableLiveData<Any?> get() = feeInput
    /**
     * A null summary gives false rather than null.
     */
    val hasBalance: LiveData<Boolean> = summary.map { it?.d == true }
    val errorText: LiveData<String?> = inputError.map { it as String? }
    val rate: LiveData<ExchangeRateCoins?> = rateCoin.map { it as ExchangeRateCoins? }
    val receiveLabel: LiveData<String?> = getCoin.map { (it as CoinDetails?)?.long }
    val receiveTotal: LiveData<String?> = z92(transaction, coinManager.i(), t11.O0).map { it as String? }
    /**
     * The fee is a pair of a BigDecimal and CoinDetails. For example, 0.00210000 prints as
     * "0.0021" and 1000 as "1000", because toPlainString avoids the 1E+3 form that
     * stripTrailingZeros would otherwise give, followed by a space and the coin's short name, or
     * nothing if that is null.
     */
    val feeDisplay: LiveData<String?> = feeCoin.map { fee ->
        (fee as Pair<*, *>?)?.let { (it.first as java.math.BigDecimal).stripTrailingZeros().toPlainString() + " " + ((it.second as CoinDetails?)?.short ?: "") }
    }
    /**
     * Shows the second part of summary; a null summary gives null.
     */
    val sendTotal: LiveData<String?> = summary.map { it?.second }

    /** The fee is known, so the exchange can be confirmed. */
    val isValid: LiveData<Boolean> = fee.map { it != null }
    /** The confirm button's status text: the first commit's view model sets none, so the button keeps its label. */
    val statusText: LiveData<String> = MutableLiveData()
    val transactionResult: LiveData<Any?> get() = success

    /** Nothing opens the fee screen yet: the confirmation has no fee choice. */
    val openFee = MutableLiveData<Any?>()
    val exchangeFailed = MutableLiveData<String?>()
    val done = MutableLiveData<Unit?>()

    /** Closes the confirmation. */
    fun onClick() {
        done.value = Unit
    }

    /**
     * Estimates the network fee of paying the amount into the service's address; with
     * [proceedWithMax] the whole balance less that fee is sent. A failed estimate is the error.
     */
    suspend fun prepareExchange(coinKey: CoinKey, transaction: ExchangeBestRateTransaction, proceedWithMax: Boolean) {
        // Converts the decimal amount to whole base units. For example, 1.5 with scale 8 becomes
        // 150000000, and any digits beyond the scale are dropped, not rounded: 0.123456789 gives
        // 12345678.
        val units = transaction.send.amount.movePointRight(transaction.sendCoinScale).toBigInteger()
        when (val result = blockchainManager.estimateFee(coinKey, transaction.from, transaction.sendTo, units)) {
            is Result.Success -> {
                // A success without data is handled like a failure: the exception goes to pwe.f,
                // and feeInput, isProcessing and isConfirmed keep their earlier values.
                val estimate = result.data ?: return pwe.f(d, UnexpectedResponseException())
                feeInput.value = estimate
                // This Max flag reaches sendAmount and becomes the max argument of the
                // SendTransaction that sendBalance builds.
                isProcessing.value = proceedWithMax
                isConfirmed.value = true
            }
            is Result.Error -> pwe.f(d, result.exception)
        }
    }

    /** The transaction that pays the amount (with Max, the balance less the fee) into the service's address with the fee estimated. */
    val sendBalance: LiveData<SendTransaction?> = CombinedLiveData(transaction, sendAmount, fee, isProcessing) { exchange, amount, networkFee, max ->
        val tx = exchange as ExchangeBestRateTransaction?
        val feeAmount = networkFee as TransactionAmount?
        if (tx == null || amount == null || feeAmount == null) null
        else SendTransaction(
            tx.send.coinKey, tx.from, tx.sendTo, TransactionAmount(tx.send.coinKey, amount.amount), feeAmount, tx.sendCoinScale, max == true, tx.comment,
        )
    }

    /** Keeps sendBalance up to date for the send (runExchangeFinal reads it) while the screen shows it. */
    private val keepSendBalance = androidx.lifecycle.Observer<SendTransaction?> { }

    init {
        // Registered for the view model's whole life, so sendBalance.value stays current for
        // onConfirmClicked and runExchangeFinal even when no view is observing it; l() removes it
        // again.
        sendBalance.observeForever(keepSendBalance)
    }

    override fun l() {
        sendBalance.removeObserver(keepSendBalance)
    }

    /** Sends the amount to the service with the fee estimated; a failed send opens the failure. */
    fun onConfirmClicked() {
        // Without a built transaction, that is before a fee estimate, a tap does nothing.
        if (sendBalance.value == null) return
        // isConfirmed is an input of canConfirm; it becomes true again only when the send ends
        // without success.
        isConfirmed.value = false
        launchCoroutine {
            runExchangeFinal()
            // No success after runExchangeFinal counts as failure, including a return from
            // confirmTransaction without key or address.
            if (mutableSuccess.value == null) {
                isConfirmed.value = true
                // Uses the message of the Throwable held in d, or an empty string if there is none
                // or it has no message.
                exchangeFailed.value = (d.value as? Throwable)?.message ?: ""
            }
        }
    }

    // Sends the transaction, adds the received coin to the selected coins and tracks the exchange.
    suspend fun confirmTransaction(sendTransaction: SendTransaction) {
        val coinKey = sendTransaction.coin.coinKey
        val privateKey = (walletData.d() as WalletData?)?.getKeyForCoin(coinKey)
        val publicKey = (walletData.d() as WalletData?)?.getAddressForCoin(coinKey)
        // Returns without success or error if the wallet data has no key or no address for the
        // coin.
        if (privateKey == null || publicKey == null) return
        val transactionResult = withContext(
            Dispatchers.IO,
            at0(coinKey, sendTransaction, blockchainManager, privateKey, publicKey, null)
        )
        if (transactionResult is Result.Success<*>) {
            if (transactionResult.data != null) {
                val id = (getCoin.d() as CoinDetails?)?.key_2
                // Works on a mutable copy, so the wallet data's own set is not changed before
                // walletManager.j receives the new one.
                val ids = ((walletData.d() as WalletData?)?.selectedCoins ?: emptySet()).toMutableSet()
                // walletManager.j is called only when the received coin is not already selected.
                if (id != null && !ids.contains(id)) {
                    ids.addAll(listOf(id))
                    walletManager.j(ids, null)
                }
                // The success event is tracked only while the exchange transaction is still
                // present; currency names fall back to an empty string when the coin is missing
                // from coinManager.i().
                val match = transaction.d() as ExchangeBestRateTransaction?
                if (match != null) {
                    val eventName = Events.EXCHANGE_SUCCESS.eventName
                    tracker.a(
                        l3c(
                            eventName,
                            arrayOf(
                                qg8("Amount Get", match.get.amount),
                                qg8("Amount Send", match.send.amount),
                                qg8(
                                    "Currency get",
                                    ((coinManager.i().d() as Map<*, *>?)?.get(match.get.coinKey) as CoinDetails?)?.long ?: ""
                                ),
                                qg8(
                                    "Currency send",
                                    ((coinManager.i().d() as Map<*, *>?)?.get(match.send.coinKey) as CoinDetails?)?.long ?: ""
                                )
                            )
                        )
                    )
                }
                // Success is published last, after the selected coins are updated and the event is
                // tracked.
                pwe.f(mutableSuccess, Unit)
            } else {
                pwe.f(d, UnexpectedResponseException())
            }
        } else {
            // Any result that is not a success is cast to Result.Error, so only those two cases
            // are handled.
            pwe.f(d, (transactionResult as Result.Error).exception)
        }
    }
}
