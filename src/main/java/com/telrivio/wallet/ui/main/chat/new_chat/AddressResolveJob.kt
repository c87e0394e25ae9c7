/*
 * Turns a search query into user matches: a valid Ethereum address is searched directly, with its
 * ENS name looked up alongside, while any other text is taken as an ENS name and resolved to an
 * address first.
 */
package com.telrivio.wallet.ui.main.chat.new_chat

import wallet.core.jni.AnyAddress
import wallet.core.jni.CoinType

suspend fun NewChatViewModel.addressResolveJob(etherAddress: String): List<AutocompleteItem> {
    val valid = AnyAddress.isValid(etherAddress, CoinType.ETHEREUM)
    if (!valid) {
        val ensAddressResponse = ensAddressManager.resolveAddress(etherAddress, true).data

        return if (ensAddressResponse != null) {
            chatManager.searchUser(
                etherAddress = ensAddressResponse.address.orEmpty(),
                ensAvatar = ensAddressResponse.ensAvatarUrl.orEmpty(),
                ensName = etherAddress
            )
        } else {
            // No resolved address means no matches.
            listOf()
        }
    } else {
        /// Address

        val ensResponse = ensAddressManager.resolveEnsName(etherAddress, true).data
        return chatManager.searchUser(
            etherAddress = etherAddress,
            ensAvatar = "",
            ensName = ensResponse?.name.orEmpty()
        )
    }
}
