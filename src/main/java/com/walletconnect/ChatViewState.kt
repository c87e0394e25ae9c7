package com.walletconnect

/** The chat session as the chat's send jobs name it (SendTransactionMessage, the attachment senders). */
typealias ChatViewState = ChatSession
