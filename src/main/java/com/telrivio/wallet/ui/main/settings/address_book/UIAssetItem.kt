/*
 * Models a chain asset offered in the address book as a PairItem, passing its icon, name, swipe
 * flag and numeric blockchain id, as a string, to the parent.
 */
package com.telrivio.wallet.ui.main.settings.address_book

import com.walletconnect.PairItem

sealed class UIAssetItem(ico: Int, name: String, swipeable: Boolean, blockchainId: String) :
    PairItem(ico, name, swipeable, blockchainId) {
    data class UIAsset(
        val assetName: String,
        val blockchainId: Int,
        val address: String = "",
        override val swipeable: Boolean = true,
        override val ico: Int,
    ) : UIAssetItem(ico, assetName, swipeable, blockchainId.toString())
}
