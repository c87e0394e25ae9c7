package com.walletconnect

/**
 * A file attachment on its way (ChatMessage.attachment): its name (a) and size (b), while it
 * loads or is sent (mm1, the first commit's FileAttachmentItem) or after it failed (lm1, its
 * FileInfo). The chat repository stores both kinds with their status.
 */
sealed interface nm1 : om1 {
    val fileName: String
    val fileSize: String
    val a: String get() = fileName
    val b: String get() = fileSize
}

/** A file attachment that is loading or being sent. */
typealias mm1 = FileAttachmentItem

/** A file attachment whose loading failed. */
typealias lm1 = FileInfo

/** A chat message's attachment, as the client message mapper names its type. */
typealias ChatMessageContent = rm1

/** A file attachment on the network, downloaded or not yet, as the chat repository names it. */
typealias km1 = AttachmentBase
