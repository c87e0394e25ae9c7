/*
 * Gets the main dispatcher and runs SettingsChannelBlock, with the channel and the settings
 * fragment, on it.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.settingsChannelCoroutine(channel: Channel<Any>, accountSettingsFragment: AccountSettingsFragment) {
    val mainCoroutineDispatcher = ComposeEndGroup.mainDispatcher(Unit)

    // This suspends until the block finishes on the main dispatcher.
    withContext(mainCoroutineDispatcher, SettingsChannelBlock(channel, accountSettingsFragment, null))
}
