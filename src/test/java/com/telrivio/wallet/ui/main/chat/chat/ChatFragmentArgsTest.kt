/*
 * Checks the navigation code for the chat destination. The request-list action must pass its given
 * strings through and fix the two flags it does not take. ChatFragmentArgs.fromBundle must reject
 * a bundle missing a required key, fill in an absent peerENS and reject a null one.
 */
package com.telrivio.wallet.ui.main.chat.chat

import android.os.Bundle
import com.telrivio.wallet.R
import com.telrivio.wallet.ui.main.chat.request.ChatRequestListFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatFragmentArgsTest {

    @Test
    fun aChatOpenedFromTheRequestListReadsBackAsARequestWithItsPeer() {
        val directions = ChatRequestListFragmentDirections.actionChatRequestListFragmentToChatFragment(
            topic = "topic-1", selfAddress = "0xself", peerAddress = "0xpeer",
            peerNickName = "Bob", peerENS = "bob.eth"
        )

        assertEquals(R.id.action_chatRequestListFragment_to_chatFragment, directions.actionId)
        // The call passed no booleans, so the expected true in the fourth place and false in the
        // sixth come from the action itself.
        assertEquals(
            ChatFragmentArgs("topic-1", "0xself", "0xpeer", true, "Bob", false, "bob.eth"),
            ChatFragmentArgs.fromBundle(directions.arguments)
        )
    }

    @Test
    fun onlyPeerEnsMayBeLeftOut() {
        val bundle = Bundle().apply {
            putString("topic", "t"); putString("selfAddress", "a"); putString("peerAddress", "b")
            putString("peerNickName", "n"); putBoolean("isPeerBlocked", true)
        }
        // fromRequest is still absent here, so parsing throws.
        assertThrows(IllegalArgumentException::class.java) { ChatFragmentArgs.fromBundle(bundle) }

        bundle.putBoolean("fromRequest", false)
        // With every other key present, an absent peerENS reads back as an empty string.
        assertEquals("", ChatFragmentArgs.fromBundle(bundle).peerENS)
        bundle.putString("peerENS", null)
        // An explicit null differs from absence: it is rejected.
        assertThrows(IllegalArgumentException::class.java) { ChatFragmentArgs.fromBundle(bundle) }
    }
}
