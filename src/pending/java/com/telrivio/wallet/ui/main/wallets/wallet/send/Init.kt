/*
 * Builds the initial send state from a coin, a coin list, wallets, a balance and a hidden flag.
 * Wallets become UiWallets carrying each wallet's address for the coin's key. When pasted text
 * exists, the coin's chain decides which assets stay listed. A single copy then sets coin, TON
 * flag, assets, balance, wallets and icon.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import com.telrivio.wallet.data.coin.CoinBalanceData
import com.telrivio.wallet.data.coin.CoinDetails
import com.telrivio.wallet.data.wallet.WalletData
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.ui.main.wallets.common.UICoinData
import com.walletconnect.SendReducer
import com.walletconnect.colorIcon
import com.walletconnect.filterEvmCoins
import com.walletconnect.getChain
import com.walletconnect.mapR
import com.walletconnect.sortCoinKeys
import com.walletconnect.tonKey
import com.walletconnect.tronKey

import java.math.BigDecimal

data class Init(val coin: CoinDetails?, val coins: List<UICoinData>,private val wallets: List<WalletData>,
                val curBalance: BigDecimal, val isHided: Boolean) : SendReducer {
    override fun reduce(viewState: SendState): SendState {
        val uiWallets: List<UiWallet> = wallets.map { wallet ->
            UiWallet(wallet.background, wallet.title, coin?.key?.let { key -> wallet.getAddressForCoin(key) } ?: "")
        }
        val rWallets = uiWallets.mapR()
        // The chain comes from the incoming coin.
        val currentChain = coin?.key.getChain()

        // Without pasted text every coin is offered; otherwise only coins matching the current
        // chain stay.
        val coinsListToDisplay = if(viewState.pastedValue.isEmpty()) {
            coins
        } else {
            coins.filter {
                // On TRX or TON a coin stays when filterEvmCoins maps its balance key to tronKey
                // or tonKey; on any other chain both chains must be EVM, and a null chain keeps
                // none.
                if (currentChain == SupportedEnumChain.TRX)
                    it.balance.key.filterEvmCoins() == tronKey
                else {
                    if (currentChain == SupportedEnumChain.TON)
                        it.balance.key.filterEvmCoins() == tonKey
                    else {
                        currentChain?.isEVMChain() == true && it.key.getChain()?.isEVMChain() == true
                    }
                }
            }
        }
        // allAssets keeps list order through mapR, while filteredAssets takes the sortCoinKeys
        // order of the same filtered list.
        val rCoins = coinsListToDisplay.mapR()
        val sortedAssets = coinsListToDisplay.sortCoinKeys()

        return viewState.copy(coin = coin,
            isTon = currentChain == SupportedEnumChain.TON,
            allAssets = rCoins,
            filteredAssets = sortedAssets,
            curBalance = CoinBalanceData(curBalance),
            allWallets = rWallets,
            filteredWallets = rWallets,
            isHided = isHided,
            curIcon = coin?.key.colorIcon()
        )
    }
}
