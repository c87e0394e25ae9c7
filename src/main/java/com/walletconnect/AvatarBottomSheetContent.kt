/*
 * Composable sheet content that shows a chat request alert with an avatar, a title and a
 * description. The approve and reject callbacks are each wrapped and stored in the composer's
 * remembered slots. Each wrapper is rebuilt only when its source callback changes or nothing is
 * stored yet, while dismiss is passed through as it is. When the change flags match the unchanged
 * pattern and the composer is skipping, the body is skipped entirely.
 */
package com.walletconnect

import com.telrivio.wallet.managers.chat.common.Avatar

class AvatarBottomSheetContent(
    val avatar: Avatar,
    val title: String,
    val description: String,
    val onApprove: Callback0,
    val onReject: Callback0,
    val onDismiss: Callback0
) : ArityLambda(3), Callback3 {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as SheetScope
        val composer = composerArg as ComposerHandle
        val changed = (changedArg as Number).toInt()
        // Masking with 0x51 keeps the change bits that decide skipping. Only the value 16,
        // together with a skipping composer, lets the body be bypassed.
        if ((changed and 0x51) == 16 && (composer as ComposerRuntime).skipping()) {
            composer.skipToGroupEnd()
        } else {
            val avatar = this.avatar
            val title = this.title
            val description = this.description
            val runtime = composer as ComposerRuntime
            // Each remembered wrapper sits in its own group with a fixed key, so its slot keeps
            // the same position across recompositions.
            runtime.startGroup(1840439374)
            val onApprove = this.onApprove
            val approveChanged = runtime.changed(onApprove)
            val rememberedApprove = runtime.rememberedValue()
            val empty = ComposerConstants.EMPTY
            // Comparing with identity to the EMPTY marker detects the first composition, when no
            // value has been remembered yet.
            val approveCallback = (if (approveChanged || rememberedApprove === empty) ComposeGroupHelpers.rememberWrapped(3, onApprove, runtime) else rememberedApprove) as Callback0
            runtime.endGroup(false)
            runtime.startGroup(1840440653)
            val onReject = this.onReject
            val rejectChanged = runtime.changed(onReject)
            val rememberedReject = runtime.rememberedValue()
            val rejectCallback = (if (rejectChanged || rememberedReject === empty) ComposeGroupHelpers.rememberWrapped(4, onReject, runtime) else rememberedReject) as Callback0
            runtime.endGroup(false)
            ChatRequestSheets.ChatRequestAlert(avatar, title, description, approveCallback, rejectCallback, onDismiss, runtime, 0, 0)
        }
        return UnitValue
    }
}
