/*
 * Holds the value types for the wallets screen, grouped under nested holder classes: search text,
 * token data, wallet cards, selector search and a coin address for a QR code. Each is a data class
 * implementing one of the imported interfaces. Only ProceedCoinAddressQR shows its own state step.
 */
package com.telrivio.wallet.ui.main.wallets

import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.coin.CoinKey
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.telrivio.wallet.ui.main.wallets.common.UIWalletCardData
import com.walletconnect.im8
import com.walletconnect.pm8
import com.walletconnect.tm8
import com.walletconnect.wl8
import com.walletconnect.zm8

class PartialStateChange {

    class Search {
        data class SearchChange(val input: String) : wl8 {

            override fun toString() = "SearchChange(input=$input)"

        }
    }

    class Tokens {

        /**
         * allCoins is a set, so repeated coin keys collapse to one, while tokens keeps order and
         * duplicates.
         */
        data class Data(
            val allCoins: Set<CoinKey>,
            val tokens: List<UICoinData>,
            val loading: Boolean
        ) : pm8

        data class AllCoins(
            val allCoinsDetailed: List<CoinDetails>
        ) : pm8

    }

    class Wallets {
        data class Data(val wallets: List<UIWalletCardData>, val isHided: Boolean) : tm8
    }

    class SelectorSearch {
        /**
         * searchOption picks which kind of list the input filters.
         */
        data class SearchChange(val input: String, val searchOption: SearchOption) : im8
    }

    data class ProceedCoinAddressQR(val coinKey: CoinKey, val address: String) : zm8 {

        // Leaves the state untouched; the address is consumed by the screen.
        override fun a(viewState: WalletsState): WalletsState = viewState

    }
}
