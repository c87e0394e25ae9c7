/*
 * Sealed, serializable base for activity records; it implements ef3 with the id as key and the
 * fields joined without separators, the date as epoch milliseconds.
 */
package com.telrivio.wallet.data.activity

import com.walletconnect.ef3
import java.util.Date

sealed class UserActivity(
    val id:String,
    val country:String,
    val device:String,
    val date:Date,
    val status: ActivityStatus,
    val walletId:String,
):ef3, java.io.Serializable{
    override val key: String
        get() = id

    override val content: String
        get() = country + device + date.time + status.name + walletId
}
