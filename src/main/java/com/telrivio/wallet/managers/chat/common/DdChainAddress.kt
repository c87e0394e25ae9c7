package com.telrivio.wallet.managers.chat.common

/** A peer the user blocked: their address and the topic of the conversation with them. */
data class DdChainAddress(
    val peerAddress: String,
    val topic: String,
)
