package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.walletconnect.jxb
import com.walletconnect.rna

/**
 * Sealed, so an exhaustive `when` over SendIntent must cover every subclass declared here.
 */
sealed class SendIntent : rna() {
    /**
     * initByWallet and toAddress default to null, so callers may omit them.
     */
    data class InitCoin(val coin: CoinKey, val fromWallet: Boolean, val initByWallet: String? = null, val toAddress: String? = null) : SendIntent()
    data class InputSearch(val input: String) : SendIntent()

    data class ToSetAmountStep(val toAddress: String) : SendIntent()
    /**
     * Unlike ToSetAmountStep, the address here may be null.
     */
    data class ToSetCommentStep(val toAddress: String?) : SendIntent()

    data class ChangeCoin(val coin: UICoinData) : SendIntent()
    data class ChangeAddress(val address: String) : SendIntent()

    data class ChangeAmount(val amount: jxb) : SendIntent()
    data class ChangePrice(val price: jxb) : SendIntent()

    data class Paste(val text: String) : SendIntent()
    data class ChangeComment(val comment: String, val length: Int = 123) : SendIntent()
    data class InitChatSendBy(val addressTo: String) : SendIntent()

    /** The amount is set: go on to confirm the send. */
    data object Continue : SendIntent()
}
