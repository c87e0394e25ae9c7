/*
 * Adapts an ActivityAction to UserActivityBase by returning it as the UserActivity.
 */
package com.walletconnect

import com.telrivio.wallet.data.activity.ActivityAction
import com.telrivio.wallet.data.activity.UserActivity

class UserActivityAction(
    private val userActivity: ActivityAction,
) : UserActivityBase()  {
    override fun getUserActivity(): UserActivity = userActivity
}
