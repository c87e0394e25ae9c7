/*
 * Exception with a fixed message for failure connecting the wallet to a DApp.
 */
package com.telrivio.wallet.data.exception

class WalletConnectConnectionException : Exception("Unable connect wallet to this DApp")
