/*
 * Keeps a local table of ENS names and avatar URLs per address, exposes it as a Flow, and writes
 * to it only when incoming data differs from what is stored. Both save methods take one snapshot
 * from ensList, match rows by address, and then call dao.saveEns. All of this work runs on the IO
 * dispatcher.
 */
package com.telrivio.wallet.data.repository

import com.telrivio.wallet.data.api.model.response.ens.EnsBulkResponse
import com.telrivio.wallet.data.database.dao.EnsAddressDao
import com.telrivio.wallet.data.database.entity.EnsAddressEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

class EnsAddressRepository(private val dao: EnsAddressDao) {

    /**
     * This dispatcher is shared by the flow and both writes, so DAO reads and saves run off the
     * caller's thread.
     */
    private val dispatcher = Dispatchers.IO

    val ensList: Flow<List<EnsAddressEntity>> = dao.getAllEns()
        .flowOn(dispatcher)

    suspend fun saveEnsBulk(listAddresses: List<EnsBulkResponse>) {
        withContext(dispatcher) {
            val listAddressesToSave = mutableListOf<EnsAddressEntity>()
            // firstOrNull takes a single snapshot. If the flow completes without emitting, the
            // empty list makes every response count as new.
            val currentEns = ensList.firstOrNull() ?: emptyList()

            // Each response is looked up with a linear find. If two stored rows share an address,
            // only the first one is compared.
            listAddresses.forEach { addressResponse ->
                val ensAddress = currentEns.find { it.address == addressResponse.address }
                // Save only new entries or entries whose name or avatar changed
                if (ensAddress == null
                    || ensAddress.ens != addressResponse.name
                    || ensAddress.ensAvatarUrl != addressResponse.ensAvatarUrl
                ) {
                    // Responses with an empty address or a null or empty name are skipped even
                    // when they differ. Because the name is non-empty here, its "" fallback never
                    // applies, while a null avatar is stored as "".
                    if (addressResponse.address.isNotEmpty() && addressResponse.name?.isNotEmpty() == true) {
                        listAddressesToSave.add(
                            EnsAddressEntity(
                                address = addressResponse.address,
                                ens = addressResponse.name ?: "",
                                ensAvatarUrl = addressResponse.ensAvatarUrl ?: ""
                            )
                        )
                    }
                }
            }
            // This runs even when nothing changed, passing an empty list. All changes are written
            // in one call.
            dao.saveEns(listAddressesToSave)
        }
    }

    /**
     * witAvatar only gates changes to the avatar alone. When the name differs, ensAvatarUrl is
     * written whatever witAvatar is. No emptiness check is made on address or ens.
     */
    suspend fun saveEnsByAddress(
        address: String,
        ens: String,
        ensAvatarUrl: String,
        witAvatar: Boolean
    ) {
        withContext(dispatcher) {
            val currentEns = ensList.firstOrNull() ?: emptyList()
            val ensAddress = currentEns.find { it.address == address }
            if (ensAddress == null
                || ensAddress.ens != ens
                || (ensAvatarUrl != ensAddress.ensAvatarUrl && witAvatar)
            ) {
                dao.saveEns(EnsAddressEntity(address = address, ens = ens, ensAvatarUrl = ensAvatarUrl))
            }
        }
    }

}
