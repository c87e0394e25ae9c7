/*
 * Gives the safety screen one state, built by SafetyItemsMapper from the settings manager's lock,
 * PIN and biometric flags.
 */
package com.telrivio.wallet.ui.main.settings.safety

import com.walletconnect.BaseViewModel
import com.walletconnect.CombinedLiveData
import com.walletconnect.SafetyItemsMapper
import com.walletconnect.SettingsManager

class SettingsSafetyViewModel(
    val settingsManager: SettingsManager
) : BaseViewModel() {

    val state = CombinedLiveData(settingsManager.lockEnabled, settingsManager.pinEnabled, settingsManager.biometricEnabled, SafetyItemsMapper)

}
