/*
 * Describes one navigation from wallets settings to wallet personalization: a() packs the three
 * strings into a Bundle, and b() gives the action's resource id. Equality, hashing and text all
 * use the same three fields.
 */
package com.telrivio.wallet.ui.main.settings.wallets

import android.os.Bundle

import com.telrivio.wallet.R
import com.walletconnect.nv7

data class SettingsWalletsFragmentDirectionsActionSettingsWalletsFragmentToWalletPersonalizationFragment(
    val walletId: String,
    val walletTitle: String,
    val walletBackground: String,
) : nv7 {
    override fun a(): Bundle {
        val result = Bundle()
        // Each value is stored under a key spelled like its field; a lookup under any other
        // spelling finds nothing.
        result.putString("walletId", this.walletId)
        result.putString("walletTitle", this.walletTitle)
        result.putString("walletBackground", this.walletBackground)
        return result
    }

    override fun b(): Int = R.id.action_settingsWalletsFragment_to_walletPersonalizationFragment

    override fun hashCode(): Int {
        // For fields x, y and z, the result is (x.hashCode()*31 + y.hashCode())*31 + z.hashCode(),
        // and Int overflow wraps around.
        var result = this.walletId.hashCode()
        result = 31 * result + this.walletTitle.hashCode()
        result = 31 * result + this.walletBackground.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionSettingsWalletsFragmentToWalletPersonalizationFragment(walletId=${this.walletId}, walletTitle=${this.walletTitle}, walletBackground=${this.walletBackground})"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SettingsWalletsFragmentDirectionsActionSettingsWalletsFragmentToWalletPersonalizationFragment) {
            return false
        }
        if (this.walletId != other.walletId) {
            return false
        }
        if (this.walletTitle != other.walletTitle) {
            return false
        }
        return this.walletBackground == other.walletBackground
    }
}
