/*
 * Holds the onboarding state flow and the wallet preferences that the fragment marks once
 * onboarding is finished.
 */
package com.telrivio.wallet.ui.main.chat.onboarding

import com.walletconnect.IntentChannel
import com.walletconnect.OnboardingState
import com.walletconnect.WalletPreferences
import kotlinx.coroutines.flow.MutableStateFlow

class OnboardingViewModel(
    val preferencesManager: WalletPreferences
) : IntentChannel() {
    val state = MutableStateFlow(OnboardingState())
}
