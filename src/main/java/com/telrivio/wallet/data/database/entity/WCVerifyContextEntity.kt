/*
 * Holds a last-verify time, a service URL and a DAppConnectionType status.
 */
package com.telrivio.wallet.data.database.entity

import com.telrivio.wallet.ui.components.DAppConnectionType

data class WCVerifyContextEntity(
    val lastVerifyTime: Long,
    val serviceUrl: String,
    val status: DAppConnectionType
)
