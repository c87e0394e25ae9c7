/*
 * Passes one non-null request string under "request" and returns the select-coins action resource
 * id from b().
 */
package com.telrivio.wallet.ui.main.wallets.wallet

import android.os.Bundle
import com.telrivio.wallet.R
import com.walletconnect.nv7

internal data class ActionCoinWalletFragmentToSelectCoinsWalletFragment(val request: String) : nv7 {
    private val actionId = R.id.action_coinWalletFragment_to_selectCoinsWalletFragment

    override fun a(): Bundle {
        val result = Bundle()
        // Stored as is; an empty string is written like any other value.
        result.putString("request", request)
        return result
    }

    override fun b(): Int = actionId
}
