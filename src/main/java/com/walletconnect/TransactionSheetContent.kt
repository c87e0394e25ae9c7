/*
 * Composable sheet content that, given the sheet's padding, lays out a padded box filling the
 * sheet and shows a transaction dialog inside it. The box node is created or reused directly
 * through the composer. A dismiss handler built from the reject callback, the transaction and the
 * approve callback is remembered and rebuilt only when one of those three changes. The dialog body
 * receives the transaction and all three callbacks. Every group started here must be closed in
 * reverse order so the composer's slot table stays balanced.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.walletconnect

import com.telrivio.wallet.managers.connect.WCContent

class TransactionSheetContent(
    val txData: WCContent.Transaction,
    val onApprove: Callback0,
    val onReject: Callback1,
    val onDismiss: Callback1
) : ArityLambda(3), Callback3 {

    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padd = paddingArg as PaddingSpec
        val composer = composerArg as ComposerHandle
        val changed = (changedArg as Number).toInt()
        // If the caller passed no change bits for the padding, they are computed here: 4 if the
        // padding changed, 2 if it did not.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as ComposerRuntime).changed(padd)) 4 else 2) else changed
        // With the padding unchanged, the bits 16 and 2 give 18 under the mask, so the body can be
        // skipped. A changed padding sets 4 instead of 2, gives 20, and forces recomposition.
        if ((dirty and 0x5b) == 18 && (composer as ComposerRuntime).skipping()) {
            composer.skipToGroupEnd()
        } else {
            // Box layout filling the sheet, hosting the dialog
            val modifier = PaddingModifiers.applyPadding(androidx.compose.foundation.layout.c.m(androidx.compose.foundation.layout.d.c, padd), padd)
            val alignment = AlignmentConstants.CONTENT_ALIGNMENT
            val runtime = composer as ComposerRuntime
            val measurePolicy = ComposeGroupHelpers.startBoxMeasurePolicy(runtime, 733328855, alignment, false, runtime, -1323940314)
            val keyHash = runtime.compoundKeyHash
            val locals = runtime.currentLocals()
            val factory = NodeSetters.CONSTRUCTOR
            val materializer = androidx.compose.ui.layout.a.j(modifier)
            // invalidApplier is reached when the composer does not apply to layout nodes, which
            // happens before any node is emitted.
            if (runtime.applier !is NodeApplier) {
                ComposeRuntimeHelpers.invalidApplier()
            }
            runtime.startReusableNode()
            // The first composition creates the box node, and later passes reuse the existing one.
            if (runtime.inserting) {
                runtime.createNode(factory)
            } else {
                runtime.useNode()
            }
            NodeUpdates.set(runtime, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
            NodeUpdates.set(runtime, locals, NodeSetters.SET_LOCALS)
            val keyHashSetter = NodeSetters.SET_COMPOSITE_KEY_HASH
            // The key hash is written only on insertion or when the stored value differs, which
            // avoids redundant node updates.
            if (runtime.inserting || runtime.rememberedValue() != keyHash) {
                ComposeBlocks.updateCompositeKeyHash(keyHash, runtime, keyHash, keyHashSetter)
            }
            ComposeBlocks.materializeAndStart(0, materializer, SkippableUpdaterBox(runtime), runtime, 2058660585, 1660300487)
            val onReject = this.onReject
            val rejectChanged = runtime.changed(onReject)
            val txData = this.txData
            val txChanged = rejectChanged or runtime.changed(txData)
            val onApprove = this.onApprove
            val anyChanged = txChanged or runtime.changed(onApprove)
            var dismissRequest = runtime.rememberedValue()
            // The handler is rebuilt only when the reject callback, the transaction or the approve
            // callback changed, or when nothing is stored yet. onDismiss is not among the compared
            // inputs.
            if (anyChanged || dismissRequest === ComposerConstants.EMPTY) {
                dismissRequest = DialogDismissHandler(onReject, txData, onApprove)
                runtime.updateRememberedValue(dismissRequest)
            }
            val onDismissRequest = dismissRequest as Callback0
            runtime.endGroup(false)
            DialogComposables.dialog(
                onDismissRequest,
                DialogOptions(false, false, null, 23),
                ComposeRuntimeHelpers.composableLambda(runtime, 706128476, TransactionDialogBody(txData, onApprove, onDismiss, onReject)),
                runtime,
                432,
                0
            )
            // These endGroup calls, including the one passed true, close what the box setup opened
            // earlier in this call. Dropping or reordering any of them would leave the groups
            // unbalanced.
            runtime.endGroup(false)
            runtime.endGroup(true)
            runtime.endGroup(false)
            runtime.endGroup(false)
        }
        return UnitValue
    }
}
