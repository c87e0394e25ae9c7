package com.walletconnect

import org.dalvetec.android.library.codecs.RemoteAttachment

/**
 * A file attachment on its way (ChatMessage.attachment): its name (a) and size (b), while it
 * loads (mm1) or after it failed (lm1). The chat repository stores both kinds with their status.
 */
sealed interface nm1 : om1 {
    val a: String
    val b: String
}

/**
 * A file attachment that is loading: one being sent, or a received one not on this device yet
 * ([remoteAttachment], to download; the mapper calls it PendingRemoteAttachment).
 */
data class mm1(override val a: String, override val b: String, val remoteAttachment: RemoteAttachment? = null) : nm1 {
    constructor(remoteAttachment: RemoteAttachment, a: String, b: String) : this(a, b, remoteAttachment)
}

/** A file attachment whose loading failed. */
data class lm1(override val a: String, override val b: String) : nm1

/** A chat message's attachment, as the client message mapper names its type. */
typealias ChatMessageContent = rm1

/** A file attachment whose local copy is at hand, as the chat repository names it. */
typealias km1 = FileRemoteAttachment

typealias PendingRemoteAttachment = mm1
