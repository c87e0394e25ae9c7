/*
 * Holds a connected service's display data; its identity key comes from the session's b value, and
 * its content comes from all of its fields.
 */
package com.telrivio.wallet.ui.main.settings.connect.common

import com.telrivio.wallet.data.connect.WalletNetwork
import com.telrivio.wallet.data.database.entity.WCVerifyContextEntity
import com.walletconnect.ef3
import com.walletconnect.jvc
import java.util.Date

data class UIWalletConnectData(
    val serviceName: String,
    val serviceUrl: String,
    val serviceImageUrl: String?,
    val date: Date,
    val address: String,
    val networks: List<WalletNetwork>,
    val session: jvc,
    val walletName:String,
    val walletId:String,
    val iconUrl:String?,
    val verifyContext: WCVerifyContextEntity?
) : ef3 {
    override val key: String get() {
        return session.b
    }

    /**
     * A data class's toString covers every constructor property, so two items that share a key but
     * differ in any field give different content.
     */
    override val content: String get() {
        return toString()
    }

    companion object
}
