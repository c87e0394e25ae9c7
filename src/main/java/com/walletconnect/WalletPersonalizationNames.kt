package com.walletconnect

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.first
import wallet.core.jni.HDWallet

/** A wallet as the personalization screen edits it: its id, name and card background. */
data class Wallet(val id: String, val name: String, val background: String)

/** The id of the wallet the app has selected (empty when none is). */
val WalletManager.currentWalletId: String get() = preferences.walletId.get()

/** The stored wallets, as their personalization. */
val WalletManager.getWallets: List<Wallet>
    get() = wallets.value.orEmpty().map { Wallet(it.id, it.title, it.background) }

/**
 * Stores the name and background of [wallet]: a stored wallet of its id keeps its coins and gets
 * them; a wallet whose phrase is stored but that has no row yet is stored with them after the
 * others. A wallet without a phrase can't be stored, so nothing is written for it.
 */
suspend fun WalletManager.createOrUpdateWallet(wallet: Wallet) {
    val stored = repository.allWallets.asFlow().first().orEmpty().firstOrNull { it.walletDataEntity.id == wallet.id }
    if (stored != null) {
        repository.updateWallets(listOf(stored.walletDataEntity.copy(title = wallet.name, background = wallet.background)))
        return
    }
    val phrase = preferences.findMnemonic(wallet.id) ?: return
    val walletData = com.telrivio.wallet.data.wallet.WalletData(wallet.name, wallet.background, wallet.id, HDWallet(phrase, ""), false)
    repository.saveWalletData(walletData, repository.getWalletsCount(), false)
}

/** The personalization screen's colours: the chosen card's ring and the veil over it. */
object a92 {
    val b = Color.White
    /** The send confirmation's description text (drawn at half its alpha). */
    val c = Color.White
    val f = Color(0x66000000)

    /** A colour as the animations take it (the recording dot's target). */
    operator fun invoke(color: Color): Color = color
}
