/*
 * Flow collector that opens the transaction bottom sheet through the manager each time a
 * transaction item arrives.
 */
package com.telrivio.wallet.managers.connect

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Shows the latest transaction content in the bottom sheet.
 */
internal class TransactionContentCollector(
    private val mContent: Ref.ObjectRef<WCContent.Transaction>,
    private val impl: WalletConnectUIManagerImpl
) : FlowCollector<WCContent.Transaction>
{
    override suspend fun emit(value: WCContent.Transaction)
    {
        // The sheet content is read from the shared reference at emit time, not taken from the
        // emitted value.
        impl.updateBottomSheetState(
            WCBottomSheetContent.Transaction(mContent.element),
            WCBottomSheetType.TRANSACTION,
            WCBottomSheetAction.SHOW
        )
    }
}
