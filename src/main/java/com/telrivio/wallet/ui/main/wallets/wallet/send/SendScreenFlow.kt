package com.telrivio.wallet.ui.main.wallets.wallet.send

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.managers.explorer.ExplorerTransactionUrl
import com.walletconnect.ColorHelpers
import com.walletconnect.StringEscaper
import com.walletconnect.navigateSafely
import com.walletconnect.p03
import com.walletconnect.t37
import java.math.BigDecimal
import kotlinx.coroutines.launch

// What the send screens (SendFragment, SendResultFragment) read under their own names, and how the
// send screen starts its view model and goes on to the confirmation.

/** An address shortened for a row (its first and last characters), as t37.E gives it. */
fun StringEscaper.shortenAddress(address: String): String = t37.E(address)

/** [amount] at most [scale] decimals, as p03.e gives it. */
fun ColorHelpers.Companion.formatScaledPlain(amount: BigDecimal, scale: Int): BigDecimal = p03.e(amount, scale)

/** An explorer page's address and its title, as the result screen's link shows them. */
val ExplorerTransactionUrl.link: String
    get() = url

val ExplorerTransactionUrl.label: String
    get() = title

/** The result screen's names of its arguments. */
val SendResultFragmentArgs.coinDetails: CoinDetails?
    get() = coin

val SendResultFragmentArgs.currencySymbol: String
    get() = currency

val SendResultFragmentArgs.fiatAmount: String
    get() = fiat

/** The send screen opens on the coin of its arguments (and its recipient, when one is given). */
internal fun SendFragmentArgs.initIntent(): SendIntent? =
    coin?.let { SendIntent.InitCoin(it, fromWallet, initByWalletId, toAddress) }

/** Once the send is set ([SendConfirm]), the send screen goes on to the confirmation with what it needs. */
internal fun SendFragment.openConfirmationOnSend(viewModel: SendViewModel, args: SendFragmentArgs) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            for (event in viewModel.events) {
                if (event !is SendConfirm) continue
                findNavController().navigateSafely(
                    SendNavigation.toSendFinal(
                        args.outDestination, event.coinDetails, event.balance, event.toAddress, event.walletName, event.walletBg,
                        event.amount, event.currency, event.fiat, args.coin, event.comment, event.proceedWithMax, args.initByWalletId,
                    )
                )
            }
        }
    }
}
