/*
 * Builds navigation actions for the app's screens. The instance's graphType chooses which graph
 * supplies the PIN-screen action, while the companion functions forward their arguments to
 * NavMainGraphDirections for the coin wallet, chat, error, buy/sell and invoice screens.
 */
package com.telrivio.wallet

import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.auth.pin.PinType
import com.walletconnect.nv7
import com.telrivio.wallet.NavGraphDirections

public class NavGraphDirections(@JvmField public var graphType: Int) {

    // Any graph type other than 1 falls back to 0.
    public constructor(graphType: Int, marker: Int) : this(if (graphType != 1) 0 else 1)

    public companion object {
        /** The main graph's directions (MainActivity's PIN screen). */
        @JvmField
        public val a: NavGraphDirections = NavGraphDirections(1)

        @JvmStatic
        public fun coinWalletDirections(address: String?, coin: CoinKey): nv7 {
            // The parameters are passed in the reverse order, coin before address.
            return NavMainGraphDirections.openCoinWalletFragment(coin, address)
        }

        @JvmStatic
        public fun chatDirections(
            topic: String,
            selfAddress: String,
            peerAddress: String,
            peerNickName: String,
            peerENS: String
        ): nv7 {
            return NavMainGraphDirections.openChatFragment(topic, selfAddress, peerAddress, peerNickName, peerENS)
        }

        @JvmStatic
        public fun emptyErrorDirections(): nv7 {
            val mainDirections = NavGraphDirections.a
            return NavMainGraphDirections.openErrorFragment(null)
        }

        @JvmStatic
        public fun errorDirections(message: String?): nv7 {
            return NavMainGraphDirections.openErrorFragment(message)
        }

        @JvmStatic
        public fun buySellDirections(): nv7 {
            val mainDirections = NavGraphDirections.a
            return NavMainGraphDirections.openBuySellFragment(null, null)
        }

        @JvmStatic
        public fun invoiceDirections(
            fromCoin: CoinKey?,
            toCoin: CoinKey?,
            amount: String?,
            readOnly: Boolean
        ): nv7 {
            // readOnly is passed before amount, unlike this function's own parameter order.
            return NavMainGraphDirections.openInvoiceFragment(fromCoin, toCoin, readOnly, amount)
        }
    }

    public fun pinDirections(type: PinType, request: String): nv7 {
        // Only 0 selects the auth graph; 1 or any other value, set through the primary constructor
        // or the var, uses the main graph. For example, NavGraphDirections(0, 9) goes to the auth
        // graph, while NavGraphDirections(7) goes to the main graph.
        return when(this.graphType) {
            0 -> NavAuthGraphDirections.OpenPinFragment(type, request)
            else -> NavMainGraphDirections.openPinFragment(type, request)
        }
    }
}
