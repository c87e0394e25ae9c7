/*
 * Describes a connected service session with its account address, networks and optional
 * verification context, and exposes it through ef3's key and content.
 */
package com.telrivio.wallet.data.connect

import com.telrivio.wallet.data.database.entity.WCVerifyContextEntity
import com.walletconnect.ef3
import com.walletconnect.jvc
import java.util.Date

data class WalletConnectData(
    val serviceName: String,
    val serviceUrl: String,
    val serviceIconUrl: String?,
    val date: Date,
    val address: String,
    val networks: Set<WalletNetwork>,
    val session: jvc,
    val verifyContext: WCVerifyContextEntity?
): ef3{
    /**
     * Read from the session's b property on every access.
     */
    override val key: String
        get() = session.b

    /**
     * Uses the data class toString, so any change to a constructor field changes the content.
     */
    override val content: String?
        get() = toString()
}
