package com.telrivio.wallet.ui.main.settings.connect.sign.transaction

import android.view.View
import android.widget.TextView
import com.telrivio.wallet.R
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.settings.connect.common.UIWalletConnectTransactionData
import java.math.BigDecimal

// The transaction request's lines as the sign screen's view model hands them on: each fills its
// line of the request block; amounts are pairs of a number and its coin (or currency).

/** The request: the dApp, the signing wallet as "address (wallet name)", and the amount. */
internal fun initView(view: View, info: Any) {
    val data = info as UIWalletConnectTransactionData
    view.line(R.id.dappName).text = data.serviceName
    view.line(R.id.walletLabel).text = view.context.getString(R.string.format_long_coin_name, data.address, data.walletName)
    view.line(R.id.amount).text = describe(data.amount?.amount to data.coinDetails.short)
}

/** The network of the amount's coin. */
internal fun initChainLabel(view: View, coin: Any) {
    view.line(R.id.chain).text = (coin as CoinDetails).longBlockchainName
}

internal fun initGasFee(view: View, fee: Any) = view.labelled(R.id.gasFee, R.string.ui_wc_network_fee, fee)

internal fun initNetworkTotal(view: View, fiat: Any) = view.labelled(R.id.fiatValue, R.string.ui_wc_network_fee, fiat)

internal fun initTotalWithout(view: View, total: Any) {
    view.line(R.id.totalCost).text = describe(total)
}

internal fun initMaxFee(view: View, max: Any) {
    view.line(R.id.maxFee).text = describe(max)
}

internal fun initBalance(view: View, balance: Any) {
    view.line(R.id.balance).text = describe(balance)
}

internal fun initBalanceAfter(view: View, balance: Any) {
    view.line(R.id.balanceAfter).text = describe(balance)
}

private fun View.line(id: Int): TextView = requireViewById(id)

private fun View.labelled(id: Int, label: Int, value: Any) {
    line(id).text = context.getString(label, describe(value))
}

private fun describe(value: Any?): String = when (value) {
    is Pair<*, *> -> listOf(describe(value.first), describe(value.second)).filter { it.isNotEmpty() }.joinToString(" ")
    is BigDecimal -> value.stripTrailingZeros().toPlainString()
    is CoinDetails -> value.short
    null -> ""
    else -> value.toString()
}
