package com.telrivio.wallet.ui.main.settings.notifications

import androidx.lifecycle.MutableLiveData
import com.walletconnect.BaseViewModel
import com.walletconnect.CombinedLiveData
import com.walletconnect.NotificationItemsMapper
import com.walletconnect.NotificationNotifier
import com.walletconnect.SettingsManager
import com.walletconnect.WalletPreferences

class SettingsNotificationsViewModel(
    val settingsManager: SettingsManager,
    val preferencesManager: WalletPreferences,
) : BaseViewModel() {

    /**
     * Read when the view model is created; SettingsNotificationsSyncer writes it again when the
     * screen resumes and the system setting has changed.
     */
    internal val notificationsState = MutableLiveData(NotificationNotifier(preferencesManager.application).isEnabled)

    /**
     * NotificationItemsMapper builds the rows from these seven sources, and the fragment's index 7
     * depends on its order.
     */
    val uiState = CombinedLiveData(settingsManager.incomingNotifications, settingsManager.outcomeNotifications, settingsManager.newAssetsNotifications, settingsManager.chatRequestsNotifications, settingsManager.otherNotifications, settingsManager.securityNotifications, notificationsState, NotificationItemsMapper)

}
