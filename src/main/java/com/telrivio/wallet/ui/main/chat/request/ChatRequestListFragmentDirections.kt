/*
 * Builds the navigation action from the request list to the chat screen and packs its arguments
 * into a Bundle. The private data class holds seven values, two of them with defaults, and the
 * companion factory sets only the five strings. So every action made through it has fromRequest
 * true and isPeerBlocked false. The private constructor and private class leave the factory as the
 * only way to obtain one.
 */
package com.telrivio.wallet.ui.main.chat.request

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telrivio.wallet.R

class ChatRequestListFragmentDirections private constructor() {
    private data class ActionChatRequestListFragmentToChatFragment(
        val topic: String,
        val selfAddress: String,
        val peerAddress: String,
        val fromRequest: Boolean = true,
        val peerNickName: String,
        val isPeerBlocked: Boolean = false,
        val peerENS: String
    ) :
        NavDirections {
        /**
         * Fixed for the class, so every instance targets the same navigation action.
         */
        override val actionId: Int = R.id.action_chatRequestListFragment_to_chatFragment
        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments, so changing one returned bundle
                // does not affect later reads. The keys must match the argument names the chat
                // destination reads.
                val result = Bundle()
                result.putString("topic", this.topic)
                result.putString("selfAddress", this.selfAddress)
                result.putString("peerAddress", this.peerAddress)
                result.putBoolean("fromRequest", this.fromRequest)
                result.putString("peerENS", this.peerENS)
                result.putString("peerNickName", this.peerNickName)
                result.putBoolean("isPeerBlocked", this.isPeerBlocked)
                return result
            }
    }

    companion object {
        /**
         * The arguments are passed by name, so the parameter order here, which differs from the
         * data class, cannot swap values.
         */
        fun actionChatRequestListFragmentToChatFragment(
            topic: String,
            selfAddress: String,
            peerAddress: String,
            peerNickName: String,
            peerENS: String
        ): NavDirections = ActionChatRequestListFragmentToChatFragment(
            topic = topic,
            selfAddress = selfAddress,
            peerAddress = peerAddress,
            peerNickName = peerNickName,
            peerENS = peerENS
        )
    }
}
