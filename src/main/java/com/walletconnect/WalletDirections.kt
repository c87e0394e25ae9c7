package com.walletconnect

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.telrivio.wallet.R

/**
 * From the wallets list to the auth activity, which adds a wallet (SettingsWalletsAction's kind 0): the
 * graph's action and its one argument, fromIntentExtras; the graph takes no second flag, so it is only kept.
 */
class WalletDirections(val fromIntentExtras: Boolean, val flag: Boolean) : NavDirections {
    override val actionId: Int get() = R.id.action_settingsWalletsFragment_to_walletSelectChainFragment
    override val arguments get() = bundleOf("fromIntentExtras" to fromIntentExtras)
}
