/*
 * Emoji record that holds its emoji, unicode and aliases as three plain strings.
 */
package com.telrivio.wallet.ui.components.emoji

data class UIEmoji(
    val emoji: String,
    val unicode: String,
    val aliases: String
)
