/*
 * Holds countdown state: a Long state flow exposed read-only, plus values copied from preferences
 * at construction.
 */
package com.walletconnect

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PreferenceFlowHolder(
    val preferencesManager: WalletPreferences
) {

    var updateJob: PinLockCountDown? = null

    val mutableState = MutableStateFlow(0L)

    val state: StateFlow<Long> = mutableState.asStateFlow()

    /**
     * Read once at construction, so later preference changes are not seen unless the field is
     * reassigned.
     */
    var storedIntPref = (preferencesManager.attempts.get() as Number).toInt()

    var storedLongPref = (preferencesManager.securityPrefs.get() as Number).toLong()

    var lastSeenTimestamp = -1L
}
