/*
 * Pairs a wallet with a slide state, which the reducer writes into the state's map under that
 * wallet.
 */
package com.telrivio.wallet.ui.main.settings.wallets

import com.telrivio.wallet.ui.components.drag.SlideState

data class PartialStateChangeDragWalletsSlideStates(val wallet: UIWalletData, val slideState: SlideState) {
    override fun toString(): String = "SlideStates(wallet=$wallet, slideState=$slideState)"
}
