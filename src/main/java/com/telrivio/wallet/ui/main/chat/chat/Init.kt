/*
 * Immutable ChatIntent bundling five strings and two Boolean flags; data class equality compares
 * all seven fields.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class Init(
    val topic: String,
    val selfAddress: String,
    val peerAddress: String,
    val fromRequest: Boolean,
    val peerENS: String,
    val peerNickName: String,
    val isPeerBlocked: Boolean
) : ChatIntent
