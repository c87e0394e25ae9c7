/*
 * Carries the parameters for opening a chat with a peer and turns them into navigation directions.
 * It also gives a topic-based integer and is Serializable, so it can be stored in saved state.
 */
package com.walletconnect

import com.telrivio.wallet.NavGraphDirections
import java.io.Serializable

data class ChatFragmentNavigationBundle private constructor(
    val fromRequest: Boolean,
    val isPeerBlocked: Boolean,
    val peerNickName: String,
    val peerAddress: String,
    val selfAddress: String,
    val peerENS: String,
    val topic: String,
) : NavigationBundle, Serializable {

    /**
     * Convenience constructor that sets fromRequest and isPeerBlocked to false.
     */
    constructor(
        peerNickName: String,
        peerAddress: String,
        selfAddress: String,
        peerENS: String,
        topic: String,
    ) : this(false, false, peerNickName, peerAddress, selfAddress, peerENS, topic)

    /**
     * Passes only the five chat fields to the directions; fromRequest and isPeerBlocked are not
     * forwarded.
     */
    override fun a(): nv7 {
        return NavGraphDirections.chatDirections(
            topic = topic,
            selfAddress = selfAddress,
            peerAddress = peerAddress,
            peerNickName = peerNickName,
            peerENS = peerENS,
        )
    }

    /**
     * Equal topics give equal values.
     */
    override fun b(): Int {
        return topic.hashCode()
    }
}
