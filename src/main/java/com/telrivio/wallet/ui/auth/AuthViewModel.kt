/*
 * Holds the managers AuthActivity reads and exposes their flows under new names. events is the
 * same as7 object as _events, so values the activity posts to _events appear on events.
 */
package com.telrivio.wallet.ui.auth

import com.walletconnect.as7
import com.walletconnect.SettingsManager
import com.walletconnect.c39
import com.walletconnect.o3c
import com.walletconnect.on0
import com.walletconnect.SplashManager
import com.walletconnect.*
import kotlinx.coroutines.flow.Flow

class AuthViewModel(
    val preferencesManager: c39,
    val settingsManager: SettingsManager,
    val splashManager: SplashManager,
    val tracker: o3c,
) : on0() {

    val splashState: Flow<Boolean> = splashManager.b
    val primarySettingsState = settingsManager.D
    val secondarySettingsState = settingsManager.F

    val _events = as7<String?>()
    val events: as7<String?> = _events

    var fromIntentExtras: Boolean = false

    /**
     * Read once at construction, so later changes to the preference are not seen here.
     */
    val onboardingDone: Boolean = preferencesManager.j.c() as Boolean
}
