/*
 * Builds navigation directions out of the dialogs screen: to a chat with a peer, carrying its
 * arguments in a Bundle, and to the chat requests list with no arguments. The private data class
 * holds the chat arguments and exposes them through nv7's a() and b(). The factory wraps it in an
 * anonymous NavDirections that reads the action id and the Bundle once, at creation.
 */
package com.telrivio.wallet.ui.main.chat.dialogs

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telrivio.wallet.R
import com.walletconnect.nv7

/**
 * Never instantiated; the companion holds the factory functions.
 */
class DialogsFragmentDirections private constructor() {
    private data class ActionMessagesFragmentToChatFragment(
        val topic: String,
        val selfAddress: String,
        val peerAddress: String,
        val fromRequest: Boolean = false,
        val peerNickName: String,
        val isPeerBlocked: Boolean,
        val peerENS: String
    ) : nv7 {
        private val actionId = R.id.action_messagesFragment_to_chatFragment

        /**
         * The Bundle keys mirror the property names. fromRequest is always false on this path,
         * because the factory below leaves it at its default.
         */
        override fun a(): Bundle {
            val result = Bundle()
            result.putString("topic", this@ActionMessagesFragmentToChatFragment.topic)
            result.putString("selfAddress", this@ActionMessagesFragmentToChatFragment.selfAddress)
            result.putString("peerAddress", this@ActionMessagesFragmentToChatFragment.peerAddress)
            result.putBoolean("fromRequest", this@ActionMessagesFragmentToChatFragment.fromRequest)
            result.putString("peerENS", this@ActionMessagesFragmentToChatFragment.peerENS)
            result.putString("peerNickName", this@ActionMessagesFragmentToChatFragment.peerNickName)
            result.putBoolean(
                "isPeerBlocked",
                this@ActionMessagesFragmentToChatFragment.isPeerBlocked
            )
            return result
        }

        override fun b() = actionId

    }

    companion object {
        /** To the chat with a peer; [isAnonymous] goes as the chat's isPeerBlocked flag. */
        fun actionMessagesFragmentToChatFragment(
            topic: String,
            selfAddress: String,
            peerAddress: String,
            peerNickName: String,
            peerENS: String,
            isAnonymous: Boolean,
        ): NavDirections = ActionMessagesFragmentToChatFragment(
            topic = topic,
            selfAddress = selfAddress,
            peerAddress = peerAddress,
            peerNickName = peerNickName,
            isPeerBlocked = isAnonymous,
            peerENS = peerENS,
        ).let { action ->
            object : NavDirections {
                // Both values are read once here, so the Bundle is built when the directions are
                // created, not each time arguments is read.
                override val actionId = action.b()
                override val arguments = action.a()
            }
        }

        /** To the chat requests screen. */
        fun toRequests(): NavDirections = object : NavDirections {
            // Uses a destination id as the action id, together with an empty Bundle.
            override val actionId = R.id.chatRequestListFragment
            override val arguments = Bundle()
        }
    }
}
