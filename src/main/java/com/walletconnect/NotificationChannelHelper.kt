/*
 * Creates a notification channel on API 26 and above. It builds the channel through the setup
 * steps and then registers it with the dependencies' notification manager.
 */
package com.walletconnect

import android.app.NotificationChannel
import android.os.Build

class NotificationChannelHelper(
    val chDelegate: NotificationDependencies
) {

    fun createChannel(channelId: String, channelName: String) {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt < 26) return
        // These steps run in this fixed order on the same channel object before registration.
        NotificationChannelSetup.beginChannelSetup()
        val channel: NotificationChannel = NotificationChannelSetup.newChannel(channelId, channelName)
        NotificationChannelSetup.prepareChannel(channel)
        NotificationChannelSetup.adjustChannel(channel)
        NotificationChannelSetup.finalizeChannel(channel)
        val notificationManager = chDelegate.notificationManager
        if (sdkInt >= 26) {
            NotificationChannelApi.create(notificationManager.manager, channel)
        }
    }
}
