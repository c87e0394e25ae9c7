/*
 * Holds one wallet's id, editable title and background, and exposes the id as key and the title as
 * content.
 */
package com.telrivio.wallet.ui.main.settings.safety.secret_phrase.common

import com.walletconnect.ef3

data class UIWalletData(
    val id: String,
    var title: String,
    val background: String
) : ef3 {
    override val key: String
        get() = id

    override val content: String
        get() = title

    companion object
}
