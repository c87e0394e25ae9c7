/*
 * Folds the confirmation screen's reducers over an empty SendFinalState and checks the resulting
 * fields. The chain is a chat-started init (coin, recipient, wallet and name), an amount with its
 * converted value, a fee with its converted value, and the loader flag. A plain Init is then
 * applied to that state. It must keep the comment it is given and the wallet name the chat init
 * set.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send.confirm

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.LoaderChangeReducer
import com.walletconnect.SendFinalReducer
import com.walletconnect.ValuePair
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class SendFinalReducersTest {

    private val eth = CoinDetails(CoinKey.common(60, null), "ETH", 18, "Ethereum")
    /**
     * Positional arguments, which must follow SendFinalState's constructor order.
     */
    private val empty = SendFinalState(
        null, "", "", "", false, false, "", "", 0f, "", "", null, "", ValuePair(BigDecimal.ZERO, ""),
        true, false, "", false, true, null, "",
    )

    @Test
    fun aChatPaymentIsConfirmedWithItsWalletAndFee() {
        // The reducers apply in list order, each to the previous result.
        val state = listOf<SendFinalReducer>(
            SendFinalPartialState.Initial.ChatConfirmInit(eth, "0xbob", true, 0.5f, "1.2", "card_blue", "Main",
                false, false, "wallet-1", "bob.eth"),
            SendFinalPartialState.AmountChange.Amount("0.1", "250"),
            SendFinalPartialState.FeeChanges.Fee(ValuePair(BigDecimal("0.00005"), "ETH"), "0.13"),
            LoaderChangeReducer(true),
        ).fold(empty) { s, change -> change.reduce(s) }

        assertEquals(eth, state.coin)
        assertEquals("0xbob" to "bob.eth", state.addressTo to state.peerEns)
        assertEquals("Main" to "wallet-1", state.walletName to state.initByWallet)
        assertEquals(false, state.isInputTypeCrypto)
        assertEquals("0.1" to "250", state.amount to state.convertedAmount)
        assertEquals("0.13", state.convertedFee)
        assertEquals(true, state.isLoading)
        // The plain send's Init keeps the comment and the wallet the chat had set.
        val sent = SendFinalPartialState.Initial.Init(eth, "0xann", "rent", false, 1f, "1.2", true).reduce(state)
        assertEquals("rent" to "Main", sent.comment to sent.walletName)
    }
}
