/*
 * The possible outcomes of a user activity, each pairing a label string resource with a status
 * icon.
 */
package com.telrivio.wallet.data.activity

import com.telrivio.wallet.R

enum class ActivityStatus(val title:Int,val icon:Int) {
    Success(title = R.string.ui_success, icon = R.drawable.ic_status_success),
    Failed(title = R.string.ui_failed, icon = R.drawable.ic_status_failed),
    InProgress(title = R.string.ui_in_progress, icon = R.drawable.ic_status_in_progress)
}
