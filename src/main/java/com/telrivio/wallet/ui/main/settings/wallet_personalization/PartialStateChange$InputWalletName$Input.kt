/*
 * Wraps one jxb value as a vk8 change; toString prints only the short name Input.
 */
package com.telrivio.wallet.ui.main.settings.wallet_personalization

import com.walletconnect.jxb
import com.walletconnect.vk8

data class `PartialStateChange$InputWalletName$Input`(val input: jxb) : vk8 {
    // Reports the short state-change name
    override fun toString() = "Input(input=$input)"
}
