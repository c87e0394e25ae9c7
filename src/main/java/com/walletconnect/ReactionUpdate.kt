/*
 * Replaces reactions in place on the first message whose id matches each map key, skipping
 * unmatched keys and returning the same list.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.ChatMessage

fun List<ChatMessage>.withUpdatedReactions(updatedData: Map<String, List<ChatMessage.Reaction>>) =
    apply {
        updatedData.forEach { (key, value) ->
            this.firstOrNull {
                it.id == key
            }?.apply {
                reactions = value
            }
        }
    }
