/*
 * Intent to delete one wallet by id; handling it also saves the remaining order.
 */
package com.telrivio.wallet.ui.main.settings.wallets

import com.walletconnect.kt7

data class SettingsWalletsIntentDelete(val walletId: String) : kt7 {
    override fun toString(): String = "Delete(walletId=$walletId)"
}
