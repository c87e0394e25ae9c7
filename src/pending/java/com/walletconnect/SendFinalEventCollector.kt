/*
 * Switches to the main dispatcher and passes the channel to the fragment's collectEvents with a
 * per-event collector lambda; collect returns when that call does.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class SendFinalEventCollector(
    private val channel: Channel<SendFinalFragment.Event>,
    private val fragment: SendFinalFragment
){
    suspend fun collect(){
        withContext(Dispatchers.Main) {
            fragment.collectEvents(channel, collector = { event ->

            })
        }
    }
}
