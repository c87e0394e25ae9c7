/*
 * A user activity for a named action, whose content adds the action text after the base fields.
 */
package com.telrivio.wallet.data.activity

import java.util.Date

class ActivityAction(
    id:String,
    country:String,
    device:String,
    timestamp:Date,
    status:ActivityStatus,
    walletId:String,
    val action:String
):UserActivity(id, country, device, timestamp, status, walletId){
    override val content: String
        get() = super.content + action
}
