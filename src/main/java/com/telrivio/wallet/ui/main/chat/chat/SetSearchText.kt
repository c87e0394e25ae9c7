/*
 * ChatIntent carrying one text string, with equality and copy generated by the data class.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent

data class SetSearchText(val text: String) : ChatIntent
