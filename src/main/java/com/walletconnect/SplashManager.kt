package com.walletconnect

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The splash state, one for the app (ProviderFactory's binding 45): true while the launch splash
 * screen stays up. The auth and main screens' view models emit false into a once they are ready to
 * show; AuthViewModel reads b.
 */
class SplashManager {
    @JvmField
    val a = MutableStateFlow(true)

    @JvmField
    val b: StateFlow<Boolean> = a.asStateFlow()
}
