package com.telrivio.wallet.ui.main.settings.wallets

import com.walletconnect.a52
import com.walletconnect.ah1
import com.walletconnect.c39
import com.walletconnect.fx
import com.walletconnect.gzc
import com.walletconnect.o3c
import com.walletconnect.on0
import com.walletconnect.z92

class SettingsWalletsViewModel(
    coinManager: a52,
    val walletManager: gzc,
    val chatClientManager: ah1,
    val preferencesManager: c39,
    val tracker: o3c,
) : on0() {
    // The first-open flag is read once here and cleared in init.
    val wasFirstOpen: Boolean = preferencesManager.i.c()
    val walletsFlow: z92

    /**
     * Runs after wasFirstOpen's initializer because that property is declared first, so it keeps
     * the value from before the reset.
     */
    init {
        preferencesManager.i.e(false)
        this.walletsFlow = z92(walletManager.k, coinManager.a(), coinManager.k(), fx(14, this))
    }
}
