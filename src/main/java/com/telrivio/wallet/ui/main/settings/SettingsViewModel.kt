/*
 * Supplies the settings screen's state as a StateFlow started eagerly in viewModelScope. merge()
 * with no sources completes without emitting, so scan emits only its seed, and state holds
 * SettingsState for the ViewModel's lifetime. intents is passed to subscribe during construction.
 */
package com.telrivio.wallet.ui.main.settings

import androidx.lifecycle.viewModelScope
import com.walletconnect.IntentChannel
import com.walletconnect.SettingsManager
import com.walletconnect.SettingsState
import com.walletconnect.Tracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingsManager: SettingsManager,
    @JvmField val tracker: Tracker
) : IntentChannel() {

    init {
        subscribe(intents)
    }

    val state: StateFlow<SettingsState> = merge<Nothing>()
        .scan(SettingsState) { state, _ -> state }
        .stateIn(viewModelScope, SharingStarted.Eagerly, SettingsState)
}
