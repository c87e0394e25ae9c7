/*
 * Handles picking a user from search: it sends a to-chat intent for the user's topic, then
 * navigates the dialogs fragment to that chat with a display name.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.chat.dialogs.DialogsFragment
import com.telrivio.wallet.ui.main.chat.dialogs.DialogsIntent
import com.telrivio.wallet.ui.main.chat.new_chat.NewChatViewModel

class SearchUserSelectLambda(
    val callback: Function1<DialogsIntent.ToChat, Any>,
    val fragment: DialogsFragment
) : Function1<NewChatViewModel.SearchUser, Any> {

    override fun invoke(user: NewChatViewModel.SearchUser): Any {
        val intent = DialogsIntent.ToChat(user.topic)
        callback(intent)

        // The display name is the truncated ens; when that is empty, the shortened peer address is
        // used instead.
        var name = AddressFormatter.truncateDefault(user.ens)
        if (name.isEmpty()) {
            name = AddressFormatter.shortenAddress(user.peerAddress)
        }

        DialogsFragment.navigateToChat(
            fragment,
            user.topic,
            user.selfAddress,
            user.peerAddress,
            user.ens,
            name,
            user.isBlocked
        )

        return UnitValue
    }
}
