/*
 * Wraps a message identifier string in its own type, so equality compares id.
 */
package com.telrivio.wallet.ui.components.emoji

data class MessageID(val id: String)
