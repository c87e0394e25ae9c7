/*
 * Room row for a chat dialog, holding its latest message and a queue of messages whose nested
 * types carry status, read state, attached image, file or audio, and a reply id.
 */
package com.telrivio.wallet.data.database.entity

import androidx.room.Entity

/**
 * The composite key lets one topic appear once for each account address.
 */
@Entity(primaryKeys = ["topic", "accountAddress"])
data class ChatDialogEntity(
    val topic: String,
    val accountAddress: String,
    val lastMessage: MessageQueue?,
    val listMessageQueue: List<MessageQueue>,
    val isSpam: Boolean = false,
) {
    enum class Status {
        SUCCESS, SEND, ERROR
    }

    enum class FileDownloadStatus {
        LOADING, ERROR
    }

    data class MessageQueue(
        val id: String,
        val peerName: String,
        val text: String,
        val timestamp: Long,
        val author: String,
        val status: Status,
        val isRead: Boolean,
        val imageFilePath: String?,
        val file: UploadFile?,
        val replyID: String?,
        val audioFilePath: String?
    )

    data class UploadFile(
        val name: String,
        val fileSize: String,
        val fileStatus: FileDownloadStatus,
    )
}
