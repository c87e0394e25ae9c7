/*
 * Intent carrying one wallet's slide state; processIntent passes it on as a partial change that
 * sets the map entry in place.
 */
package com.telrivio.wallet.ui.main.settings.wallets

import com.telrivio.wallet.ui.components.drag.SlideState
import com.walletconnect.kt7

data class SettingsWalletsIntentSlideStates(val wallet: UIWalletData, val slideState: SlideState) :
    kt7 {
    override fun toString(): String = "SlideStates(wallet=$wallet, slideState=$slideState)"
}
