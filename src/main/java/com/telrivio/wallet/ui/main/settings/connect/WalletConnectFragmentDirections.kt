package com.telrivio.wallet.ui.main.settings.connect

import android.os.Bundle
import com.telrivio.wallet.R
import com.walletconnect.nv7

/** The connections screen's actions to a wallet's connection details and chains, by the wallet's address. */
class WalletConnectFragmentDirections private constructor() {

    private data class ActionByAddress(val address: String, private val actionId: Int) : nv7 {
        override fun a(): Bundle = Bundle().apply { putString("address", address) }

        override fun b(): Int = actionId
    }

    companion object {
        fun privateActionWcToWcDetails(address: String): nv7 = ActionByAddress(address, R.id.privateActionWcToWcDetails)

        fun privateActionWcToWcChains(address: String): nv7 = ActionByAddress(address, R.id.privateActionWcToWcChains)
    }
}
