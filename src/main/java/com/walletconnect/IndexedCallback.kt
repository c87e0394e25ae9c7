package com.walletconnect

import com.telrivio.wallet.data.database.entity.AddressEntity

/** The callback of [index] over [owner]: 15 keeps the stored address rows in a WalletAddressSyncer. */
class IndexedCallback(private val index: Int, private val owner: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (index) {
            15 -> (owner as WalletAddressSyncer).addresses = value as List<AddressEntity>? ?: emptyList()
            else -> throw AssertionError(index)
        }
    }
}
