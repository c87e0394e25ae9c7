/*
 * Holds an optional wallet id and a coin key and turns them into a navigation target: a() builds
 * the coin wallet directions from both values and b() gives the coinWalletFragment destination id.
 */
package com.telrivio.wallet.managers.notifications.navigation.nav_bundle

import com.telrivio.wallet.R
import com.telrivio.wallet.NavGraphDirections
import com.telrivio.wallet.data.coin.CoinKey
import com.walletconnect.NavigationBundle
import com.walletconnect.nv7
import java.io.Serializable

class CoinWalletNavigationBundle(private val walletId: String?, private val coinKey: CoinKey) : NavigationBundle, Serializable {

    /**
     * Only the coin key is exposed for destructuring; walletId has no component function.
     */
    operator fun component1(): CoinKey {
        return coinKey
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoinWalletNavigationBundle) return false
        return coinKey == other.coinKey && walletId == other.walletId
    }

    override fun hashCode(): Int {
        // A null walletId hashes as 0, so this stays consistent with equals, where two null ids
        // match.
        return coinKey.hashCode() * 31 + (walletId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CoinWalletNavigationBundle(coinKey=$coinKey, walletId=$walletId)"
    }

    override fun a(): nv7 {
        return NavGraphDirections.coinWalletDirections(walletId, coinKey)
    }

    override fun b(): Int {
        return R.id.coinWalletFragment
    }
}
