/*
 * A user activity that wraps a transaction, and its content ends with the transaction's toString()
 * output.
 */
package com.telrivio.wallet.data.activity

import com.telrivio.wallet.data.transaction.Transaction
import java.util.Date

class ActivityTransaction(
    id:String,
    country:String,
    device:String,
    timestamp:Date,
    status:ActivityStatus,
    walletId:String,
    val transaction: Transaction
):UserActivity(id, country, device, timestamp, status, walletId){
    override val content: String
        get() = super.content + transaction
}
