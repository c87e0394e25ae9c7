/*
 * Loads the full and favourite emoji sets into chat state.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.components.emoji.UIEmoji
import com.walletconnect.ko5
import com.walletconnect.sj8

data class ObtainEmoji(
    val emojisAll: ko5<UIEmoji>,
    val favouriteEmojis: ko5<UIEmoji>,
) : sj8 {
    override fun a(viewState: ChatState): ChatState {
        // The filtered set is reset to the full set, so any earlier search filter is dropped.
        return viewState.copy(
            emojis = emojisAll,
            emojisFiltered = emojisAll,
            favouriteEmojis = favouriteEmojis
        )
    }
}
