package com.walletconnect

import com.telrivio.wallet.R
import androidx.navigation.NavDirections
import com.telrivio.wallet.ui.main.wallets.WalletsEvents

/** The wallets screen tells its view model that buying starts. */
val n1d: WalletsEvents = WalletsEvents.BUY

/** From the wallets screen to the coins it shows, where a currency is added. */
class k1d : NavDirections {
    override val actionId: Int get() = R.id.selectCoinsSettingsFragment
    override val arguments get() = android.os.Bundle()
}
