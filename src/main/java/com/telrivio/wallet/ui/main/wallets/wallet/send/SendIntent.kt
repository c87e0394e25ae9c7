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

    // The send screen's (SendFragment's) names for the intents above.
    typealias AddressChanged = ChangeAddress
    typealias AmountChanged = ChangeAmount
    typealias CommentChanged = ChangeComment

    /** Back from the comment or the amount step to the step before, keeping [address]. */
    data class Back(val address: String) : SendIntent()

    /** Scan the recipient's address from a QR code. */
    data object ScanQr : SendIntent()

    /** Pick another coin to send. */
    data object SelectCoin : SendIntent()

    /** Type the amount in fiat instead of coins, or back. */
    data object SwapCurrency : SendIntent()

    /** Send the whole balance. */
    data object UseMax : SendIntent()

    /** Back to the address step to change the recipient. */
    data object ToSetAddressStep : SendIntent()

    /**
     * The recipient picked: the typed [address], one of the user's [wallet]s or a [contact].
     * [isChangingAddress] tells that the user came back to change it, so the flow returns to the amount.
     */
    data class SelectAddress(val address: String, val isChangingAddress: Boolean) : SendIntent()
    data class SelectWallet(val wallet: UiWallet, val isChangingAddress: Boolean) : SendIntent()
    data class SelectContact(val contact: UIContact, val isChangingAddress: Boolean) : SendIntent()
}
