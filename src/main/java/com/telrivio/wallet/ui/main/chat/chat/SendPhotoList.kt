/*
 * ChatIntent holding a star-projected qg8 list, compared element by element as a data class.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent
import com.walletconnect.qg8

data class SendPhotoList(val list: List<qg8<*, *>>) : ChatIntent
