/*
 * Consumes channel events on the main dispatcher and forwards SendFeedback descriptions to the
 * fragment. Other events are ignored, and the loop ends only when the channel closes.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.wallet_personalization.WalletPersonalizationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class WalletPersonalizationCollector(val channel: Channel<Any>, val fragment: WalletPersonalizationFragment) {
    suspend fun collect() = withContext(Dispatchers.Main) {
        for (event in channel) {
            when (event) {
                is WalletPersonalizationScreenEvent.SendFeedback -> fragment.sendFeedback(event.description)
            }
        }
    }
}
