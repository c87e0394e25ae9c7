/*
 * Exposes the tracker and settings manager to the fragment, and builds settingsFlow by passing the
 * manager's z and d, plus qd2.L0, to z92.
 */
package com.telrivio.wallet.ui.main.settings.main

import android.content.Context
import com.walletconnect.SettingsManager
import com.walletconnect.o3c
import com.walletconnect.on0
import com.walletconnect.qd2
import com.walletconnect.z92

class SettingsMainViewModel(
    val tracker: o3c,
    context: Context,
    val settingsManager: SettingsManager,
) : on0() {
    val settingsFlow = z92(
        settingsManager.z,
        settingsManager.d,
        qd2.L0,
    )
}
