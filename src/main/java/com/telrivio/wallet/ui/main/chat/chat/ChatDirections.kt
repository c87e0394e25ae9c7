/*
 * Exposes OpenImageView as a static call, moving topicRecord from the first argument to the last.
 */
package com.telrivio.wallet.ui.main.chat.chat

import com.walletconnect.nv7

object ChatDirections {
    @JvmStatic
    fun openImageView(topicRecord: Long, imagePath: String, fileName: String, author: String): nv7 = ChatFragmentDirections.OpenImageView(imagePath, fileName, author, topicRecord)
}
