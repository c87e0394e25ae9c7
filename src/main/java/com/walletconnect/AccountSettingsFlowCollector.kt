/*
 * A flow collector that turns upstream values into account-settings state changes for the
 * downstream collector, with behaviour chosen by kind. Kind 0 casts each value to a client, loads
 * avatar data for the current wallet address and emits an initial account-data change. Any other
 * kind casts the value to an unblock intent and launches the unblock in the chat client manager's
 * scope. It then emits an unblock change without waiting for the launched work.
 */
package com.walletconnect

import android.util.Log
import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsIntent
import com.telrivio.wallet.ui.main.chat.settings.AccountSettingsViewModel
import com.telrivio.wallet.ui.main.chat.settings.PartialStateChange
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.dalvetec.android.library.Client

class AccountSettingsFlowCollector(
    private val collector: FlowCollector<Any?>,
    private val viewModel: AccountSettingsViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val client = value as Client?
                val walletAddress = viewModel.chatClientManager.clientState.value?.address ?: ""
                val accountData = viewModel.avatarRepository.getAvatar(walletAddress)
                collector.emit(PartialStateChange.Initial.InitAccountData(accountData))
            }
            else -> {
                val unblockUser = value as AccountSettingsIntent.UnblockUser
                try {
                    val manager = viewModel.chatClientManager
                    val peerAddress = unblockUser.user.peerAddress
                    val topic = unblockUser.user.topic
                    // Fire-and-forget: the unblock runs in the manager's own scope.
                    manager.scope.launch {
                        manager.unblockUser(peerAddress, topic)
                    }
                } catch (e: Exception) {
                    // Only failures while launching are caught here; errors thrown later inside
                    // the launched coroutine do not reach this handler.
                    Log.d("Unblock exception", e.localizedMessage.toString())
                }
                // This is emitted whether or not launching threw, and before the launched unblock
                // completes.
                collector.emit(PartialStateChange.BlockedList.Unblock(unblockUser.user))
            }
        }
    }
}
