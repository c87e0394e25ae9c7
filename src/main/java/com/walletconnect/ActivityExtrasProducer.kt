package com.walletconnect

import android.app.Activity
import android.os.Bundle

/** The extras an activity was started with, for its navigation arguments (navArgs' producer). */
class ActivityExtrasProducer(private val activity: Activity, private val index: Int) : () -> Bundle {
    override fun invoke(): Bundle =
        activity.intent?.extras ?: throw IllegalStateException("Activity $activity has null extras in ${activity.intent}")
}
