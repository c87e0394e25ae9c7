package com.telrivio.wallet.ui.main.chat

import java.util.UUID

/**
 * The default key is a new random UUID, so equal lists don't make equal models.
 */
data class ActiveDownloadModel(
        val list: List<ChatMessage> = emptyList(),
        val key: String = UUID.randomUUID().toString()
)
