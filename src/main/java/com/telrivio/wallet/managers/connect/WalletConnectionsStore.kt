/*
 * Holds the current list of wallet connections in _connections and hands it out as connections.
 * Adding one builds a new list from the current list, or from an empty list if none is set, while
 * addNewConnections replaces the list outright.
 */
package com.telrivio.wallet.managers.connect

import com.telrivio.wallet.data.connect.WalletConnectData
import com.walletconnect.as7
import com.walletconnect.d
import com.walletconnect.k
import com.walletconnect.ux6

class WalletConnectionsStore {

    private val _connections = as7<List<WalletConnectData>>()
    val connections: ux6<List<WalletConnectData>> = _connections

    fun addNewConnection(connectData: WalletConnectData) {
        _connections.k((_connections.d() ?: emptyList()) + connectData)
    }

    fun addNewConnections(connectData:List<WalletConnectData>){
        _connections.k(connectData)
    }

    fun removeConnection(connectData: WalletConnectData) {
        val list = _connections.d() ?: emptyList()
        // Drops every entry with the same address, so duplicates by address are all removed at
        // once.
        val newList = list.filter { it.address != connectData.address }
        _connections.k(newList)
    }

}
