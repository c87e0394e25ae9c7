package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinPriceData
import com.telrivio.wallet.data.transaction.TransactionAmount
import com.walletconnect.ValuePair
import com.walletconnect.normalizeCoinKey
import com.walletconnect.qf
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The send confirmation screen's partial state changes, grouped by what they change. Each change
 * turns the current [SendFinalState] into the next; [SendFinalViewModel] folds them into its state.
 */
interface SendFinalPartialState {
    fun reduce(viewState: SendFinalState): SendFinalState

    object Initial {
        typealias Init = com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.Init
        typealias ChatConfirmInit = com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.ChatConfirmInit
    }
    object AmountChange {
        typealias Amount = com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.Amount
    }
    object FeeChanges {
        typealias Fee = com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.Fee
    }
    object Navigator {
        typealias Success = com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.Success
    }

    /** The screen opens on the recipient, the comment, the coin and the balance the send screen chose; nothing is sent yet. */
    data class Init(val addressTo: String, val comment: String?, val coin: CoinDetails? = null, val balance: String? = null) : SendFinalPartialState {
        override fun reduce(viewState: SendFinalState) = viewState.copy(
            addressTo = addressTo, comment = comment, coin = coin ?: viewState.coin, currentBalance = balance ?: viewState.currentBalance,
            isTransactionConfirmed = false, txHash = "",
        )
    }

    companion object {
        /** The amount to send and its value at the coin's [rate]: the first commit's step for it (WalletStateLambda 20) makes its [Amount]. */
        suspend fun AmountChanged(amount: String, rate: CoinPriceData?) = qf<Amount>(null, 20)(amount, rate)
    }

    /**
     * The network fee estimated for the send. Before an estimate (or when it failed) the fee is zero in the sent
     * coin's chain coin, as the first commit's fee step makes it (WalletStateLambda 22, collectPreferredTransport):
     * a sign-and-estimate chain (TON) builds its draft on that fee coin.
     */
    data class NetworkFeeChanged(val fee: TransactionAmount?, val rate: CoinPriceData?) : SendFinalPartialState {
        override fun reduce(viewState: SendFinalState) = viewState.copy(
            networkFee = ValuePair(fee?.amount ?: BigDecimal.ZERO, fee?.coinKey ?: viewState.coin?.key_2.normalizeCoinKey()),
            convertedFee = converted(fee?.amount, rate),
            showFeeProgress = fee == null,
        )
    }

    /** Whether the amount with its fee is more than the balance. */
    data class ShowAmountError(val show: Boolean) : SendFinalPartialState {
        override fun reduce(viewState: SendFinalState) = viewState.copy(isEnoughBalanceForFee = !show)
    }

    /** The fee slider's position. */
    data class FeeMultiplierChanged(val multiplier: Float) : SendFinalPartialState {
        override fun reduce(viewState: SendFinalState) = viewState.copy(progressFee = multiplier)
    }

    data class CommentChanged(val comment: String) : SendFinalPartialState {
        override fun reduce(viewState: SendFinalState) = viewState.copy(comment = comment)
    }

    /** Whether the transaction is being sent: the first commit's [com.walletconnect.LoaderChangeReducer]. */
    typealias Loading = com.walletconnect.LoaderChangeReducer
}

/** [amount] at [rate]'s price, at the currency's scale; empty without either. */
private fun converted(amount: BigDecimal?, rate: CoinPriceData?): String =
    if (amount == null || rate == null) "" else amount.multiply(rate.price).setScale(rate.currency.scale, RoundingMode.HALF_DOWN).toPlainString()

/** The confirmation screen before anything is known: no coin, no amount, the fee being estimated. */
fun SendFinalState.Companion.initial() = SendFinalState(
    null, "", "", "", true, false, "0", "", 0.5f, "", "", null, "",
    ValuePair(BigDecimal.ZERO, null), true, false, "", false, true, null, "",
)
