/*
 * Holds what is shown for one contact: an optional avatar image Uri, a user name and an address.
 */
package com.telrivio.wallet.ui.main.wallets.wallet.send

import android.net.Uri

data class UIContact(
    val avatar: Uri?,
    val userName: String,
    val address: String,
)
