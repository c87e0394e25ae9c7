/*
 * Carries the id of one wallet that the reducer filters out of the list.
 */
package com.telrivio.wallet.ui.main.settings.wallets

data class PartialStateChangeDeleteWalletDelete(val walletId: String) {
    override fun toString(): String = "Delete(walletId=$walletId)"
}
