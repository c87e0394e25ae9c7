/*
 * Turns each list of ENS entities into the ENS name of the transaction's address, emitting null
 * when no entity matches.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.database.entity.EnsAddressEntity
import kotlinx.coroutines.flow.FlowCollector

internal class EnsAddressCollector(
    private val collector: FlowCollector<String?>,
    private val content: WCContent.Transaction
) : FlowCollector<List<EnsAddressEntity>> {
    override suspend fun emit(value: List<EnsAddressEntity>) {
        // The comparison ignores case, and the first matching entity is used if several share an
        // address.
        val ens = value.find { it.address.equals(content.address, true) }
        collector.emit(ens?.ens)
    }
}
