/*
 * ChatIntent holding a list of star-projected qg8 values; equality compares the lists element by
 * element.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.walletconnect.qg8

data class SendFileList(val list: List<qg8<*, *>>) : ChatIntent
