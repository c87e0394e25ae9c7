/*
 * Both functions turn a fee spec into a fee amount and return it paired with the entry keyed by
 * the spec's normalized coin in the given map. A CoinFee supplies its fee directly, while
 * CoinAmountBounds interpolates between min and max by frag and rounds up to the coin's decimals.
 * When the view model's max-amount flag is set and a balance is given, the bounds case rewrites
 * the amount input as balance minus fee. The send-final variant throws on any other spec, while
 * the chat variant accepts null or other specs and keeps a zero fee.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.chat.chat.send_coin.ChatSendConfirmViewModel
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalViewModel
import java.math.BigDecimal

suspend fun SendFinalViewModel.collectPreferredTransport(context: FeeSpec, collector: Map<CoinKey, *>, frag: Float, source: CoinBalanceData?): ValuePair<*, *> {
    var finalStage = BigDecimal.ZERO
    if (context is CoinFee) {
        finalStage = context.fee
    } else if (context is CoinAmountBounds) {
        val delta = context.maxValue.subtract(context.minValue)
        // The fraction is read from its decimal text, not its binary expansion: min 0, max 1 and
        // frag 0.1f give 0.1, which rounding UP to 2 decimals keeps 0.10.
        val scaledDelta = delta.multiply(java.math.BigDecimal(frag.toString()))
        finalStage = scaledDelta.add(context.minValue)
        // Example: min 1, max 3 and frag 0.25 give 1.5, which rounding UP to 0 decimals turns into
        // 2.
        finalStage = finalStage.setScale(context.decimals, java.math.RoundingMode.UP)
    } else {
        throw UnmatchedBranchException()
    }

    val key = context.coin.normalizeCoinKey()
    if (context is CoinAmountBounds) {
        if (this.isMaxAmount.value && source != null) {
            // Example: a balance of 5 and a fee of 0.10 give "4.90"; toPlainString keeps the text
            // free of exponent notation.
            val changesForWatch = source.amount.subtract(finalStage).toPlainString()
            this.amountInput.value = changesForWatch
        }
    }
    return ValuePair(finalStage, collector[key])
}

suspend fun ChatSendConfirmViewModel.collectPreferredTransport(context: FeeSpec?, collector: Map<CoinKey, *>, frag: Float, source: CoinBalanceData?): ValuePair<*, *> {
    var finalStage = BigDecimal.ZERO
    if (context is CoinFee) {
        finalStage = context.fee
    } else if (context is CoinAmountBounds) {
        val delta = context.maxValue.subtract(context.minValue)
        val scaledDelta = delta.multiply(java.math.BigDecimal(frag.toString()))
        finalStage = scaledDelta.add(context.minValue)
        finalStage = finalStage.setScale(context.decimals, java.math.RoundingMode.UP)
    }

    val key = context?.coin.normalizeCoinKey()
    if (context is CoinAmountBounds) {
        if (this.isMaxAmount.value && source != null) {
            val changesForWatch = source.amount.subtract(finalStage).toPlainString()
            this.amountInput.value = changesForWatch
        }
    }
    return ValuePair(finalStage, collector[key])
}
