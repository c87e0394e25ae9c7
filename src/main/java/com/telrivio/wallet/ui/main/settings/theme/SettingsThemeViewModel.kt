/*
 * Exposes themeState as LiveData mapped from settingsManager.w by old.mapLiveData, using the
 * nuc(11, this) mapping.
 */
package com.telrivio.wallet.ui.main.settings.theme

import com.walletconnect.SettingsManager
import com.walletconnect.nuc
import com.walletconnect.old
import com.walletconnect.on0
import androidx.lifecycle.LiveData

class SettingsThemeViewModel(val settingsManager: SettingsManager) : on0() {
    val themeState: LiveData<Any?> = old.mapLiveData(settingsManager.w, nuc(11, this))
}
