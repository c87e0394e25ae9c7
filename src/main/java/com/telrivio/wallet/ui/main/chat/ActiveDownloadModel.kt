/*
 * Pairs a list of remote attachments with a key; each new instance gets a fresh random UUID string
 * unless one is passed.
 */
package com.telrivio.wallet.ui.main.chat

import java.util.UUID
import org.dalvetec.android.library.codecs.RemoteAttachment

data class ActiveDownloadModel(
        val list: List<RemoteAttachment> = emptyList(),
        val key: String = UUID.randomUUID().toString()
)
