/*
 * Opens wallet personalization for one wallet: invoke first calls the collector, then builds a
 * navigation direction from the wallet's fields and passes it, with the fragment, to the
 * navigation call.
 */
package com.telrivio.wallet.ui.main.settings.wallets

import com.walletconnect.l8e
import com.walletconnect.rge
import com.walletconnect.wmd
import com.walletconnect.xqb

class PersonalizeWalletAction(
    private val collector: xqb,
    private val fragment: SettingsWalletsFragment,
    private val wallet: UIWalletData
) {
    // Animates back to 0, then opens the personalization screen for this wallet.
    suspend operator fun invoke() {
        collector.b(0, wmd.u(50, 0, null, 6))
        // The title and background travel with the id, so the destination receives them as
        // arguments.
        val walletId = wallet.id
        val walletTitle = wallet.title
        val walletBackground = wallet.background
        l8e.j(
            rge.s(fragment),
            SettingsWalletsFragmentDirectionsActionSettingsWalletsFragmentToWalletPersonalizationFragment(
                walletId,
                walletTitle,
                walletBackground
            )
        )
    }
}
