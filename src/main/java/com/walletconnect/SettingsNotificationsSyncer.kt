/*
 * Copies the system notification setting into the settings view model's notificationsState. It
 * compares the two first, so nothing is written when they already match.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.notifications.SettingsNotificationsFragment

class SettingsNotificationsSyncer(private val fragment: SettingsNotificationsFragment) {
    suspend fun syncNotifications() {
        fragment.getVM().run {
            // Only push the system setting when it differs from the current state
            when (NotificationNotifier(preferencesManager.application).areNotificationsEnabled() == notificationsState.value) {
                true -> {}
                // The system setting is queried a second time here rather than reusing the value
                // from the comparison.
                false -> notificationsState.setValue(NotificationNotifier(preferencesManager.application).areNotificationsEnabled())
            }
        }
    }
}
