/*
 * Wraps a raw list in a SendFileList intent and forwards it; the element type is cast unchecked.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.chat.ChatIntent.SendFileList

class SendFileListCallback(private val callback: (SendFileList) -> Unit) : (List<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(files: List<*>) = callback(SendFileList(files as List<qg8<*, *>>))
}
