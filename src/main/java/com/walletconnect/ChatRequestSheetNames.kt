package com.walletconnect

import androidx.compose.foundation.layout.ColumnScope
import com.telrivio.wallet.managers.chat.common.Avatar

// The names under which the chat request sheet's compiled content (AvatarBottomSheetContent) calls
// Compose and the sheet's parts.

/** The receiver of a bottom sheet's content: its column. */
typealias SheetScope = ColumnScope

/**
 * Remembers, in [composer]'s current slot, a new no-argument callback that runs [action] ([kind]
 * tells the sheet's callbacks apart: 3 approve, 4 reject).
 */
@Suppress("UNUSED_PARAMETER")
fun ComposeGroupHelpers.rememberWrapped(kind: Int, action: Callback0, composer: Composer): Callback0 {
    val callback: Callback0 = { action() }
    composer.updateRememberedValue(callback)
    return callback
}

/** The chat request sheet's parts, for callers that hand the composer on by hand. */
object ChatRequestSheets {
    /** [com.walletconnect.ChatRequestAlert] with its callbacks, in [composer]. */
    @Suppress("UNUSED_PARAMETER")
    fun ChatRequestAlert(
        avatar: Avatar, userName: String, text: String, onClose: Callback0, onAccept: Callback0, onBlock: Callback0,
        composer: Composer, changed: Int, defaults: Int,
    ) = composeIn(composer) {
        com.walletconnect.ChatRequestAlert(avatar, userName, text, { onClose() }, { onAccept() }, { onBlock() })
    }
}
