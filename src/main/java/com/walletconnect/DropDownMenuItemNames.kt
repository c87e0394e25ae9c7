package com.walletconnect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.telrivio.wallet.ui.components.list.item.DropDownChatItem

// The names that DropDownMenuItemContent (a chat row menu item's content, in compiled form) calls.

/** The menu item's row. */
typealias ButtonScope = RowScope

/** painterResource(id) with the caller's composer. */
typealias PainterResources = WalletComposables

/** The item's title, colour and icon. */
val DropDownChatItem.text: String get() = title
val DropDownChatItem.textColor: Long get() = valueColor
val DropDownChatItem.iconRes: Int get() = icon

/** FeeCalculator's companion holds Compose's Alignment constants; this is the one of the nine it lacks, BottomStart. */
val FeeCalculator.Companion.iconAlignment: AlignmentBias get() = AlignmentBias(-1.0f, 1.0f)

/** Material 3's Text with its text and colour given (bit 2 of defaults: no colour). */
object ButtonComposable {
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int,
        defaults: Int,
    ) = composeIn(composer) {
        Text(text, modifier ?: Modifier, if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong()))
    }
}
