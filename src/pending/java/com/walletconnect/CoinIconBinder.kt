/*
 * Fills a send/receive view according to kind. Kinds 0 and 1 load a coin icon into the from icon
 * or the to icon. Any other kind shows the from and to values of an exchange-rate transaction.
 */
package com.walletconnect

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.ui.main.wallets.wallet.exchange.common.ExchangeBestRateTransaction

class CoinIconBinder(
    val binding: SendReceiveBinding,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(details: Any?) {
        when(kind) {
            0 -> loadIcon(details as CoinDetails?)
            1 -> loadIcon(details as CoinDetails?)
            else -> {
                // When details is null, the safe calls set both exchange values to null.
                val info = details as ExchangeBestRateTransaction?
                binding.tvExchangeFrom.value = info?.from
                binding.tvExchangeTo.value = info?.showTo
            }
        }
    }

    /**
     * Kind 0 loads into iconFrom and any other kind into iconTo; invoke calls this only for kinds
     * 0 and 1.
     */
    fun loadIcon(details: CoinDetails?) {
        // Null details load nothing.
        if (details != null)
            WalletUiUtils.loadImageUrl(
                ImageLoader.get(),
                details.icon,
                if (kind == 0) binding.iconFrom else binding.iconTo
            )
    }
}
