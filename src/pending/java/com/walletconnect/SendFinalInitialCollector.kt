/*
 * Emits one Initial intent into the given flow collector, built by copying each field from the
 * fragment's args. If coinDetails or its coinKey is null, DefaultCoinKeys.fallbackKey becomes the
 * coin key.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.confirm.SendFinalIntent
import kotlinx.coroutines.flow.FlowCollector

class SendFinalInitialCollector(val sendFinalFragment: SendFinalFragment) {
    suspend operator fun invoke(collector: FlowCollector<SendFinalIntent.Initial>) {
        collector.emit(
            SendFinalIntent.Initial(
                coinKey = sendFinalFragment.args.coinDetails?.coinKey ?: DefaultCoinKeys.fallbackKey,
                audId = sendFinalFragment.args.audId,
                coinAmount = sendFinalFragment.args.coinAmount,
                address = sendFinalFragment.args.address,
                fiatRateId = sendFinalFragment.args.fiatRateId,
                addressBookId = sendFinalFragment.args.addressBookId,
                sendMessage = sendFinalFragment.args.sendMessage
            )
        )
    }
}
