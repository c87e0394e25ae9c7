/*
 * Tracks whether any network offers internet access. Construction registers a ConnectivityCallback
 * for internet-capable networks, isOnline polls every known network, and shutdown unregisters that
 * callback. The static refreshNetworkState recomputes reachability when one network changes and
 * hands the result to the listener, which it casts to NetworkStateHolder; if the holder's owner
 * reference yields null, the holder is shut down instead.
 */
package com.walletconnect

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

class NetworkConnectivityMonitor(
    val connectivityManager: ConnectivityManager,
    val listener: NetworkListener
) : NetworkObserver {

    /**
     * Initialised before the init block runs, because property initialisers and init blocks run in
     * declaration order, so the callback exists when it is registered.
     */
    val networkCallback = ConnectivityCallback(0, this)

    init {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun isOnline(): Boolean = connectivityManager.allNetworks.any { network ->
        connectivityManager.getNetworkCapabilities(network)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        // the changed network counts with its new state, every other network by its current capabilities
        @JvmStatic
        fun refreshNetworkState(monitor: NetworkConnectivityMonitor, network: Network, networkAvailable: Boolean) {
            val hasInternet = monitor.connectivityManager.allNetworks.any { n ->
                if (n == network) networkAvailable
                else monitor.connectivityManager.getNetworkCapabilities(n)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }
            val stateHolder = monitor.listener as NetworkStateHolder
            // A null owner makes the holder shut down rather than receive the new state.
            if (stateHolder.ownerRef.get() == null) stateHolder.shutdown() else stateHolder.isOnline = hasInternet
        }
    }
}
