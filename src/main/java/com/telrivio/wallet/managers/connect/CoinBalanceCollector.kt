/*
 * Converts each snapshot of per-wallet coin balances into the connected wallet's balance for one
 * coin. It forwards that balance to the wrapped collector as a plain decimal string.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.data.wallet.WalletData
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

/** Emits the balance of a coin in the connected wallet as a plain string.
 */
internal class CoinBalanceCollector(
	private val connectWallet: WalletData?,
	private val collector: FlowCollector<String>,
	private val coinKey: CoinKey
) : FlowCollector<Map<String, Map<CoinKey, CoinBalanceData>>>
{
	override suspend fun emit(value: Map<String, Map<CoinKey, CoinBalanceData>>){
		// A null wallet, an unknown wallet id or a missing coin key all fall back to zero.
		val scaledAmount = (connectWallet?.let { value[it.id]?.get(coinKey)?.scaledAmount } ?: BigDecimal.ZERO)
			.let { if (it.compareTo(BigDecimal.ZERO) == 0) BigDecimal.ZERO else it }
		// toPlainString avoids exponent form, so 1E-8 is emitted as 0.00000001.
		return collector.emit(
			(scaledAmount)
				.toPlainString()
		)
	}
}
