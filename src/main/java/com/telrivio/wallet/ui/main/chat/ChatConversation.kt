/*
 * Holds one conversation's summary for the chat list: peer and self addresses, the last message
 * and its timestamp (which may be null), topic, consent state, nickname and avatar. isRead and
 * isSpam are var, so they can be changed in place.
 */
package com.telrivio.wallet.ui.main.chat

import com.telrivio.wallet.managers.chat.common.Avatar
import com.telrivio.wallet.managers.chat.common.PeerName
import org.dalvetec.android.library.ConsentState

data class ChatConversation(
        val peerAddress: String,
        val selfAddress: String,
        val peerENS: String,
        val lastMessage: String,
        val lastMessageTimestamp: Long?,
        val topic: String,
        val consentState: ConsentState,
        var isRead: Boolean,
        val peerNickName: PeerName,
        val avatar: Avatar,
        var isSpam: Boolean

)
