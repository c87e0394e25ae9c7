/*
 * Renders one drop-down menu row for a DropDownChatItem as a composable lambda that takes a
 * ButtonScope, a composer and change flags. It draws the item text in the item's text color and
 * draws an icon only when iconRes is not 0. The kind picks the icon size, 16f for kinds 0 and 1
 * and 20f for any other kind; apart from that, the two branches are the same.
 */
package com.walletconnect

import androidx.compose.foundation.layout.c
import androidx.compose.foundation.layout.d
import com.telrivio.wallet.ui.components.list.item.DropDownChatItem

class DropDownMenuItemContent(
    val item: DropDownChatItem,
    val kind: Int
) : (ButtonScope, Composer, Int) -> Unit {

    override fun invoke(buttonScope: ButtonScope, composer1: Composer, intValue: Int) {
        when (kind) {
            0, 1 -> {
                // When the flags masked with 0x51 equal 16 and the composer is skipping, the body
                // is left out and the group is closed with skipToGroupEnd, so the previously
                // emitted content stays.
                if ((intValue and 0x51) == 16) {
                    val ue: ComposerImpl = composer1 as ComposerImpl
                    if (ue.isSkipping()) {
                        ue.skipToGroupEnd()
                        return
                    }
                }
                // Only text and textColor come from the item; the other arguments are left null,
                // zero or false.
                ButtonComposable.text(
                    item.text,
                    null,
                    item.textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer1,
                    0,
                    0,
                    131066
                )
                c.c(d.s(Modifier, 20f), composer1)
                // An iconRes of 0 means the row has no icon, so no painter resource is looked up.
                if (item.iconRes != 0) {
                    val gn = d.g(d.h(Modifier, 16f))
                    // The painter loaded from iconRes is passed with the fixed description "menu
                    // action ico" and FeeCalculator.iconAlignment.
                    androidx.compose.foundation.a.b(
                        PainterResources.painterResource(item.iconRes, composer1),
                        "menu action ico",
                        gn,
                        FeeCalculator.iconAlignment,
                        null,
                        0.0f,
                        null,
                        composer1,
                        3512,
                        112
                    )
                }
            }

            else -> {
                if ((intValue and 0x51) == 16) {
                    val ue: ComposerImpl = composer1 as ComposerImpl
                    if (ue.isSkipping()) {
                        ue.skipToGroupEnd()
                        return
                    }
                }
                ButtonComposable.text(
                    item.text,
                    null,
                    item.textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer1,
                    0,
                    0,
                    131066
                )
                c.c(d.s(Modifier, 20f), composer1)
                if (item.iconRes != 0) {
                    // This matches the first branch, except that 20f is passed here instead of
                    // 16f.
                    val gn = d.g(d.h(Modifier, 20f))
                    androidx.compose.foundation.a.b(
                        PainterResources.painterResource(item.iconRes, composer1),
                        "menu action ico",
                        gn,
                        FeeCalculator.iconAlignment,
                        null,
                        0.0f,
                        null,
                        composer1,
                        3512,
                        112
                    )
                }
            }
        }
    }
}
