/*
 * Renders one row of a lazy list on the send screen. Mode 0 reads the item at index as a
 * UIContact, and any other mode reads it as a UiWallet. The row is drawn through SendFragment's
 * composables with the shared selection flag and callback. An index with no item, or a null item,
 * draws nothing.
 */
package com.walletconnect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.telrivio.wallet.ui.main.wallets.wallet.send.SendFragment
import com.telrivio.wallet.ui.main.wallets.wallet.send.UIContact
import com.telrivio.wallet.ui.main.wallets.wallet.send.UiWallet

class SendListItemContent(
    private val items: ListWrapper<*>,
    private val fragment: SendFragment,
    private val allowSelection: Boolean,
    private val onSelected: Function1<Any?, Unit>,
    private val mode: Int
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (mode) {
            0 -> {
                // getOrNull turns an out-of-range index into null, so the row draws nothing
                // instead of throwing.
                val contact = items.getOrNull(index) as UIContact?
                if (contact != null) {
                    // Keying on the item ties the composable's state to that item rather than its
                    // position, so it survives reordering.
                    key(contact) {
                        SendFragment.ContactItem(fragment, contact, allowSelection, onSelected)
                    }
                }
            }
            else -> {
                val wallet = items.getOrNull(index) as UiWallet?
                if (wallet != null) {
                    key(wallet) {
                        SendFragment.WalletItem(fragment, wallet, allowSelection, onSelected)
                    }
                }
            }
        }
    }
}
