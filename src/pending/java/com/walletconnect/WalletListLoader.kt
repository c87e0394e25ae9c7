/*
 * Holds the settings for a wallet polling loop. When invoked, it builds a WalletPollingLoop from
 * those settings and the given input scope. It then runs the loop inside a child coroutine scope.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.wallets.UIWalletData
import kotlinx.coroutines.coroutineScope

class WalletListLoader(
    val wallets: List<Any?>,
    val walletData: UIWalletData,
    val position: Int,
    val enabled: Boolean,
    val onLoaded: () -> Unit,
    val primaryStore: ChatSource,
    val secondaryStore: ChatSource,
    val block: (Any?, Any?) -> Any?,
    val extraItems: List<Any?>,
    val transform: (Any?, Any?) -> Any?,
    private val config: HapticCallback
) {
    suspend operator fun invoke(scope: InputScope) {
        // Suspends until the loop and any coroutines it starts here finish; if one fails, the
        // others are cancelled and the error is rethrown.
        coroutineScope {
            val walletPollingLoop = WalletPollingLoop(
                wallets = wallets,
                walletData = walletData,
                position = position,
                enabled = enabled,
                scope = scope,
                onLoaded = onLoaded,
                primaryStore = primaryStore,
                secondaryStore = secondaryStore,
                block = block,
                extraItems = extraItems,
                transform = transform,
                config = config
            )
            // The input scope goes in through the constructor, while the coroutine scope is passed
            // here when the loop runs.
            walletPollingLoop(this)
        }
    }
}
