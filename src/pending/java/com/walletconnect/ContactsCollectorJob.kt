/*
 * Suspending block that switches to the Main dispatcher and runs ContactsChannelConsumer on the
 * channel for the address book fragment. It stays suspended until that consumer finishes.
 */
package com.walletconnect

import com.telrivio.wallet.ui.main.settings.address_book.AddressBookFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

class ContactsCollectorJob(
    val channel: Channel<*>,
    val fragment: AddressBookFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fragment = this.fragment
        withContext(Dispatchers.Main, ContactsChannelConsumer(this.channel, fragment))
    }
}
