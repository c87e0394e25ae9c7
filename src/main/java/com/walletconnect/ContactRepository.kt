package com.walletconnect

import android.net.Uri
import com.telrivio.wallet.data.database.dao.ContactDao
import com.telrivio.wallet.data.database.entity.ContactEntity
import com.telrivio.wallet.managers.blockchain.SupportedEnumChain
import com.telrivio.wallet.ui.main.settings.address_book.AddressBookState
import com.telrivio.wallet.ui.main.settings.address_book.UIAssetItem
import com.telrivio.wallet.ui.main.settings.address_book.UIContactItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import java.util.UUID

/** The address book: contacts stored in the database, their avatars in the cache. */
class ContactRepository(
    internal val contactDao: ContactDao,
    private val avatarImageCache: AvatarImageCache
) {
    val contacts: Flow<List<UIContactItem>> = flow { contactDao.getAllContacts().collect(ContactItemCollector(this, this@ContactRepository)) }
        .flowOn(Dispatchers.IO)

    suspend fun getContactAssets(contact: UIContactItem): List<UIAssetItem.UIAsset> =
        contact.assetsAddresses

    /** Caches the chosen avatar under the contact id; null when there is none. */
    suspend fun saveAvatar(contactId: String, avatarUri: String): Uri? = withContext(Dispatchers.IO) {
        avatarImageCache.cacheAvatar(contactId, Uri.parse(avatarUri))
    }

    /** Saves a new contact named as entered, with the address on the chain and the chosen assets. */
    suspend fun createNewContact(
        state: AddressBookState,
        address: String,
        eip155: Int,
        filteredAssets: List<UIAssetItem.UIAsset>
    ) {
        val id = UUID.randomUUID().toString()
        save(id, state.enterNameInput, state.chosenAvatarUri, emptyList(), address, eip155, filteredAssets)
    }

    /** Saves the selected contact again with the entered name, avatar and the new address. */
    suspend fun updateSelectedContact(
        state: AddressBookState,
        address: String,
        eip155: Int,
        filteredAssets: List<UIAssetItem.UIAsset>
    ) {
        val contact = state.selectedContact ?: return
        val name = state.enterNameInput.ifEmpty { contact.userName }
        val known = contact.assetsAddresses.map { ContactEntity.AssetInfo(it.blockchainId, it.address) }
        save(contact.userId, name, state.chosenAvatarUri ?: contact.avatar, known, address, eip155, filteredAssets)
    }

    /** Adds [address] on chain [blockchainId] to contact [contactId] (replacing that chain's address); FetchContinuation is its frame. */
    suspend fun addAsset(contactId: String, blockchainId: Int, address: String) = withContext(Dispatchers.IO) {
        val contact = contactDao.getAllContacts().first().find { it.id == contactId } ?: return@withContext
        val assets = contact.assets.filter { it.blockchainId != blockchainId } + ContactEntity.AssetInfo(blockchainId, address)
        contactDao.saveContact(contact.copy(assets = assets))
    }

    /** Drops contact [contactId]'s address on chain [blockchainId]; StateContinuation is its frame. */
    suspend fun removeAsset(contactId: String, blockchainId: Int) = withContext(Dispatchers.IO) {
        val contact = contactDao.getAllContacts().first().find { it.id == contactId } ?: return@withContext
        contactDao.saveContact(contact.copy(assets = contact.assets.filter { it.blockchainId != blockchainId }))
    }

    /** Caches [uri] as contact [contactId]'s avatar and stores it with the contact; dl2 is its frame. */
    suspend fun updateAvatar(contactId: String, uri: Uri) = withContext(Dispatchers.IO) {
        val cached = saveAvatar(contactId, uri.toString()) ?: return@withContext
        val contact = contactDao.getAllContacts().first().find { it.id == contactId } ?: return@withContext
        contactDao.saveContact(contact.copy(avatarUri = cached.toString()))
    }

    suspend fun deleteContact(contact: UIContactItem) = withContext(Dispatchers.IO) {
        contactDao.deleteContact(contact.userId)
    }

    private suspend fun save(
        id: String,
        name: String,
        avatar: Uri?,
        known: List<ContactEntity.AssetInfo>,
        address: String,
        blockchainId: Int,
        filteredAssets: List<UIAssetItem.UIAsset>
    ) {
        // No address entered (a contact's name or avatar edited) adds none, so the known ones stay.
        val added = if (address.isBlank()) emptyList() else (filteredAssets.map { it.blockchainId } + blockchainId).distinct()
            .map { ContactEntity.AssetInfo(it, address) }
        val assets = known.filter { old -> added.none { it.blockchainId == old.blockchainId } } + added
        val avatarUri = when {
            avatar == null -> ""
            avatar.scheme == "file" -> avatar.toString()
            else -> saveAvatar(id, avatar.toString())?.toString() ?: ""
        }
        withContext(Dispatchers.IO) {
            contactDao.saveContact(ContactEntity(name, assets, id, avatarUri))
        }
    }

}
