/*
 * Function object bound to a RestoreViewModel, which is stored as the reference's receiver. invoke
 * forwards each event to that model's onEvent.
 */
package com.walletconnect

import com.telrivio.wallet.ui.auth.restore.RestoreViewModel
import com.walletconnect.vw9 as RestoreEvent

class RestoreViewModelOnEvent(
    restoreViewModel: RestoreViewModel
) : BoundFunctionReference(
    1,
    restoreViewModel,
    RestoreViewModel::class.java,
    "onEvent",
    "onEvent(Lcom/telrivio/wallet/ui/auth/restore/RestoreEvent;)V"
), Function1<RestoreEvent, Unit> {

    override fun invoke(event: RestoreEvent) {
        (this.receiver as RestoreViewModel).onEvent(event)
    }
}
