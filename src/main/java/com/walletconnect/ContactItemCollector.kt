/*
 * A flow collector that turns each emitted list of contact entities into UI contact items and
 * passes the result to the downstream collector. Each item takes its avatar from the repository's
 * saveAvatar call, its name and id from the entity, and asset rows only for chains known to
 * SupportedEnumChain.
 */
package com.walletconnect

import android.net.Uri

import com.telrivio.wallet.data.database.entity.ContactEntity
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.ui.main.settings.address_book.UIAssetItem
import com.telrivio.wallet.ui.main.settings.address_book.UIContactItem

import kotlinx.coroutines.flow.FlowCollector

class ContactItemCollector(
    private val downstream: FlowCollector<List<UIContactItem>>,
    private val avatarResolver: ContactRepository
) : FlowCollector<List<ContactEntity>> {
    override suspend fun emit(value: List<ContactEntity>) {
        // Sorting by userName descending puts names later in the alphabet first, so "Zoe" comes
        // before "Adam".
        val collected = value.map { contactEntity ->
            UIContactItem(
                avatar = avatarResolver.saveAvatar(
                    contactEntity.id,
                    contactEntity.avatarUri
                ),
                userName = contactEntity.userName,
                userId = contactEntity.id,
                assetsAddresses = contactEntity.assets.mapNotNull {
                    // An asset whose blockchainId matches no supported chain becomes null and is
                    // dropped by mapNotNull. The first matching chain supplies the name and icon.
                    SupportedEnumChain.entries.find { supportedEnumChain ->
                        supportedEnumChain.blockchainId == it.blockchainId
                    }?.let { supportedChain ->
                        UIAssetItem.UIAsset(
                            assetName = supportedChain.chainName,
                            blockchainId = it.blockchainId,
                            address = it.address,
                            ico = supportedChain.networkIconColored
                        )
                    }
                }
            )
        }.sortedByDescending { it.userName }

        // Emits once per upstream list, after every avatar call for that list has finished.
        downstream.emit(collected)
    }
}
