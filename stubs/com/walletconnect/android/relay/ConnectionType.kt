/* Stand-in for the WalletConnect Android core SDK's ConnectionType (not to be had here). */
package com.walletconnect.android.relay

/** AUTOMATIC opens the relay connection at initialization, MANUAL when the app asks. */
enum class ConnectionType { AUTOMATIC, MANUAL }
