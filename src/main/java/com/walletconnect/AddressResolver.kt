package com.walletconnect

import com.telrivio.wallet.data.repository.EnsAddressRepository
import com.telrivio.wallet.data.api.model.response.AddressResponse
import com.telrivio.wallet.data.api.model.response.ens.EnsNameResponse
import com.telrivio.wallet.utils.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map

/** Resolves ENS names and addresses through the backend, remembering what it found. */
class AddressResolver(
    private val ensRepository: EnsRepository,
    private val ensAddressRepository: EnsAddressRepository
) {
    /** (address, avatar URL) for each ENS record saved; an empty URL means the address has none. */
    val avatarUpdates = MutableSharedFlow<Pair<String, String>>(extraBufferCapacity = 64)

    /** The ENS names saved so far, by address. */
    val c: Flow<Map<String, String>> = ensAddressRepository.ensList.map { list -> list.associate { it.address to it.ens } }

    /** The ENS records saved so far, as the chat list reads them (ChatListLambda). */
    val ensNames: Flow<List<com.telrivio.wallet.data.database.entity.EnsAddressEntity>> get() = ensAddressRepository.ensList

    /** The address [ensName] resolves to (data: null when the backend knows none or fails). */
    suspend fun resolveAddress(ensName: String, isTestnet: Boolean): Result.Success<AddressResponse?> =
        Result.Success((ensRepository.resolveEtherAddress(ensName, isTestnet) as? Result.Success<*>)?.data as? AddressResponse)

    /** The ENS name of [address] (data: null when the backend knows none or fails). */
    suspend fun resolveEnsName(address: String, isTestnet: Boolean): Result.Success<EnsNameResponse?> =
        Result.Success((ensRepository.resolveEnsName(address, isTestnet) as? Result.Success<*>)?.data as? EnsNameResponse)

    /**
     * [resolveEns] under the first commit's name: the receive screen resolves its address so, and the
     * chat registers its own address [withAvatar] (ChatClientManager.registerAddress).
     */
    suspend fun resolve(value: String, withAvatar: Boolean = false): String? = resolveEns(value, withAvatar)

    /**
     * An ENS name (text with ".eth") resolves to its address, any other text to the ENS name of
     * that address; null when the backend knows none or fails. [withAvatar] asks the backend for the
     * avatar too (the API's flag) and saves an avatar change alone.
     */
    suspend fun resolveEns(value: String, withAvatar: Boolean = false): String? {
        if (value.contains(".eth", ignoreCase = true)) {
            val response = (ensRepository.resolveEtherAddress(value, withAvatar) as? Result.Success<*>)
                ?.data as? com.telrivio.wallet.data.api.model.response.AddressResponse
            val address = response?.address?.takeIf { it.isNotEmpty() } ?: return null
            ensAddressRepository.saveEnsByAddress(address, value, response.ensAvatarUrl ?: "", withAvatar)
            avatarUpdates.emit(address to (response.ensAvatarUrl ?: ""))
            return address
        }
        val response = (ensRepository.resolveEnsName(value, withAvatar) as? Result.Success<*>)
            ?.data as? com.telrivio.wallet.data.api.model.response.ens.EnsNameResponse
        val name = response?.name?.takeIf { it.isNotEmpty() } ?: return null
        ensAddressRepository.saveEnsByAddress(value, name, response.ensAvatarUrl ?: "", withAvatar)
        avatarUpdates.emit(value to (response.ensAvatarUrl ?: ""))
        return name
    }
}
