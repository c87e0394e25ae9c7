/*
 * ChatIntent carrying one replacement name string, with value-based data class equality.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class RenameUserLocally(val newName: String) : ChatIntent
